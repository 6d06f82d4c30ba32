/*
 * Logs a user in, then fetches their configuration, and only after that reports to the screen
 * through callBackLogin. A 200 login stores the token and the deposit flag in the session and then
 * moves on to userConfiguration, which posts the final success. A 403 or any other code posts an
 * error straight away. The configuration step never blocks the login, because a failure or a
 * non-200 code there still posts success with the user details from the login.
 */
package com.meldalin.ui.loginflow.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.SignIn
import com.meldalin.sdk.api.response.UserDetails
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LoginViewModel(application: Application, meldalinService: MeldalinService, session: Session) :
    BaseViewModel<LoginNavigator>(application, meldalinService, session) {

    var signIn: SignIn = session.uiData?.signIn ?: SignIn()
    val callBackLogin = MutableLiveData<StateData<UserDetails>>()

    fun userLogin(jsonObject: JsonObject) {
        viewModelScope.launch {
            when (val response = meldalinService.userLogin(jsonObject)) {
                is Result.Success -> {
                    // A 403 is posted with its code as well as the message, so observers can tell
                    // it apart from other rejections, which post only the message.
                    when (response.data.code) {
                        200 -> {
                            // The session is updated before the configuration request starts.
                            session.token = response.data.data.auth.token
                            session.setIsDepositPaid(response.data.data.auth.isDepositPaid)
                            // Location is optional: when latLng is unknown, the configuration
                            // request goes out with an empty JSON body.
                            val body = JsonObject()
                            App.instance.latLng?.let {
                                body.addProperty("latitude", it.latitude)
                                body.addProperty("longitude", it.longitude)
                            }
                            userConfiguration(body, response.data.data)
                        }
                        403 -> {
                            callBackLogin.postValue(StateData<UserDetails>().error(response.data.message, 403))
                        }
                        else -> {
                            callBackLogin.postValue(StateData<UserDetails>().error(response.data.message))
                        }
                    }
                }
                is Result.Failure -> {
                    response.exception?.let {
                        callBackLogin.postValue(StateData<UserDetails>().error(it.message ?: it.toString()))
                    }
                }
            }
        }
    }

    /**
     * Runs as a second coroutine and is the only place a login success is posted, so each
     * successful login gives observers exactly one result once configuration has settled.
     */
    private fun userConfiguration(body: JsonObject, userDetails: UserDetails) {
        viewModelScope.launch {
            when(val response = meldalinService.userConfiguration(body)) {
                is Result.Success -> {
                    if (response.data.code == 200) {
                        session.config = response.data.data
                        // On a non-200 code, the session config and currencyFleetId keep their
                        // earlier values.
                        App.instance.currencyFleetId = response.data.data.defaultFleet
                    }
                    callBackLogin.postValue(StateData<UserDetails>().success(userDetails))
                }
                is Result.Failure -> {
                    callBackLogin.postValue(StateData<UserDetails>().success(userDetails))
                }
            }
        }
    }

    /**
     * Cancelling the scope also stops a pending configuration request, so a login that is still
     * running may end without posting any result.
     */
    fun onDestroy() {
        viewModelScope.cancel()
    }
}
