/*
 * Runs the password-update and OTP-resend service calls for the forgot-password code screen and
 * reports each outcome through its own LiveData. Each call launches a coroutine in viewModelScope,
 * awaits the service Result, and posts a StateData success or error carrying the server's message.
 * Observers watch callBackUpdatePassword or callBackResendOtp. After onDestroy cancels the scope,
 * coroutines launched in it no longer run.
 */
package com.meldalin.ui.loginflow.forgot_password_code

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.NewPassword
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ForgotPasswordCodeViewModel (
        application: Application, meldalinService: MeldalinService, session: Session):
        BaseViewModel<ForgotPasswordCodeNavigator>(application, meldalinService, session){


    /**
     * Taken from the session's UI data when present, otherwise a fresh NewPassword.
     */
    var newPassword : NewPassword = session.uiData?.newPassword ?: NewPassword()
    /**
     * Gets one state per userUpdatePassword call, except a Failure with no exception, which posts
     * nothing.
     */
    val callBackUpdatePassword: MutableLiveData<StateData<String>> = MutableLiveData()
    val callBackResendOtp: MutableLiveData<StateData<String>> = MutableLiveData()

    /**
     * Only code 200 counts as success; any other code inside a Success result is posted as an
     * error with the server's message, so code 400 yields an error state.
     */
    fun userUpdatePassword(jsonObject: JsonObject) {
        viewModelScope.launch {
            val result = meldalinService.userUpdatePassword(jsonObject)
            when (result) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        // postValue hands the value to the main thread later, so results arriving
                        // in quick succession may be merged into the last one.
                        callBackUpdatePassword.postValue(StateData<String>().success(result.data.message))
                    } else {
                        callBackUpdatePassword.postValue(StateData<String>().error(result.data.message))
                    }
                }
                is Result.Failure -> {
                    val exception = result.exception
                    // When the Failure's exception is null nothing is posted, and observers get no
                    // update for that call.
                    if (exception != null) {
                        // Falls back to the exception's string form if it carries no message.
                        callBackUpdatePassword.postValue(StateData<String>().error(exception.message ?: exception.toString()))
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow and code-200 rule as userUpdatePassword, but posts to
     * callBackResendOtp.
     */
    fun userResendOtp(jsonObject: JsonObject) {
        viewModelScope.launch {
            val result = meldalinService.userResendOtp(jsonObject)
            when (result) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        callBackResendOtp.postValue(StateData<String>().success(result.data.message))
                    } else {
                        callBackResendOtp.postValue(StateData<String>().error(result.data.message))
                    }
                }
                is Result.Failure -> {
                    val exception = result.exception
                    if (exception != null) {
                        callBackResendOtp.postValue(StateData<String>().error(exception.message ?: exception.toString()))
                    }
                }
            }
        }
    }

    fun onDestroy() {
        // Cancels any request still in flight, so its result is never posted.
        viewModelScope.cancel()
    }
}
