/*
 * Returns the fixed integer 1 on every call and keeps no state.
 */
package com.meldalin.ui.wallet

internal object WalletBindingVariable : (() -> Int) {
    override fun invoke(): Int = 1
}
