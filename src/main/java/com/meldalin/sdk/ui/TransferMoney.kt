/*
 * Holds the color scheme for a money-transfer screen as hex color strings, which Gson fills from
 * JSON keys matching each property name, plus a nested ButtonColor for the transfer button.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can call;
 * keys missing from the JSON keep these defaults, so an empty object gives a "#FFFFFF" background
 * and "#DB3236" error text.
 */
data class TransferMoney (
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",

    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",

    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",

    @SerializedName("listBackgroundColor")
    var listBackgroundColor: String = "#ECEEEF",

    @SerializedName("listContentBackgroundColor")
    var listContentBackgroundColor: String = "#FFFFFF",

    @SerializedName("sourceCurrencyLabelTextColor")
    var sourceCurrencyLabelTextColor: String = "#000000",

    @SerializedName("destinationCurrencyLabelTextColor")
    var destinationCurrencyLabelTextColor: String = "#000000",

    @SerializedName("amountTextFieldTextColor")
    var amountTextFieldTextColor: String = "#000000",

    @SerializedName("errorLabelTextColor")
    var errorLabelTextColor: String = "#DB3236",

    @SerializedName("valueLabelTextColor")
    var valueLabelTextColor: String = "#000000",

    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8",

    @SerializedName("availableBalanceLabelTextColor")
    var availableBalanceLabelTextColor: String = "#808186",

    @SerializedName("loadingViewColor")
    var loadingViewColor: String = "#000000",

    @SerializedName("transferButton")
    var transferButton: ButtonColor = ButtonColor(),
)
