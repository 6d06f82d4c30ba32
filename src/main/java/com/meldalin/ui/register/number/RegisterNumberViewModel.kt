/*
 * Backs the screen where a user enters a mobile number to register. Button clicks are passed to
 * the navigator. An availability check runs on the service inside viewModelScope. Each outcome is
 * posted to callBackCheckNumberAvailability as a StateData, which the screen observes.
 */
package com.meldalin.ui.register.number

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.MobileSignUp
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

class RegisterNumberViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) : BaseViewModel<RegisterNumberNavigator>(application, meldalinService, session) {

    /**
     * Reuses the sign-up data kept in the session's uiData when there is any, so earlier input is
     * kept; otherwise it starts from a new empty MobileSignUp.
     */
    var mobileSignUp: MobileSignUp = session.uiData?.mobileSignUp ?: MobileSignUp()

    /**
     * Receives one StateData for each availability check. It holds either the response data or an
     * error message, and for HTTP 403 the status code as well.
     */
    val callBackCheckNumberAvailability = MutableLiveData<StateData<JsonElement>>()

    /**
     * Each click handler uses a safe call, so nothing happens while no navigator is attached.
     */
    fun onBackButtonClick() {
        navigator?.onBackHandle()
    }

    fun onNextButtonClick() {
        navigator?.onNextHandle()
    }

    fun onGotoLoginButtonClick() {
        navigator?.onGotoLoginHandle()
    }

    /**
     * Sends the request body as given to the availability endpoint. The call suspends inside
     * viewModelScope, so it is dropped if the view model is cleared first.
     */
    fun userCheckAvailability(jsonObject: JsonObject) {
        viewModelScope.launch {
            val result = meldalinService.userCheckAvailability(jsonObject)
            when (result) {
                is Result.Success -> {
                    val response = result.data
                    // A call that succeeds at transport level can still carry a failing code in
                    // its body, so the body's code decides the result.
                    when (response.code) {
                        HttpURLConnection.HTTP_OK -> {
                            //Success case
                            callBackCheckNumberAvailability.postValue(
                                StateData<JsonElement>().success(
                                    response.data
                                )
                            )
                        }

                        // Passing the 403 code with the message lets the observer handle a
                        // forbidden response apart from other errors.
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            //Forbidden case
                            callBackCheckNumberAvailability.postValue(
                                StateData<JsonElement>().error(
                                    response.message, HttpURLConnection.HTTP_FORBIDDEN
                                )
                            )
                        }

                        else -> {
                            callBackCheckNumberAvailability.postValue(
                                StateData<JsonElement>().error(response.message)
                            )
                        }
                    }
                }

                is Result.Failure -> {
                    // If the failure carries no exception, nothing is posted and observers get no
                    // update. Otherwise the exception's message is used, or its toString when the
                    // message is null.
                    result.exception?.let { exception ->
                        callBackCheckNumberAvailability.postValue(
                            StateData<JsonElement>().error(exception.message ?: exception.toString())
                        )
                    }
                }
            }
        }
    }

}
