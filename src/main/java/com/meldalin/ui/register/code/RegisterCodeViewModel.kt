/*
 * Backs the verification-code registration screen. It forwards button clicks to the navigator and
 * runs network calls in viewModelScope, reporting results through the navigator. A 200 verify
 * reply marks the user's auth verified and stores it in the session, then requests user
 * configuration with the current location. That configuration step calls onVerifySuccess in every
 * outcome. Only a 200 reply also updates the session config and fleet id.
 */
package com.meldalin.ui.register.code

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.Config
import com.meldalin.sdk.api.response.UserDetails
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.VerificationCode
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.launch

class RegisterCodeViewModel(application: Application, meldalinService: MeldalinService, session: Session) :
    BaseViewModel<RegisterCodeNavigator>(application, meldalinService, session) {

    var verificationCode: VerificationCode
    init {
        // Reuses the code held in session UI data when present; otherwise it starts from a new
        // VerificationCode.
        this.verificationCode = session.uiData?.verificationCode ?: VerificationCode()
    }

    fun onBackButtonClick(){
        navigator?.onBackHandle()
    }

    fun onNextButtonClick() {
        navigator?.onNextHandle()
    }

    fun onResendOtpButtonClick() {
        navigator?.onResendOtpHandle()
    }

    /**
     * With null userDetails, the session auth and token stay unchanged, but configuration is still
     * requested on a 200 reply.
     */
    fun userVerify(userDetails: UserDetails?, jsonObject: JsonObject){
        viewModelScope.launch {
            when (val response = meldalinService.userVerify(jsonObject)) {
                is Result.Success -> {
                    // Assumes the payload is a BaseResponse; any other type throws
                    // ClassCastException inside the coroutine.
                    var baseResponse = response.data as BaseResponse<*>
                    if (baseResponse.code == 200) {
                        userDetails?.let {
                            it.auth.isVerified = 1
                            session.auth = it.auth
                            session.token = it.auth.token
                        }

                        // Without a known App.instance.latLng, an empty object is sent.
                        val locationObject = JsonObject()
                        App.instance.latLng?.let {
                            locationObject.addProperty("latitude", it.latitude)
                            locationObject.addProperty("longitude", it.longitude)
                        }
                        // Starts its own coroutine, so this one finishes without waiting for the
                        // configuration result.
                        userConfiguration(locationObject)
                    } else {
                        navigator?.onErrorHandle((response.data as BaseResponse<*>).message)
                    }
                }
                is Result.Failure -> {
                    // A Failure whose exception is null reports nothing to the navigator.
                    response.exception?.let { navigator?.onErrorHandle(it.message ?: it.toString()) }
                }
            }
        }
    }

    private fun userConfiguration(jsonObject: JsonObject) {
        viewModelScope.launch {
            when (val response = meldalinService.userConfiguration(jsonObject)) {
                is Result.Success -> {
                    val baseResponse = (response.data as BaseResponse<*>)
                    if (baseResponse.code == 200) {
                        // On a 200 reply, the data must be a Config; otherwise the cast throws.
                        session.config = baseResponse.data as Config
                        App.instance.currencyFleetId = (baseResponse.data as Config).defaultFleet
                        navigator?.onVerifySuccess()
                    } else {
                        // A non-200 configuration reply does not block verification; only the
                        // session config and fleet id are skipped.
                        navigator?.onVerifySuccess()
                    }
                }
                is Result.Failure -> {
                    navigator?.onVerifySuccess()
                }
            }
        }
    }

    fun userResendOtp(jsonObject: JsonObject) {
        viewModelScope.launch {
            when (val response = meldalinService.userResendOtp(jsonObject)) {
                is Result.Success -> {
                    if (( response.data as BaseResponse<*>).code == 200) {
                        // Both branches show the server message, so a 200 reply's text reaches the
                        // user through onErrorHandle too.
                        navigator?.onErrorHandle((response.data as BaseResponse<*>).message)
                    } else {
                        navigator?.onErrorHandle((response.data as BaseResponse<*>).message)
                    }
                }
                is Result.Failure -> {
                    response.exception?.let { navigator?.onErrorHandle(it.message ?: it.toString()) }
                }
            }
        }
    }
}
