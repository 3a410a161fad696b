/*
 * Runs when the confirmation countdown finishes: if markNoResponse returns true the dialog
 * navigates home, otherwise it is only dismissed.
 */
package com.garvebex.member.android.ui.checkonme.confirmation

internal class ConfirmationFinishLambda(private val owner: ConfirmationCountdownTimer) {
    suspend operator fun invoke() {
        if (owner.dialog.viewModel.markNoResponse()) {
            CheckOnMeConfirmationDialog.navigateHomeOnClick(owner.dialog)
        } else {
            owner.dialog.dismissDialog()
        }
    }
}
