/*
 * Calls markSafe, ignores its result and then dismisses the confirmation dialog.
 */
package com.garvebex.member.android.ui.checkonme.confirmation

internal class ConfirmationYesLambda(private val owner: ConfirmationActionsImpl) {
    suspend operator fun invoke() {
        owner.dialog.viewModel.markSafe()
        owner.dialog.dismissDialog()
    }
}
