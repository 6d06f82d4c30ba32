/*
 * Holds the colour settings for a wallet screen in a form Gson can read and write. Each property
 * is bound by @SerializedName to a JSON key spelled exactly like the property, so renaming a
 * property in Kotlin does not change the JSON key. Plain colours are strings such as "#FFFFFF",
 * while each button's settings are a nested ButtonColor object.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses when present. Keys missing from the JSON therefore keep these defaults: white for the
 * background and close button, black for every other string colour, and a fresh ButtonColor() for
 * each button. The strings are not checked here, so any text passes through as a colour. The
 * properties are var, so values can still be changed after parsing.
 */
data class WalletInfo (
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("closeButtonTintColor")
    var closeButtonTintColor: String = "#FFFFFF",
    @SerializedName("walletImageTintColor")
    var walletImageTintColor: String = "#000000",
    @SerializedName("messageLabelTextColor")
    var messageLabelTextColor: String = "#000000",
    @SerializedName("amountLabelTextColor")
    var amountLabelTextColor: String = "#000000",
    @SerializedName("cardImageTintColor")
    var cardImageTintColor: String = "#000000",
    @SerializedName("pencilImageTintColor")
    var pencilImageTintColor: String = "#000000",
    @SerializedName("cardLabelTextColor")
    var cardLabelTextColor: String = "#000000",
    @SerializedName("cardViewBorderColor")
    var cardViewBorderColor: String = "#000000",
    @SerializedName("separatorColor")
    var separatorColor: String = "#000000",
    @SerializedName("bankViewBorderColor")
    var bankViewBorderColor: String = "#000000",
    @SerializedName("bankLabelTextColor")
    var bankLabelTextColor: String = "#000000",
    @SerializedName("bankImageTintColor")
    var bankImageTintColor: String = "#000000",
    @SerializedName("arrowImageTintColor")
    var arrowImageTintColor: String = "#000000",
    @SerializedName("loadingViewColor")
    var loadingViewColor: String = "#000000",
    @SerializedName("walletListImageTintColor")
    var walletListImageTintColor: String = "#000000",
    @SerializedName("cardNameLabelColor")
    var cardNameLabelColor: String = "#000000",
    @SerializedName("tickImageTintColor")
    var tickImageTintColor: String = "#000000",
    @SerializedName("addMoneyButton")
    var addMoneyButton: ButtonColor = ButtonColor(),
    @SerializedName("payPerRideButton")
    var payPerRideButton: ButtonColor = ButtonColor(),
    @SerializedName("addCardButton")
    var addCardButton: ButtonColor = ButtonColor(),
    @SerializedName("idealPaymentButton")
    var idealPaymentButton: ButtonColor = ButtonColor(),
    @SerializedName("selectBankButton")
    var selectBankButton: ButtonColor = ButtonColor(),
    @SerializedName("payDepositButton")
    var payDepositButton: ButtonColor = ButtonColor(),
    @SerializedName("yandexPaymentButton")
    var yandexPaymentButton: ButtonColor = ButtonColor(),
    @SerializedName("bancontactPaymentButton")
    var bancontactPaymentButton: ButtonColor = ButtonColor(),
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000"
    
)
