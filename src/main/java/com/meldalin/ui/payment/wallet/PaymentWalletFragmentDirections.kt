package com.meldalin.ui.payment.wallet

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.meldalin.R
import com.meldalin.sdk.api.response.UserWalletDetails

import java.io.Serializable

class PaymentWalletFragmentDirections private constructor() {
  /**
   * Kept private so callers only get it as NavDirections through the companion factory.
   */
  private data class ActionPaymentWalletFragmentToCurrencyCodeFragment(
    val userWalletDetails: UserWalletDetails? = null
  ) : NavDirections {
    override fun getActionId(): Int
      = R.id.action_paymentWalletFragment_to_currencyCodeFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Picks the bundle method by the argument's type; if UserWalletDetails is neither
        // Parcelable nor Serializable, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(UserWalletDetails::class.java)) {
          // A null value is still put under the key, so the destination gets an explicit null.
          result.putParcelable("userWalletDetails", this.userWalletDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserWalletDetails::class.java)) {
          result.putSerializable("userWalletDetails", this.userWalletDetails as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * These actions carry no arguments.
     */
    fun actionPaymentWalletFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentWalletFragment_to_webFragment)

    fun actionPaymentWalletFragmentToCurrencyCodeFragment(userWalletDetails: UserWalletDetails?
        = null): NavDirections = ActionPaymentWalletFragmentToCurrencyCodeFragment(userWalletDetails)

    fun actionPaymentWalletFragmentToWalletActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentWalletFragment_to_walletActivity)

    fun actionPaymentWalletFragmentToBankFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentWalletFragment_to_bankFragment)

    fun actionPaymentWalletFragmentToTransactionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentWalletFragment_to_transactionsFragment)
  }
}
