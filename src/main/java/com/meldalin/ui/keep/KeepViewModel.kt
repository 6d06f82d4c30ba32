/*
 * Exposes the keep screen's configuration from session UI data and turns deferred Retrofit calls
 * for keep details and reservation into LiveData results through ApiResult.makeCall.
 */
package com.meldalin.ui.keep

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.KeepDetailsData
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.Keep
import com.meldalin.sdk.utils.Session

import kotlinx.coroutines.Deferred

import retrofit2.Response

class KeepViewModel(
  application: Application,
  meldalinService: MeldalinService,
  session: Session
) :
  BaseViewModel<KeepNavigator>(application, meldalinService, session) {

  /**
   * Read once at construction from the base class's session; a null uiData or keep falls back to a
   * default Keep.
   */
  var keep: Keep =
    this.session.uiData?.keep ?: Keep()

  fun getKeepDetails(client: Deferred<Response<BaseResponse<KeepDetailsData>>>): MutableLiveData<Result<BaseResponse<KeepDetailsData>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * The reservation body stays a raw JsonElement, so callers parse it themselves.
   */
  fun getKeepReserve(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

}
