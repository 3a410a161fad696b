/*
 * Reports a profile view to analytics, flagging whether the stored member has a non-blank avatar
 * and a non-blank phone; with no member, both flags are false.
 */
package com.garvebex.member.android.ui.profile

class ProfileInitCoroutine (
        val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {

        val member = viewModel.memberRepository.getMember()

        member?.let {

            viewModel.analytics.trackShowProfile(
                    !it.avatar.isNullOrBlank(),
                    !it.phone.isNullOrBlank()
            )

        } ?: run {

            viewModel.analytics.trackShowProfile(
                    false,
                    false
            )
        }
    }
}
