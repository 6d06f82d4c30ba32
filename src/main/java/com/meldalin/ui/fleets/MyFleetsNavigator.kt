/*
 * Marker navigator contract for the fleets screen, adding nothing to BaseNavigator.
 */
package com.meldalin.ui.fleets

import com.meldalin.base.BaseNavigator

interface MyFleetsNavigator: BaseNavigator
