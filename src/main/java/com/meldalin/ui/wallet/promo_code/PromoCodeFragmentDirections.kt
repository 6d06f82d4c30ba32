/*
 * Provides the argument-free navigation action from the promo code screen to the ride screen.
 */
package com.meldalin.ui.wallet.promo_code

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class PromoCodeFragmentDirections private constructor() {
  companion object {
    fun actionPromoCodeFragmentToRideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_promoCodeFragment_to_rideFragment)
  }
}
