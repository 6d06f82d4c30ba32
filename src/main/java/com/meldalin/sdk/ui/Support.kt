/*
 * Holds the colour settings for a support screen as hex strings, plus two nested ButtonColor
 * groups, in a form Gson can fill from JSON. Each SerializedName key repeats its property name, so
 * the JSON keys must match these names exactly.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson uses. A JSON object missing a key therefore leaves that property at its default; for
 * example, omitting separatorColor keeps "#D8D8D8". All fields are var, so callers can still
 * change them after parsing.
 */
data class Support(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",
    @SerializedName("headerTextColor")
    var headerTextColor: String = "#000000",
    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",
    @SerializedName("sendButtonTintColor")
    var sendButtonTintColor: String = "#000000",
    @SerializedName("vehicleNoLabelTextColor")
    var vehicleNoLabelTextColor: String = "#808186",
    @SerializedName("vehicleNoTextFieldTextColor")
    var vehicleNoTextFieldTextColor: String = "#000000",
    @SerializedName("errorLabelTextColor")
    var errorLabelTextColor: String = "#DB3236",
    @SerializedName("scanButtonTintColor")
    var scanButtonTintColor: String = "#000000",
    @SerializedName("tagButton")
    var tagButton: ButtonColor = ButtonColor(),
    @SerializedName("messageLabelTextColor")
    var messageLabelTextColor: String = "#808186",
    @SerializedName("messageTextFieldTextColor")
    var messageTextFieldTextColor: String = "#000000",
    @SerializedName("closeButtonTintColor")
    var closeButtonTintColor: String = "#000000",
    @SerializedName("cameraButtonTintColor")
    var cameraButtonTintColor: String = "#000000",
    @SerializedName("uploadImageTextColor")
    var uploadImageTextColor: String = "#000000",
    @SerializedName("textViewBorderColor")
    var textViewBorderColor: String = "#000000",
    @SerializedName("imageViewBorderColor")
    var imageViewBorderColor: String = "#000000",
    @SerializedName("submitButton")
    var submitButton: ButtonColor = ButtonColor()
) {
}
