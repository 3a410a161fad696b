/*
 * Kotlin one-argument function used by LocationDisabledDialogBuilder to open the system Wi-Fi
 * settings from the owner's context when a dialog button is clicked.
 */
package com.garvebex.member.android.ui.common;

import android.content.DialogInterface;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class OpenWifiSettingsLambda extends Lambda implements Function1 {
   final LocationDisabledDialogBuilder owner;

   /**
    * Opens system Wi-Fi settings through the owner's context; the clicked dialog is left
    * open.
    */
   public final void openWifiSettings(DialogInterface it) {
      Intent intent = new Intent("android.settings.WIFI_SETTINGS");
      this.owner.context.startActivity(intent);
   }

   OpenWifiSettingsLambda(LocationDisabledDialogBuilder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object it) {
      // The argument must be a DialogInterface, or the cast throws ClassCastException; the result
      // is always Unit.
      this.openWifiSettings((DialogInterface)it);
      return Unit.INSTANCE;
   }
}
