/*
 * Receives Firebase Cloud Messaging events for the app. Each incoming message is first offered to
 * Braze. Messages Braze does not claim are parsed: the type string in the data map picks a payload
 * class, the data string is parsed into that class and tagged with the silent flag, and parse
 * failures are logged. The result, even null, goes to the notification repository. New
 * registration tokens are masked for logs and analytics, and the raw token is sent to the member
 * repository.
 */
package com.garvebex.member.android.fcm

import android.util.Log
import com.braze.push.BrazeFirebaseMessagingService
import com.crashlytics.android.Crashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.garvebex.member.android.net.model.NotificationRegisterRequest
import dagger.hilt.android.AndroidEntryPoint
import dd.MemberRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import bc.AppDispatchers
import uc.NotificationAnalytics
import vc.NotificationPayload
import vc.NotificationType
import wb.DebugAnalytics
import wb.MixPanelRepository
import wf.mask
import wf.orDefault
import wf.toBoolean
import wf.toFlag
import xc.NotificationRepository

/**
 * Matches the Map<String, String> returned by RemoteMessage.data.
 */
private typealias FCMData = Map<String, String>

@AndroidEntryPoint
class SonderFCMService : FirebaseMessagingService() {
    @Inject lateinit var memberRepository: MemberRepository
    @Inject lateinit var notificationRepository: NotificationRepository
    @Inject lateinit var mixPanelRepository: MixPanelRepository
    @Inject lateinit var notificationAnalytics: NotificationAnalytics
    @Inject lateinit var debugAnalytics: DebugAnalytics

    private fun parseAndHandleMessage(remoteMessage: RemoteMessage) {
        Log.d(TAG, "Message data payload: " + remoteMessage.data)

        val notificationDataRaw: FCMData = remoteMessage.data
        val notificationTypeRaw: String? = notificationDataRaw[KEY_NOTIFICATION_TYPE]
        val notificationPayloadRaw: String? = notificationDataRaw[KEY_NOTIFICATION_DATA]
        // The silent value is read from the data map with true passed as the default.
        val silent = notificationDataRaw[KEY_IS_SILENT].toBoolean(def = true)

        Crashlytics.log("Message data payload: ${remoteMessage.data}")
        Crashlytics.log("KEY_NOTIFICATION_TYPE: ${notificationTypeRaw}")

        // Gson returns null for a null input string and for an enum name it does not recognise, so
        // both cases reach the else branch below.
        val type = Gson().fromJson<NotificationType>(notificationTypeRaw, NotificationType::class.java)

        // For example, a "CHAT" type selects NotificationPayload.Chat, and an unknown type selects
        // Generic.
        val payloadStub = when (type) {
            NotificationType.CHAT -> {
                NotificationPayload.Chat::class.java
            }
            NotificationType.SupportCase -> {
                NotificationPayload.SupportCase::class.java
            }

            NotificationType.SafetyNotice -> {
                NotificationPayload.SafetyNotice::class.java
            }
            else -> {
                //Fallback to the generic payload
                NotificationPayload.Generic::class.java
            }
        }
        // A missing data string makes Gson return null here.
        val payload: NotificationPayload? = Gson().fromJson(notificationPayloadRaw, payloadStub)

        //Store the silent flag in the payload
        payload?.setSilent(silent.toFlag())

        // The NONE_PROVIDED value is passed as the fallback for whichever raw string is missing,
        // and the full data map goes in extra.
        if (payload == null) {
            debugAnalytics.logParseFailure(
                eventName = notificationTypeRaw.orDefault(NONE_PROVIDED),
                eventDetail = notificationPayloadRaw.orDefault(NONE_PROVIDED),
                extra = notificationDataRaw.toString()
            )
        }

        // Runs on AppDispatchers.permanentScope() without being awaited, so onMessageReceived
        // returns before the repository handles the payload. A null payload is passed on as well.
        AppDispatchers.permanentScope().launch {
            notificationRepository.handlePayload(payload)
        }
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "Remote Msg : $remoteMessage")
        Log.d(TAG, "Remote Msg priority: ${remoteMessage.priority}")
        Log.d(TAG, "Remote Msg TTL: ${remoteMessage.ttl}")
        Log.d(TAG, "From: ${remoteMessage.from}")

        // Braze gets the first chance at every message, and only the messages it does not handle
        // are parsed as app notifications.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this,remoteMessage)){
            Log.d(TAG, "BRAZE RemoteMessage: $remoteMessage")
            notificationAnalytics.trackBrazeMessage(eventDetail = remoteMessage.data.toString())


        }else {
            parseAndHandleMessage(remoteMessage)
        }


    }

    /**
     * Sends the refreshed FCM registration token to the member repository.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: ${mask(token)}")

        // Only the masked token reaches logs and analytics.
        notificationAnalytics.trackNewToken(mask(token))

        AppDispatchers.permanentScope().launch {
            memberRepository.registerToken(
                NotificationRegisterRequest(token = token)
            )
        }



    }

    companion object {
        const val TAG = "FirebaseMsgService"
        /**
         * KEY_NOTIFICATION_TYPE, KEY_NOTIFICATION_DATA and KEY_IS_SILENT are the keys read from
         * the FCM data map in parseAndHandleMessage.
         */
        const val KEY_NOTIFICATION_TYPE = "notification_type"
        const val KEY_NOTIFICATION_DATA = "notification_data"
        const val KEY_IS_SILENT = "silent"
        const val NONE_PROVIDED = "None"
    }
}
