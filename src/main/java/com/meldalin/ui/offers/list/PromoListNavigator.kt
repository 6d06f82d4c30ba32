/*
 * Promo list navigator contract; adds no members beyond BaseNavigator.
 */
package com.meldalin.ui.offers.list

import com.meldalin.base.BaseNavigator

interface PromoListNavigator : BaseNavigator {

}
