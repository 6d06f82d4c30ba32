/*
 * Carries the two phone fields handed to the forgot-password code screen and converts them to and
 * from a Bundle under the keys "phoneNumber" and "phoneCountryCode"; toBundle and fromBundle
 * reverse each other for non-null values.
 */
package com.meldalin.ui.loginflow.forgot_password_code

import android.os.Bundle

import androidx.navigation.NavArgs

data class ForgotPasswordCodeFragmentArgs(

    val phoneNumber: String= "",

    val phoneCountryCode: String = ""
) : NavArgs {
    /**
     * Always writes both keys, so a bundle built here comes back unchanged through fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("phoneCountryCode", this.phoneCountryCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordCodeFragmentArgs {
            bundle.classLoader = ForgotPasswordCodeFragmentArgs::class.java.classLoader
            // A missing key falls back to the empty default, but a key present with a null value
            // throws IllegalArgumentException; an empty bundle yields ("", "").
            val phoneNumber = if (bundle.containsKey("phoneNumber")) {
                val phoneNumberValue: String? = bundle.getString("phoneNumber")
                if (phoneNumberValue == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                } else {
                    phoneNumberValue
                }
            } else {
                ""
            }
            // Follows the same rule as phoneNumber: absent gives "", an explicit null throws.
            val phoneCountryCode = if (bundle.containsKey("phoneCountryCode")) {
            val phoneCountryCodeValue: String? = bundle.getString("phoneCountryCode")
                if (phoneCountryCodeValue == null) {
            throw IllegalArgumentException("Argument \"phoneCountryCode\" is marked as non-null but was passed a null value.")
         } else {
            phoneCountryCodeValue
         }
        } else {
            ""
        }
            return ForgotPasswordCodeFragmentArgs(phoneNumber, phoneCountryCode)
        }
    }
}
