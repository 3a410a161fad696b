/*
 * Loads the latest support case from the repository and publishes it as the view model's selected
 * case, which observers of that value receive.
 */
package com.garvebex.member.android.ui.support

class OpenSupportCaseCoroutine (
        private val viewModel: SupportCaseViewModel
) {
    suspend operator fun invoke() {

        SupportCaseViewModel.mutableSelectedCaseOf(viewModel).value =
                viewModel.supportCaseRepository.getLatestSupportCase()
    }
}
