/*
 * Wallet screen navigator type that adds nothing beyond BaseNavigator.
 */
package com.meldalin.ui.wallet

import com.meldalin.base.BaseNavigator

public interface WalletNavigator : BaseNavigator
