/*
 * Runs the email availability request and turns its outcome into StateData values posted on
 * callBackCheckEmailAvailability, which the fragment observes. Button clicks from the layout
 * arrive through onNextButtonClick and onBackButtonClick and are passed on to the navigator, which
 * the fragment assigns. For a Result.Success, the code inside the response body chooses between a
 * success value, a forbidden error that carries its code, and a plain error.
 */
package com.meldalin.ui.register.email

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.EmailSignUp
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class RegisterEmailViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) : BaseViewModel<RegisterEmailNavigator>(application, meldalinService, session) {

    val callBackCheckEmailAvailability: MutableLiveData<StateData<JsonElement>> = MutableLiveData()
    var emailSignUp: EmailSignUp

    init {
        // Falls back to a new EmailSignUp when the session has no UI data or no email sign-up
        // entry.
        emailSignUp = this.session.uiData?.emailSignUp ?: EmailSignUp()
    }

    fun onBackButtonClick() {
        navigator?.onBackHandle()
    }

    fun onNextButtonClick() {
        navigator?.onNextHandle()
    }

    fun userCheckAvailability(jsonObject: JsonObject) {
        viewModelScope.launch {
            when (val response =
                meldalinService.userCheckAvailability(jsonObject)) {
                is Result.Success -> {
                    // Unchecked cast: the response data is taken to be a BaseResponse wrapping a
                    // JsonElement.
                    val value = response.data as BaseResponse<JsonElement>
                    when (value.code) {
                        HttpURLConnection.HTTP_OK -> {
                            // Each post creates a new StateData, so the fragment's identity check
                            // treats a repeated identical result as new.
                            callBackCheckEmailAvailability.postValue(StateData<JsonElement>().success(value.data))
                        }
                        // Only this branch passes the code along, and the fragment uses it to show
                        // a dialog instead of its general error handling.
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            callBackCheckEmailAvailability.postValue(
                                StateData<JsonElement>().error(
                                    value.message,
                                    HttpURLConnection.HTTP_FORBIDDEN
                                )
                            )
                        }
                        else -> callBackCheckEmailAvailability.postValue(
                            StateData<JsonElement>().error(
                                value.message
                            )
                        )
                    }
                }
                is Result.Failure -> {
                    // A failure without an exception posts nothing. Otherwise the exception's
                    // message becomes the error, or its string form when the message is null.
                    response.exception?.let { exception ->
                        callBackCheckEmailAvailability.postValue(
                            StateData<JsonElement>().error(
                                exception.message ?: exception.toString()
                            )
                        )
                    }
                }
            }
        }
    }
}
