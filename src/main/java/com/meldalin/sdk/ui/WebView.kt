/*
 * Holds colors as hex strings for the screen elements its fields name, plus a nested ButtonColor
 * for nextButton; Gson's SerializedName maps each field to its JSON key.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson can use it, and
 * keys absent from the JSON keep "#000000".
 */
data class WebView(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#000000",
    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",
    @SerializedName("closeButtonTintColor")
    var closeButtonTintColor: String = "#000000",
    @SerializedName("loadingViewColor")
    var loadingViewColor: String = "#000000",
    @SerializedName("nextButton")
    var nextButton: ButtonColor = ButtonColor(),
    @SerializedName("checkBoxTintColor")
    var checkBoxTintColor: String = "#000000",
    @SerializedName("agreementLabelColor")
    var agreementLabelColor: String = "#000000"
)
