/*
 * Builds navigation directions from the QR code screen to the wallet, ride, promo code and bank
 * destinations. Each one is an ActionOnlyNavDirections holding only its action id, with no
 * arguments.
 */
package com.meldalin.ui.qr_code

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

/**
 * With a private constructor, the class cannot be instantiated, so only the companion's factory
 * methods are used.
 */
class QrCodeFragmentDirections private constructor() {
    companion object {
        fun actionQrCodeFragmentToWalletFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_qrCodeFragment_to_walletFragment)

        fun actionQrCodeFragmentToRideFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_qrCodeFragment_to_rideFragment)

        fun actionQrCodeFragmentToPromoCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_qrCodeFragment_to_promoCodeFragment)

        fun actionQrCodeFragmentToBankFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_qrCodeFragment_to_bankFragment)
    }
}
