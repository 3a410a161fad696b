/*
 * Click handler for the call button of CallSonderRoundButtonFragment. It reads the static info the
 * fragment holds and shows a call dialog with its sonder number. It then tells the hosting
 * activity if that activity implements CallActionListener.
 */
package com.garvebex.member.android.ui.common;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.crashlytics.android.Crashlytics;
import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;

final class CallButtonClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      StaticInfo info = CallSonderRoundButtonFragment.getLocalStaticInfo(this.fragment);
      // Static info arrives through an observer, so a click before it has loaded only logs a
      // breadcrumb.
      if (info != null) {
         FragmentActivity activity = this.fragment.getActivity();
         if (activity != null) {
            StaticInfoData localizedData = CallSonderRoundButtonFragment.requireLocalStaticInfo(this.fragment).getLocalizedData();
            // When the localized data block is missing, null is passed to showCallDialog as the
            // number.
            ActivityExtensionsKt.showCallDialog(activity, localizedData != null ? localizedData.getSonder_number() : null);
         }

         FragmentActivity currentActivity = this.fragment.getActivity();
         // The activity is read again here, so a detached fragment yields null and no listener is
         // notified.
         CallActionListener listener = currentActivity instanceof CallActionListener ? (CallActionListener)currentActivity : null;
         if (listener != null) {
            listener.onSonderCallRequested();
         }
      } else {
         StringBuilder builder = (new StringBuilder()).append("CallSonderRoundButtonFragment - localStaticInfo is not initialized! ");
         Activity activity = this.fragment.getActivity();
         // StringBuilder.append writes the text "null" when the activity is gone, giving "...is
         // not initialized! null".
         Crashlytics.log(builder.append(activity != null ? activity.getLocalClassName() : null).toString());
      }

   }

   CallButtonClickListener(CallSonderRoundButtonFragment fragment) {
      this.fragment = fragment;
   }

   final CallSonderRoundButtonFragment fragment;
}
