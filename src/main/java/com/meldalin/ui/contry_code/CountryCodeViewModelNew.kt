/*
 * Injectable variant of the country code view model.
 */
package com.meldalin.ui.contry_code

import androidx.lifecycle.ViewModel
import com.meldalin.sdk.ui.CountryCode
import com.meldalin.sdk.utils.Session
import javax.inject.Inject

class CountryCodeViewModelNew @Inject constructor(private val session: Session) : ViewModel() {
    /**
     * Uses the same fallback as CountryCodeViewModel.
     */
    var countryCode = session.uiData?.selectCountryCode ?: CountryCode()
}
