package com.garvebex.member.android.ui.common.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.garvebex.member.android.binding.AppPreferences
import com.garvebex.member.android.binding.DateUtilsKt
import com.garvebex.member.android.database.entity.MemberStatus
import com.garvebex.member.android.database.entity.SupportCase
import com.garvebex.member.android.net.model.CheckOnMe
import com.garvebex.member.android.places2.SonderApi
import com.garvebex.member.android.repository.CheckOnMeRepository
import com.garvebex.member.android.repository.SafetyNoticeRepository
import com.garvebex.member.android.repository.SupportCaseRepository
import javax.inject.Inject

/**
 * State of the alerts AlertFragment shows: the member status that calls for them, and the safety
 * notice that SafetyNoticeDialog binds (title, timestamp, description) and answers.
 * Built with no arguments; AppComponent.inject(AlertViewModel) sets the repositories afterwards, so
 * everything read from them is created on first use.
 */
class AlertViewModel : ViewModel() {
    @Inject
    lateinit var memberStatusRepository: SafetyNoticeRepository
    @Inject
    lateinit var supportCaseRepository: SupportCaseRepository
    @Inject
    lateinit var checkOnMeRepository: CheckOnMeRepository
    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var apiInterface: SonderApi

    /**
     * Turns true once the member's answer to the safety notice has been sent (or has failed), which
     * closes SafetyNoticeDialog.
     */
    val dialogShown = MutableLiveData<Boolean>()

    /**
     * The stored member status; every new observer of the repository's LiveData queues a refresh.
     */
    val memberStatus: LiveData<MemberStatus> by lazy { memberStatusRepository.getMemberStatusLiveData() }

    /**
     * Open support cases: a safety notice is not shown over one.
     */
    val supportCases: LiveData<List<SupportCase>> by lazy { supportCaseRepository.openedChatSupportCases }

    val title: LiveData<String?> by lazy { memberStatusRepository.safetyNotice.map { it.title } }

    val description: LiveData<String?> by lazy { memberStatusRepository.safetyNotice.map { it.description } }

    val timestamp: LiveData<String?> by lazy {
        memberStatusRepository.safetyNotice.map { notice -> notice.createdAt?.let { DateUtilsKt.toDateAndTime(it) } }
    }

    /**
     * Fetches the member status (GET member/me/status) and stores it, so memberStatus emits it.
     */
    fun refreshMemberStatus() {
        memberStatusRepository.fetchSafetyNotice {}
    }

    /**
     * Loads the safety notice a confirmation points at (its root source id); title, description
     * and timestamp follow it.
     */
    fun loadMemberStatus(safetyNoticeId: Long) {
        memberStatusRepository.loadSafetyNoticeStatus(safetyNoticeId)
    }

    /**
     * The member is safe: POST confirmation/{id}/action/safe.
     */
    fun acknowledgeConfirmation(confirmationId: Long) {
        memberStatusRepository.loadSafetyNoticeSummary(confirmationId) { dialogShown.postValue(true) }
    }

    /**
     * The member is not safe: POST confirmation/{id}/action/unsafe, which opens a support case.
     */
    fun acknowledgeSafetyNotice(confirmationId: Long) {
        memberStatusRepository.loadSafetyNoticeDetail(confirmationId) { dialogShown.postValue(true) }
    }

    /**
     * The member's active check-on-me, from the database or else the server; null when there is none.
     */
    suspend fun loadCheckOnMe(checkOnMeId: Long?): CheckOnMe? = checkOnMeRepository.loadActiveCheckOnMe(checkOnMeId)
}
