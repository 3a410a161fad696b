/*
 * Handles a check-on-me confirmation action delivered as an intent. It reads a confirmation id and
 * a CheckOnMe from the extras, clears the confirmation notification and dialog, then does the
 * repository work in a coroutine on the shared app scope. The intent action picks the path. SAFE
 * confirms and refreshes check-on-me data. UNSAFE confirms, saves the returned support case and
 * raises the home screen. SNOOZE posts a snooze tagged with the current location, then broadcasts
 * refresh signals. The id is handed to confirmationInteractor before any confirm call.
 */
package com.garvebex.member.android.core.services

import android.app.ActivityManager
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import bc.AppDispatchers
import cc.toLatLng
import com.garvebex.member.android.net.model.CheckOnMe
import com.garvebex.member.android.net.model.CheckOnMeSnooze
import com.garvebex.member.android.ui.home.HomeActivity
import dd.CheckOnMeRepository
import dd.MemberStatusRepository
import dd.SupportCaseRepository
import ed.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import qc.ConfirmationInteractor
import wc.ComConfirmationNotification

class COMIntentService @Inject constructor() : BaseIntentService("COMIntentService") {

    @Inject
    lateinit var memberStatusRepository: MemberStatusRepository

    @Inject
    lateinit var supportCaseRepository: SupportCaseRepository

    @Inject
    lateinit var checkOnMeRepository: CheckOnMeRepository

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var confirmationInteractor: ConfirmationInteractor

    @Inject
    lateinit var comConfirmationNotification: ComConfirmationNotification

    companion object

    /**
     * Brings the home screen up unless the app's process is already in the foreground.
     */
    private fun bringHomeToFrontIfNeeded() {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val tasks = manager.runningAppProcesses
        // Only the first entry of runningAppProcesses is examined; the home screen is launched
        // unless that entry is this package and is in the foreground.
        if (tasks[0].processName.equals(packageName, true) &&
            tasks[0].importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        ) {
            // app is running in foreground; do nothing
        } else {
            val homeActivity = Intent(applicationContext, HomeActivity::class.java).apply {
                // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK
                // replaces whatever task the app already had.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            applicationContext.startActivity(homeActivity)
        }
    }

    private fun broadcastHideCheckOnMeDialog() {
        applicationContext?.let {
            val intent = Intent(ACTION_HIDE_CHECK_ON_ME_DIALOG)
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    private fun broadcastRefreshCom() {
        applicationContext?.let {
            val intent = Intent("CheckOnMeService.ACTION_REFRESH_COM")
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * Fetches the current location, converts it to latitude and longitude, and sends those with
     * the duration (600 unless a caller passes another) as the snooze body for this check-on-me
     * id; the repository's returned CheckOnMe is the result.
     */
    private suspend fun snoozeCOM(duration: Long = 600L, checkOnMe: CheckOnMe): CheckOnMe {
        val location = locationRepository.getCurrentLocation()
        val latLng = location.toLatLng()

        val body = CheckOnMeSnooze(latLng.latitude, latLng.longitude, duration)
        return checkOnMeRepository.snooze(checkOnMe.id, body)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or a missing extra both yield -1, which the guard inside the coroutine
        // rejects.
        val id = intent?.getLongExtra(MemberStatusHelper.KEY_CONFIRMATION_ID, -1L) ?: -1L
        val checkOnMe = intent?.getParcelableExtra<CheckOnMe>(MemberStatusHelper.KEY_CHECK_ON_ME)

        // These run synchronously before any validation, so even an intent without a usable id or
        // CheckOnMe still dismisses the notification and hides the dialog.
        comConfirmationNotification.dismiss()
        broadcastHideCheckOnMeDialog()

        AppDispatchers.getScope().launch {

            // The early return exits only the coroutine, so an invalid id (0 or below) or a
            // missing CheckOnMe skips every action path.
            if (id <= 0 || checkOnMe == null) {
                return@launch
            }

            confirmationInteractor.setConfirmationId(id)

            if (intent!!.action == ConfirmationAction.SAFE.name) {
                val response = confirmationInteractor.confirmSafe()

                if (response?.isSuccessful == true) {
                    // The hide broadcast is sent a second time here, only after the safe
                    // confirmation succeeds, and is followed by a check-on-me refresh.
                    broadcastHideCheckOnMeDialog()
                    checkOnMeRepository.refresh()
                }

            } else if (intent.action == ConfirmationAction.UNSAFE.name) {
                val response = confirmationInteractor.confirmUnsafe()

                // The support case is saved and the home screen raised only when the response both
                // succeeded and carried a body.
                if (response?.isSuccessful == true && response.body() != null) {
                    response.body()?.let {
                        supportCaseRepository.saveSupportCase(it)
                        bringHomeToFrontIfNeeded()
                    }
                }
            } else if (intent.action == ConfirmationAction.SNOOZE.name) {
                snoozeCOM(checkOnMe = checkOnMe)

                // Two separate local broadcasts follow the snooze call, each with its own action
                // string, so listeners for either one learn of the change.
                broadcastRefreshCom()

                applicationContext?.let {
                    val snozeIntent = Intent("COMIntentService.ACTION_COM_SNOOZE_REFRESH")
                    LocalBroadcastManager.getInstance(it).sendBroadcast(snozeIntent)
                }
            }
        }


    }

}
