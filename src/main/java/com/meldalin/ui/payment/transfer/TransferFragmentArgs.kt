/*
 * Carries the two optional navigation arguments for the transfer screen and converts them to and
 * from an Android Bundle under the keys "userWalletDetails" and "currency". toBundle picks
 * putParcelable or putSerializable by checking at runtime which interface each class implements.
 * fromBundle reads the same keys back and yields null for any key that is absent. The key strings
 * in both methods must match, or a written argument is read back as null.
 */
package com.meldalin.ui.payment.transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.meldalin.sdk.api.response.Currency
import com.meldalin.sdk.api.response.UserWalletDetails
import java.io.Serializable

data class TransferFragmentArgs(
    val userWalletDetails: UserWalletDetails? = null,
    val currency: Currency? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. A type that implements neither is left out of the bundle, and fromBundle
        // then returns null for it.
        if (Parcelable::class.java.isAssignableFrom(UserWalletDetails::class.java)) {
            result.putParcelable("userWalletDetails", this.userWalletDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserWalletDetails::class.java)) {
            result.putSerializable("userWalletDetails", this.userWalletDetails as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
            result.putParcelable("currency", this.currency as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
            result.putSerializable("currency", this.currency as Serializable?)
        }
        return result
    }

    companion object {
        @Suppress("WRONG_CONSTANT_PARAMETER")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferFragmentArgs {
            // The bundle's class loader is set to the app's loader so that Parcelable values can
            // be unmarshalled into the app's own classes.
            bundle.classLoader = TransferFragmentArgs::class.java.classLoader
            val __userWalletDetails : UserWalletDetails?
            if (bundle.containsKey("userWalletDetails")) {
                if (Parcelable::class.java.isAssignableFrom(UserWalletDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserWalletDetails::class.java)) {
                    // A key stored with a null value is read back as null, because the cast is to
                    // a nullable type.
                    __userWalletDetails = bundle.get("userWalletDetails") as UserWalletDetails?
                } else {
                    // This is thrown only when the key is present but the type is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(UserWalletDetails::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __userWalletDetails = null
            }
            val __currency : Currency?
            if (bundle.containsKey("currency")) {
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
                    Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    __currency = bundle.get("currency") as Currency?
                } else {
                    throw UnsupportedOperationException(Currency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __currency = null
            }
            return TransferFragmentArgs(__userWalletDetails, __currency)
        }
    }
}
