/*
 * Screen-specific navigator contract that adds nothing to BaseNavigator.
 */
package com.meldalin.ui.loginflow.checkemail

import com.meldalin.base.BaseNavigator

interface CheckEmailNavigator :BaseNavigator{

}
