/*
 * Handles the submit tap on the forgot-password screen. It records an analytics event and
 * validates the typed email; only for a valid address does it enqueue the reset-attempt API call,
 * with ForgotResultHandler setting up its callbacks.
 */
package com.garvebex.member.android.ui.forgot;

import android.view.View;

import com.garvebex.member.android.binding.CallExtensionsKt;
import com.garvebex.member.android.binding.ValidatorsKt;

import retrofit2.Call;

final class ForgotSubmitClickListener implements View.OnClickListener {
   final ForgotPasswordActivity activity;

   @Override
   public final void onClick(View it) {
      String email = this.activity.getTxtEmail().getText().toString();
      // The event is logged before validation, so a tap with an invalid email still counts.
      this.activity.getForgotPasswordAnalytics().submitForgotPassword();
      Call<Void> call;
      // An invalid email ends the tap with no request and no message from this code.
      if (ValidatorsKt.isValidEmail(email)) {
         // The field is read a second time here rather than reusing email.
         call = this.activity.getApiInterface().resetPasswordAttempt(this.activity.getTxtEmail().getText().toString());
         CallExtensionsKt.enqueue(call, new ForgotResultHandler(this));
      }
   }

   ForgotSubmitClickListener(ForgotPasswordActivity activity) {
      this.activity = activity;
   }
}
