/*
 * Support-screen view model. Each button click is passed to the matching SupportNavigator
 * callback, and ticket creation wraps a caller-supplied Deferred request through
 * ApiResult.makeCall into observable LiveData.
 */
package com.meldalin.ui.support

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.Support
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.Deferred
import retrofit2.Response

class SupportViewModel(
    application: Application, meldalinService: MeldalinService, session: Session
) : BaseViewModel<SupportNavigator>(application, meldalinService, session) {

    /**
     * Read once at construction. If the session has no uiData or its support is null, a default
     * Support() is used instead.
     */
    var support: Support = this.session.uiData?.support ?: Support()


    /**
     * Every click handler uses a safe call, so a click before a navigator is attached does
     * nothing.
     */
    fun onBackButtonClick() {
        navigator?.onBackHandle()
    }

    fun onSendButtonClick() {
        navigator?.onSendHandle()
    }

    fun onSubmitButtonClick() {
        navigator?.onSubmitHandle()
    }

    fun onGalleryButtonClick() {
        navigator?.onGalleryHandle()
    }

    fun onScanButtonClick() {
        navigator?.onScanHandle()
    }

    fun onRemoveImageButtonClick() {
        navigator?.onRemoveImageHandle()
    }

    fun onCreateSupportTicket(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> {
        return ApiResult.makeCall(application, client)
    }
}
