/*
 * ButterKnife view binding for LoginVisitorIntroActivity. The constructor assigns textViewLinks
 * and wires the login and back buttons through DebouncingOnClickListener to onClickLogIn and
 * onClickBackLogin. The button views are kept in fields so unbind can detach their listeners and
 * drop every reference.
 */
package com.garvebex.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvebex.android.R;

public class LoginVisitorIntroActivity_ViewBinding<T extends LoginVisitorIntroActivity> implements Unbinder {
  protected T target;

  private View view2131820857;

  private View view2131820867;

  @UiThread
  public LoginVisitorIntroActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw, using the quoted description, if the id is missing from
    // source or the view has the wrong type.
    target.textViewLinks = Utils.findRequiredViewAsType(source, R.id.textViewLinks, "field 'textViewLinks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_activityLogin_login, "method 'onClickLogIn'");
    view2131820857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonBackLogin, "method 'onClickBackLogin'");
    view2131820867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewLinks = null;

    view2131820857.setOnClickListener(null);
    view2131820857 = null;
    view2131820867.setOnClickListener(null);
    view2131820867 = null;

    this.target = null;
  }
}
