/*
 * Callbacks a view model invokes for back and close requests.
 */
package com.meldalin.ui.web

import com.meldalin.base.BaseNavigator

interface WebNavigator : BaseNavigator {

    fun onBackHandle()

    fun onCloseHandle()
}
