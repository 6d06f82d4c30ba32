package com.meldalin.utils

import android.util.Patterns

/**
 * Input checks for the sign-up, login and profile forms. Each returns true when the value is
 * valid. Empty values get their own message in the callers before these run.
 */
object Validation {
    private const val MIN_PASSWORD_LENGTH = 6
    private val MOBILE_NUMBER = Regex("^[0-9]{6,15}$")

    /**
     * Not blank. Also used for verification codes.
     */
    fun isValidName(name: String): Boolean = name.isNotBlank()

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Digits only, 6 to 15 of them (the country code is entered in its own field).
     */
    fun isValidMobile(mobile: String): Boolean = MOBILE_NUMBER.matches(mobile)

    /**
     * At least 6 characters, as the password_must_be_at_least_6_characters message says.
     */
    fun isValidPassword(password: String): Boolean = password.length >= MIN_PASSWORD_LENGTH

    fun isMatchPassword(password: String, confirmPassword: String): Boolean =
        password == confirmPassword
}
