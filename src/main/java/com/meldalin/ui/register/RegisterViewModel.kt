/*
 * Registration view model with no members of its own; it passes application, service and session
 * to BaseViewModel typed to RegisterNavigator.
 */
package com.meldalin.ui.register

import android.app.Application
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.utils.Session

class RegisterViewModel(application: Application,meldalinService: MeldalinService, session: Session): BaseViewModel<RegisterNavigator>(application, meldalinService, session)
