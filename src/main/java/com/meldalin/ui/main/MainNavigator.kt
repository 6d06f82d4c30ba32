/*
 * Declares the callbacks through which main-screen events and request results reach an
 * implementer. These include user actions such as menu, login, logout and unlock, and outcomes of
 * marker, ride, reserve, deposit, config, wallet and verification calls. It extends BaseNavigator,
 * so implementers also take that interface's callbacks.
 */
package com.meldalin.ui.main

import com.google.gson.JsonElement
import com.meldalin.base.BaseNavigator
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.MarkerData
import com.meldalin.sdk.api.response.RideData
import com.meldalin.sdk.api.response.Vehicle
import com.meldalin.sdk.api.response.GarsavexRes

interface MainNavigator : BaseNavigator {
    fun onMenuHandle()
    fun onCurrentLocationHandle()
    fun onLoginHandle()
    fun onRegisterHandle()
    fun onLogoutHandle()
    fun onUnlockHandle()
    fun onMarkerSuccess(markerData: MarkerData)
    fun onRideLiveSuccess()
    fun onRideCancelReserveSuccess(data: JsonElement, vehicle: Vehicle?)
    fun onRideReserveSuccess(data: JsonElement, vehicle: Vehicle?)
    /**
     * The deposit response comes with the ride flag, vehicle, QR code, action, token and bank it
     * belongs to, and every field except isRide may be null.
     */
    fun onDepositPaidSuccess(
        data: BaseResponse<JsonElement>,
        isRide: Boolean,
        vehicle: Vehicle?,
        qrCode: String?,
        action: String?,
        token: String?,
        selectedBank: BankName?
    )
    fun onRideRequestSuccess(data: RideData, qrCode: String?)
    fun omRunningRideFail()
    fun onUserConfigSuccess()
    fun onUserConfigFail()
    fun onErrorHandle(message: String?)
    fun onUserWalletSuccess()
    fun onVerffCheck(data: BaseResponse<JsonElement>)
    fun onCheckGarsavexUserSuccess(it: GarsavexRes)
    fun onVerffManualVerification(data: BaseResponse<JsonElement>)
}
