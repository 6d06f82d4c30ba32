/*
 * A Glide target that turns a loaded vehicle icon into a map marker at latLng, tags it with the
 * vehicle and records it in the view model's markerList. Failed loads reuse the same path with the
 * error drawable. Clearing the request does nothing, so a marker that was already added stays on
 * the map.
 */
package com.meldalin.ui.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.meldalin.sdk.api.response.Vehicle
import com.meldalin.sdk.extensions.addMarkerWithIconOnMap

class VehicleMapTarget(
    private val map: GoogleMap,
    private val latLng: LatLng,
    private val vehicle: Vehicle,
    private val model: MainViewModel
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val marker = map.addMarkerWithIconOnMap(
            point = latLng,
            iconId = resource,
            onMarkerOption = VehicleMarkerOptions
        )
        marker?.tag = vehicle
        model.markerList.add(marker ?: return)
    }

    /**
     * An icon that can't be loaded gives the request's error pin, so the vehicle still shows.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Without an error drawable the call returns early, and this vehicle gets no marker.
        onResourceReady(errorDrawable?.toBitmap() ?: return, null)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
