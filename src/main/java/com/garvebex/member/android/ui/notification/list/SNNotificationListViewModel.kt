/*
 * Exposes the notification list, its loading and network-error state, and an unread count to the
 * UI. Each write of true to refreshLiveData makes the mapping call getNotifications again, and the
 * switchMap chains follow only the latest response's LiveData. The unread count is refreshed at
 * creation and on every refresh, while marking a notification read runs in AppDispatchers.appScope
 * rather than viewModelScope.
 */
package com.garvebex.member.android.ui.notification.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import bc.AppDispatchers
import com.garvebex.member.android.database.entity.SNNotification
import com.garvebex.member.android.net.model.PagedListResponse
import com.garvebex.member.android.ui.notification.SNNotificationRepository
import he.SNNotificationAnalytics
import kotlinx.coroutines.launch

class SNNotificationListViewModel(
  private val snNotificationRepository: SNNotificationRepository,
  private val snNotificationAnalytics: SNNotificationAnalytics
) : ViewModel() {

  private val refreshLiveData = MutableLiveData(true)
  private val unreadCountVisibility = MutableLiveData(true)

  fun getUnreadVisibility(): LiveData<Boolean> {
    return unreadCountVisibility
  }

  /**
   * MutableLiveData re-emits even when the value is unchanged, so each refresh() builds a new
   * response.
   */
  private val pagedListResponseLiveData: LiveData<PagedListResponse<SNNotification>> = refreshLiveData.map {
    snNotificationRepository.getNotifications(viewModelScope, snNotificationAnalytics)
  }

  /**
   * This is a getter, so every read calls unreadCount() again instead of caching one LiveData.
   */
  val unreadCount: LiveData<Int>
    get() = snNotificationRepository.unreadCount()

  /**
   * switchMap drops the previous response's source whenever a new response arrives.
   */
  val pagedList = pagedListResponseLiveData.switchMap { it.pagedList }

  val loading = pagedListResponseLiveData.switchMap { it.loading }

  val loadingState = loading.map { it }

  val networkError = pagedListResponseLiveData.switchMap { it.networkError }

  fun markNotificationRead(snNotification: SNNotification) {
    // A null isRead counts as unread, so markRead is still called.
    if (snNotification.isRead == true) return

    AppDispatchers.appScope.launch {
      snNotificationRepository.markRead(snNotification.notificationId)
    }
  }

  fun refresh() {
    refreshLiveData.value = true
    refreshUnread()
  }

  init {
    refreshUnread()
  }

  fun refreshUnread() {
    viewModelScope.launch {
      snNotificationRepository.refreshUnreadCount()
    }
  }

  fun setUnreadVisibility(visible: Boolean) {
    unreadCountVisibility.value = visible
  }

}
