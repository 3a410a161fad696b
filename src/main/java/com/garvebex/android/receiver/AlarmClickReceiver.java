/*
 * Brings the app up when an alarm broadcast arrives while no activity of the process is started,
 * by launching SplashActivity. If the app is already started or resumed, it does nothing.
 */
package com.garvebex.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.util.Log;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.garvebex.member.android.ui.splash.SplashActivity;

public class AlarmClickReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("sonder", "AlarmClickReceiver ========");
        // ProcessLifecycleOwner reports the state of the whole process. Below STARTED means no
        // activity of the app is visible.
        if (!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            Intent i = new Intent(context, SplashActivity.class);
            // A receiver context has no task of its own, so NEW_TASK is required, and CLEAR_TOP
            // drops activities above an existing SplashActivity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        }
    }
}
