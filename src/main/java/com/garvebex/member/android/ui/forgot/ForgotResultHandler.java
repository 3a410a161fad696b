/*
 * Configures the callback holder that the enqueue helper supplies. It attaches a response branch
 * and a failure branch, and builds each with this object so that both can reach the activity
 * through the click listener.
 */
package com.garvebex.member.android.ui.forgot;

import com.garvebex.member.android.binding.RetrofitCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ForgotResultHandler extends Lambda implements Function1 {
   final ForgotSubmitClickListener parent;

   @Override
   public Object invoke(Object value) {
      this.handleResult((RetrofitCallback) value);
      return Unit.INSTANCE;
   }

   public final void handleResult(RetrofitCallback<Void> $receiver) {
      // Both branches lead to the same send-reset-email call, so the flow continues whether the
      // request succeeds or fails.
      $receiver.setResponseCallback(new ForgotResponseHandler(this));
      $receiver.setFailureCallback(new ForgotErrorHandler(this));
   }

   ForgotResultHandler(ForgotSubmitClickListener parent) {
      super(1);
      this.parent = parent;
   }
}
