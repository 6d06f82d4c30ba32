/*
 * Holds a marker's colours as hex strings, read by Gson from JSON keys of the same names.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Only the three battery-level colours have non-black defaults; every other colour defaults to
 * #000000.
 */
data class Marker(
    @SerializedName("backgroundColor") var backgroundColor : String = "#000000",
    @SerializedName("lowBatteryColor") var lowBatteryColor : String = "#DB3236",
    @SerializedName("mediumBatteryColor") var mediumBatteryColor : String = "#F4C20D",
    @SerializedName("highBatteryColor") var highBatteryColor : String = "#3CBA54",
    @SerializedName("reserveColor") var reserveColor : String = "#000000",
    @SerializedName("keepColor") var keepColor : String = "#000000",
    @SerializedName("hubColor") var hubColor : String = "#000000"
)
