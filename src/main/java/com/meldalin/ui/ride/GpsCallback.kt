package com.meldalin.ui.ride

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.meldalin.App
import com.meldalin.sdk.location.GPSHelper
import com.meldalin.sdk.location.LocationService

class GpsCallback(private val rideFragment: RideFragment) : GPSHelper.GPSCallback {
    /**
     * GPS enable callback
     *
     *
     * Stores the given location and, if GPS is enabled and the fragment is attached,
     * starts tracking the current location
     *
     * @param isEnable is true if GPS is enable else false
     */
    override fun onGpsEnable(isEnable: Boolean, mLocation: Location?) {
        // A given location is stored even when GPS is reported as disabled.
        mLocation?.let { location ->
            App.instance.latLng = LatLng(location.latitude, location.longitude)
        }
        // Checking isAdded avoids starting tracking for a fragment that is no longer attached.
        if (isEnable && rideFragment.isAdded) {
            rideFragment.gpsService?.startTracking(rideFragment)
        }
    }
}
