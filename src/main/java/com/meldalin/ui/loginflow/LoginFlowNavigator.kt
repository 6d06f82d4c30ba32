/*
 * Declares the login flow's navigator type, which adds nothing to BaseNavigator.
 */
package com.meldalin.ui.loginflow

import com.meldalin.base.BaseNavigator

interface LoginFlowNavigator : BaseNavigator
