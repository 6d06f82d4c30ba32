/*
 * Holds the gender step's state and forwards next and back clicks to whichever navigator is
 * attached, doing nothing while none is set.
 */
package com.meldalin.ui.register.gender

import android.app.Application
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.ui.Gender
import com.meldalin.sdk.utils.Session

class RegisterGenderViewModel(
    application: Application,
    meldalinService:MeldalinService,
    session: Session
): BaseViewModel<RegisterGenderNavigator>(application,meldalinService,session) {

    /**
     * Falls back to a new Gender when the session has no UI data or no gender stored in it.
     */
    var gender = session.uiData?.gender ?: Gender()

    fun onBackButtonClick() {
        navigator?.onBackHandle()
    }

    fun onNextButtonClick() {
        navigator?.onNextHandle()
    }

}
