/*
 * Holds the selected country code for the country code screen.
 */
package com.meldalin.ui.contry_code

import android.app.Application
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.ui.CountryCode
import com.meldalin.sdk.utils.Session

class CountryCodeViewModel(application: Application, meldalinService: MeldalinService, session: Session) : BaseViewModel<CountryCodeNavigator>(application, meldalinService, session) {

    /**
     * Falls back to a default-constructed CountryCode when the session has no uiData or no
     * selection. This is a different type from the fragment's CountryCode.
     */
    var countryCode = session.uiData?.selectCountryCode ?: CountryCode()

}
