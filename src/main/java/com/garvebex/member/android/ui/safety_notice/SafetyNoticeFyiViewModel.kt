/*
 * Backs a screen for one informational safety notice, which callers must place in notice first.
 * Removal sets removing, marks the notice's notification read, deletes the stored notice by its
 * local id, then sets removed for observers.
 */
package com.garvebex.member.android.ui.safety_notice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.AppDispatchers
import com.garvebex.member.android.database.entity.SafetyNotice
import com.garvebex.member.android.ui.notification.SNNotificationRepository
import repository.MemberStatusRepository
import kotlinx.coroutines.launch

class SafetyNoticeFyiViewModel(
    private val memberStatusRepository: MemberStatusRepository,
    private val snNotificationRepository: SNNotificationRepository
) : ViewModel() {
    val removed = MutableLiveData(false)
    val removing = MutableLiveData(false)
    val notice = MutableLiveData<SafetyNotice>()

    fun markNotificationRead() {
        // Does nothing without a notice or id; the read mark is launched and not awaited by
        // removal.
        notice.value?.id?.let { id ->
            AppDispatchers.io.launch {
                snNotificationRepository.markNotificationRead(id.toLong())
            }
        }
    }

    fun removeFyiSafetyNotice() {
        removing.value = true
        markNotificationRead()
        viewModelScope.launch {
            // A null localId skips the delete, but removed still becomes true.
            notice.value?.localId?.let { localId ->
                memberStatusRepository.deleteSafetyNotice(localId.toLong())
            }
            removing.value = false
            removed.value = true
        }
    }
}
