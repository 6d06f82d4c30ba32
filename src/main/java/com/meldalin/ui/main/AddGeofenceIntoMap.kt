/*
 * Redraws the geofence shapes from a MarkerData on a Google map, switching to the main thread
 * first because map shapes are created and removed there. The shapes from the previous call, held
 * in the view model's circleList and polygonList, are removed from the map and both lists are
 * emptied before anything new is drawn. Service areas, parkings and slow-speed zones are then
 * handled in that order with the same logic. Each area becomes a circle or a polygon according to
 * its markerType, is tagged with its source object and made clickable, and is added to the
 * matching list so the next call can remove it.
 */
package com.meldalin.ui.main

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.meldalin.sdk.api.response.MarkerData
import com.meldalin.sdk.extensions.drawCircleOnMap
import com.meldalin.sdk.extensions.drawPolygonOnMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addGeofenceIntoMap(
    map: GoogleMap?,
    model: MainViewModel,
    data: MarkerData
) {
    withContext(Dispatchers.Main) {
        // With a null map nothing runs at all, so the old shapes stay both in the lists and on
        // whatever map drew them.
        map?.let { map ->
            model.circleList.forEach {
                it.remove()
            }
            // Clearing after removal keeps each list matching the shapes now on the map; without
            // it, the list would hold stale shapes and grow on every call.
            model.circleList.clear()
            model.polygonList.forEach {
                it.remove()
            }
            model.polygonList.clear()

            data.serviceAreas.forEach {
                // The match is an exact, case-sensitive string comparison, so a type other than
                // "circle" or "polygon" draws nothing for that area.
                if (it.markerType == "circle") {
                    val circle = map.drawCircleOnMap(
                        point = LatLng(
                            it.circleData.circleLat,
                            it.circleData.circleLng
                        ),
                        radius = it.circleData.circleRadius,
                        color = it.colorHexCode
                    )
                    // The tag holds the area object itself, so a click handler can read the area
                    // back from the shape it receives.
                    circle.tag = it
                    circle.isClickable = true
                    model.circleList.add(circle)

                }
                if (it.markerType == "polygon") {
                    // Vertices keep the order of polygonData, and that order sets the outline:
                    // points A, B, C, D give edges A-B, B-C, C-D and the closing edge D-A.
                    val latLngList = it.polygonData.map {areaMarker->
                        LatLng(
                            areaMarker.lat,
                            areaMarker.lng
                        )
                    }
                    val polygon = map.drawPolygonOnMap(
                        point = latLngList,
                        color = it.colorHexCode
                    )
                    polygon.tag = it
                    polygon.isClickable = true
                    model.polygonList.add(polygon)
                }
            }

            // Parkings follow the same circle-or-polygon rule and go into the same two lists as
            // service areas.
            data.parkings.forEach {
                if (it.markerType == "circle") {
                    val circle = map.drawCircleOnMap(
                        point = LatLng(
                            it.circleData.circleLat,
                            it.circleData.circleLng
                        ),
                        radius = it.circleData.circleRadius,
                        color = it.colorHexCode
                    )
                    circle.tag = it
                    circle.isClickable = true
                    model.circleList.add(circle)
                }
                if (it.markerType == "polygon") {
                    val latLngList = it.polygonData.map { areaMarker->
                        LatLng(
                            areaMarker.lat,
                            areaMarker.lng
                        )
                    }
                    val polygon = map.drawPolygonOnMap(
                        point = latLngList,
                        color = it.colorHexCode
                    )
                    polygon.tag = it
                    polygon.isClickable = true
                    model.polygonList.add(polygon)
                }
            }

            data.slowSpeedZoneAreas.forEach {
                if (it.markerType == "circle"){
                    val circle = map.drawCircleOnMap(
                        point = LatLng(
                            it.circleData.circleLat,
                            it.circleData.circleLng
                        ),
                        radius = it.circleData.circleRadius,
                        color = it.colorHexCode
                    )
                    circle.tag = it
                    circle.isClickable = true
                    model.circleList.add(circle)
                }
                if (it.markerType == "polygon") {
                    val latLngList = it.polygonData.map { areaMarker->
                        LatLng(
                            areaMarker.lat,
                            areaMarker.lng
                        )
                    }
                    val polygon = map.drawPolygonOnMap(
                        point = latLngList,
                        color = it.colorHexCode
                    )
                    polygon.tag = it
                    polygon.isClickable = true
                    model.polygonList.add(polygon)
                }
            }
        }
    }
}
