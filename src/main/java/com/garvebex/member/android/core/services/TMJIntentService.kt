/*
 * Handles safe and unsafe confirmation actions for a journey-tracking arrival prompt. It reads a
 * confirmation id, then inside a coroutine on the app scope it dismisses the arrival notification,
 * checks the id and hands it to confirmationInteractor. SAFE hides the dialog, records analytics,
 * confirms, refreshes member status, stops TrackMyJourney location tracking and resets journey
 * state. UNSAFE stops tracking and resets state only after a successful response with a body, then
 * saves the support case and raises the home screen.
 */
package com.garvebex.member.android.core.services

import android.app.ActivityManager
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import bc.AppDispatchers
import com.garvebex.member.android.ui.home.HomeActivity
import dd.MemberStatusRepository
import dd.SupportCaseRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import qc.ConfirmationInteractor
import qc.LocationTrackingInteractor
import qc.TmjStateInteractor
import wc.TmjArrivalNotification
import ze.TmjAnalytics

class TMJIntentService @Inject constructor() : BaseIntentService("TMJIntentService") {

    @Inject
    lateinit var confirmationInteractor: ConfirmationInteractor

    @Inject
    lateinit var locationTrackingInteractor: LocationTrackingInteractor

    @Inject
    lateinit var tmjStateInteractor: TmjStateInteractor

    @Inject
    lateinit var memberStatusRepository: MemberStatusRepository

    @Inject
    lateinit var supportCaseRepository: SupportCaseRepository

    @Inject
    lateinit var tmjArrivalNotification: TmjArrivalNotification

    @Inject
    lateinit var tmjAnalytics: TmjAnalytics

    /**
     * Brings the home screen up unless the app's process is already in the foreground.
     */
    private fun bringHomeToFrontIfNeeded() {
        // Only the first running process entry is checked; the home activity starts in a new,
        // cleared task unless that entry is this package in the foreground.
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val tasks = manager.runningAppProcesses
        if (tasks[0].processName.equals(packageName, true) &&
            tasks[0].importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        ) {
            // app is running in foreground; do nothing
        } else {
            val homeActivity = Intent(applicationContext, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            applicationContext.startActivity(homeActivity)
        }
    }

    private fun broadcastHideTmjDialog() {
        applicationContext?.let {
            val intent = Intent(ACTION_HIDE_TMJ_DIALOG)
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or a missing extra gives -1, so the guard below returns.
        val id = intent?.getLongExtra(MemberStatusHelper.KEY_CONFIRMATION_ID, -1L) ?: -1L

        AppDispatchers.getScope().launch {

            // Unlike the check-on-me handler, the dismissal happens inside the coroutine but still
            // before the id check, so the notification is cleared even when the id is invalid.
            tmjArrivalNotification.dismiss()

            if (id <= 0) {
                return@launch
            }
            confirmationInteractor.setConfirmationId(id)

            if (intent?.action == ConfirmationAction.SAFE.name) {
                broadcastHideTmjDialog()

                tmjAnalytics.trackSafe()
                // The confirmSafe result isn't inspected, so the refresh, tracking stop and state
                // reset run regardless of how confirmation went.
                confirmationInteractor.confirmSafe()
                memberStatusRepository.refresh()

                locationTrackingInteractor.stopTracking(LocationTrackingInteractor.Source.TrackMyJourney)
                tmjStateInteractor.reset()
            } else if (intent?.action == ConfirmationAction.UNSAFE.name) {
                val response = confirmationInteractor.confirmUnsafe()

                // Tracking is stopped and journey state reset only when the response succeeded and
                // had a body; otherwise both are left as they were.
                if (response?.isSuccessful == true && response.body() != null) {
                    locationTrackingInteractor.stopTracking(LocationTrackingInteractor.Source.TrackMyJourney)
                    tmjStateInteractor.reset()

                    response.body()?.let {
                        supportCaseRepository.saveSupportCase(it)
                        bringHomeToFrontIfNeeded()
                    }
                }
            }
        }
    }

}
