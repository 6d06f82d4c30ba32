/*
 * Replaces the station pins on the map on the main thread. The view model's previous stationList
 * markers are removed and the list is emptied. Then each station gets a marker at its coordinates,
 * drawn from a CustomMapPin view and tagged with the station.
 */
package com.meldalin.ui.main

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.meldalin.sdk.api.response.MarkerData
import com.meldalin.sdk.extensions.addCustomMapWithIcon
import com.meldalin.view.CustomMapPin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addStationIntoMap(
    map: GoogleMap?,
    model: MainViewModel,
    data: MarkerData
) {
    withContext(Dispatchers.Main) {
        map?.let { map ->
            model.stationList.forEach {
                it.remove()
            }
            model.stationList.clear()
            // Null or empty stations leave the map without station pins, because the old ones were
            // already removed.
            if (data.stations != null && data.stations?.isEmpty() == false){
                data.stations?.forEach {
                    val marker = map.addCustomMapWithIcon(
                        point = LatLng(
                            it.coordinates.latitude,
                            it.coordinates.longitude),
                        view = CustomMapPin(model.application, null, session = model.session, station = it)
                    ){

                    }
                    marker?.tag = it
                    // A null marker is skipped rather than stored, and the loop goes on with the
                    // next station.
                    model.stationList.add(marker ?: return@forEach)
                }
            }
        }
    }
}
