/*
 * Extends BaseNavigator with torch, unlock, cancel and refresh handler methods.
 */
package com.meldalin.ui.qr_code

import com.meldalin.base.BaseNavigator

interface QrCodeNavigator : BaseNavigator {

    fun onTorchHandle()

    fun onUnlockHandle()

    fun onCancelHandle()

    fun onRefreshHandle()
}
