/*
 * Holds the transfer screen's state and runs its two server calls in the view model's coroutine
 * scope, reporting each result through the navigator. Each call treats a Success with code 200 as
 * success. Any other code, or a Failure, is sent to onHandleError and logged. Button clicks are
 * passed straight to the navigator.
 */
package com.meldalin.ui.payment.transfer

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bugfender.sdk.Bugfender
import com.google.gson.JsonObject
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.TransferMoney
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TransferViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) : BaseViewModel<TransferNavigator>(application, meldalinService, session) {

    /**
     * Starts from the transfer data stored in the session when there is any, and otherwise from a
     * new TransferMoney.
     */
    var transferMoney: TransferMoney =
        this.session.uiData?.transferMoney ?: TransferMoney()

    /**
     * Back Button click
     */
    fun onBackButtonClick() {
        // If no navigator is attached, the click is dropped.
        navigator?.onBackHandle()
    }

    /**
     * AddMoney button click
     */
    fun onAddMoneyButtonClick() {
        navigator?.onTransferHandle()
    }

    fun userCurrencyConvertRate(fleetId: String, to: String, from: String) {
        viewModelScope.launch {
            when (val result = meldalinService.userCurrencyConvertRate(fleetId, to, from)) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        navigator?.onUserCurrencyConvertRateSuccess(result.data)
                    } else {
                        navigator?.onHandleError(result.data.message)
                        Bugfender.d("", "fail to get currency")
                    }
                }
                is Result.Failure -> {
                    // A Failure whose exception is null calls no navigator method, so the screen
                    // gets no error callback and only the log line runs.
                    result.exception?.let { navigator?.onHandleError(it.message ?: it.toString()) }
                    Bugfender.d("", "fail to get currency")
                }
            }
        }
    }

    fun userTransferAmount(jsonObject: JsonObject) {
        viewModelScope.launch {
            when (val result = meldalinService.userTransferAmount(jsonObject)) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        navigator?.onUserTransferAmountSuccess(result.data)
                    } else {
                        navigator?.onHandleError(result.data.message)
                        Bugfender.d("", "fail to get currency")
                    }
                }
                is Result.Failure -> {
                    result.exception?.let { navigator?.onHandleError(it.message ?: it.toString()) }
                    Bugfender.d("", "fail to get currency")
                }
            }
        }
    }

    fun onDestroy() {
        // After cancellation, pending calls stop and send no navigator callbacks, and later
        // launches in this scope do not run.
        viewModelScope.cancel()
    }
}
