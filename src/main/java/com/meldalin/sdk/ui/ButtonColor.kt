/*
 * Holds one button's colours as hex strings, which Gson reads from JSON under the serialized names
 * below.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so a parsed instance can be recoloured in place after loading.
 */
data class ButtonColor(
    @SerializedName("backgroundColor")
    var backgroundColor: String = "#000000",

    @SerializedName("textColor")
    var textColor: String = "#FFFFFF",

    @SerializedName("firstGradientColor")
    var firstGradientColor: String = "#000000",

    @SerializedName("secondGradientColor")
    var secondGradientColor: String = "#000000",

    @SerializedName("borderColor")
    var borderColor: String = "#000000"
)
