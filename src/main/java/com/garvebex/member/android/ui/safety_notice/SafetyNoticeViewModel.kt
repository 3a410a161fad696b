/*
 * Drives a safety notice screen. getSafetyNotice loads a notice by id into title, description and
 * a formatted createdAt, while loading and error report progress. sendConfirmationSafe reports the
 * member safe for a given notice, then broadcasts a status refresh. Support cases and notification
 * read marks are handed straight to their repositories.
 */
package com.garvebex.member.android.ui.safety_notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.AppDispatchers
import com.garvebex.member.android.App
import com.garvebex.member.android.database.entity.SupportCase
import com.garvebex.member.android.ui.notification.SNNotificationRepository
import repository.MemberStatusRepository
import repository.SupportCaseRepository
import kotlinx.coroutines.launch
import interactor.ConfirmationInteractor
import util.DateFormatter
import broadcast.LocalBroadcaster

class SafetyNoticeViewModel(
    private val memberStatusRepository: MemberStatusRepository,
    private val supportCaseRepository: SupportCaseRepository,
    private val confirmationInteractor: ConfirmationInteractor,
    private val snNotificationRepository: SNNotificationRepository,
) : ViewModel() {
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val createdAt = MutableLiveData<String>()
    val error = MutableLiveData(false)
    val loading = MutableLiveData(true)

    fun getSupportCases(): LiveData<List<SupportCase>> = supportCaseRepository.supportCases

    fun getSafetyNotice(id: Long) {
        loading.value = true
        title.postValue("")
        description.postValue("")
        createdAt.postValue("")
        viewModelScope.launch {
            var hasError = false
            // A missing notice, a null createdAt or a null formatted date each raise the error,
            // while title and description keep whatever was found.
            memberStatusRepository.getSafetyNotice(id)?.let { notice ->
                title.value = notice.title
                description.value = notice.description
                notice.createdAt?.let { DateFormatter.format(it) }?.let { createdAt.value = it } ?: run { hasError = true }
            } ?: run { hasError = true }
            // The flag is only raised here, never cleared on success
            if (hasError) error.postValue(true)
            loading.postValue(false)
        }
    }

    fun markNotificationRead(id: Long) {
        AppDispatchers.io.launch {
            snNotificationRepository.markNotificationRead(id)
        }
    }

    fun sendConfirmationSafe(id: Long) {
        // Clears any earlier load error before sending, since getSafetyNotice never resets it.
        error.value = false
        loading.value = true
        viewModelScope.launch {
            // The notice id goes to the interactor before sendConfirmation, which takes no
            // arguments.
            confirmationInteractor.setSafetyNoticeId(id)
            confirmationInteractor.sendConfirmation()
            // The refresh action is broadcast only after sendConfirmation returns.
            LocalBroadcaster.sendBroadcast(App.context, "ACTION_REFRESH_STATUS")
            error.postValue(false)
            loading.postValue(false)
        }
    }
}
