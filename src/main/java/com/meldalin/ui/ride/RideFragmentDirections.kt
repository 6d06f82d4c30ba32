/*
 * Builds the NavDirections for each navigation action that leaves the ride screen. The thank-you
 * action packs rides, position, screen and totalPayable into a Bundle. The support, web, QR code
 * and main actions carry only their action id, with no arguments.
 */
package com.meldalin.ui.ride

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R
import com.meldalin.sdk.api.response.Ride

/**
 * The private constructor leaves this class as a holder for the companion's factory functions.
 */
class RideFragmentDirections private constructor() {
  private data class ActionRideFragmentToThankYouFragment(
    val rides: Array<Ride>? = null,
    val position: Int = 0,
    val screen: String? = null,
    val totalPayable: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_rideFragment_to_thankYouFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Each value goes in under its own key, so the receiving screen must read it back by these
      // exact names; a null array or string is still stored under its key.
      result.putParcelableArray("rides", this.rides)
      result.putInt("position", this.position)
      result.putString("screen", this.screen)
      result.putString("totalPayable", this.totalPayable)
      return result
    }
  }

  companion object {
    /**
     * Every parameter has a default, so a call with no arguments gives position 0 and null for
     * everything else.
     */
    fun actionRideFragmentToThankYouFragment(
      rides: Array<Ride>? = null,
      position: Int = 0,
      screen: String? = null,
      totalPayable: String? = null
    ): NavDirections = ActionRideFragmentToThankYouFragment(rides, position, screen, totalPayable)

    fun actionRideFragmentToSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rideFragment_to_supportFragment)

    fun actionRideFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rideFragment_to_webFragment)

    fun actionRideFragmentToQrCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rideFragment_to_qrCodeFragment)

    fun actionRideFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rideFragment_to_mainFragment)
  }
}
