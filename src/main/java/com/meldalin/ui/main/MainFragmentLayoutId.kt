/*
 * Function object returning the resource id of the fragment_main layout on each call.
 */
package com.meldalin.ui.main

import com.meldalin.R

internal object MainFragmentLayoutId : () -> Int {

    override fun invoke(): Int = R.layout.fragment_main
}
