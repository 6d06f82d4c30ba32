/*
 * Sends a promo purchase request and reports the outcome through callBackPurchasePromo, which the
 * screen observes. userPurchasePromo picks the endpoint from the session config, runs in
 * viewModelScope, and turns the Result into a StateData success or error.
 */
package com.meldalin.ui.offers.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.Offer
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PromoListViewModel(
        application: Application
        , meldalinService: MeldalinService
        , session: Session
) : BaseViewModel<PromoListNavigator>(application, meldalinService, session) {


    /**
     * The offer comes from session UI data, or is an empty Offer when none is stored.
     */
    var offer = session.uiData?.offer ?: Offer()
    val callBackPurchasePromo = MutableLiveData<StateData<BaseResponse<JsonElement>>>()

    fun userPurchasePromo(jsonObject: JsonObject) {
        viewModelScope.launch {

            // Only isMultiCurrency == 1 uses the multi-currency endpoint; a null config or any
            // other value falls back to userPurchasePromo.
            val result = session.config?.let {
                if (it.isMultiCurrency == 1) {
                    // This changes the caller's jsonObject: for example, currencyFleetId 7 adds
                    // "fleetId": "7" as a string and replaces any earlier fleetId.
                    jsonObject.addProperty("fleetId", App.instance.currencyFleetId.toString())
                    meldalinService.userPurchasePromoMultiCurrency(jsonObject)
                } else {
                    meldalinService.userPurchasePromo(jsonObject)
                }
            } ?: kotlin.run {
                meldalinService.userPurchasePromo(jsonObject)
            }
            when (result) {
                is Result.Success -> {
                    // A successful call whose body code is not 200 is still posted as an error
                    // carrying the body message.
                    if (result.data.code == 200) {
                        callBackPurchasePromo.postValue(StateData<BaseResponse<JsonElement>>().success(result.data))
                    } else {
                        callBackPurchasePromo.postValue(StateData<BaseResponse<JsonElement>>().error(result.data.message))
                    }

                }
                is Result.Failure -> {
                    // A Failure with a null exception posts nothing, so observers get no update.
                    result.exception?.let {
                        callBackPurchasePromo.postValue(StateData<BaseResponse<JsonElement>>().error(it.message ?: it.toString()))
                    }
                }
            }
        }
    }

    fun onDestroy() {
        // Cancels every coroutine in viewModelScope, including a purchase in flight; purchases
        // launched afterwards are cancelled before their body runs.
        viewModelScope.cancel()
    }
}
