/*
 * A dashboard navigator type that adds nothing beyond BaseNavigator.
 */
package com.meldalin.ui

import com.meldalin.base.BaseNavigator

interface DashBoardNavigator : BaseNavigator
