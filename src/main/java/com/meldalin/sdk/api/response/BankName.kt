/*
 * Pairs a bank's name key with its display text, both defaulting to empty strings.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BankName(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("display_name")
    var displayName: String = ""
) : Serializable
