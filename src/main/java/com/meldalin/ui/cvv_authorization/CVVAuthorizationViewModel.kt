/*
 * Backs the CVV authorization screen. Wallet and add-money requests pass through
 * ApiResult.makeCall, while the promo purchase runs in viewModelScope and reports through
 * callBackPurchasePromo. The endpoint depends on the session's multi-currency flag, and success is
 * judged by the response code.
 */
package com.meldalin.ui.cvv_authorization

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugfender.sdk.Bugfender
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.WalletData
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.CVVAuthentication
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import retrofit2.Response

class CVVAuthorizationViewModel(application: Application, meldalinService: MeldalinService, session: Session) : BaseViewModel<CVVAuthorizationNavigator>(application, meldalinService, session) {

    /**
     * Posting from the coroutine means observers get each success or error on the main thread some
     * time later.
     */
    val callBackPurchasePromo = MutableLiveData<StateData<BaseResponse<JsonElement>>>()

    /**
     * Falls back to a default CVVAuthentication when the session has none.
     */
    var cvvAuthentication: CVVAuthentication = session.uiData?.cvvAuthentication ?: CVVAuthentication()

    fun getUserWallet(client: Deferred<Response<BaseResponse<WalletData>>>) =
        ApiResult.makeCall(getApplication<Application>(),client)

    fun onAddMoney(client: Deferred<Response<BaseResponse<JsonElement>>>) =
        ApiResult.makeCall(getApplication<Application>(),client)

    fun onAddDepositMoney(client: Deferred<Response<BaseResponse<JsonElement>>>) =
        ApiResult.makeCall(getApplication<Application>(),client)

    fun userPurchasePromo(jsonObject: JsonObject) {
        viewModelScope.launch {
            // Only an isMultiCurrency of exactly 1 adds fleetId to the caller's own JsonObject and
            // uses the multi-currency endpoint; a null config or any other value uses the plain
            // one.
            val result = if (session.config?.isMultiCurrency == 1) {
                jsonObject.addProperty("fleetId",App.instance.currencyFleetId.toString())
                meldalinService.userPurchasePromoMultiCurrency(jsonObject)
            } else {
                meldalinService.userPurchasePromo(jsonObject)
            }

            when (result) {
                is Result.Success -> {
                    // A completed call whose code is not 200, such as 400, still posts an error
                    // carrying the server message.
                    if (result.data.code == 200) {
                        callBackPurchasePromo.postValue(StateData<BaseResponse<JsonElement>>().success(result.data))
                    } else {
                        callBackPurchasePromo.postValue(StateData<BaseResponse<JsonElement>>().error(result.data.message))
                        Bugfender.d("", "purchase promo fail")
                    }
                }
                is Result.Failure -> {
                    Bugfender.d("", "purchase promo fail")
                    // A failure with no exception posts nothing, so observers get no update; a
                    // null message falls back to the exception's toString.
                    result.exception?.let {
                        callBackPurchasePromo.postValue(StateData<BaseResponse<JsonElement>>().error(it.message ?: it.toString()))
                    }
                }
            }
        }
    }
}
