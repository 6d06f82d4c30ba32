/*
 * Holds the session's promo code UI data and forwards back and skip clicks to its navigator.
 */
package com.meldalin.ui.wallet.promo_code

import android.app.Application
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.ui.PromoCode
import com.meldalin.sdk.utils.Session

class PromoCodeViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) : BaseViewModel<PromoCodeNavigator>(
    application = application,
    meldalinService = meldalinService,
    session = session){

    /**
     * Uses a new default PromoCode when the session has no UI data or no promo code.
     */
    var promoCode: PromoCode = session.getUIData()?.promoCode ?: PromoCode()

    fun onBackButtonClick() {
        // A click before a navigator is set does nothing.
        navigator?.onBackHandle()
    }

    fun onSkipButtonClick() {
        navigator?.onSkipHandle()
    }

}
