package com.garvebex.member.android.ui.profile.detail

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garvebex.member.android.ui.profile.nav.BaseProfileViewModel
import dd.MemberRepository
import ke.AnalyticsTracker
import kotlinx.coroutines.launch

class ProfileViewModel(
    val memberRepository: MemberRepository,
    val profileAnalytics: AnalyticsTracker
) : BaseProfileViewModel() {

    // Set by loadProfile, called in onCleared.
    private var stopObservingProfile: () -> Unit = {}

    fun loadProfile() {

        // observeForever is not tied to a lifecycle, so every later profile emission also updates
        // memberProfile, until the view model is cleared.
        val profiles = memberRepository.memberProfile()
        val observer = Observer(memberProfile::setValue)
        profiles.observeForever(observer)
        stopObservingProfile = { profiles.removeObserver(observer) }

        refresh()
    }

    override fun onCleared() {
        stopObservingProfile()
        super.onCleared()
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
