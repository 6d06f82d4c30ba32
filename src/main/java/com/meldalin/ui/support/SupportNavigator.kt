/*
 * Callbacks the support view model forwards button clicks to, one per action.
 */
package com.meldalin.ui.support

import com.meldalin.base.BaseNavigator

interface SupportNavigator : BaseNavigator {
    fun onBackHandle()
    fun onSendHandle()
    fun onSubmitHandle()
    fun onGalleryHandle()
    fun onScanHandle()
    fun onRemoveImageHandle()
}
