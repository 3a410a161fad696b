/*
 * A deferred action that shows a generic unexpected-error alert on the login activity.
 * SignInResultRunnable uses it for sign-in states it does not handle. It reaches the activity
 * through the parent runnable's SignInCallback.
 */
package com.garvebex.member.android.ui.login;

import android.app.Activity;

import com.garvebex.member.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowErrorAction extends Lambda implements Function0 {
   final SignInResultRunnable parent;

   public final void showError() {
      Activity activity = this.parent.parent.activity;
      String message = activity.getString(R.string.error_unexpected);
      Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.error_unexpected)");
      // The title is the error string resource. The null final argument means the alert gets no
      // extra builder setup.
      org.jetbrains.anko.AndroidDialogsKt.alert(activity, message, this.parent.parent.activity.getString(R.string.error), null).show();
   }

   @Override
   public Object invoke() {
      this.showError();
      return Unit.INSTANCE;
   }

   ShowErrorAction(SignInResultRunnable parent) {
      super(0);
      this.parent = parent;
   }
}
