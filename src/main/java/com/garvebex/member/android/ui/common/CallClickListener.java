/*
 * Dialog button listener that dials its stored number from its stored activity, whichever button
 * index it receives.
 */
package com.garvebex.member.android.ui.common;

import android.app.Activity;
import android.content.DialogInterface;

final class CallClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ActivityExtensionsKt.dialNumber(this.activity, this.number);
   }

   CallClickListener(Activity activity, String number) {
      this.activity = activity;
      this.number = number;
   }

   final Activity activity;
   final String number;
}
