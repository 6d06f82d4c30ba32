/*
 * Holds the colour settings for a ride screen in one Gson-mapped data class. Each property is
 * either a colour string or a nested ButtonColor. Each @SerializedName gives the JSON key that
 * Gson reads into or writes from that property. Nothing here checks or applies the colours.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use. A JSON object that leaves out a key therefore keeps that key's default; for
 * example, an empty object gives separatorColor "#D8D8D8" and hrsLabelTextColor "#808186". Colours
 * are kept as the given strings and are not parsed here. Each button property gets its own new
 * ButtonColor() unless the JSON supplies one.
 */
data class Ride(
    @SerializedName("separatorColor") var separatorColor : String = "#D8D8D8",
    @SerializedName("plusButtonTintColor") var plusButtonTintColor : String = "#000000",
    @SerializedName("supportButtonTintColor") var supportButtonTintColor : String = "#000000",
    @SerializedName("locationButtonTintColor") var locationButtonTintColor : String = "#000000",
    @SerializedName("arrowButtonTintColor") var arrowButtonTintColor : String = "#000000",
    @SerializedName("totalRideLabelTextColor") var totalRideLabelTextColor : String = "#000000",
    @SerializedName("bluetoothLabelTextColor") var bluetoothLabelTextColor : String = "#000000",
    @SerializedName("bluetoothImageColor") var bluetoothImageColor : String = "#000000",
    @SerializedName("hrsLabelTextColor") var hrsLabelTextColor : String = "#808186",
    @SerializedName("hrsValueLabelTextColor") var hrsValueLabelTextColor : String = "#000000",
    @SerializedName("vehicleNoLabelTextColor") var vehicleNoLabelTextColor : String = "#808186",
    @SerializedName("vehicleNoValueLabelTextColor") var vehicleNoValueLabelTextColor : String = "#000000",
    @SerializedName("listBackgroundColor") var listBackgroundColor : String = "#FFFFFF",
    @SerializedName("alertIconTintColor") var alertIconTintColor : String = "#000000",
    @SerializedName("alertTitleLabelTextColor") var alertTitleLabelTextColor : String = "#000000",
    @SerializedName("alertMessageLabelTextColor") var alertMessageLabelTextColor : String = "#000000",
    @SerializedName("loaderBackgroundColor") var loaderBackgroundColor : String = "#FFFFFF",
    @SerializedName("lockMessageLabelTextColor") var lockMessageLabelTextColor : String = "#000000",
    @SerializedName("animationColor") var animationColor : String = "#000000",
    @SerializedName("deviceNoteLabelTextColor") var deviceNoteLabelTextColor : String = "#000000",
    @SerializedName("yesButton") var yesButton : ButtonColor = ButtonColor(),
    @SerializedName("noButton") var noButton : ButtonColor = ButtonColor(),
    @SerializedName("pauseRideButton") var pauseRideButton : ButtonColor = ButtonColor(),
    @SerializedName("endRideButton") var endRideButton : ButtonColor = ButtonColor(),
    @SerializedName("okButton") var okButton : ButtonColor = ButtonColor()

)
