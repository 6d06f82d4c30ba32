/*
 * Gson fills this from camelCase keys, describing a verification session by its id, url, host,
 * status, session token and vendorData.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being Serializable lets GarsavexRes, which holds it as a field, be serialized as a whole.
 */
data class Verification(
    @SerializedName("id")val id: String,
    @SerializedName("url")val url: String,
    @SerializedName("vendorData")val vendorData: String,
    @SerializedName("host")val host: String,
    @SerializedName("status")val status: String,
    @SerializedName("sessionToken")val sessionToken: String
):Serializable
