/*
 * Takes GPS state from GPSHelper and saves any reported location in App.latLng. It centres the
 * fragment on the current location only the first time GPS is reported as enabled.
 */
package com.meldalin.ui.main

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.meldalin.App
import com.meldalin.sdk.location.GPSHelper

class PairLocationCallback internal constructor(private val fragment: MainFragment) :
    GPSHelper.GPSCallback {
    override fun onGpsEnable(isEnable: Boolean, location: Location?) {
        if (location != null) App.instance.latLng = LatLng(location.latitude, location.longitude)
        if (isEnable && fragment.isFirstTime) {
            // The flag is cleared first, so later enabled callbacks skip setCurrentLocation.
            fragment.isFirstTime = false
            fragment.setCurrentLocation()
        }
    }

}
