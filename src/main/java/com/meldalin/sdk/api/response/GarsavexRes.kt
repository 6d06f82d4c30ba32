/*
 * Gson maps a response's status string and its nested Verification object into this Serializable
 * holder.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GarsavexRes(
    @SerializedName("status")val status: String,
    @SerializedName("verification")val verification: Verification
):Serializable
