/*
 * Routes action ids from the check-on-me screen: 1 opens the instruction dialog, 2 hands off to
 * onDurationChosen, 3 opens the end dialog bound to the activity's view model, and any other id
 * does nothing. A dismissed dialog logs a back event before the activity goes back.
 */
package com.garvebex.member.android.ui.checkonme;

public final class CheckOnMeScreenActions extends CheckOnMeAnalytics {
    final CheckOnMeActivity activity;

    @Override
    public void logAction(int id) {
        if (id == 1) {
            new CheckOnMeInstructionDialog().show(activity.getSupportFragmentManager(), "CheckOnMeInstructionDialog");
        } else if (id == 2) {
            activity.onDurationChosen();
        } else if (id == 3) {
            new CheckOnMeCancelDialog(activity.getViewModel()).show(activity.getSupportFragmentManager(), "COMEndDialog");
        }
    }

    @Override
    public void logDialogDismissed() {
        activity.getComAnalytics().logBack();
        activity.onBackPressed();
    }

    CheckOnMeScreenActions(CheckOnMeActivity checkOnMeActivity) {
        this.activity = checkOnMeActivity;
    }
}
