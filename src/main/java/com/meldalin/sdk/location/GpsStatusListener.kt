package com.meldalin.sdk.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LiveData

/**
 * Emits whether the GPS provider is enabled. The state is checked each time an observer becomes
 * active, and provider changes are followed only while observers are active.
 */
class GpsStatusListener(private val context: Context) : LiveData<Boolean>() {

    private val gpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                checkGpsStatus()
            }
        }
    }

    override fun onActive() {
        super.onActive()
        checkGpsStatus()
        context.registerReceiver(
            gpsSwitchStateReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(gpsSwitchStateReceiver)
    }

    private fun checkGpsStatus() {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        postValue(locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true)
    }
}
