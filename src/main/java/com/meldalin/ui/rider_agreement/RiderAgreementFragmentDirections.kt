/*
 * Exposes the action to the web screen as NavDirections with no arguments, so the title and URL
 * must be passed separately.
 */
package com.meldalin.ui.rider_agreement

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class RiderAgreementFragmentDirections private constructor() {
  companion object {
    fun actionRiderAgreementFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_riderAgreementFragment_to_webFragment)
  }
}
