/*
 * Reads user attributes from the activity's remote client. When the phone number is not verified,
 * it posts VerifyPhoneRunnable to the UI thread to launch the verification screen.
 */
package com.garvebex.member.android.ui.home;

import android.util.Log;

import java.util.Map;

final class PhoneVerificationCheck implements Runnable {
    final HomeActivity activity;

    @Override
    public final void run() {
        try {
            Map map = this.activity.getAwsClient().getUserAttributes();
            boolean verified = false;
            if (map != null) {
                String str = (String) map.get("phone_number_verified");
                if (str != null) {
                    // The comparison ignores case, so "TRUE" counts as verified; a null map or a
                    // missing attribute counts as unverified.
                    verified = kotlin.text.StringsKt.equals(str, "true", true);
                }
            }

            // The next check is scheduled two days ahead in both cases.
            if (!verified) {
                this.activity.runOnUiThread(new VerifyPhoneRunnable(this, map));
                // 86400000 ms is one day, so the stored value is the current time plus 172,800,000
                // ms.
                this.activity.getPrefs().setVerifyPhoneAfter(System.currentTimeMillis() + (long) 86400000 * 2L);
            } else {
                this.activity.getPrefs().setVerifyPhoneAfter(System.currentTimeMillis() + (long) 86400000 * 2L);
            }
        } catch (Exception exception) {
            // An exception thrown before setVerifyPhoneAfter is logged, and the saved next-check
            // time stays unchanged.
            Log.e("HomeActivity", exception.getMessage(), exception);
        }
    }

    PhoneVerificationCheck(HomeActivity activity) {
        this.activity = activity;
    }

}
