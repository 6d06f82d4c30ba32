/*
 * Holds the colour theme for a ticket details screen as hex strings, which Gson fills from JSON
 * keys that match each property name. One field, statusView, is a nested ButtonColor parsed from
 * its own JSON object.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson uses it:
 * a key missing from the JSON keeps its default, for example separatorColor stays "#D8D8D8".
 */
data class TicketsDetails (
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor  : String = "#FFFFFF",
    @SerializedName("separatorColor")
    var separatorColor  : String = "#D8D8D8",
    @SerializedName("backButtonTintColor")
    var backButtonTintColor  : String = "#000000",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor  : String = "#000000",
    @SerializedName("listBackgroundColor")
    var listBackgroundColor  : String = "#ECEEEF",
    @SerializedName("vehicleIDLabelTextColor")
    var vehicleIDLabelTextColor  : String = "#808286",
    @SerializedName("vehicleIDValueLabelTextColor")
    var vehicleIDValueLabelTextColor  : String = "#000000",
    @SerializedName("dateLabelTextColor")
    var dateLabelTextColor  : String = "#808286",
    @SerializedName("dateValueLabelTextColor")
    var dateValueLabelTextColor  : String = "#000000",
    @SerializedName("descriptionLabelTextColor")
    var descriptionLabelTextColor  : String = "#000000",
    @SerializedName("statusView")
    var statusView  : ButtonColor =  ButtonColor(),
    @SerializedName("messageTimeLabelTextColor")
    var messageTimeLabelTextColor  : String = "#808286"
)
