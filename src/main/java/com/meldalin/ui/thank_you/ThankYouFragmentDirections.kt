/*
 * Gives the single navigation action from the thank-you screen to the main screen, and it takes no
 * arguments.
 */
package com.meldalin.ui.thank_you

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class ThankYouFragmentDirections private constructor() {

    companion object {
        fun actionThankYouFragmentToMainFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_thankYouFragment_to_mainFragment)
        }
    }
}
