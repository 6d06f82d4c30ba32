/*
 * Carries the check-email screen's optional arguments to and from an Android Bundle. toBundle
 * writes each field under a key equal to its property name, and fromBundle reads them back,
 * treating an absent key as null. userDetails is stored as a Parcelable or a Serializable,
 * depending on which interface UserDetails implements. Both methods must therefore keep the same
 * keys and the same interface check.
 */
package com.meldalin.ui.loginflow.checkemail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.meldalin.sdk.api.response.UserDetails
import java.io.Serializable

/**
 * Every field defaults to null, so an instance built with no arguments round-trips as a bundle of
 * null entries.
 */
data class CheckEmailFragmentArgs(
    val email: String? = null,
    val message: String? = null,
    val otp: String? = null,
    val token: String? = null,
    val from: String? = null,
    val userDetails: UserDetails? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("message", this.message)
        result.putString("otp", this.otp)
        result.putString("token", this.token)
        result.putString("from", this.from)
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable. If it implements neither, the key is left out and fromBundle returns null
        // for it.
        if (Parcelable::class.java.isAssignableFrom(UserDetails::class.java)) {
            result.putParcelable("userDetails", this.userDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserDetails::class.java)) {
            result.putSerializable("userDetails", this.userDetails as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckEmailFragmentArgs {
            // The loader is set before any read so the bundle can unparcel UserDetails with this
            // class's loader.
            bundle.classLoader = CheckEmailFragmentArgs::class.java.classLoader
            val email = if (bundle.containsKey("email")) {
                bundle.getString("email")
            } else {
                null
            }
            val message = if (bundle.containsKey("message")) {
                bundle.getString("message")
            } else {
                null
            }
            val otp = if (bundle.containsKey("otp")) {
                bundle.getString("otp")
            } else {
                null
            }
            val token = if (bundle.containsKey("token")) {
                bundle.getString("token")
            } else {
                null
            }
            val from = if (bundle.containsKey("from")) {
                bundle.getString("from")
            } else {
                null
            }
            var userDetails: UserDetails?
            if (bundle.containsKey("userDetails")) {
                // This throws only when the key is present and UserDetails implements neither
                // interface. A present key that holds null passes and yields null.
                if (!Parcelable::class.java.isAssignableFrom(UserDetails::class.java) && !Serializable::class.java.isAssignableFrom(
                        UserDetails::class.java
                    )
                ) {
                    throw UnsupportedOperationException(UserDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast throws ClassCastException if a value of another type sits under this
                // key.
                userDetails = bundle.get("userDetails") as UserDetails?
            } else {
                userDetails = null
            }

            return CheckEmailFragmentArgs(email, message, otp, token, from, userDetails)
        }
    }
}
