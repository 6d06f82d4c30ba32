/*
 * Gson model for the decryption envelope's single ciphertext field.
 */
package com.meldalin.sdk.api

import com.google.gson.annotations.SerializedName

data class ResponseBody (@SerializedName("response") val response:String)
