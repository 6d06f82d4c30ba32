/*
 * Holds the wallet screen's add-money settings and turns wallet and add-money API requests into
 * observable results. Each call method passes the caller's Deferred request, with the application
 * context, to ApiResult.makeCall and returns the LiveData it gives back. The view model keeps no
 * per-request state.
 */
package com.meldalin.ui.wallet

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.WalletData
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.AddMoney
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.Deferred
import retrofit2.Response

class WalletViewModel(
    application : Application,
    meldalinService : MeldalinService,
    session: Session
) :  BaseViewModel<WalletNavigator>(application, meldalinService, session) {

    /**
     * Taken from the session's UI data; if that data or its addMoney is null, a default AddMoney
     * is used. It is a var, so callers can replace it later.
     */
    var addMoney : AddMoney = session.getUIData()?.addMoney?: AddMoney()

    /**
     * The caller builds the wallet request; the returned LiveData carries its Result.
     */
    fun getUserWallet(client: Deferred<Response<BaseResponse<WalletData>>>
    ): MutableLiveData<Result<BaseResponse<WalletData>>> {
        return ApiResult.makeCall(getApplication<Application>() as Context, client)
    }

    /**
     * Same path as getUserWallet, but the response body stays raw JSON.
     */
    fun onAddMoney(client : Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> {
        return ApiResult.makeCall(getApplication<Application>() as Context, client)
    }

}
