package com.meldalin.sdk.api.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults give Gson a no-arg constructor, so absent keys become empty strings.
 */
@Parcelize
internal data class Currency(
    @SerializedName("currency")
    var currency: String = "",
    @SerializedName("regionCode")
    var regionCode: String = ""
) : Parcelable
