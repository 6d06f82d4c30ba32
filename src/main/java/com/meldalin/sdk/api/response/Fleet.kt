/*
 * A fleet's name and joining timestamp; absent keys give an empty name and a timestamp of 0.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Fleet(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("joining_timestamp")
    var joiningTimestamp: Long = 0
) : Serializable
