/*
 * One feedback option with id, name and colour; absent keys fall back to a fixed preset option
 * rather than empty values.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedbackOption(
    @SerializedName("id")
    var id: Int = 10,
    @SerializedName("option_name")
    var optionName: String = "Vehicle Issue",
    @SerializedName("option_colour")
    var optionColour: String = "393939"
) : Serializable
