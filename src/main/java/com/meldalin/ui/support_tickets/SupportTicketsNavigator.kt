/*
 * Callbacks the support tickets view model triggers for add and back.
 */
package com.meldalin.ui.support_tickets

import com.meldalin.base.BaseNavigator

interface SupportTicketsNavigator : BaseNavigator {
    fun onAddHandle()
    fun onBackHandle()
}
