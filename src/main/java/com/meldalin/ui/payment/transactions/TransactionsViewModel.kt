/*
 * Holds the transactions screen's state. It reads the transaction list and wallet settings from
 * the session's UI data and forwards back clicks to the navigator. It also wraps a deferred
 * transactions API call into observable LiveData through ApiResult.
 */
package com.meldalin.ui.payment.transactions

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.TransactionsData
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.TransactionList
import com.meldalin.sdk.ui.Wallet
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.Deferred
import retrofit2.Response

class TransactionsViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) : BaseViewModel<TransactionsNavigator>(application, meldalinService, session) {

    var transactionList: TransactionList
    var wallet: Wallet

    /**
     * If getUIData returns null or lacks either part, a default-constructed object is used, so
     * both fields are always non-null after construction.
     */
    init {
        transactionList =
            session.getUIData()?.transactionList ?: TransactionList() //Get TransactionList from session
        wallet = session.getUIData()?.wallet ?: Wallet()
    }

    fun onBackButtonClick() {
        navigator?.onBackHandle()
    }


    fun getTransactionsList(client: Deferred<Response<BaseResponse<TransactionsData>>>): MutableLiveData<Result<BaseResponse<TransactionsData>>> =
        ApiResult.makeCall(getApplication<Application>(), client)
}
