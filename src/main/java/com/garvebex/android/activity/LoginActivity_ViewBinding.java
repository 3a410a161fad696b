/*
 * Connects a LoginActivity to its layout. The constructor assigns four required views to the
 * activity's fields and attaches click listeners to five views, which forward to the activity's
 * login, guest, terms, registration-page and forgot-password handlers. The clickable views are
 * kept in fields here so that unbind can remove those listeners and then null the activity's
 * fields. Binding happens on the UI thread, and a second unbind throws.
 */
package com.garvebex.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvebex.android.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on null to reject a second call.
   */
  protected T target;

  private View buttonLoginView;

  private View textViewGuestView;

  private View textViewTcView;

  private View textViewGuestOldView;

  private View textViewForgetPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The login button is both a field and a click source, so the untyped lookup is cast for the
    // field and the same view keeps the listener.
    view = Utils.findRequiredView(source, R.id.button_activityLogin_login, "field 'button_activity_login_login' and method 'login'");
    target.button_activity_login_login = Utils.castView(view, R.id.button_activityLogin_login, "field 'button_activity_login_login'", Button.class);
    buttonLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument login, which checks both fields before the two-argument overload
        // sends anything.
        target.login();
      }
    });
    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not an EditText.
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editText_activityLogin_email, "field 'editTextEmail'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editText_activityLogin_password, "field 'editTextPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textView_activityLogin_guest, "field 'textViewVisitor' and method 'visitAsGuest'");
    target.textViewVisitor = Utils.castView(view, R.id.textView_activityLogin_guest, "field 'textViewVisitor'", TextView.class);
    textViewGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitAsGuest();
      }
    });
    // The terms, registration and forgot-password views get only listeners, because the activity
    // has no fields for them.
    view = Utils.findRequiredView(source, R.id.textViewTc, "method 'onClickTermsAndConditions'");
    textViewTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsAndConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_activityLogin_guestOld, "method 'onClickGuestOld'");
    textViewGuestOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuestOld();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_activityLogin_forgetPassword, "method 'forgetPassword'");
    textViewForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is null after the first unbind, a repeat call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button_activity_login_login = null;
    target.editTextEmail = null;
    target.editTextPassword = null;
    target.textViewVisitor = null;

    // Each anonymous listener captures target, so clearing it before dropping the reference stops
    // the views from keeping the activity reachable.
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    textViewGuestView.setOnClickListener(null);
    textViewGuestView = null;
    textViewTcView.setOnClickListener(null);
    textViewTcView = null;
    textViewGuestOldView.setOnClickListener(null);
    textViewGuestOldView = null;
    textViewForgetPasswordView.setOnClickListener(null);
    textViewForgetPasswordView = null;

    this.target = null;
  }
}
