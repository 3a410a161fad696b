/*
 * Calls markUnsafe, and when it returns true the dialog navigates home; otherwise the confirmation
 * dialog is only dismissed.
 */
package com.garvebex.member.android.ui.checkonme.confirmation

internal class ConfirmationNoLambda(private val owner: ConfirmationActionsImpl) {
    suspend operator fun invoke() {
        if (owner.dialog.viewModel.markUnsafe()) {
            CheckOnMeConfirmationDialog.navigateHomeOnClick(owner.dialog)
        } else {
            owner.dialog.dismissDialog()
        }
    }
}
