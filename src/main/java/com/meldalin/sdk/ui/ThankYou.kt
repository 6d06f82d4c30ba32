/*
 * Holds a set of color values, defaulting to six-digit hex strings, plus nested RatingView and
 * ButtonColor settings, in a form Gson can fill from JSON. Every field has a default, so a payload
 * only needs the values it overrides.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

data class ThankYou(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",
    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",
    @SerializedName("rideDetailLabelTextColor")
    var rideDetailLabelTextColor: String = "#000000",
    @SerializedName("vehicleNoLabelTextColor")
    var vehicleNoLabelTextColor: String = "#808186",
    @SerializedName("vehicleNoValueLabelTextColor")
    var vehicleNoValueLabelTextColor: String = "#000000",
    @SerializedName("distanceLabelTextColor")
    var distanceLabelTextColor: String = "#808186",
    @SerializedName("distanceValueLabelTextColor")
    var distanceValueLabelTextColor: String = "#000000",
    @SerializedName("pauseDurationLabelTextColor")
    var pauseDurationLabelTextColor: String = "#808186",
    @SerializedName("pauseDurationValueLabelTextColor")
    var pauseDurationValueLabelTextColor: String = "#000000",
    @SerializedName("totalDurationLabelTextColor")
    var totalDurationLabelTextColor: String = "#808186",
    @SerializedName("totalDurationValueLabelTextColor")
    var totalDurationValueLabelTextColor: String = "#000000",
    @SerializedName("rideCostLabelTextColor")
    var rideCostLabelTextColor: String = "#808186",
    @SerializedName("rideCostValueLabelTextColor")
    var rideCostValueLabelTextColor: String = "#000000",
    @SerializedName("promoLabelTextColor")
    var promoLabelTextColor: String = "#808186",
    @SerializedName("promoValueLabelTextColor")
    var promoValueLabelTextColor: String = "#000000",
    @SerializedName("taxLabelTextColor")
    var taxLabelTextColor: String = "#808186",
    @SerializedName("taxValueLabelTextColor")
    var taxValueLabelTextColor: String = "#000000",
    @SerializedName("totalLabelTextColor")
    var totalLabelTextColor: String = "#000000",
    @SerializedName("pageControlCurrentPageColor")
    var pageControlCurrentPageColor: String = "#000000",
    @SerializedName("totalValueLabelTextColor")
    var totalValueLabelTextColor: String = "#000000",
    @SerializedName("totalPayLabelTextColor")
    var totalPayLabelTextColor: String = "#808186",
    @SerializedName("totalPayValueLabelTextColor")
    var totalPayValueLabelTextColor: String = "#000000",
    @SerializedName("experienceLabelTextColor")
    var experienceLabelTextColor: String = "#000000",
    @SerializedName("markerIconTintColor")
    var markerIconTintColor: String = "#000000",
    @SerializedName("ratingView")
    var ratingView: RatingView = RatingView(),
    @SerializedName("submitButton")
    var submitButton: ButtonColor = ButtonColor()
)
