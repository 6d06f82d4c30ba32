/*
 * Maps a ride-history summary from JSON: overall totals plus the list of rides.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

/**
 * Distance and duration arrive as strings, so nothing here parses or converts units.
 */
data class RideHistory(
    @SerializedName("total_rides")
    val totalRides: Int,
    @SerializedName("total_distance")
    val totalDistance: String,
    @SerializedName("total_duration")
    val totalDuration: String,
    @SerializedName("rides")
    val rides: List<Ride>
)
