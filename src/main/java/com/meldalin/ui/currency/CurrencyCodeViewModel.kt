/*
 * Holds state for the currency code screen. It takes the currency selection UI data from the
 * session and passes currency list requests through ApiResult.makeCall with the application
 * context.
 */
package com.meldalin.ui.currency

import android.app.Application
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.CurrencyData
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.ui.SelectCurrency
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.Deferred
import retrofit2.Response

class CurrencyCodeViewModel(application: Application, meldalinService: MeldalinService, session: Session) : BaseViewModel<CurrencyCodeNavigator>(application, meldalinService, session) {

    /**
     * Falls back to a default SelectCurrency when the session has no uiData or no selectCurrency.
     */
    var selectCurrency: SelectCurrency = session.uiData?.selectCurrency ?: SelectCurrency()

    fun getCurrencyList(client: Deferred<Response<BaseResponse<CurrencyData>>>) =
        ApiResult.makeCall(getApplication<Application>(),client)
}
