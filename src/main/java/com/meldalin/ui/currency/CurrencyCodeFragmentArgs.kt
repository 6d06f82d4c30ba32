/*
 * Carries the optional wallet details into CurrencyCodeFragment through a Bundle under the key
 * userWalletDetails. toBundle and fromBundle share that key and pick Parcelable or Serializable
 * storage by checking the UserWalletDetails type at runtime, so a value written by one is read
 * back by the other.
 */
package com.meldalin.ui.currency

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.meldalin.sdk.api.response.UserWalletDetails
import java.io.Serializable

data class CurrencyCodeFragmentArgs(
    val userWalletDetails: UserWalletDetails? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first; if the type is neither, nothing is written and the bundle
        // comes back empty, which fromBundle reads as null.
        if (Parcelable::class.java.isAssignableFrom(UserWalletDetails::class.java)) {
            result.putParcelable("userWalletDetails", this.userWalletDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserWalletDetails::class.java)) {
            result.putSerializable("userWalletDetails", this.userWalletDetails as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CurrencyCodeFragmentArgs {
            // Lets the bundle find the app's own UserWalletDetails class when it unmarshals the
            // stored value.
            bundle.classLoader = CurrencyCodeFragmentArgs::class.java.classLoader
            val __userWalletDetails: UserWalletDetails?
            if (bundle.containsKey("userWalletDetails")) {
                if (Parcelable::class.java.isAssignableFrom(UserWalletDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserWalletDetails::class.java)
                ) {
                    __userWalletDetails = bundle.get("userWalletDetails")
                            as UserWalletDetails?
                } else {
                    throw UnsupportedOperationException(
                        UserWalletDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __userWalletDetails = null
            }
            return CurrencyCodeFragmentArgs(
                __userWalletDetails
            )
        }
    }
}
