/*
 * Set as the action handler on SafetyNoticeDialog's binding; routes the layout's decline action to
 * declineNotice and its acknowledge action to acknowledgeNotice.
 */
package com.garvebex.member.android.safetynotice.dialog;

public final class DialogActionListener implements SafetyNoticeDialog.SafetyNoticeDialogListener {
    final SafetyNoticeDialog dialog;

    @Override
    public void onDecline() {
        this.dialog.declineNotice();
    }

    @Override
    public void onAcknowledge() {
        this.dialog.acknowledgeNotice();
    }

    DialogActionListener(SafetyNoticeDialog safetyNoticeDialog) {
        this.dialog = safetyNoticeDialog;
    }
}
