/*
 * Marker navigator for the registration screen, adding nothing to BaseNavigator.
 */
package com.meldalin.ui.register

import com.meldalin.base.BaseNavigator

interface RegisterNavigator: BaseNavigator
