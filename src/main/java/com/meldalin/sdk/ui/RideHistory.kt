/*
 * Holds the color settings for the ride history screen as one data class, filled in by Gson from
 * JSON whose keys match the property names. Each value is a hex color string with a default, and
 * the show-details button's colors sit in a nested ButtonColor object. Callers can read the
 * fields, or change them through the mutable properties or copy().
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

data class RideHistory(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8",
    @SerializedName("listBackgroundColor")
    var listBackgroundColor: String = "#ECEEEF",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#125ba5",
    @SerializedName("totalRidesViewBackgroundColor")
    var totalRidesViewBackgroundColor: String = "#000000",
    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#125ba5",
    @SerializedName("noRideDataLabelTextColor")
    var noRideDataLabelTextColor: String = "#125ba5",
    @SerializedName("totalNoLabelTextColor")
    var totalNoLabelTextColor: String = "#000000",
    @SerializedName("totalTripsLabelTextColor")
    var totalTripsLabelTextColor: String = "#125ba5",
    @SerializedName("totalDistanceValueLabelTextColor")
    var totalDistanceValueLabelTextColor: String = "#000000",
    @SerializedName("totalDistanceLabelTextColor")
    var totalDistanceLabelTextColor: String = "#125ba5",
    @SerializedName("totalDurationValueLabelTextColor")
    var totalDurationValueLabelTextColor: String = "#000000",
    @SerializedName("totalDurationLabelTextColor")
    var totalDurationLabelTextColor: String = "#808186",
    @SerializedName("totalDurationViewBackgroundColor")
    var totalDurationViewBackgroundColor: String = "#FFFFFF",
    @SerializedName("distanceLabelTextColor")
    var distanceLabelTextColor: String = "#808186",
    @SerializedName("distanceValueLabelTextColor")
    var distanceValueLabelTextColor: String = "#000000",
    @SerializedName("durationLabelTextColor")
    var durationLabelTextColor: String = "#808186",
    @SerializedName("durationValueLabelTextColor")
    var durationValueLabelTextColor: String = "#000000",
    @SerializedName("pickupLabelTextColor")
    var pickupLabelTextColor: String = "#125ba5",
    @SerializedName("pickupValueLabelTextColor")
    var pickupValueLabelTextColor: String = "#000000",
    @SerializedName("dropLabelTextColor")
    var dropLabelTextColor: String = "#125ba5",
    @SerializedName("dropValueLabelTextColor")
    var dropValueLabelTextColor: String = "#000000",
    @SerializedName("dateLabelTextColor")
    var dateLabelTextColor: String = "#125ba5",
    @SerializedName("dateValueLabelTextColor")
    var dateValueLabelTextColor: String = "#000000",
    @SerializedName("totalLabelTextColor")
    var totalLabelTextColor: String = "#125ba5",
    @SerializedName("totalValueLabelTextColor")
    var totalValueLabelTextColor: String = "#000000",
    @SerializedName("showDetailsButton")
    var showDetailsButton: ButtonColor = ButtonColor()
)
