/*
 * Bound service that tracks location in the foreground. onCreate builds the notification once and
 * creates its channel on API 26 and up. A client binds, gets the instance through
 * LocationServiceBinder, and calls startTracking with a listener. The service then enters the
 * foreground and forwards each value from a new ContinuousLocationProvider to that listener.
 * stopTracking and onDestroy remove the observer and leave the foreground.
 */
package com.meldalin.sdk.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import com.meldalin.sdk.R

/**
 * Here Service that start location tracking in an isolated manner.
 *
 * Location updates will sent to caller through a listener.
 *
 */
class LocationService : Service() {

    companion object {
        /**
         * Passed to startForeground, which rejects an id of 0.
         */
        const val NOTIFICATION_ID = 12345678
    }

    /**
     * Set true by startTracking and reset only on teardown after tracking started.
     */
    var isRunning = false
    private val binder = LocationServiceBinder()
    private var notification: Notification? = null
    /**
     * Assigned in startTracking before continuousLocationProvider, so the non-null check in
     * onDestroy keeps it from being read uninitialized.
     */
    private lateinit var observer: Observer<Location>
    private var continuousLocationProvider: ContinuousLocationProvider? = null

    override fun onCreate() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.notifaction_icon)
            .setContentTitle(getString(R.string.your_ride_is_running))
            .setAutoCancel(true)

        // From API 26 a notification must belong to an existing channel, so channelId is
        // registered before startForeground can use it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "Channel human readable title"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                channelId,
                channelName,
                importance
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        notification = notificationBuilder.build()
    }

    override fun onStartCommand(
        intent: Intent,
        flags: Int,
        startId: Int
    ): Int {
        // Starting the service does nothing else; tracking starts only through startTracking on
        // the bound instance.
        return Service.START_NOT_STICKY
    }


    override fun onBind(intent: Intent): IBinder? = binder


    override fun onDestroy() {
        super.onDestroy()
        // If tracking never started, there is no observer to remove and no foreground state to
        // leave.
        if (continuousLocationProvider != null) {
            continuousLocationProvider?.removeObserver(observer)
            stopForeground(true)
            isRunning = false
        }
    }

    /*
    * Here listener passed by the caller in order to receive location updates.
    */
    fun startTracking(onLocationListener: OnLocationListener) {
        this.startForeground(NOTIFICATION_ID, notification)
        observer = Observer { location -> onLocationListener.onLocation(location) }
        continuousLocationProvider = ContinuousLocationProvider(this)
        // observeForever has no lifecycle owner, so updates keep flowing until removeObserver in
        // onDestroy.
        continuousLocationProvider?.observeForever(observer)
        isRunning = true
    }

    /**
     * Runs the same teardown as onDestroy, including super.onDestroy, but does not stop or unbind
     * the service.
     */
    fun stopTracking() = onDestroy()

    /**
     * Lets a bound client in the same process call the service's methods directly.
     */
    inner class LocationServiceBinder : Binder() {
        fun getService(): LocationService = this@LocationService
    }


    interface OnLocationListener {
        fun onLocation(location: Location)
    }
}
