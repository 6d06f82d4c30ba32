/*
 * Maps the JSON "user_details" object onto the auth property through Gson.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserDetails(@SerializedName(value = "user_details") val auth: Auth) : Serializable
