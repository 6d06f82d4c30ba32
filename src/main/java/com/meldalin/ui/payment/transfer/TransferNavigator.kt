/*
 * Defines the callbacks the transfer view model uses to tell its screen about button clicks,
 * server results and errors.
 */
package com.meldalin.ui.payment.transfer

import com.google.gson.JsonElement
import com.meldalin.base.BaseNavigator
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.ReceiptMainData

/**
 * Interface to handle click events
 */
interface TransferNavigator : BaseNavigator {

    /**
     * Back button click
     */
    fun onBackHandle()

    /**
     * AddMoney button click
     */
    fun onTransferHandle()

    fun onUserCurrencyConvertRateSuccess(data: BaseResponse<JsonElement>)

    fun onUserTransferAmountSuccess(data: BaseResponse<ReceiptMainData>)

    /**
     * Receives the server message when the response code is not 200, or the exception message when
     * the call fails.
     */
    fun onHandleError(message: String)
}
