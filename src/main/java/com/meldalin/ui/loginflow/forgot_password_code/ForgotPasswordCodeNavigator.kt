/*
 * Navigator type for the forgot-password code screen, declaring nothing beyond BaseNavigator.
 */
package com.meldalin.ui.loginflow.forgot_password_code

import com.meldalin.base.BaseNavigator

interface ForgotPasswordCodeNavigator: BaseNavigator{
}
