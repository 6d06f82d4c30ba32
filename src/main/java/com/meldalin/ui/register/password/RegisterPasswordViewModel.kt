/*
 * Backs the register password screen. Clicks are passed to the navigator, and registration runs on
 * the service. On success the returned auth token is saved into the session before the result is
 * posted to callBackRegister.
 */
package com.meldalin.ui.register.password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.UserDetails
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.CreatePassword
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

class RegisterPasswordViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) : BaseViewModel<RegisterPasswordNavigator>(application, meldalinService, session) {

    /**
     * Reuses the password data kept in the session's uiData when present; otherwise it starts from
     * a new CreatePassword.
     */
    var createPassword: CreatePassword = session.uiData?.createPassword ?: CreatePassword()

    /**
     * Observers receive the registered UserDetails on success or an error message on failure.
     */
    val callBackRegister = MutableLiveData<StateData<UserDetails>>()

    fun onBackButtonClick() {
        navigator?.onBackHandle()
    }

    fun onNextButtonClick() {
        navigator?.onNextHandle()
    }

    /**
     * Posts exactly one StateData per call, except when a failure carries no exception.
     */
    fun userRegister(jsonObject: JsonObject) {
        viewModelScope.launch {
            val result = meldalinService.userRegister(jsonObject)
            when (result) {
                is Result.Success -> {
                    val response = result.data
                    if (response.code == HttpURLConnection.HTTP_OK) {
                        // The token is stored before posting, so an observer that reacts to
                        // success already finds the session set.
                        session.token = response.data.auth.token
                        callBackRegister.postValue(
                            StateData<UserDetails>().success(
                                response.data
                            )
                        )
                    } else {
                        // Any code other than 200 becomes a plain error with the response message
                        // and no status code.
                        callBackRegister.postValue(
                            StateData<UserDetails>().error(response.message)
                        )
                    }

                }

                is Result.Failure -> {
                    // A failure with a null exception posts nothing.
                    result.exception?.let { exception ->
                        callBackRegister.postValue(
                            StateData<UserDetails>().error(exception.message ?: exception.toString())
                        )
                    }
                }
            }
        }
    }

}
