/*
 * Sends a forgot-password request through the service and reports the outcome to observers through
 * callBackForgotPassword. A response counts as success only when its body code is 200. Any other
 * code posts an error with the server's message, and a transport failure posts an error with the
 * exception text.
 */
package com.meldalin.ui.loginflow.forgotpassword

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.ForgotPassword
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(application: Application, meldalinService: MeldalinService, session: Session) :
    BaseViewModel<ForgotPasswordNavigator>(application, meldalinService, session) {

    /**
     * Taken from the session's UI data when that exists, otherwise a default instance.
     */
    var forgotPassword: ForgotPassword = session.uiData?.forgotPassword ?: ForgotPassword()
    val callBackForgotPassword = MutableLiveData<StateData<JsonElement>>()

    fun userForgotPassword(jsonObject: JsonObject) {
        viewModelScope.launch {
            when (val response = meldalinService.userForgotPassword(jsonObject)) {
                is Result.Success -> {
                    if(response.data.code == 200) {
                        callBackForgotPassword.postValue(StateData<JsonElement>().success(response.data.data))
                    } else {
                        callBackForgotPassword.postValue(StateData<JsonElement>().error(response.data.message))
                    }
                }
                is Result.Failure -> {
                    // If the failure carries no exception, nothing is posted, so observers keep
                    // their previous state.
                    response.exception?.let { callBackForgotPassword
                        .postValue(StateData<JsonElement>()
                            .error(it.message ?: it.toString())) }
                }
            }
        }
    }

    /**
     * Cancels viewModelScope, which stops any request still running so that no late result is
     * posted.
     */
    fun onDestroy() {
        viewModelScope.cancel()
    }
}
