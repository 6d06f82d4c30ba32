/*
 * Navigator type for the login screen that adds nothing to BaseNavigator.
 */
package com.meldalin.ui.loginflow.login

import com.meldalin.base.BaseNavigator

interface LoginNavigator : BaseNavigator
