/*
 * Runnable that, when run, sets the focus value of the time picker in the activity's main layout
 * binding to 60.
 */
package com.garvebex.member.android.ui.checkonme;

final class FocusEnterLocationRunnable implements Runnable {
    final CheckOnMeActivity activity;

    @Override
    public final void run() {
        activity.getBinding().layoutMain.timePicker.setFocusValue(60);
    }

    FocusEnterLocationRunnable(CheckOnMeActivity checkOnMeActivity) {
        this.activity = checkOnMeActivity;
    }
}
