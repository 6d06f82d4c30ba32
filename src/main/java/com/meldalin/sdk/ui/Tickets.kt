/*
 * Holds the color theme for a tickets screen, with each value a hex color string that Gson fills
 * from JSON keys matching the property names. The pending button's colors are grouped in a nested
 * ButtonColor rather than a single string.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson builds
 * the object with it, which means any key missing from the JSON keeps its default shown here, for
 * example listBackgroundColor stays "#ECEEEF".
 */
data class Tickets(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("separatorColor")
    var separatorColor: String = "#FFFFFF",
    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",
    @SerializedName("plusButtonTintColor")
    var plusButtonTintColor: String = "#000000",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",
    @SerializedName("listBackgroundColor")
    var listBackgroundColor: String = "#ECEEEF",
    @SerializedName("noTicketsLabelTextColor")
    var noTicketsLabelTextColor: String = "#ECEEEF",
    @SerializedName("vehicleIDLabelTextColor")
    var vehicleIDLabelTextColor: String = "#808286",
    @SerializedName("vehicleIDValueLabelTextColor")
    var vehicleIDValueLabelTextColor: String = "#000000",
    @SerializedName("dateLabelTextColor")
    var dateLabelTextColor: String = "#808286",
    @SerializedName("dateValueLabelTextColor")
    var dateValueLabelTextColor: String = "#000000",
    @SerializedName("descriptionLabelTextColor")
    var descriptionLabelTextColor: String = "#000000",
    @SerializedName("bottomViewBackgroundColor")
    var bottomViewBackgroundColor: String = "#000000",
    @SerializedName("pendingButton")
    var pendingButton: ButtonColor = ButtonColor(),
    @SerializedName("viewMoreButtonTextColor")
    var viewMoreButtonTextColor: String = "#FFFFFF"
)
