/*
 * Login flow view model that passes the application, service and session straight to BaseViewModel
 * and adds no behavior of its own.
 */
package com.meldalin.ui.loginflow

import android.app.Application
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.utils.Session

class LoginFlowViewModel(
    application: Application, meldalinService: MeldalinService, session: Session
) : BaseViewModel<LoginFlowNavigator>(application, meldalinService, session)
