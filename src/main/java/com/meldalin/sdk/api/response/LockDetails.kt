/*
 * Carries the network and key values for one lock, as Gson maps them from JSON.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every field, including port, is declared as a non-null String.
 */
data class LockDetails(
    @SerializedName("ip")
    val ip: String,
    @SerializedName("port")
    val port: String,
    @SerializedName("ogb_key")
    val ogbKey: String,
    @SerializedName("mac_address")
    val macAddress: String,
    @SerializedName("ekey")
    val ekey: String,
    @SerializedName("pass_key")
    val passKey: String,
    @SerializedName("factory_qr")
    val factoryQr: String
)
