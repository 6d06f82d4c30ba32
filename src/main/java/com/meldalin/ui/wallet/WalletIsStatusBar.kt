/*
 * Always answers false when invoked; the object keeps no state.
 */
package com.meldalin.ui.wallet

internal object WalletIsStatusBar : (() -> Boolean) {
    override fun invoke(): Boolean = false
}
