/*
 * Holds one vehicle's connection, identity and lock data, decoded by Gson from snake_case JSON
 * keys mapped through SerializedName.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only deviceNote and lockCode are declared nullable, but Gson does not enforce Kotlin
 * nullability, so a missing key still leaves null in the other fields.
 */
data class VehicleDetail(

    @SerializedName("imei")
    val imei: String,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("ogb_key")
    val ogbKey: String,
    @SerializedName("port")
    val port: String,
    @SerializedName("qr_code")
    val qrCode: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("vehicle_type")
    val vehicleType: String,
    @SerializedName("device_note")
    val deviceNote: String?,
    @SerializedName("lock_code")
    val lockCode: String?,
    @SerializedName("lock_details")
    val lockDetails: LockDetails
)
