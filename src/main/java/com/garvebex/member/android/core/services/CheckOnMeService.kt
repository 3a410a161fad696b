/*
 * Keeps the device's active check-on-me in step with the server and drives its countdown and
 * foreground notification from that state. Every start command, and any local broadcast matching
 * intentFilter, leads to refreshCheckOnMe, which reads the member status and loads the active
 * check-on-me. Depending on its state, it then does one of four things: starts the foreground
 * notification and a one-second countdown timer, posts a confirmation dialog broadcast, syncs a
 * support case, or stops everything. countDownTimer is the one piece of shared state, and
 * startCountDown never replaces a running timer, so any change of duration must first go through
 * stopTimerAndForeground.
 */
package com.garvebex.member.android.core.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garvebex.member.android.R
import com.garvebex.member.android.binding.AppPreferences
import com.garvebex.member.android.database.entity.MemberStatus
import com.garvebex.member.android.net.model.CheckOnMe
import com.garvebex.member.android.places2.SonderApi
import com.garvebex.member.android.repository.CheckOnMeRepository
import com.garvebex.member.android.repository.SupportCaseRepository
import com.garvebex.member.android.ui.checkonme.CheckOnMeActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Handles the CheckOneMe countdown Timer logic
class CheckOnMeService : Service() {

    companion object {
        /**
         * The same id is used to post the notification and to look it up in
         * isCheckOnMeNotificationGone; LocationTrackingService uses 1001, so the two foreground
         * notifications stay separate.
         */
        private const val COM_NOTIFICATION_ID: Int = 1002

        // For the receiver and the countdown timer, which live outside this class.
        @JvmStatic
        fun stopTimerAndForeground(service: CheckOnMeService) = service.stopTimerAndForeground()

        @JvmStatic
        fun refreshCheckOnMe(service: CheckOnMeService) = service.refreshCheckOnMe()
    }

    /**
     * Set by AndroidInjection.inject in onCreate; reading any injected field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var checkOnMeRepository: CheckOnMeRepository

    @Inject
    lateinit var supportCaseRepository: SupportCaseRepository

    @Inject
    lateinit var apiInterface: SonderApi

    /**
     * Only the notification preference is read, and it gates startForegroundIfNeeded.
     */
    @Inject
    lateinit var prefs: AppPreferences

    // COM timer
    private var countDownTimer: CountDownTimer? = null

    // Broadcast Receiver used to get the COM start/stop events
    private val broadcastReceiver = CheckOnMeReceiver(this)

    // Broadcast Intent Filter used to get the COM start/stop events
    private val intentFilter = IntentFilter().apply {
        // Only broadcasts sent through LocalBroadcastManager with exactly these action strings
        // reach the receiver, so a sender using a different string is silently ignored.
        addAction("CheckOnMeService.ACTION_REFRESH_COM")
        addAction("CheckOnMeService.ACTION_COM_STOP_FOREGROUND")
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        // Injection runs before super.onCreate and before anything touches the repositories or
        // prefs.
        AndroidInjection.inject(this)
        super.onCreate()

        // Registers the receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)

    }

    /**
     * The intent is never read, so the null intent of a sticky restart is handled exactly like any
     * other start.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start (Home's, a check just started) reads the check-on-me again: the service is
        // usually running already when a check starts.
        refreshCheckOnMe()
        //return START_STICKY: Tells the OS to recreate the service after it has enough memory and call onStartCommand() again with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        Log.d("CheckOnMeService", "onDestroy")

        // Cancelling here keeps the timer from ticking on after the service is gone; unregistering
        // mirrors the registration in onCreate.
        stopTimerAndForeground()
        // Unregisters the receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /**
     * Clearing the field is what lets the next startCountDown create a fresh timer with a new
     * duration; the call is harmless when no timer exists, and stopForeground(true) also removes
     * the notification.
     */
    private fun stopTimerAndForeground() {
        countDownTimer?.cancel()
        countDownTimer = null
        stopForeground(true)
    }

