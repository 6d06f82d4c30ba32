/*
 * Holds color settings as hex strings that Gson fills from JSON by each property's serialized key.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so keys absent
 * from the JSON keep these defaults.
 */
data class Menu (
    @SerializedName("screenBackgroundColor") var screenBackgroundColor : String = "#FFFFFF",
    @SerializedName("separatorColor") var separatorColor : String = "#D8D8D8",
    @SerializedName("logoImageTintColor") var logoImageTintColor : String = "#000000",
    @SerializedName("appVersionLabelTextColor") var appVersionLabelTextColor : String = "#000000",
    @SerializedName("menuOptionViewImageTintColor") var menuOptionViewImageTintColor : String = "#000000",
    @SerializedName("menuOptionViewTextColor") var menuOptionViewTextColor : String = "#000000",
    @SerializedName("logoBackgroundView") var logoBackgroundView : String = "#FFFFFF")
