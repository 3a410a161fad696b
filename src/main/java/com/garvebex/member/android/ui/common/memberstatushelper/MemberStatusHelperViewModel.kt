/*
 * Wraps three repositories for the member status screens, exposing status, safety notice, support
 * cases and app state as LiveData. Its refresh calls launch in viewModelScope, so they are
 * cancelled when the ViewModel is cleared and return nothing to the caller.
 */
package com.garvebex.member.android.ui.common.memberstatushelper

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.garvebex.member.android.database.entity.MemberStatus
import com.garvebex.member.android.database.entity.SafetyNotice
import com.garvebex.member.android.database.entity.SupportCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.MemberAppRepository
import repository.MemberStatusRepository
import repository.SupportCaseRepository

class MemberStatusHelperViewModel(
    private val memberStatusRepository: MemberStatusRepository,
    private val supportCaseRepository: SupportCaseRepository,
    private val memberAppRepository: MemberAppRepository,
) : ViewModel() {

    fun refreshMemberStatus() {
        viewModelScope.launch {
            memberStatusRepository.refreshMemberStatus()
        }
    }

    fun refreshSupportCase(supportCaseId: Long) {
        viewModelScope.launch {
            supportCaseRepository.fetchSupportCase(supportCaseId)
        }
    }

    /**
     * Suspends in the caller's coroutine with no dispatcher switch here, so the caller decides the
     * thread.
     */
    suspend fun getMemberStrings(): Map<String, String> {
        return memberStatusRepository.fetchMemberStrings()
    }

    // Emits the stored status right away, then refreshes it from the repository
    val memberStatus: LiveData<MemberStatus> = liveData(Dispatchers.IO) {
        // The block starts when the LiveData first gets an active observer; once the refresh
        // finishes the block is complete, and later observers do not trigger another refresh.
        emitSource(memberStatusRepository.observeMemberStatus())
        memberStatusRepository.refreshMemberStatus()
    }

    /**
     * Each read calls the repository again, so an observer should keep the instance it got.
     */
    val safetyNotice: LiveData<SafetyNotice?>
        get() = memberStatusRepository.observeSafetyNotice()

    val supportCases: LiveData<List<SupportCase>> = supportCaseRepository.observeSupportCases()

    val memberAppState: LiveData<Boolean> = memberAppRepository.observeMemberAppState()
}
