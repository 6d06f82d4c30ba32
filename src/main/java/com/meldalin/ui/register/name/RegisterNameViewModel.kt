/*
 * Relays back and next clicks to the attached navigator. Until one is set, the null-safe calls
 * make those clicks do nothing.
 */
package com.meldalin.ui.register.name

import android.app.Application
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.ui.NameSignUp
import com.meldalin.sdk.utils.Session

class RegisterNameViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) : BaseViewModel<RegisterNameNavigator>(application, meldalinService, session) {

    /**
     * Read once at construction; it is a fresh NameSignUp when uiData or its nameSignUp is null.
     */
    var nameSignUp : NameSignUp = this.session.uiData?.nameSignUp ?: NameSignUp()

    fun onBackButtonClick() {
        navigator?.onBackHandle()
    }

    fun onNextButtonClick() {
        navigator?.onNextHandle()
    }
}
