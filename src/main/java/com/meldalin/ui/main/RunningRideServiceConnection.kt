/*
 * Connects to the location service only to stop its tracking, and does nothing on disconnection.
 */
package com.meldalin.ui.main

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.meldalin.sdk.location.LocationService

class RunningRideServiceConnection : ServiceConnection {

    override fun onServiceDisconnected(name: ComponentName?) = Unit

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A null binder gives a null service, so stopTracking is skipped. A binder of another type
        // throws ClassCastException.
        val locationService = (service as LocationService.LocationServiceBinder?)?.getService()
        locationService?.stopTracking()
    }
}
