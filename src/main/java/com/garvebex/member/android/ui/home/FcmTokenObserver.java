/*
 * Saves each new push token and registers it through the view model, skipping any token equal to
 * the one already in preferences.
 */
package com.garvebex.member.android.ui.home;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.Objects;

final class FcmTokenObserver implements Observer<String> {
   final HomeActivity activity;

   @Override
   public final void onChanged(String it) {
      // Objects.equals treats two nulls as equal, so a null token after a null saved token is
      // neither saved nor sent.
      if (!Objects.equals(it, this.activity.getPrefs().getSavedFcmToken())) {
         this.activity.getPrefs().saveFcmToken(it);
         Log.d("HomeActivity", "Sent to API - TOKEN");
         HomeViewModel viewModel = this.activity.getViewModel();
         viewModel.registerNotificationToken(it);
      }

   }

   FcmTokenObserver(HomeActivity activity) { this.activity = activity; }
}
