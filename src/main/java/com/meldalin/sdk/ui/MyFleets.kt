/*
 * Holds the color settings for a fleets screen as hex strings, in one data class that Gson fills
 * from JSON keys spelled like each property. Every property has a default, so only the colors
 * being changed need to be supplied.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * uses, so a missing key keeps its default: an absent separatorColor stays #D8D8D8. The joinButton
 * key holds a nested object.
 */
data class MyFleets(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",

    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8",

    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",

    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",

    @SerializedName("noFleetsLabelTextColor")
    var noFleetsLabelTextColor: String = "#000000",

    @SerializedName("fleetCodeLabelTextColor")
    var fleetCodeLabelTextColor: String = "#808186",

    @SerializedName("fleetCodeTextFieldTextColor")
    var fleetCodeTextFieldTextColor: String = "#000000",

    @SerializedName("errorLabelTextColor")
    var errorLabelTextColor: String = "#DB3236",

    @SerializedName("joinButton")
    var joinButton: ButtonColor = ButtonColor(),

    @SerializedName("tabBackgroundColor")
    var tabBackgroundColor: String = "#F9FAFB",

    @SerializedName("yourFleetLabelTextColor")
    var yourFleetLabelTextColor: String = "#000000",

    @SerializedName("fleetNameTextColor")
    var fleetNameTextColor: String = "#000000",

    @SerializedName("fleetDateTextColor")
    var fleetDateTextColor: String = "#000000",

    @SerializedName("clockImageTintColor")
    var clockImageTintColor: String = "#000000",

    @SerializedName("listBackgroundColor")
    var listBackgroundColor: String = "#ECEEEF",

    @SerializedName("listContentBackgroundColor")
    var listContentBackgroundColor: String = "#FFFFFF"
)
