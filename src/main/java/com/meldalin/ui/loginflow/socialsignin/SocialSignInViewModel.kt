/*
 * Sends a social registration request and reports the outcome through callBackRegister.
 * userRegister runs the service call in viewModelScope. A response with code 200 stores the token
 * in session and the user details on App.instance before posting success. Any other response posts
 * the server message as an error.
 */
package com.meldalin.ui.loginflow.socialsignin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.UserDetails
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.SocialSignIn
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SocialSignInViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) :
    BaseViewModel<SocialSignInNavigator>(application, meldalinService, session) {

    /**
     * Falls back to a new SocialSignIn when the session has no uiData or no socialSignIn.
     */
    var socialSignIn: SocialSignIn = this.session.uiData?.socialSignIn ?: SocialSignIn()
    val callBackRegister = MutableLiveData<StateData<BaseResponse<UserDetails>>>()
    fun userRegister(jsonObject: JsonObject) {
        viewModelScope.launch {
            // launch a coroutine in viewModelScope
            when (val result = meldalinService.userSocialRegister(jsonObject)) {
                is Result.Success -> {
                    // A successful call whose body code is not 200, for example 400, still ends in
                    // the error branch.
                    if (result.data.code == 200) {
                        // The token and user details are stored before success is posted, so
                        // observers see them already set.
                        session.token = result.data.data.auth.token
                        App.instance.userDetails = result.data.data
                        callBackRegister.postValue(StateData<BaseResponse<UserDetails>>().success(result.data))
                    } else {
                        callBackRegister.postValue(StateData<BaseResponse<UserDetails>>().error(result.data.message))
                    }
                }

                is Result.Failure -> {
                    // If the failure carries no exception, nothing is posted and observers get no
                    // update.
                    result.exception?.let {
                        callBackRegister.postValue(StateData<BaseResponse<UserDetails>>().error(it.message ?: it.toString()))
                    }
                }
            }
        }
    }
    fun onDestroy() {
        // Cancels every coroutine in viewModelScope, so a pending registration never posts its
        // result.
        viewModelScope.cancel()
    }

}
