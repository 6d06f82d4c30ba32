/*
 * Returns the fixed integer 1 each time it is invoked.
 */
package com.meldalin.ui.qr_code

object QrCodeFragmentBindingVariable : () -> Int {
    override fun invoke() = 1
}
