package com.meldalin.ui.history

import com.meldalin.base.BaseNavigator

/**
 * Navigator for the ride history screen
 */
interface RideHistoryNavigator : BaseNavigator {
}
