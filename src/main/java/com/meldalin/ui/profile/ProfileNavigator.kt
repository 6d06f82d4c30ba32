/*
 * Declares the handlers the profile screen needs for back, password change, phone and email
 * verification, update and delete actions.
 */
package com.meldalin.ui.profile

import com.meldalin.base.BaseNavigator

interface ProfileNavigator : BaseNavigator {

    fun onBackHandle()

    fun onChangePasswordHandle()

    fun onPhoneVerifyHandle()

    fun onEmailVerifyHandle()

    fun onUpdateHandle()

    fun onDeleteHandle()
}
