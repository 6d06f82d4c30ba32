/*
 * Holds the colour settings for a wallet screen as one data class that Gson fills from JSON,
 * matching each property to the key named in its SerializedName annotation. Most properties are
 * colour strings in "#RRGGBB" form, such as "#808186" for the secondary balance, deposit and date
 * labels and "#ECEEEF" for the list and image-view backgrounds. The topupButton, depositButton,
 * addWalletButton and transferButton properties each hold a ButtonColor value instead of a string.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson can build the object through it, and any key missing from the JSON keeps the default shown
 * here. No colour string is parsed or checked in this class, so a malformed value is stored
 * unchanged and fails only where it is later read. Because the properties are var, callers can
 * change colours after parsing, and copy() builds a variant that differs in named fields.
 */
data class Wallet(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",
    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",
    @SerializedName("totalBalanceValueLabelTextColor")
    var totalBalanceValueLabelTextColor: String = "#000000",
    @SerializedName("totalBalanceLabelTextColor")
    var totalBalanceLabelTextColor: String = "#808186",
    @SerializedName("totalDepositValueLabelTextColor")
    var totalDepositValueLabelTextColor: String = "#000000",
    @SerializedName("totalDepositLabelTextColor")
    var totalDepositLabelTextColor: String = "#808186",
    @SerializedName("depositViewBackgroundColor")
    var depositViewBackgroundColor: String = "#000000",
    @SerializedName("depositLabelTextColor")
    var depositLabelTextColor: String = "#FFFFFF",
    @SerializedName("noWalletLabelTextColor")
    var noWalletLabelTextColor: String = "#FFFFFF",
    @SerializedName("balanceViewBackgroundColor")
    var balanceViewBackgroundColor: String = "#FFFFFF",
    @SerializedName("topupButton")
    var topupButton: ButtonColor = ButtonColor(),
    @SerializedName("depositButton")
    var depositButton: ButtonColor = ButtonColor(),
    @SerializedName("addWalletButton")
    var addWalletButton: ButtonColor = ButtonColor(),
    @SerializedName("listBackgroundColor")
    var listBackgroundColor: String = "#ECEEEF",
    @SerializedName("walletBackgroundColor")
    var walletBackgroundColor: String = "#FFFFFF",
    @SerializedName("yourWalletLabelTextColor")
    var yourWalletLabelTextColor: String = "#000000",
    @SerializedName("paymentMethodLabelTextColor")
    var paymentMethodLabelTextColor: String = "#000000",
    @SerializedName("balanceLabelTextColor")
    var balanceLabelTextColor: String = "#000000",
    @SerializedName("cardListImageTintColor")
    var cardListImageTintColor: String = "#000000",
    @SerializedName("cardNameLabelColor")
    var cardNameLabelColor: String = "#000000",
    @SerializedName("tickImageTintColor")
    var tickImageTintColor: String = "#000000",
    @SerializedName("transferButton")
    var transferButton: ButtonColor = ButtonColor(),
    @SerializedName("transactionBackgroundColor")
    var transactionBackgroundColor: String = "#FFFFFF",
    @SerializedName("yourTransactionLabelTextColor")
    var yourTransactionLabelTextColor: String = "#000000",
    @SerializedName("showAllButtonTextColor")
    var showAllButtonTextColor: String = "#000000",
    @SerializedName("transactionTypeLabelTextColor")
    var transactionTypeLabelTextColor: String = "#000000",
    @SerializedName("amountLabelTextColor")
    var amountLabelTextColor: String = "#000000",
    @SerializedName("dateLabelTextColor")
    var dateLabelTextColor: String = "#808186",
    @SerializedName("imageViewBackgroundColor")
    var imageViewBackgroundColor: String = "#ECEEEF",
    @SerializedName("imageViewTintColor")
    var imageViewTintColor: String = "#000000"
)
