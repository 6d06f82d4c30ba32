/*
 * A shorter vehicle record than VehicleDetail, decoded by Gson, with lock details, a battery value
 * and an optional note, lock code and QR code.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike VehicleDetail, qrCode is nullable here, and the battery field keeps its snake_case name
 * in Kotlin.
 */
data class VehicleInfo(

    @SerializedName("type")
    val type: String,
    @SerializedName("vehicle_type")
    val vehicleType: String,
    @SerializedName("lock_details")
    val lockDetails: LockDetails,
    @SerializedName("vehicle_battery")
    val vehicle_battery: Int,
    @SerializedName("device_note")
    val deviceNote: String?,
    @SerializedName("lock_code")
    val lockCode: String?,
    @SerializedName("qr_code")
    val qrCode: String?
)
