/*
 * Supplies the ride fragment's layout resource id when invoked as a function.
 */
package com.meldalin.ui.ride

import com.meldalin.R

object RideFragmentLayoutId: () -> Int {
    override fun invoke(): Int {
        return R.layout.fragment_ride
    }
}
