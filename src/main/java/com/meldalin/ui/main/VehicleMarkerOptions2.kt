package com.meldalin.ui.main

import com.google.android.gms.maps.model.MarkerOptions

// Leaves the marker options unchanged.
internal object VehicleMarkerOptions2 : (MarkerOptions) -> Unit {
    /**
     * A separate object from VehicleMarkerOptions, so the two never compare equal.
     */
    override fun invoke(markerOptions: MarkerOptions) {
    }
}
