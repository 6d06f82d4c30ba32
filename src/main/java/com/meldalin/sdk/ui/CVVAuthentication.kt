/*
 * Describes the colours of a CVV entry screen as hex strings, which Gson reads from JSON, with the
 * continue button's colours nested as a ButtonColor. Every parameter has a default, so Kotlin
 * generates a no-argument constructor, and any key missing from the JSON keeps its default.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

data class CVVAuthentication(
    @SerializedName("screenBackgroundColor")
    val screenBackgroundColor: String = "#FFFFFF",

    @SerializedName("titleLabelTextColor")
    val titleLabelTextColor: String = "#000000",

    @SerializedName("backButtonTintColor")
    val backButtonTintColor: String = "#000000",

    @SerializedName("errorLabelTextColor")
    val errorLabelTextColor: String = "#DB3236",

    @SerializedName("enterCVVLabelTextColor")
    val enterCVVLabelTextColor: String = "#000000",

    @SerializedName("cardNumberLabelTextColor")
    val cardNumberLabelTextColor: String = "#000000",

    @SerializedName("cvvTextFieldLabelTextColor")
    val cvvTextFieldLabelTextColor: String = "#000000",

    @SerializedName("continueButton")
    val continueButton: ButtonColor = ButtonColor()
)
