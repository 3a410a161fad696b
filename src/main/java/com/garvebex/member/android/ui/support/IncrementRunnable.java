/*
 * Runnable that advances the activity's location retry by one step: created with index i, it calls
 * scheduleLocationRetry with i + 1, so an index of 0 leads to a retry with 1 and each run carries
 * the next attempt number.
 */
package com.garvebex.member.android.ui.support;

final class IncrementRunnable implements Runnable {
    final SupportCaseActivity activity;
    final int index;

    IncrementRunnable(SupportCaseActivity supportCaseActivity, int i) {
        this.activity = supportCaseActivity;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SupportCaseActivity.scheduleLocationRetry(this.activity, this.index + 1);
    }
}
