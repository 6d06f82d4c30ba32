/*
 * Looks up the country of the device's current mobile network and returns the matching CountryCode
 * entry from a JSON list bundled in the app assets, matched on regionCode.
 */
package com.meldalin.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.google.gson.reflect.TypeToken
import com.meldalin.sdk.api.response.CountryCode
import com.meldalin.sdk.utils.SharedPreferenceHelper
import java.util.Locale

object PhoneUtil {
    fun getCountryCode(context: Context) = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.run {
            // Upper-casing with Locale.ROOT turns a value such as "us" into "US" whatever the
            // device locale is. A missing telephony service returns null.
            getCountryCodeFromMap(context, networkCountryIso.uppercase(Locale.ROOT))
    }


    private fun getCountryCodeFromMap(context: Context, countryCode: String?): CountryCode? {
        val json = context.assets.open("country_code.json").bufferedReader().use { it.readText() }
        (SharedPreferenceHelper.getObjectFromString(json,
            object : TypeToken<List<CountryCode?>?>() {}) as List<CountryCode>?)?.run {
            try {
                return firstOrNull { it.regionCode == countryCode }
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }
}