    /**
     * Used so that foreground is not started again, and the notification not re-posted, while it
     * is already showing. activeNotifications only exists from API 23, so older devices always
     * report it as gone.
     */
    private fun isCheckOnMeNotificationGone(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val count = notificationManager.activeNotifications.filter { it.id == COM_NOTIFICATION_ID }.count()
            return (count == 0)
        } else {
            return true
        }

    }

    private fun refreshCheckOnMe() {
        // Each call launches its own coroutine on the main thread, so timer and startForeground
        // calls always happen there, but the coroutine is not tied to the service's lifetime.
        CoroutineScope(Dispatchers.Main).launch {
            // Without a member status nothing changes: the timer and foreground state stay as they
            // were. The status is stored: ending a check and answering its confirmation read it.
            val memberStatus = checkOnMeRepository.refreshMemberStatus() ?: return@launch

            // No activeCom id, or no check-on-me found for it, counts as no running check, and
            // everything is stopped.
            val checkOnMe = memberStatus.activeCom?.let { checkOnMeRepository.getCheckOnMe(it) }
            if (checkOnMe == null) {
                stopTimerAndForeground()
                return@launch
            }

            when (checkOnMe.cOMState) {
                // The timer is stopped first because startCountDown keeps any running timer; the
                // new one then runs for remainingExpireTimeMs instead of the countdown time.
                CheckOnMe.COMState.CONFIRMATION -> {
                    stopTimerAndForeground()
                    val confirmationId = fetchComConfirmationId(memberStatus, checkOnMe)
                    // With no confirmation id, the service stays stopped and no dialog or timer is
                    // shown.
                    confirmationId ?: return@launch

                    startForegroundIfNeeded(checkOnMe)
                    showCheckOnMeDialog(confirmationId, checkOnMe)
                    startCountDown(checkOnMe.remainingExpireTimeMs)
                }
                CheckOnMe.COMState.EXPIRE -> {
                    // The timer ends here; a support case is synced only when a confirmation id
                    // can be found.
                    stopTimerAndForeground()
                    val confirmationId = fetchComConfirmationId(memberStatus, checkOnMe)
                    confirmationId?.let { supportCaseRepository.syncSupportCase(it) }
                }
                // Unlike the other branches, nothing is stopped first, so a repeated refresh
                // during a countdown keeps the existing timer running and only re-posts the
                // notification if it is gone.
                CheckOnMe.COMState.COUNT_DOWN -> {
                    startForegroundIfNeeded(checkOnMe)
                    startCountDown(checkOnMe.remainingTimeMs)
                }
                else -> {
                    stopTimerAndForeground()
                }
            }

        }
    }

    /**
     * If the preference is off, the check still runs with its timer, but the service is never put
     * in the foreground.
     */
    private fun startForegroundIfNeeded(checkOnMe: CheckOnMe) {
        if (prefs.isComNotificationEnabled && isCheckOnMeNotificationGone()) {
            // buildCheckOnMeNotification returns a notification only for COUNT_DOWN and
            // CONFIRMATION, which are the only branches that call this.
            startForeground(COM_NOTIFICATION_ID, buildCheckOnMeNotification(checkOnMe))
        }
    }

    /**
     * The lookup runs in two stages. For example, a status confirmation id of 42 is returned as
     * is; a missing one becomes -1, which triggers a repository lookup by checkOnMe.id; a result
     * that is still 0 or below gives null, so an id of 0 counts as absent.
     */
    private suspend fun fetchComConfirmationId(memberStatus: MemberStatus?, checkOnMe: CheckOnMe): Long? {
        // Fetch CheckOnMe Confirmation's Id from MemberStatus
        var confirmationId = memberStatus?.activeCOMConfirmation?.id ?: -1L
        // Check if activeComfirmation exist, if not try fetching it from the repository
        if (confirmationId < 0) {
            confirmationId = checkOnMeRepository.getConfirmation(checkOnMe.id)?.id ?: -1L
        }

        if (confirmationId > 0) {
            return confirmationId
        } else {
            return null
        }
    }

    private fun showCheckOnMeDialog(confirmationId: Long?, checkOnMe: CheckOnMe) {
        // Only receivers registered with LocalBroadcastManager for this action string get the
        // confirmation id and the check-on-me as extras.
        val intent = Intent("MemberStatusHelper.ACTION_SHOW_CHECK_ON_ME_DIALOG").also { intent ->
            intent.putExtra("MemberStatusHelper.KEY_CONFIRMATION_ID", confirmationId)
            intent.putExtra("MemberStatusHelper.KEY_CHECK_ON_ME", checkOnMe)
        }
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * Does nothing while a timer exists, which is why the CONFIRMATION branch stops first; ticks
     * come every 1000 ms.
     */
    private fun startCountDown(startTime: Long) {

        if (countDownTimer == null) {
            countDownTimer = CheckOnMeCountDownTimer(this, startTime, startTime, 1000).start()
        }

    }

    // Builds CheckOnMe notifications based on notification a com state
    private fun buildCheckOnMeNotification(checkOnMe: CheckOnMe): Notification? {
        val notificationIntent = Intent(this, CheckOnMeActivity::class.java)
        // Request code 0 with the same intent means every build shares one PendingIntent that
        // opens CheckOnMeActivity.
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

        // Set the notification channels to high priority
        val NOTIFICATION_CHANNEL_ID: String;
        // Notification channels exist only from API 26; on older devices the builder ignores the
        // empty channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelID = "CheckOnMeNotificationId"
            val channelName = "CheckOnMeService"

            // Creating a channel whose id already exists, as happens on every build, does not
            // reset the importance the user has chosen.
            NOTIFICATION_CHANNEL_ID = createNotificationChannel(channelID, channelName)
        } else {
            NOTIFICATION_CHANNEL_ID = ""
        }

        var alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Sets the notification content depending on the COM State
        when (checkOnMe.cOMState) {
            // The low priority keeps the countdown quiet only before API 26; from then on the
            // channel's HIGH importance decides.
            CheckOnMe.COMState.COUNT_DOWN -> {
                // Sets the notification COM Countdown notification
                val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                        .setContentTitle(getString(R.string.check_on_me_title))
                        .setContentText(String.format(getString(R.string.check_on_me_in_progress)))
                        .setSmallIcon(R.drawable.ic_logo_only_sonder)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .build()
                return notification
            }
            // setSound likewise only takes effect before API 26; on newer devices the channel's
            // sound applies.
            CheckOnMe.COMState.CONFIRMATION -> {
                // Sets the notification COM confirmation notification
                val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                        .setContentTitle(getString(R.string.check_on_me_title))
                        .setContentText(getString(R.string.check_on_me_are_you_ok))
                        .setSmallIcon(R.drawable.ic_logo_only_sonder)
                        .setSound(alarmSound)
                        .setContentIntent(pendingIntent)
                        .build()
                return notification
            }
            else -> {
                return null
            }
        }
    }

    /**
     * High importance lets the confirmation alert intrude, and private visibility hides the
     * content on a secure lock screen; the id is returned for the builder.
     */
    private fun createNotificationChannel(channelId: String, channelName: String): String {

        val chan = NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_HIGH)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        manager.createNotificationChannel(chan)
        return channelId
    }

}
