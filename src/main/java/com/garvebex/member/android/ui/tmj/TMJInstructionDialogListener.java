/*
 * Connects dismiss events from the layout to the dialog. Both onDismissClicked and
 * onDismissRequested end in dismiss on the dialog passed to the constructor.
 */
package com.garvebex.member.android.ui.tmj;

import com.garvebex.member.android.ui.checkonme.CheckOnMeInstructionDialog;

public final class TMJInstructionDialogListener implements CheckOnMeInstructionDialog.InstructionDialogListener,
        TMJInstructionDialog.DismissListener {
    final TMJInstructionDialog dialog;

    @Override
    public void onDismissClicked() {
        this.dialog.dismiss();
    }

    @Override
    public void onDismissRequested() {
        this.onDismissClicked();
    }

    TMJInstructionDialogListener(TMJInstructionDialog dialog) {
        this.dialog = dialog;
    }

}
