/*
 * Keeps a foreground service alive while location is tracked. onCreate posts the ongoing
 * notification that opens TMJActivity, fetches the active journey on an IO coroutine, and
 * registers a LocationUpdateHandler with the location repository. onDestroy stops those updates.
 * The companion gives Java helpers read and write access to lastLocation.
 */
package com.garvebex.member.android.core.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.android.gms.maps.model.LatLng
import com.garvebex.member.android.R
import com.garvebex.member.android.places2.SonderApi
import com.garvebex.member.android.repository.location.LocationRepository
import com.garvebex.member.android.ui.tmj.TMJActivity
import android.ui.debug.DebugHelper
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationTrackingService : Service() {

    /**
     * Injected in onCreate; requesting and stopping location updates both depend on it.
     */
    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var locationApi: SonderApi

    @Inject
    lateinit var apiInterface: SonderApi

    @Inject
    lateinit var debugLogViewSender: DebugHelper

    //--- Location Data ------/
    private var lastLocation: LatLng? = null
    //-------------------------/

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        // Injection comes first because locationRepository is used later in onCreate.
        AndroidInjection.inject(this)

        super.onCreate()

        // Build notification for starting a foreground service
        val notificationIntent = Intent(this, TMJActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0)

        val NOTIFICATION_CHANNEL_ID: String;
        // Channels exist only from API 26; below that, the empty id is ignored by the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelID = "LocationTrackingServiceId"
            val channelName = "Location Tracking Service"

            NOTIFICATION_CHANNEL_ID = createNotificationChannel(channelID, channelName)
        } else {
            NOTIFICATION_CHANNEL_ID = ""
        }

        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getText(R.string.location_serivce_notification_title))
                .setContentText(getText(R.string.location_serivce_notification_message))
                .setSmallIcon(R.drawable.ic_logo_only_sonder)
                .setContentIntent(pendingIntent)
                .setTicker(getText(R.string.location_serivce_ticker_text))
                .build()
        // notificationId is declared further down, but property initialisers run when the object
        // is constructed, so it already holds 1001 here.
        startForeground(notificationId, notification)

        // Fetch active journey details
        CoroutineScope(Dispatchers.IO).launch {
            ActiveJourneyDestinationCoroutine(this@LocationTrackingService).invokeSuspend()
        }

        // Start tracking location updates
        locationRepository.requestLocationUpdates(LocationUpdateHandler(this))
    }

    /**
     * All setup happens in onCreate, so repeated start commands never register location updates
     * twice.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //return START_STICKY: Tells the OS to recreate the service after it has enough memory and call onStartCommand() again with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stop Tracking location update
        locationRepository.stopLocationUpdates()

        stopForeground(true)
    }
    //create a notification channel to be displayed
    private fun createNotificationChannel(channelId: String, channelName: String): String {

        // Unlike CheckOnMeService's channel, this one is created with IMPORTANCE_NONE.
        val chan = NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_NONE)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        manager.createNotificationChannel(chan)
        return channelId
    }


    /**
     * Kept different from CheckOnMeService's 1002 so the two foreground notifications don't
     * replace each other.
     */
    private val notificationId = 1001

    /** For the location helpers (Java): lastLocation holds the active journey's destination. */
    companion object {
        @JvmStatic
        fun getLastLocation(service: LocationTrackingService): LatLng? = service.lastLocation

        @JvmStatic
        fun setLastLocation(service: LocationTrackingService, destination: LatLng?) {
            service.lastLocation = destination
        }
    }
}
