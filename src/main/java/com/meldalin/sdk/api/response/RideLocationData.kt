/*
 * Gson fills a ride's route from the polyline_route and route_points keys, and either one may be
 * null.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

data class RideLocationData(
    @SerializedName("polyline_route")
    val polylineRoute: String?,
    @SerializedName("route_points")
    val routePoints: List<RideLocation>?
)
