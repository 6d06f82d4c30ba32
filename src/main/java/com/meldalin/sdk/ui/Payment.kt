/*
 * Holds the colors of a payment details screen as hex strings that Gson reads from JSON, with each
 * SerializedName key equal to its property name. Every parameter has a default, so Kotlin emits a
 * no-argument constructor and keys absent from the JSON keep these values.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * All properties except the nested myCardsButton object are hex color strings, and as vars they
 * can be changed after parsing.
 */
data class Payment(
@SerializedName("screenBackgroundColor")
var screenBackgroundColor: String = "#FFFFFF",
@SerializedName("separatorColor")
var separatorColor: String = "#D8D8D8",
@SerializedName("backButtonTintColor")
var backButtonTintColor: String = "#000000",
@SerializedName("titleLabelTextColor")
var titleLabelTextColor: String = "#000000",
@SerializedName("cardImageTintColor")
var cardImageTintColor: String = "#000000",
@SerializedName("paymentDetailLabelTextColor")
var paymentDetailLabelTextColor: String = "#000000",
@SerializedName("cardTypeLabelTextColor")
var cardTypeLabelTextColor: String = "#808286",
@SerializedName("cardTypeValueLabelTextColor")
var cardTypeValueLabelTextColor: String = "#000000",
@SerializedName("cardNumberLabelTextColor")
var cardNumberLabelTextColor: String = "#808286",
@SerializedName("cardNumberValueLabelTextColor")
var cardNumberValueLabelTextColor: String = "#000000",
@SerializedName("expiryLabelTextColor")
var expiryLabelTextColor: String = "#808286",
@SerializedName("expiryValueLabelTextColor")
var expiryValueLabelTextColor: String = "#000000",
@SerializedName("myCardsButton")
var myCardsButton: ButtonColor = ButtonColor(),
@SerializedName("loadingViewColor")
var loadingViewColor: String = "#000000"
)
