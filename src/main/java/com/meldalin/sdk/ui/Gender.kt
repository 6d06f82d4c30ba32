/*
 * Holds the colour settings for a gender-selection screen as hex strings that Gson fills from
 * JSON, with each property bound to a key of the same name.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * The properties are vars, so single colours can be changed after parsing; a key missing from the
 * JSON keeps its default.
 */
data class Gender(
    @SerializedName("screenBackgroundColor") var screenBackgroundColor : String = "#FFFFFF",
    @SerializedName("titleLabelTextColor") var titleLabelTextColor : String = "#000000",
    @SerializedName("headerTextColor") var headerTextColor : String = "#000000",
    @SerializedName("backButtonTintColor") var backButtonTintColor : String  = "#000000",
    @SerializedName("maleLabelTextColor") var maleLabelTextColor : String  = "#000000",
    @SerializedName("femaleLabelTextColor") var femaleLabelTextColor : String = "#000000",
    @SerializedName("radioButtonTintColor") var radioButtonTintColor : String = "#000000",
    @SerializedName("nextButtonTintColor") var nextButtonTintColor : String = "#000000"
)
