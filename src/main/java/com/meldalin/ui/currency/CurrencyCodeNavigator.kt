/*
 * Declares the currency code screen's navigator, adding nothing to BaseNavigator.
 */
package com.meldalin.ui.currency

import com.meldalin.base.BaseNavigator

interface CurrencyCodeNavigator : BaseNavigator {
}
