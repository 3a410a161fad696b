/*
 * Backs the home screen by exposing member, support case, status, remote config and notification
 * data from repositories as LiveData, and by running one-off jobs in viewModelScope: device id
 * setup, token registration, battery and registration updates, and caching remote config lists
 * into preferences. Some values are derived from several sources. showPartnerInfo merges remote
 * config with the selected case, unreadChatCount maps unread messages to a count, and
 * notificationCount sums two counts, but only when updateNotificationCount is called.
 */
package com.garvebex.member.android.ui.home

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.garvebex.member.android.net.model.CheckOnMe
import com.garvebex.member.android.net.model.NotificationRegisterRequest
import com.garvebex.member.android.net.model.RemoteAppConfigData
import com.garvebex.member.android.net.model.SupportType
import com.garvebex.member.android.ui.notification.SNNotificationRepository
import com.garvebex.member.android.fcm.FcmTokenManager
import repository.CheckOnMeRepository
import repository.MemberAppRepository
import repository.MemberProfileRepository
import repository.MemberRepository2
import repository.MemberStatusRepository
import repository.RemoteAppConfigRepository
import repository.SupportCaseRepository
import mixpanel.MixPanelRepository
import analytics.AnalyticsEvent
import intercom.IntercomManager
import util.AppPreferences
import util.isTrue
import util.toDisplayName
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.UUID

