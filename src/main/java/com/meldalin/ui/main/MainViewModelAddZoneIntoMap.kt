/*
 * Redraws the custom zone pins on a GoogleMap from a MarkerData response, running on the main
 * thread. Each call clears customPins and raises zoneLoadGeneration. SVG pins are added at once
 * with the default drawable. Other pin URLs go through Glide into AddZoneIntoMapTarget, which adds
 * its marker only while its generation still matches.
 */
package com.meldalin.ui.main

import com.bumptech.glide.RequestManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.meldalin.R
import com.meldalin.sdk.api.response.MarkerData
import com.meldalin.sdk.extensions.addMarkerWithIconOnMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.addZoneIntoMap(map: GoogleMap?, markerData: MarkerData, requestManager: RequestManager) {
    withContext(Dispatchers.Main) {
        map?.let { googleMap ->
            this@addZoneIntoMap.customPins.forEach { it.remove() }
            this@addZoneIntoMap.customPins.clear()
            // For example, a second call raises the counter from 1 to 2, so targets from the first
            // call, which hold 1, drop their bitmaps.
            val generation = ++this@addZoneIntoMap.zoneLoadGeneration
            // A null or empty pin list still leaves the map cleared and the generation raised.
            if (markerData.customPins != null && markerData.customPins!!.isNotEmpty()) {
                markerData.customPins?.let { pins ->
                    for (pin in pins) {
                        val latLng = LatLng(pin.coordinates.latitude, pin.coordinates.longitude)
                        if (pin.pin.contains(".svg")) {
                            val marker = googleMap.addMarkerWithIconOnMap(latLng, R.drawable.default_pin) { }
                            marker?.tag = pin
                            marker?.let { this@addZoneIntoMap.customPins.add(it) }
                        } else {
                            requestManager.asBitmap().load(pin.pin).placeholder(R.drawable.default_pin).error(R.drawable.default_pin).into(AddZoneIntoMapTarget(googleMap, latLng, pin, this@addZoneIntoMap, generation))
                        }
                    }
                }
            }
        }
    }
}
