/*
 * Redraws the vehicle markers on a GoogleMap from a MarkerData response, running on the main
 * thread. Each call removes the markers in markerList and draws the proximity circle. It then adds
 * one marker per vehicle. Glide loads a remote bitmap icon into a VehicleMapTarget. Any other
 * vehicle gets a CustomMapPin view, added at once, stored in markerList and tagged with its
 * Vehicle. A null map makes the call do nothing.
 */
package com.meldalin.ui.main

import android.app.Application
import android.content.Context
import com.bumptech.glide.RequestManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.meldalin.R
import com.meldalin.sdk.api.response.MarkerData
import com.meldalin.sdk.api.response.Vehicle
import com.meldalin.sdk.extensions.addCustomMapWithIcon
import com.meldalin.view.CustomMapPin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.addVehicleIntoMap(map: GoogleMap?, markerData: MarkerData, requestManager: RequestManager) {
    // GoogleMap and marker calls must run on the main thread, so the whole body switches there.
    withContext(Dispatchers.Main) {
        map?.let { googleMap ->
            this@addVehicleIntoMap.markerList.forEach {
                // Removing the previous markers first keeps repeated calls from stacking
                // duplicates on the map.
                it.remove()
            }
            this@addVehicleIntoMap.markerList.clear()
            // A missing config or radius gives 0, so the circle is still drawn with zero radius.
            val mapProximityRadius = this@addVehicleIntoMap.session.config?.proximityRadius ?: 0
            this@addVehicleIntoMap.addCircleToMap(googleMap, mapProximityRadius.toDouble())

            for (vehicle: Vehicle in markerData.vehicles) {
                val latLng = LatLng(vehicle.latitude, vehicle.longitude)
                val markerIcon = vehicle.markerIcon

                // Remote bitmap icons go through Glide; empty or SVG icons use the custom pin view
                val addMarkerResult = markerIcon?.let { iconUrl ->
                    if (iconUrl != "" && !iconUrl.contains(".svg")) {
                        // into() returns the target, so this branch never triggers the fallback
                        // below; a failed load adds the error pin instead.
                        requestManager.asBitmap().load(iconUrl).placeholder(R.drawable.default_pin).error(R.drawable.default_pin).into(VehicleMapTarget(googleMap, latLng, vehicle, this@addVehicleIntoMap))
                    } else {
                        // The Application context is used, which does not hold on to an Activity.
                        val marker = googleMap.addCustomMapWithIcon(CustomMapPin(this@addVehicleIntoMap.getApplication<Application>() as Context, vehicle, this@addVehicleIntoMap.session, null), latLng) { }
                        marker?.tag = vehicle
                        marker?.let { this@addVehicleIntoMap.markerList.add(it) }
                    }
                }
                // A null markerIcon makes the let above yield null, so the vehicle falls back to
                // the custom pin view here.
                if (addMarkerResult == null) {
                    val marker = googleMap.addCustomMapWithIcon(CustomMapPin(this@addVehicleIntoMap.getApplication<Application>() as Context, vehicle, this@addVehicleIntoMap.session, null), latLng) { }
                    marker?.tag = vehicle
                    marker?.let { this@addVehicleIntoMap.markerList.add(it) }
                }
            }
        }
    }
}
