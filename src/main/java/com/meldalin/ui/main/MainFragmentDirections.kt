/*
 * Builds navigation directions for every action that leaves the main fragment. Each factory wraps
 * a single generated action id in ActionOnlyNavDirections, so no arguments travel with the
 * navigation. The private constructor leaves the companion object as the only entry point. Callers
 * hand the result to the NavController, as DepositPaymentListener does with the bank action
 * through navigateSafe.
 */
package com.meldalin.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class MainFragmentDirections private constructor() {
    /**
     * Each call builds a new directions object. The ids come from generated R.id entries for
     * actions in the navigation graph resource, so an action that is removed or renamed there
     * stops this from compiling.
     */
    companion object {
        fun actionMainFragmentToLoginFlowActivity(): NavDirections{
            // ActionOnlyNavDirections always carries an empty argument bundle. Giving any
            // destination here an argument would need a different NavDirections type.
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_loginFlowActivity)
        }
        fun actionMainFragmentToRegisterFlowActivity(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_registerFlowActivity)
        }
        fun actionMainFragmentToQrCodeFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_qrCodeFragment)
        }
        fun actionMainFragmentToWalletFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_walletFragment)
        }
        fun actionMainFragmentToRideFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_rideFragment)
        }
        fun actionMainFragmentToRegisterCodeFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_registerCodeFragment)
        }
        fun actionMainFragmentToProfileFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_profileFragment)
        }
        fun actionMainFragmentToSupportFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_supportFragment)
        }
        fun actionMainFragmentToOffersFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_offersFragment)
        }
        fun actionMainFragmentToMyFleetsFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_myFleetsFragment)
        }
        fun actionMainFragmentToRideHistoryFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_rideHistoryFragment)
        }
        fun actionMainFragmentToReferAndEarnFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_referAndEarnFragment)
        }
        fun actionMainFragmentToWebFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_webFragment)
        }
        fun actionMainFragmentToPromoCodeFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_promoCodeFragment)
        }
        fun actionMainFragmentToSupportTicketsFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_supportTicketsFragment)
        }
        fun actionMainFragmentToPaymentWalletFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_paymentWalletFragment)
        }
        /**
         * DepositPaymentListener.onSelectBank uses this action. Because no arguments are carried,
         * the chosen bank comes back through the App.selectedBankName LiveData observed there.
         */
        fun actionMainFragmentToBankFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_bankFragment)
        }
        fun actionMainFragmentToKeepFragment(): NavDirections{
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_keepFragment)
        }
    }
}
