/*
 * Describes one entry of the live_rides list, pairing its session key, token, start point and
 * pause state with its vehicle details.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

/**
 * Start coordinates arrive as strings, and isGaiyoRide is an Int while isRidePaused is a Boolean.
 */
data class LiveRideX(
    @SerializedName("id")
    val id: Int,
    @SerializedName("session_key")
    val sessionKey: String,
    @SerializedName("start_latitude")
    val startLatitude: String,
    @SerializedName("start_longitude")
    val startLongitude: String,
    @SerializedName("start_timestamp")
    val startTimestamp: Long,
    @SerializedName("token")
    val token: String,
    @SerializedName("is_ride_paused")
    val isRidePaused: Boolean,
    @SerializedName("is_gaiyo_ride")
    val isGaiyoRide: Int,
    @SerializedName("vehicle_details")
    val vehicleDetails: VehicleDetail
)
