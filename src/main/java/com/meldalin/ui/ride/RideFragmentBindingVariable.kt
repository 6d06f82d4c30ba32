/*
 * Supplies the fixed binding variable id 1 when invoked as a function.
 */
package com.meldalin.ui.ride

object RideFragmentBindingVariable : () -> Int {
    override fun invoke(): Int {
        return 1
    }
}
