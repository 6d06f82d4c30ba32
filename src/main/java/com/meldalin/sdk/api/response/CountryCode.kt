/*
 * Maps a country's name, dial code and region code from JSON; absent keys stay empty strings.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

data class CountryCode(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("dial_code")
    var dialCode: String = "",
    @SerializedName("regionCode")
    var regionCode: String = ""
)
