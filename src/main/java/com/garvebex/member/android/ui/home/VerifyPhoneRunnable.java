/*
 * Launches the phone-verification screen, passing the "phone_number" attribute from the map that
 * PhoneVerificationCheck read; PhoneVerificationCheck runs it on the UI thread.
 */
package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.ui.verifyphone.VerifyPhoneNumberActivity;

import java.util.Map;

final class VerifyPhoneRunnable implements Runnable {
   final PhoneVerificationCheck check;
   final Map params;

   @Override
   public final void run() {
      // A null map passes null as the number rather than failing.
      VerifyPhoneNumberActivity.companion.launch(this.check.activity, this.params != null ? (String) this.params.get("phone_number") : null);
   }

   VerifyPhoneRunnable(PhoneVerificationCheck check, Map params) {
      this.check = check;
      this.params = params;
   }
}
