/*
 * Response branch of the reset-attempt request. Whatever the HTTP response was, it reads the email
 * field again and passes that text to the activity's send-reset-email step.
 */
package com.garvebex.member.android.ui.forgot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

final class ForgotResponseHandler extends Lambda implements Function1 {
   final ForgotResultHandler parent;

   @Override
   public Object invoke(Object value) {
      // The unchecked cast expects the caller to pass a Retrofit Response; any other type throws
      // ClassCastException.
      this.handleResponse((Response) value);
      return Unit.INSTANCE;
   }

   public final void handleResponse(Response<Void> it) {
      ForgotPasswordActivity activity = this.parent.parent.activity;
      ForgotPasswordActivity.invokeSendResetEmail(activity, activity.getTxtEmail().getText().toString());
   }

   ForgotResponseHandler(ForgotResultHandler parent) {
      super(1);
      this.parent = parent;
   }
}
