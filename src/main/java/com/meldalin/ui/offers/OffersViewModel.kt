/*
 * Backs the offers screen by forwarding button clicks to the navigator and running service calls
 * in viewModelScope. The offers list, wallet promo type check and promo purchase each post a
 * StateData success or error to their own LiveData for the view to observe. A fourth call
 * refreshes the session's wallet data without notifying anyone. When the session config's
 * isMultiCurrency equals 1, requests carry App.instance.currencyFleetId as fleetId or use the
 * multi-currency service methods. A result counts as success only when its response code is 200;
 * other codes become errors and are logged through Bugfender, as are failures.
 */
package com.meldalin.ui.offers

import android.app.Application
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bugfender.sdk.Bugfender
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.OffersAndPromos
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.Offer
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OffersViewModel(application: Application, meldalinService: MeldalinService, session: Session) :
    BaseViewModel<OffersNavigator>(application, meldalinService, session) {

    /**
     * Starts from the offer held in session.uiData, or a default Offer() when uiData or its offer
     * is null; being a var, it can be replaced later.
     */
    var offer: Offer = session.uiData?.offer ?: Offer()

    /**
     * Receives only the data of a 200 response, or an error message.
     */
    val callBackOffersAndPromos = MutableLiveData<StateData<OffersAndPromos>>()

    val callBackCheckWalletPromoType = MutableLiveData<StateData<JsonElement>>()

    /**
     * Unlike the other two streams, a success here carries the whole BaseResponse, not just its
     * data field.
     */
    val callBackPurchasePromo = MutableLiveData<StateData<BaseResponse<JsonElement>>>()

    /**
     * this function using for back button click.
     */
    fun onBackButtonClick() {
        // Does nothing when no navigator is attached.
        navigator?.onBackHandle()
    }

    /**
     * this function using to handle the apply button clicked.
     */
    fun onApplyButtonClick() {
        navigator?.onApplyHandle()
    }

    //-------------------------------user offers and promo api----------------------//
    fun userOffersAndPromos(map: HashMap<String, String>) {
        viewModelScope.launch {
            // Writes fleetId into the caller's own HashMap, so the map passed in is changed by
            // this call.
            if (session.config?.isMultiCurrency == 1)
                map["fleetId"] = App.instance.currencyFleetId.toString()
            when (val result = meldalinService.userOffersAndPromos(map)) {
                is Result.Success -> {
                    // A Success result still carries an API code; any code other than 200 is
                    // posted as an error with the server's message.
                    if (result.data.code == 200) {
                        callBackOffersAndPromos.postValue(StateData<OffersAndPromos>().success(result.data.data))
                    } else {
                        callBackOffersAndPromos.postValue(StateData<OffersAndPromos>().error(result.data.message))
                        Bugfender.d("", "fail to get offers")
                    }
                }
                is Result.Failure -> {
                    // If the failure holds no exception, nothing is posted and observers keep
                    // their previous state; only the log line runs.
                    result.exception?.let {
                        callBackOffersAndPromos.postValue(StateData<OffersAndPromos>().error(it.message ?: it.toString()))
                    }
                    Bugfender.d("", "fail to get offers")
                }
            }
        }
    }

    fun userCheckWalletPromoType(
        jsonObject: JsonObject
    ) {
        viewModelScope.launch {
            // The request body is sent as given; no fleetId is added here, unlike the offers,
            // purchase and wallet calls.
            when (val result = meldalinService.userCheckWalletPromoType(jsonObject)) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        callBackCheckWalletPromoType.postValue(
                            StateData<JsonElement>().success(
                                result.data.data
                            )
                        )
                    } else {
                        callBackCheckWalletPromoType.postValue(
                            StateData<JsonElement>().error(
                                result.data.message
                            )
                        )
                        Bugfender.d("", "purchase promo fail")
                    }
                }
                is Result.Failure -> {
                    Bugfender.d("", "purchase promo fail")
                    result.exception?.let {
                        callBackCheckWalletPromoType.postValue(
                            StateData<JsonElement>().error(
                                it.message ?: it.toString()
                            )
                        )
                    }
                }
            }
        }
    }

    fun userPurchasePromo(
        jsonObject: JsonObject
    ) {
        viewModelScope.launch {
            // Any value other than 1, including a null config, uses the single-currency endpoint;
            // with isMultiCurrency = 1, fleetId is added to jsonObject before the multi-currency
            // method is called.
            val result = if (session.config?.isMultiCurrency != 1)
                meldalinService.userPurchasePromo(jsonObject)
            else {
                jsonObject.addProperty("fleetId", App.instance.currencyFleetId.toString())
                meldalinService.userPurchasePromoMultiCurrency(jsonObject)
            }
            when (result) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        callBackPurchasePromo.postValue(
                            StateData<BaseResponse<JsonElement>>().success(
                                result.data
                            )
                        )
                    } else {
                        callBackPurchasePromo.postValue(
                            StateData<BaseResponse<JsonElement>>().error(
                                result.data.message
                            )
                        )
                        Bugfender.d("", "purchase promo fail")
                    }
                }
                is Result.Failure -> {
                    Bugfender.d("", "purchase promo fail")
                    result.exception?.let {
                        callBackPurchasePromo.postValue(
                            StateData<BaseResponse<JsonElement>>().error(
                                it.message ?: it.toString()
                            )
                        )
                    }
                }
            }
        }
    }

    fun getUserWallet() {
        viewModelScope.launch {
            val result = if (session.config?.isMultiCurrency != 1)
                meldalinService.userWallet()
            else meldalinService.userWalletMultiCurrency(App.instance.currencyFleetId.toString())
            when (result) {
                is Result.Success -> {
                    // Only a 200 response updates session.walletData; other codes and failures
                    // leave the stored wallet unchanged and post nothing.
                    if (result.data.code == 200)
                        session.walletData = result.data.data
                }
                is Result.Failure -> {
                }
            }
        }
    }

    /**
     * this function to create the drawable with gradient colors and 4 dp corner radius
     */
    fun getBackgroundDrawableWith4dp(firstColor: Int, secondColor: Int): Drawable {
        // Converts 4 dp to pixels using the screen density plus 0.5; for example, density 2.0
        // gives 8.5 px and density 3.0 gives 12.5 px.
        val cornerRadius = 4 * App.instance.applicationContext.resources.displayMetrics.density + 0.5f
        // The gradient runs from firstColor on the left to secondColor on the right.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(firstColor, secondColor)
        )
        gradientDrawable.cornerRadius = cornerRadius
        return gradientDrawable
    }

    fun onDestroy() {
        // Cancels every coroutine in viewModelScope, including requests still in flight, so their
        // results are never posted; later launches in this scope start already cancelled.
        viewModelScope.cancel()
    }
}
