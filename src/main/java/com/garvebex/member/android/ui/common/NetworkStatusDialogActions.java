/*
 * Presenter bound to the network status dialog's layout; it turns button taps into a call dialog
 * or the system Wi-Fi settings screen. Both call actions read the static info the fragment got
 * from its observer. They do nothing if the info, its localized data, the number or the host
 * activity is missing.
 */
package com.garvebex.member.android.ui.common;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;

public final class NetworkStatusDialogActions implements NetworkStatusDialogFragment.NetworkStatusActions {
   final NetworkStatusDialogFragment fragment;

   @Override
   public void onEmergencyCall() {
      StaticInfo info = NetworkStatusDialogFragment.getStaticInfo(this.fragment);
      if (info != null) {
         StaticInfoData localizedData = info.getLocalizedData();
         if (localizedData != null) {
            String emergencyNumber = localizedData.getEmergency_number();
            if (emergencyNumber != null) {
               FragmentActivity activity = this.fragment.getActivity();
               if (activity != null) {
                  ActivityExtensionsKt.showCallDialog(activity, emergencyNumber);
               }
            }
         }
      }

   }

   @Override
   public void onWifiSettings() {
      Context context = this.fragment.getContext();
      // A fragment that is not attached has no context, so the tap is ignored.
      if (context == null) {
         return;
      }

      // This action string is the value held by Settings.ACTION_WIFI_SETTINGS.
      Intent intent = new Intent("android.settings.WIFI_SETTINGS");
      context.startActivity(intent);
   }

   @Override
   public void onSonderCall() {
      StaticInfo info = NetworkStatusDialogFragment.getStaticInfo(this.fragment);
      if (info != null) {
         StaticInfoData localizedData = info.getLocalizedData();
         if (localizedData != null) {
            String sonderNumber = localizedData.getSonder_number();
            if (sonderNumber != null) {
               FragmentActivity activity = this.fragment.getActivity();
               if (activity != null) {
                  // Same lookup chain as onEmergencyCall, but using the sonder number.
                  ActivityExtensionsKt.showCallDialog(activity, sonderNumber);
               }
            }
         }
      }

   }

   NetworkStatusDialogActions(NetworkStatusDialogFragment fragment) {
      this.fragment = fragment;
   }
}
