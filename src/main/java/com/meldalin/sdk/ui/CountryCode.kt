package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

// Model for country code sheet
data class CountryCode(

    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",

    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8",

    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",

    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",

    @SerializedName("searchTextFieldTextColor")
    var searchTextFieldTextColor: String = "#000000",

    @SerializedName("countryCodeLabelTextColor")
    var countryCodeLabelTextColor: String = "#000000",

    @SerializedName("countryNameLabelTextColor")
    var countryNameLabelTextColor: String = "#000000",

    @SerializedName("countryFlagLabelTextColor")
    var countryFlagLabelTextColor: String = "#000000"
)
