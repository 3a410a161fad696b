/*
 * Failure branch of the reset-attempt request, registered by ForgotResultHandler. It reads the
 * current email text and hands it to the activity's send-reset-email step, the same step the
 * response branch takes.
 */
package com.garvebex.member.android.ui.forgot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ForgotErrorHandler extends Lambda implements Function1 {
   final ForgotResultHandler parent;

   @Override
   public Object invoke(Object value) {
      this.handleError((Throwable) value);
      return Unit.INSTANCE;
   }

   public final void handleError(Throwable it) {
      // Reaches the activity through two parent links: first ForgotResultHandler, then its
      // ForgotSubmitClickListener.
      ForgotPasswordActivity activity = this.parent.parent.activity;
      ForgotPasswordActivity.invokeSendResetEmail(activity, activity.getTxtEmail().getText().toString());
   }

   ForgotErrorHandler(ForgotResultHandler parent) {
      super(1);
      this.parent = parent;
   }
}
