/*
 * Gson maps a JSON title and integer id into this immutable pair.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

data class Option(@SerializedName("title") val title: String, @SerializedName("id") val id: Int)
