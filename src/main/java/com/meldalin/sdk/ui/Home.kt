/*
 * Holds a screen's color theme as color strings, plus nested Marker, ButtonColor and Banner
 * settings, and is filled from JSON through Gson. Each property's @SerializedName gives the JSON
 * key it reads, so renaming a property in Kotlin leaves its key unchanged. Every constructor
 * parameter has a default, so Kotlin emits a no-arg constructor. Gson uses that constructor, so
 * any key missing from the JSON keeps the default shown here.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Only screenBackgroundColor defaults to white (#FFFFFF); every other color string, including
 * retryContentViewBackgroundColor, defaults to black (#000000). Default expressions run on each
 * construction, so every Home gets its own Marker, ButtonColor and Banner objects. The data class
 * copy() is shallow, so a copy shares those nested objects with the original. Because all
 * properties are var, changing a nested field through the copy also changes the original.
 */
data class Home(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",

    @SerializedName("locationButtonTintColor")
    var locationButtonTintColor: String = "#000000",

    @SerializedName("menuButtonTintColor")
    var menuButtonTintColor: String = "#000000",

    @SerializedName("marker")
    var marker: Marker = Marker(),

    @SerializedName("areaTitleLabelTextColor")
    var areaTitleLabelTextColor: String = "#000000",

    @SerializedName("areaDescriptionLabelTextColor")
    var areaDescriptionLabelTextColor: String = "#000000",

    @SerializedName("areacloseButtonTintColor")
    var areacloseButtonTintColor: String = "#000000",

    @SerializedName("scooterIdLabelTextColor")
    var scooterIdLabelTextColor: String = "#000000",

    @SerializedName("vehicleIconTintColor")
    var vehicleIconTintColor: String = "#000000",

    @SerializedName("batteryImageTintColor")
    var batteryImageTintColor: String = "#000000",

    @SerializedName("batteryLabelTextColor")
    var batteryLabelTextColor: String = "#000000",

    @SerializedName("timerLabelTextColor")
    var timerLabelTextColor: String = "#000000",

    @SerializedName("priceLabelTextColor")
    var priceLabelTextColor: String = "#000000",

    @SerializedName("noteLabelTextColor")
    var noteLabelTextColor: String = "#000000",

    @SerializedName("distanceImageTintColor")
    var distanceImageTintColor: String = "#000000",

    @SerializedName("distanceLabelTextColor")
    var distanceLabelTextColor: String = "#000000",

    @SerializedName("closeButtonTintColor")
    var closeButtonTintColor: String = "#000000",

    @SerializedName("ringImageTintColor")
    var ringImageTintColor: String = "#000000",

    @SerializedName("ringLabelTextColor")
    var ringLabelTextColor: String = "#000000",

    @SerializedName("reserveImageTintColor")
    var reserveImageTintColor: String = "#000000",

    @SerializedName("reserveLabelTextColor")
    var reserveLabelTextColor: String = "#000000",

    @SerializedName("retryLabelTextColor")
    var retryLabelTextColor: String = "#000000",

    @SerializedName("retryContentViewBackgroundColor")
    var retryContentViewBackgroundColor: String = "#000000",

    @SerializedName("linkLabelColor")
    var linkLabelColor: String = "#000000",

    @SerializedName("unlockButton")
    var unlockButton: ButtonColor = ButtonColor(),

    @SerializedName("signInButton")
    var signInButton: ButtonColor = ButtonColor(),

    @SerializedName("signUpButton")
    var signUpButton: ButtonColor = ButtonColor(),

    @SerializedName("retryButton")
    var retryButton: ButtonColor = ButtonColor(),

    @SerializedName("reserveButton")
    var reserveButton: ButtonColor = ButtonColor(),

    @SerializedName("rideButton")
    var rideButton: ButtonColor = ButtonColor(),

    @SerializedName("banner")
    var banner: Banner = Banner()
)
