/*
 * Handles the end dialog's two confirmations, logging analytics with the id and elapsed time of
 * the check currently held in canEndState.
 */
package com.garvebex.member.android.ui.checkonme;

import com.garvebex.member.android.net.model.CheckOnMe;

public final class CheckOnMeDialogListener implements CheckOnMeCancelDialog.CancelDialogListener {
    final CheckOnMeCancelDialog dialog;

    CheckOnMeDialogListener(CheckOnMeCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onEndConfirmed() {
        // Logs only when a check value is present, then always dismisses.
        CheckOnMe checkOnMe = (CheckOnMe)CheckOnMeCancelDialog.getViewModel(this.dialog).getCanEndState().getValue();
        if (checkOnMe != null) {
            this.dialog.getComAnalytics().logEndNo(checkOnMe.getId(), checkOnMe.getElapsedTimeMs());
        }

        this.dialog.dismiss();
    }

    @Override
    public void onCancelConfirmed() {
        // Asks the view model to fetch, then logs with whatever canEndState holds at that moment;
        // this method doesn't dismiss, and the activity closes the dialog when endedCheckOnMe
        // emits.
        CheckOnMeCancelDialog.getViewModel(this.dialog).fetchCheckOnMe();
        CheckOnMe checkOnMe = (CheckOnMe)CheckOnMeCancelDialog.getViewModel(this.dialog).getCanEndState().getValue();
        if (checkOnMe != null) {
            this.dialog.getComAnalytics().logEndYes(checkOnMe.getId(), checkOnMe.getElapsedTimeMs());
        }
    }
}
