/*
 * Builds the navigation from the ride history screen to the thank-you screen. The companion
 * factory wraps the rides, position, screen and total payable values in a private data class. Its
 * getArguments method packs those values into a Bundle under keys with the same names.
 */
package com.meldalin.ui.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.meldalin.R
import com.meldalin.sdk.api.response.Ride

class RideHistoryFragmentDirections private constructor() {
  private data class ActionRideHistoryFragmentToThankYouFragment(
    val rides: Array<Ride>? = null,
    val position: Int = 0,
    val screen: String? = null,
    val totalPayable: String? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_rideHistoryFragment_to_thankYouFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The cast lets the Ride array go through putParcelableArray. When rides is null, a null
      // entry is stored under the key.
      result.putParcelableArray("rides", this.rides as Array<Parcelable>?)
      result.putInt("position", this.position)
      result.putString("screen", this.screen)
      result.putString("totalPayable", this.totalPayable)
      return result
    }
  }

  public companion object {
    fun actionRideHistoryFragmentToThankYouFragment(
      rides: Array<Ride>? = null,
      position: Int = 0,
      screen: String? = null,
      totalPayable: String? = null,
    ): NavDirections = ActionRideHistoryFragmentToThankYouFragment(rides, position, screen,
        totalPayable)
  }
}
