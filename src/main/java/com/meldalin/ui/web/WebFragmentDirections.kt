/*
 * Supplies the single argument-free navigation action that leads from this screen to the main
 * destination.
 */
package com.meldalin.ui.web

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class WebFragmentDirections private constructor() {
  companion object {
    fun actionWebFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_webFragment_to_mainFragment)
  }
}
