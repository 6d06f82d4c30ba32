/*
 * Callbacks the view model uses to pass back and done clicks to its screen.
 */
package com.meldalin.ui.rider_agreement

import com.meldalin.base.BaseNavigator

interface RiderAgreementNavigator : BaseNavigator {
  fun onBackHandle()

  fun onDoneHandle()
}
