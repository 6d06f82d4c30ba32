/*
 * Carries the thank-you screen arguments: rides, a position, a screen name and a payable total.
 * toBundle writes each value under a fixed key, and fromBundle reads it back by the same key, so
 * the two key sets must match.
 */
package com.meldalin.ui.thank_you

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.meldalin.sdk.api.response.Ride

data class ThankYouFragmentArgs(
    val rides: Array<Ride>? = null,
    val position: Int = 0,
    val screen: String? = null,
    val totalPayable: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The rides array is stored as a Parcelable array, and a null array is stored as a null
        // entry.
        result.putParcelableArray("rides", this.rides as Array<out Parcelable>?)
        result.putInt("position", this.position)
        result.putString("screen", this.screen)
        result.putString("totalPayable", this.totalPayable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThankYouFragmentArgs {
            // The class loader is set before reading so that the parcelled Ride objects can be
            // rebuilt.
            bundle.classLoader = ThankYouFragmentArgs::class.java.classLoader
            val rides : Array<Ride>?
            if (bundle.containsKey("rides")) {
                // Each element is cast back to Ride, so any other Parcelable in the array throws a
                // ClassCastException.
                rides = bundle.getParcelableArray("rides")?.map { it as Ride }?.toTypedArray()
            } else {
                rides = null
            }
            val position : Int
            // A missing key gets the same default as the constructor: 0 for position and null for
            // the others.
            if (bundle.containsKey("position")) {
                position = bundle.getInt("position")
            } else {
                position = 0
            }
            val screen : String?
            if (bundle.containsKey("screen")) {
                screen = bundle.getString("screen")
            } else {
                screen = null
            }
            val totalPayable : String?
            if (bundle.containsKey("totalPayable")) {
                totalPayable = bundle.getString("totalPayable")
            } else {
                totalPayable = null
            }
            return ThankYouFragmentArgs(rides, position, screen, totalPayable)
        }
    }
}
