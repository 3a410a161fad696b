/*
 * Listener given to the instruction dialog's binding; a dismiss request from the layout closes the
 * dialog this listener was built with.
 */
package com.garvebex.member.android.ui.checkonme;

public final class InstructionDialogCallback implements CheckOnMeInstructionDialog.InstructionDialogListener {
    final CheckOnMeInstructionDialog dialog;

    @Override
    public void onDismissRequested() {
        dialog.dismiss();
    }

    InstructionDialogCallback(CheckOnMeInstructionDialog checkOnMeInstructionDialog) {
        this.dialog = checkOnMeInstructionDialog;
    }
}
