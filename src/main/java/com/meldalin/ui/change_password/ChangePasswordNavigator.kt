/*
 * Adds no members to BaseNavigator; the fragment implements it and registers itself with the view
 * model.
 */
package com.meldalin.ui.change_password

import com.meldalin.base.BaseNavigator

interface ChangePasswordNavigator : BaseNavigator
