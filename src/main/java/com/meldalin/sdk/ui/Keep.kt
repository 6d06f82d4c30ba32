/*
 * Holds one color theme for the title, list, message, pickup, return, location, summary, alert and
 * reserve-button areas. Each color is a string whose default is a hex value starting with "#".
 * Nothing here parses or checks these strings, so whatever text arrives for a key is stored
 * unchanged. Each SerializedName key equals its property name, so a JSON object with these keys
 * maps one-to-one onto the properties when read through Gson. Every constructor parameter has a
 * default, so Kotlin also generates a no-argument constructor that Gson can use, and keys absent
 * from the JSON then keep their defaults.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * As a data class it supplies copy, equals and hashCode, so a caller can change single colors and
 * keep the rest. For example, Keep(summaryBackgroundColor = "#EEEEEE") replaces the "#FFFFFF"
 * default for that one field and leaves every other default as written below. linkLabelColor is
 * the only var, so it alone can be reassigned after construction. reserveButton gets its default
 * from ButtonColor's no-argument constructor.
 */
data class Keep(
        @SerializedName("screenBackgroundColor")
        val screenBackgroundColor: String = "#FFFFFF",
        @SerializedName("separatorColor")
        val separatorColor: String = "#D8D8D8",
        @SerializedName("titleLabelTextColor")
        val titleLabelTextColor: String = "#000000",
        @SerializedName("backButtonTintColor")
        val backButtonTintColor: String = "#000000",
        @SerializedName("listBackgroundColor")
        val listBackgroundColor: String = "#ECEEEF",
        @SerializedName("linkLabelColor")
        var linkLabelColor: String = "#0000EE",
        @SerializedName("messageBackgroundColor")
        val messageBackgroundColor: String = "#000000",
        @SerializedName("messageHeaderLabelTextColor")
        val messageHeaderLabelTextColor: String = "#FFFFFF",
        @SerializedName("pickupBackgroundColor")
        val pickupBackgroundColor: String = "#000000",
        @SerializedName("pickupImageViewTintColor")
        val pickupImageViewTintColor: String = "#000000",
        @SerializedName("pickupLabelTextColor")
        val pickupLabelTextColor: String = "#000000",
        @SerializedName("pickupDateLabelTextColor")
        val pickupDateLabelTextColor: String = "#000000",
        @SerializedName("pickupMonthLabelTextColor")
        val pickupMonthLabelTextColor: String = "#000000",
        @SerializedName("selectDateBackgroundColor")
        val selectDateBackgroundColor: String = "#FFFFFF",
        @SerializedName("returnBackgroundColor")
        val returnBackgroundColor: String = "#000000",
        @SerializedName("returnLabelTextColor")
        val returnLabelTextColor: String = "#000000",
        @SerializedName("returnDateLabelTextColor")
        val returnDateLabelTextColor: String = "#000000",
        @SerializedName("returnMonthLabelTextColor")
        val returnMonthLabelTextColor: String = "#000000",
        @SerializedName("locationBackgroundColor")
        val locationBackgroundColor: String = "#FFFFFF",
        @SerializedName("locationImageViewTintColor")
        val locationImageViewTintColor: String = "#000000",
        @SerializedName("locationLabelTextColor")
        val locationLabelTextColor: String = "#000000",
        @SerializedName("addressLabelTextColor")
        val addressLabelTextColor: String = "#000000",
        @SerializedName("summaryBackgroundColor")
        val summaryBackgroundColor: String = "#FFFFFF",
        @SerializedName("summaryLabelTextColor")
        val summaryLabelTextColor: String = "#000000",
        @SerializedName("rentalCostLabelTextColor")
        val rentalCostLabelTextColor: String = "#808186",
        @SerializedName("rentalCostValueLabelTextColor")
        val rentalCostValueLabelTextColor: String = "#000000",
        @SerializedName("taxLabelTextColor")
        val taxLabelTextColor: String = "#808186",
        @SerializedName("taxValueLabelTextColor")
        val taxValueLabelTextColor: String = "#000000",
        @SerializedName("totalLabelTextColor")
        val totalLabelTextColor: String = "#000000",
        @SerializedName("totalValueLabelTextColor")
        val totalValueLabelTextColor: String = "#000000",
        @SerializedName("alertImageViewTintColor")
        val alertImageViewTintColor: String = "#000000",
        @SerializedName("closeButtonTintColor")
        val closeButtonTintColor: String = "#000000",
        @SerializedName("alertMessageLabelTextColor")
        val alertMessageLabelTextColor: String = "#808186",
        @SerializedName("thankyouLabelTextColor")
        val thankyouLabelTextColor: String = "#000000",
        @SerializedName("reserveButton")
        val reserveButton: ButtonColor = ButtonColor()
)
