/*
 * Receives Firebase push messages and turns each data payload into app effects. These are a cached
 * notification record, an in-process broadcast for open screens, an optional system notification
 * and a support-case refresh. handleRemoteMessage reads the payload keys once and chooses the
 * effects from the action, resource and id values. showNotification and createContentIntent derive
 * the same number from the case id, which serves as the notification id and the PendingIntent
 * request code. The repository and preferences are injected in onCreate, and every later message
 * uses them.
 */
package com.garvebex.member.android.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garvebex.member.android.R
import com.garvebex.member.android.binding.AppPreferences
import com.garvebex.member.android.database.entity.NotificationCache
import com.garvebex.member.android.repository.SupportCaseRepository
import com.garvebex.member.android.ui.chat.ChatListActivity
import com.garvebex.member.android.ui.home.HomeActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class SonderFirebaseMessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var supportCaseRepository: SupportCaseRepository

    @Inject
    lateinit var prefs: AppPreferences

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d(TAG, "From: ${message?.from}")
        handleRemoteMessage(message)
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }
    /**
     * Injection must come before super.onCreate(), so the lateinit repository and prefs are set
     * before any message reaches handleRemoteMessage.
     */
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    private fun handleRemoteMessage(message: RemoteMessage?) {
            message?.let {
                Log.d(TAG, "Message data payload: " + message.data)
                val action: String? = message.data[INTENT_ACTION_KEY]
                val resource: String? = message.data[RESOURCE_KEY]
                val msg = message.data[MESSAGE_KEY]
                // A missing or non-numeric id becomes -1.
                val id: Long = message.data[ID_KEY]?.toLongOrNull() ?: -1
                // This keeps the raw id string only when the resource is "support_case". For any
                // other resource it is null, so the notification opens HomeActivity and the
                // repository refresh below is skipped.
                val supportCaseId = if(resource == SUPPORT_RESOURCE)message.data[ID_KEY] else null
                val notification = NotificationCache(
                    action = action,
                    resourceType = resource,
                    messageBody = msg,
                    id = id
                )

                // With no action, a positive id means a new message: cache it, tell listeners to
                // refresh, and notify if message notifications are enabled. For example, id "42"
                // saves a record, broadcasts ACTION_REFRESH_MESSAGE with 42 and may show a
                // notification. A non-positive id with no resource is a safety notice. A
                // non-positive id with a resource does nothing in this branch.
                if (action == null) {
                    if (id > 0) {
                        saveNotificationCache(notification)
                        broadcastSupportCaseEvent(id, ACTION_REFRESH_MESSAGE)
                        if(prefs.isMessageNotificationEnabled()) showNotification(msg.orEmpty(), supportCaseId?.toLong())
                    }
                    if (id <= 0 && resource == null) {
                        broadcastSupportCaseEvent(id, ACTION_SAFETY_NOTICE)
                        if(prefs.isSafetyNoticeNotificationEnabled()) showNotification(msg.orEmpty(), supportCaseId?.toLong())
                    }
                } else {
                    // Any non-null action only asks listeners to refresh the support case, with
                    // the parsed id or -1.
                    broadcastSupportCaseEvent(id, ACTION_REFRESH_SUPPORT_CASE)
                }

                // This runs independently of the branches above. When resource is "support_case"
                // but the id is missing, -1 is passed to the repository.
                if (CaseStatus.isKnownStatus(action) && resource == SUPPORT_RESOURCE) {
                    supportCaseRepository.refreshSupportCase(supportCaseId?.toLong() ?: -1)
                }
            }
    }

    /**
     * LocalBroadcastManager delivers only to receivers registered in this app's process. Receivers
     * must listen for the same action strings and read SUPPORT_CASE_ID_KEY as a Long.
     */
    private fun broadcastSupportCaseEvent(caseId:Long, action:String) {
        val intent = Intent(action)
        intent.putExtra(SUPPORT_CASE_ID_KEY, caseId)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    private fun saveNotificationCache(pendingNotificationMessage: NotificationCache) {
        supportCaseRepository.saveNotificationCache(pendingNotificationMessage)
    }

    /**
     * The notification id is the case id cut to Int, or 2001 when there is none. A new push for
     * the same case replaces that case's notification, and all notifications without a case share
     * and replace slot 2001.
     */
    private fun showNotification(message: String, caseId: Long?) {
        val intent = createContentIntent(caseId)
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_logo_only_sonder)
            .setContentTitle(getString(R.string.fcm_message_title))
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(intent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.fcm_message_title),
                NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(caseId?.toInt() ?: 2001, notificationBuilder.build())
    }

    /**
     * A null case id goes to HomeActivity. A case id from 1 to Long.MAX_VALUE opens
     * ChatListActivity with the id as an extra. Zero or a negative id, such as -1, also falls back
     * to HomeActivity.
     */
    private fun createContentIntent(caseId: Long?): PendingIntent {
        val destinationIntent: Intent = when(caseId) {
            null -> {
                Intent(this, HomeActivity::class.java)
            }
            in 1..Long.MAX_VALUE -> {
                val caseIntent = Intent(this, ChatListActivity::class.java)
                caseIntent.putExtra(
                    SUPPORT_CASE_ID_KEY,
                    caseId
                )
                caseIntent
            }
            else -> {
                Intent(this, HomeActivity::class.java)
            }
        }
        // CLEAR_TOP means that if the target activity is already in the task, the activities above
        // it are closed and that instance is reused.
        destinationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_ONE_SHOT lets this PendingIntent be used only once. The request code is the
        // notification's id, so each case's notification keeps its own PendingIntent (extras are
        // not part of the match).
        return PendingIntent.getActivity(this, caseId?.toInt() ?: 2001, destinationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * These are the payload keys expected from the push data and the local broadcast actions.
     * Senders and receivers must use exactly these strings.
     */
    companion object {
        private const val TAG = "FirebaseMsgService"
        const val INTENT_ACTION_KEY = "action"
        const val RESOURCE_KEY = "resource"
        const val MESSAGE_KEY = "message"
        const val ID_KEY = "id"
        const val SUPPORT_RESOURCE = "support_case"
        const val SUPPORT_CASE_ID_KEY = "support_case_id"
        const val ACTION_REFRESH_MESSAGE = "ACTION_REFRESH_MESSAGE"
        const val ACTION_SAFETY_NOTICE = "ACTION_SAFETY_NOTICE"
        const val ACTION_REFRESH_SUPPORT_CASE = "ACTION_REFRESH_SUPPORT_CASE"
    }

}
