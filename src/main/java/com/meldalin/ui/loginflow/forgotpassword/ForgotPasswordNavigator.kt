/*
 * Navigator type for the forgot-password screen that adds nothing to BaseNavigator.
 */
package com.meldalin.ui.loginflow.forgotpassword

import com.meldalin.base.BaseNavigator

interface ForgotPasswordNavigator : BaseNavigator
