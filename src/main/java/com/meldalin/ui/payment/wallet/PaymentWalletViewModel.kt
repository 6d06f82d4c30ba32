/*
 * Holds the wallet screen's state and turns button clicks into navigator calls. Its three API
 * methods wrap a caller-supplied Deferred Retrofit response in ApiResult.makeCall and return the
 * resulting MutableLiveData. The wallet is read from the session's UI data once, at construction.
 */
package com.meldalin.ui.payment.wallet

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.TransactionsData
import com.meldalin.sdk.api.response.WalletData
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.Wallet
import com.meldalin.sdk.utils.Session

import kotlinx.coroutines.Deferred

import retrofit2.Response

class PaymentWalletViewModel(
  application: Application,
  meldalinService: MeldalinService,
  session: Session
) : BaseViewModel<PaymentWalletNavigator>(
    application, meldalinService, session
) {
  var wallet: Wallet

  init {
    val UIData = this.session.uiData
    // Falls back to a default Wallet when the session has no UI data or that data has no wallet.
    wallet = UIData?.wallet ?: Wallet()

  }

  /**
   * If no navigator is attached yet, the click is silently dropped.
   */
  fun onBackButtonClick() {
    navigator?.onBackHandle()
  }

  fun onAddMoneyButtonClick() {
    navigator?.onAddMoneyHandle()
  }

  /* ============================= Api Calls ========================================= */
  fun getUserWallet(client: Deferred<Response<BaseResponse<WalletData>>>):
      MutableLiveData<Result<BaseResponse<WalletData>>> =
      ApiResult.makeCall(getApplication<Application>(), client)

  /**
   * The caller builds the Deferred request; this method only adds the application context before
   * handing it to ApiResult.makeCall.
   */
  fun onAddDepositMoney(client: Deferred<Response<BaseResponse<JsonElement>>>):
      MutableLiveData<Result<BaseResponse<JsonElement>>> =
      ApiResult.makeCall(getApplication<Application>(), client)

  fun getTransactionsList(client: Deferred<Response<BaseResponse<TransactionsData>>>):
      MutableLiveData<Result<BaseResponse<TransactionsData>>> =
      ApiResult.makeCall(getApplication<Application>(), client)
}
