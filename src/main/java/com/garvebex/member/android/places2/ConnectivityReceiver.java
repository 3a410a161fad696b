/*
 * Broadcast receiver that forwards connectivity-change broadcasts to its NetworkStatusMonitor,
 * which refreshes its dialog with the receiving context.
 */
package com.garvebex.member.android.places2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {
   final NetworkStatusMonitor listener;

   @Override
   public void onReceive(Context context, Intent intent) {
      // Other actions, a null intent or a null context are ignored, so updateDialog only ever gets
      // a non-null context.
      if(kotlin.jvm.internal.Intrinsics.areEqual("android.net.conn.CONNECTIVITY_CHANGE", intent != null ? intent.getAction() : null) && context != null) {
         this.listener.updateDialog(context);
      }

   }

   ConnectivityReceiver(NetworkStatusMonitor listener) {
      this.listener = listener;
   }
}
