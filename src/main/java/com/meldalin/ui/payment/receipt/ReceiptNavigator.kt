/*
 * Callbacks the receipt view model invokes; ReceiptFragment implements both.
 */
package com.meldalin.ui.payment.receipt

import com.meldalin.base.BaseNavigator

interface ReceiptNavigator : BaseNavigator {
    fun onBackHandle()
    fun onGotoWalletHandle()
}
