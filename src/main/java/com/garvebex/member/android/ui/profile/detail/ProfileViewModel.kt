package com.garvebex.member.android.ui.profile.detail

import androidx.lifecycle.viewModelScope
import com.garvebex.member.android.ui.profile.nav.BaseProfileViewModel
import dd.MemberRepository
import ke.AnalyticsTracker
import kotlinx.coroutines.launch

class ProfileViewModel(
    val memberRepository: MemberRepository,
    val profileAnalytics: AnalyticsTracker
) : BaseProfileViewModel() {

    fun loadProfile() {

        // observeForever is not tied to a lifecycle, so every later profile emission also updates
        // memberProfile.
        memberRepository.memberProfile().observeForever { profile ->
            memberProfile.value = profile
        }

        refresh()
    }

    override fun refresh() {
        loadMemberData(memberRepository)
    }

    fun sendProfileAnalytics() {
        viewModelScope.launch {
            // The fetch is cancelled with viewModelScope if the ViewModel is cleared before it
            // returns.
            profileAnalytics.trackProfile(memberRepository.fetchMemberProfile())
        }
    }
}
