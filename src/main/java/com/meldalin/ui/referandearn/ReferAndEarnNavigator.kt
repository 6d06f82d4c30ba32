package com.meldalin.ui.referandearn

import com.meldalin.base.BaseNavigator

/**
 * Implemented by the fragment. The ViewModel calls these through a nullable navigator, so clicks
 * before it is attached are dropped.
 */
internal interface ReferAndEarnNavigator : BaseNavigator {
    /**
     * Handles the back button click event for the Refer & Earn screen.
     * Should navigate to the previous screen.
     */
    fun onBackHandle()

    /**
     * Handles the share button click event for the Refer & Earn screen.
     * Should open the device's share dialog with the referral code details.
     */
    fun onShareCodeHandle()

    /**
     * Handles the copy code button click event for the Refer & Earn screen.
     * Should copy the referral code to the clipboard and show a message.
     */
    fun onCodeHandle()
}
