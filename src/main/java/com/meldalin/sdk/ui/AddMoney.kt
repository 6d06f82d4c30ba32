/*
 * Holds the add-money screen's colors as hex strings, which Gson fills from JSON keys named by
 * @SerializedName. Every parameter has a default, so Kotlin emits a no-argument constructor, and
 * keys absent from the JSON keep their defaults.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Defaults are a white background, a light grey separator and black text. The pay button's colors
 * come from a nested ButtonColor under "payButton".
 */
data class AddMoney(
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
    @SerializedName("valueLabelTextColor")
    var valueLabelTextColor: String = "#000000",
    @SerializedName("balanceLabelTextColor")
    var balanceLabelTextColor: String = "#000000",
    @SerializedName("totalBalanceLabelTextColor")
    var totalBalanceLabelTextColor: String = "#000000",
    @SerializedName("amountLabelTextColor")
    var amountLabelTextColor: String = "#000000",
    @SerializedName("amountTextFieldTextColor")
    var amountTextFieldTextColor: String = "#000000",
    @SerializedName("payButton")
    var payButton: ButtonColor = ButtonColor(),
    @SerializedName("segmentControlColor")
    var segmentControlColor: String = "#000000"
)
