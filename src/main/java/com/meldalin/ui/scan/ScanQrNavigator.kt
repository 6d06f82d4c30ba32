/*
 * Callbacks the scan view model uses to send button actions.
 */
package com.meldalin.ui.scan

import com.meldalin.base.BaseNavigator

interface ScanQrNavigator : BaseNavigator {

    fun onTorchHandle()

    fun onCancelHandle()

    fun onRefreshHandle()
}
