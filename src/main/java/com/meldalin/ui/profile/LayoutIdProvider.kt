/*
 * Supplies the fragment_profile layout resource id as a zero-argument function.
 */
package com.meldalin.ui.profile

import com.meldalin.R

internal object LayoutIdProvider : () -> Int {
    override fun invoke() = R.layout.fragment_profile
}
