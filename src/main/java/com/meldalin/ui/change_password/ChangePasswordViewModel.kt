/*
 * Exposes the change-password screen's text model and turns a pending password-change request into
 * observable state: the caller builds the Deferred call, and ApiResult.makeCall wraps its outcome
 * in a MutableLiveData of Result.
 */
package com.meldalin.ui.change_password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.ChangePassword
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.Deferred
import retrofit2.Response

class ChangePasswordViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) : BaseViewModel<ChangePasswordNavigator>(application, meldalinService, session) {
    /**
     * Falls back to a default ChangePassword when the session has no UI data, so this is never
     * null.
     */
    var changePassword: ChangePassword = session.uiData?.changePassword ?: ChangePassword()
    fun onChangePassword(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> {
        return ApiResult.makeCall(getApplication<Application>(), client)
    }
}
