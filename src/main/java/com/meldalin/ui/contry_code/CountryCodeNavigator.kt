/*
 * Navigator contract for the country code screen.
 */
package com.meldalin.ui.contry_code

import com.meldalin.base.BaseNavigator

interface CountryCodeNavigator : BaseNavigator {
}
