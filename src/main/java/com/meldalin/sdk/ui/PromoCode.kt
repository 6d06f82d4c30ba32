/*
 * Holds the look of a promo code screen as hex color strings, read from JSON by Gson. Each
 * property maps to the JSON key of the same name, and the apply and purchase buttons each nest a
 * ButtonColor value.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor. Gson builds the
 * object through it, so keys missing from the JSON keep the defaults shown. For example, a payload
 * with only listBackgroundColor still leaves screenBackgroundColor at "#FFFFFF".
 */
data class PromoCode (

    @SerializedName("screenBackgroundColor") var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("titleLabelTextColor") var titleLabelTextColor: String = "#000000",
    @SerializedName("skipButtonTextColor") var skipButtonTextColor: String = "#808186",
    @SerializedName("headerTextColor") var headerTextColor: String = "#000000",
    @SerializedName("backButtonTintColor") var backButtonTintColor: String = "#000000",

    @SerializedName("noOffersLabelTextColor") var noOffersLabelTextColor: String = "#000000",
    @SerializedName("applyPromoButton") var applyPromoButton: ButtonColor = ButtonColor(),
    @SerializedName("priceLabelTextColor") var priceLabelTextColor: String = "#000000",
    @SerializedName("promoNameTextColor") var promoNameTextColor: String = "#000000",
    @SerializedName("promoDateTextColor") var promoDateTextColor: String = "#000000",
    @SerializedName("promoDetailTextColor") var promoDetailTextColor: String = "#000000",
    @SerializedName("purchaseButton") var purchaseButton: ButtonColor = ButtonColor(),
    @SerializedName("showDetailsTextColor") var showDetailsTextColor: String = "#000000",
    @SerializedName("clockImageTintColor") var clockImageTintColor: String = "#000000",
    @SerializedName("listBackgroundColor") var listBackgroundColor: String = "#ECEEEF",
    @SerializedName("listContentBackgroundColor") var listContentBackgroundColor: String = "#FFFFFF",
    @SerializedName("bottomViewBackgroundColor") var bottomViewBackgroundColor: String = "#000000",
    @SerializedName("linkLabelColor") var linkLabelColor: String = "#000000")
