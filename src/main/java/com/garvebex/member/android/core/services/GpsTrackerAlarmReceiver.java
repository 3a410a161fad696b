/*
 * Reacts to each broadcast it receives by asking GpsTrackerAlarmScheduler to schedule again with
 * the given context; the intent is checked for null but its contents are never read.
 */
package com.garvebex.member.android.core.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class GpsTrackerAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        GpsTrackerAlarmScheduler.INSTANCE.schedule(context);
    }
}
