/*
 * Holds the hex color strings for a receipt screen (background, list, amount, currency, label,
 * date and separator) plus a nested ButtonColor for the wallet button. Because every parameter has
 * a default, Kotlin emits a no-argument constructor, so Gson can build the object and leave
 * defaults in place for keys absent from the JSON.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

data class Receipt(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",
    @SerializedName("listBackgroundColor")
    var listBackgroundColor: String = "#ECEEEF",
    @SerializedName("listContentBackgroundColor")
    var listContentBackgroundColor: String = "#FFFFFF",
    @SerializedName("transferAmountLabelTextColor")
    var transferAmountLabelTextColor: String = "#000000",
    @SerializedName("transferCurrencyLabelTextColor")
    var transferCurrencyLabelTextColor: String = "#000000",
    @SerializedName("transferLabelTextColor")
    var transferLabelTextColor: String = "#808186",
    @SerializedName("receiveAmountLabelTextColor")
    var receiveAmountLabelTextColor: String = "#000000",
    @SerializedName("receiveCurrencyLabelTextColor")
    var receiveCurrencyLabelTextColor: String = "#000000",
    @SerializedName("receiveLabelTextColor")
    var receiveLabelTextColor: String = "#808186",
    @SerializedName("dateValueLabelTextColor")
    var dateValueLabelTextColor: String = "#808186",
    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8",
    @SerializedName("goToWalletButton")
    var goToWalletButton: ButtonColor = ButtonColor()
)
