/*
 * Adds a submit callback for the thank-you screen to the base navigator.
 */
package com.meldalin.ui.thank_you

import com.meldalin.base.BaseNavigator

interface ThankYouNavigator: BaseNavigator {
    fun onSubmitHandle()
}
