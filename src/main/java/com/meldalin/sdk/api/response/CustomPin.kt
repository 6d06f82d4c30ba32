/*
 * Pairs a pin's name and description with Coordinates; without defaults, Gson can leave absent
 * keys null despite the non-null types.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomPin(
    @SerializedName("pin")
    val pin: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("coordinates")
    val coordinates: Coordinates
) : Serializable
