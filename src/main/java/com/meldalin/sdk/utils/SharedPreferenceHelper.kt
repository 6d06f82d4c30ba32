/*
 * Converts any value to a JSON string with Gson and parses it back through a TypeToken; on a parse
 * failure it returns null instead of throwing.
 */
package com.meldalin.sdk.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SharedPreferenceHelper {

    fun <T> getStringFromObject(value: T): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    fun <T> getObjectFromString(str: String, typeTokenOfT: TypeToken<T>): T? {
        return try {
            val gson = Gson()
            gson.fromJson(str, typeTokenOfT.type)
        } catch (e: Exception) {
            null
        }
    }
}
