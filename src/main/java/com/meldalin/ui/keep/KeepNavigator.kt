/*
 * Navigator contract for the keep screen, adding nothing to BaseNavigator.
 */
package com.meldalin.ui.keep

import com.meldalin.base.BaseNavigator

interface KeepNavigator: BaseNavigator
