/*
 * Wraps the user_details JSON object; profile stays null when that key is absent.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

data class ProfileDetails(
    @field:SerializedName("user_details")
    val profile: Profile?
)
