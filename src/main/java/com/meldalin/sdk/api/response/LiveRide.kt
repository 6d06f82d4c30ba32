/*
 * Wraps the live_rides array, which is nullable and defaults to empty.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

data class LiveRide(
    @SerializedName("live_rides")
    val liveRides: List<LiveRideX>? = emptyList()
)
