/*
 * Binds a ForgetPasswordActivity to its layout. The email field is written into the activity, and
 * three clickable views are wired to the activity's clickContact, onClickSubmit and submit
 * methods, with the back image going to submit. Each clickable view is held in a field so that
 * unbind can remove its listener; unbind then clears the email field and the target, and it throws
 * if called a second time.
 */
package com.garvebex.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvebex.android.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  private View view2131820828;

  private View view2131820827;

  private View view2131820775;

  /**
   * A required lookup fails at bind time when its id is absent from the layout. The debouncing
   * listeners ignore a second click that arrives right after the first.
   */
  @UiThread
  public ForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editText_activityForgetPassword_email, "field 'editTextEmail'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textViewContactLink, "method 'clickContact'");
    view2131820828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_activityForgetPassword_submit, "method 'onClickSubmit'");
    view2131820827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'submit'");
    view2131820775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextEmail = null;

    view2131820828.setOnClickListener(null);
    view2131820828 = null;
    view2131820827.setOnClickListener(null);
    view2131820827 = null;
    view2131820775.setOnClickListener(null);
    view2131820775 = null;

    // Clearing target last marks the binding as released, and the null check at the top of unbind
    // relies on that.
    this.target = null;
  }
}
