/*
 * Background work that HelpCountdownDialogFragment enqueues with a 5.2 second delay. When it runs,
 * it sends a local ACTION_CREATE_HELP broadcast, which the fragment's receiver gets only while the
 * fragment is attached.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HelpCountdownWorker extends Worker {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public HelpCountdownWorker(Context appContext, WorkerParameters workerParameters) {
        super(appContext, workerParameters);
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        Intrinsics.checkParameterIsNotNull(workerParameters, "workerParameters");
    }

    @Override // androidx.work.Worker
    public ListenableWorker.Result doWork() {
        // LocalBroadcastManager delivers only within this process, so if the dialog has already
        // detached, its receiver misses the broadcast. The work reports success either way, so it
        // is not retried.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.garvebex.member.android.ui.home.helpcountdown.ACTION_CREATE_HELP"));
        ListenableWorker.Result success = ListenableWorker.Result.success();
        Intrinsics.checkExpressionValueIsNotNull(success, "Result.success()");
        return success;
    }
}
