/*
 * Supplies factory methods that build argument-free navigation actions from the offers screen to
 * the bank and web screens.
 */
package com.meldalin.ui.offers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.meldalin.R

/**
 * The private constructor leaves only the companion methods usable.
 */
class OffersFragmentDirections private constructor() {
    companion object {
        fun actionOffersFragmentToBankFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_offersFragment_to_bankFragment)

        fun actionOffersFragmentToWebFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_offersFragment_to_webFragment)
    }
}
