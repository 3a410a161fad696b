/*
 * Keeps one shared HomeReceiver instance and registers it on a given Context for
 * ACTION_CLOSE_SYSTEM_DIALOGS, the broadcast sent when the system dialogs are closed, for example
 * by the home key.
 */
package com.garvebex.android.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeReceiverTool {
    private static HomeReceiver mHomeKeyReceiver = null;
    public static void registerHomeKeyReceiver(Context context) {
        // The instance is created once and reused for every later registration.
        if (mHomeKeyReceiver == null) {
            mHomeKeyReceiver = new HomeReceiver();
        }
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(mHomeKeyReceiver, homeFilter);
    }

    public static void unregisterHomeKeyReceiver(Context context) {
        // This is a no-op if registerHomeKeyReceiver was never called.
        if (mHomeKeyReceiver != null) {
            context.unregisterReceiver(mHomeKeyReceiver);
        }
    }
}
