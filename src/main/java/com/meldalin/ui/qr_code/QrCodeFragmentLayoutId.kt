/*
 * Returns the fragment_qr_code layout resource id each time it is invoked.
 */
package com.meldalin.ui.qr_code

import com.meldalin.R

object QrCodeFragmentLayoutId: () -> Int {
    override fun invoke() = R.layout.fragment_qr_code
}