class HomeViewModel(
        private val prefs: AppPreferences,
        context: Context,
        private val memberRepository: MemberRepository2,
        private val memberProfileRepository: MemberProfileRepository,
        private val memberAppRepository: MemberAppRepository,
        private val supportCaseRepository: SupportCaseRepository,
        private val memberStatusRepository: MemberStatusRepository,
        private val checkOnMeRepository: CheckOnMeRepository,
        private val analyticsEvent: AnalyticsEvent,
        private val mixPanelRepo: MixPanelRepository,
        private val snNotificationRepository: SNNotificationRepository,
        private val remoteAppConfigRepository: RemoteAppConfigRepository,
        private val intercomManager: IntercomManager
) : ViewModel() {

    val member = memberRepository.getMemberLive()
    init {
        // This sits before the supportCases initializer so the limit is set before getSupportCases
        // is called, because Kotlin runs property initializers and init blocks top to bottom.
        supportCaseRepository.setLimit(2)  //limit support cases to load
    }
    val supportCases = supportCaseRepository.getSupportCases()
    val memberStatus = memberStatusRepository.getStatus()

    val loading = MutableLiveData(false)
    val partnerLogoFlag = MutableLiveData(false)
    val chatFlag = MutableLiveData(false)
    /**
     * -1 means no case is selected; showPartnerInfo treats any id of 0 or less the same way.
     */
    val selectedCaseId = MutableLiveData(-1L)
    val expanded = ObservableField(false)


    val lastCaseId = MutableLiveData(-1L)

    private val fcmTokenData = MutableLiveData<String?>()
    val fcmToken: LiveData<String?> get() = fcmTokenData


    /**
     * The count comes from the size of the unread message list and stays null until the source
     * emits, so readers fall back to 0.
     */
    val unreadChatCount = Transformations.map(unreadChatMessage()) {
        it.size
    }

    val notificationCount = MutableLiveData<Int>()


    /**
     * Fetches once when first observed; a null config emits nothing, so anything built on it keeps
     * its earlier value.
     */
    val remoteConfig = liveData<RemoteAppConfigData> {
        remoteAppConfigRepository.getRemoteConfig()?.let { config -> emit(config) }
    }

    /**
     * Whichever source emits last decides. A new config sets visibility by whether a partner logo
     * exists, and a selection change overrides it by whether a real case is chosen. For example,
     * with a logo present, selecting case 5 gives false, and resetting to -1 gives true.
     */
    val showPartnerInfo = MediatorLiveData<Boolean>().apply { //Show partnership info tile
        addSource(remoteConfig) { value = it?.homeScreenConfig?.partnerInfoLogo!=null }
        addSource(selectedCaseId) { value = it <= 0 }
    }

    val showReferralButton = MediatorLiveData<Boolean>().apply { //Show referral menu button
        addSource(remoteConfig) {value = isTrue(it?.homeScreenConfig?.showReferralMenuButton)}
    }

    private fun unreadChatMessage() = supportCaseRepository.getUnreadChatMessages()

    /**
     * These custom getters call the repository on every access instead of caching the result.
     */
    val generalSupportCase get() = supportCaseRepository.getSupportCaseLive(SupportType.GENERAL)
    val checkOnMe: LiveData<CheckOnMe?> get() = checkOnMeRepository.checkOnMeLive()
    val snNotificationCount: LiveData<Int> get() = snNotificationRepository.unreadCount

    /**
     * The steps run in order in one coroutine. The profile loads 15 seconds after the config and
     * Intercom steps, and only if viewModelScope has not been cancelled by then.
     */
    fun init() {
        viewModelScope.launch {
            //If no device id, generate one
            if (prefs.getDeviceId().isNullOrEmpty()) {
                prefs.setDeviceId(UUID.randomUUID().toString())
            }


            //Load app config
            memberAppRepository.loadConfig()

            /** Pre set Intercom user */
            memberRepository.getMember()?.let { intercomManager.setUserId(it.id.toString()) }

            /** Load profile after a delay */
            delay(15000)
            memberProfileRepository.loadProfile()


        }
    }

    fun updateNotificationCount() {
        // Reads the current values once instead of observing them; a source without a value counts
        // as 0. For example, 3 unread notifications and 2 unread chats post 5, and postValue
        // allows the call from any thread.
        notificationCount.postValue((snNotificationCount.value ?: 0) + (unreadChatCount.value ?: 0))
    }


    fun refreshNotificationCount(){
        viewModelScope.launch {
            snNotificationRepository.refresh()
        }
    }

    fun registerFirebaseToken(token: String) {
        // The token goes to analytics straight away, before server registration starts in the
        // coroutine.
        analyticsEvent.setPushToken(token)

        viewModelScope.launch {
            memberRepository.registerToken(
                NotificationRegisterRequest(
                    token = token
                )
            )
        }
    }

    fun sendActiveSupportCasesAnalytics() {
        viewModelScope.launch {

            val status = memberStatusRepository.fetchStatus()
            // Skips analytics when the status is null or when activeSupportCase is null or empty.
            if (status!= null && status.activeSupportCase != null && status.activeSupportCase.isNotEmpty()) {
                analyticsEvent.sendActiveCases(
                    status.activeTmj,
                    status.activeCom,
                    status.activeSupCasesId
                )
            }

        }
    }

    fun toggleExpanded() {
        // The !! relies on expanded starting as false and never being set to null.
        expanded.set(!expanded.get()!!)
    }

    fun updateBatteryLevel(level: Int) {

        viewModelScope.launch {
            memberRepository.updateBattery(level)
        }
    }

    fun updateRegistrationCode() {
        viewModelScope.launch {
            memberRepository.updateRegistration()
        }
    }


    fun bindRemoteConfigForNationality() {
        viewModelScope.launch {
            remoteAppConfigRepository.nationalities().collect {
                // Items with a null nationality are dropped. Each emission of the flow writes a
                // new list to prefs, replacing the last, and collection continues until the scope
                // is cancelled.
                it.mapNotNullTo(ArrayList<String>()) { item -> item.nationality?.toDisplayName() }
                    .apply {
                        prefs.setNationalities(this)
                    }
            }
        }
    }

    fun bindRemoteConfigForPrefLanguage() {
        viewModelScope.launch {
            remoteAppConfigRepository.prefLanguages().collect {
                it.mapNotNullTo(ArrayList<String>()) { item -> item.prefLanguage }
                    .apply {
                        prefs.setPrefLanguages(this)
                    }
            }
        }
    }

    fun bindRemoteConfigRelationships() {
        viewModelScope.launch {
            remoteAppConfigRepository.relationships().collect {
                // Unlike the two methods above, this uses mapTo, so no items are filtered out.
                it.mapTo(ArrayList<String>()) { item -> item.relationship }
                    .apply {
                        prefs.setRelationships(this)
                    }
            }
        }
    }


    fun selectFirstCase(){
        // Resetting first means an empty or not-yet-loaded list leaves no case selected.
        selectedCaseId.value = -1L
        supportCases.value?.let {
            if(it.isNotEmpty()){
                selectedCaseId.value = it[0].id
            }
        }
    }


    fun observeFcmToken() {
        FcmTokenManager.observeToken {
            // This assigns value directly, so the callback has to run on the main thread, as
            // LiveData requires for setValue.
            fcmTokenData.value = it
        }
    }

    /**
     * A suspending one-shot fetch, unlike the generalSupportCase getter, which returns LiveData.
     */
    suspend fun fetchGeneralSupportCase() = supportCaseRepository.getSupportCase(SupportType.GENERAL)
}
