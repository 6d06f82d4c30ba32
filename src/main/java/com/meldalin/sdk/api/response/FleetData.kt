/*
 * Wraps the Fleet list from "fleets", defaulting to an empty list.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FleetData(
    @SerializedName("fleets")
    var fleets: List<Fleet> = listOf()
) : Serializable
