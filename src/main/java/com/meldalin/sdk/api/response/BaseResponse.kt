/*
 * Wraps an API reply: a status flag, message and numeric code around a payload of generic type T.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: T,

    @SerializedName("message")
    val message: String,

    @SerializedName("code")
    val code: Int
)
