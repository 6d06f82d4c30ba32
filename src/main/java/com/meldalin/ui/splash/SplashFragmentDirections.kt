/*
 * Builds argument-free navigation directions for the splash screen's actions to the main fragment
 * and the web fragment.
 */
package com.meldalin.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.meldalin.R

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)

        fun actionSplashFragmentToWebFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_webFragment)
    }
}
