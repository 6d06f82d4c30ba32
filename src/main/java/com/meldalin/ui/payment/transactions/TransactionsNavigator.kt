/*
 * Lets the transactions view model ask its screen to go back.
 */
package com.meldalin.ui.payment.transactions

import com.meldalin.base.BaseNavigator

interface TransactionsNavigator : BaseNavigator {
    fun onBackHandle()
}
