package com.meldalin.ui.currency

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.meldalin.R
import com.meldalin.sdk.api.response.Currency
import com.meldalin.sdk.api.response.UserWalletDetails
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to build these directions.
 */
class CurrencyCodeFragmentDirections private constructor() {

    companion object {
        fun actionCurrencyCodeFragmentToTransferFragment(
            userWalletDetails: UserWalletDetails? = null,
            currency: Currency? = null
        ): NavDirections = ActionCurrencyCodeFragmentToTransferFragment(userWalletDetails ,currency)
    }

    private data class ActionCurrencyCodeFragmentToTransferFragment(
        val userWalletDetails: UserWalletDetails? = null,
        val currency: Currency? = null):
        NavDirections {
        /**
         * The bundle keys below must match the argument names the destination reads.
         */
        override fun getActionId(): Int = R.id.action_currencyCodeFragment_to_transferFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // The check is on the declared class, not the value, so a null is still stored
                // under its key. If the type is neither Parcelable nor Serializable, the key is
                // left out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(UserWalletDetails::class.java)) {
                    result.putParcelable("userWalletDetails", userWalletDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserWalletDetails::class.java)) {
                    result.putSerializable("userWalletDetails", userWalletDetails as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
                    result.putParcelable("currency", currency as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    result.putSerializable("currency", currency as Serializable?)
                }

                return result
            }
    }
}
