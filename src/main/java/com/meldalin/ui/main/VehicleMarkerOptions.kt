package com.meldalin.ui.main

import com.google.android.gms.maps.model.MarkerOptions

// Leaves the marker options unchanged.
internal object VehicleMarkerOptions : (MarkerOptions) -> Unit {
    /**
     * Passed as block by VehicleMapTarget, so vehicle markers keep default options.
     */
    override fun invoke(markerOptions: MarkerOptions) {
    }
}
