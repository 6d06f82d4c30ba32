/*
 * Declares the callbacks through which ride operations report loading state, lock events, ride
 * start, pause, resume, end and cancel results, geofence checks and location-tracking failures to
 * the implementer.
 */
package com.meldalin.ui.ride

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.base.BaseNavigator
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.RideBill

interface RideNavigator : BaseNavigator {
    fun onShowLoading(msg: String, vehicleType: String)

    fun onHideLoading()

    fun onRideStartSuccess(data: JsonElement)

    fun onRideStartError(message: String)

    fun onRideBillSuccess(data: RideBill)

    fun onDeviceConnected()

    fun onLocked()

    fun onUnlocked()

    fun onEndRideWithLockOpen(message: String)

    fun onLockOpenSuccess(data: JsonElement)

    /**
     * The pause, resume and end callbacks carry a position alongside the result, unlike start and
     * cancel.
     */
    fun onRidePauseSuccess(position: Int, data: JsonElement)

    fun onRideResumeSuccess(position: Int, data: JsonElement)

    /**
     * End success receives the whole BaseResponse wrapper rather than only its data element.
     */
    fun onRideEndSuccess(position: Int, data: BaseResponse<JsonElement>)

    fun onRideCancelSuccess(data: JsonElement)

    fun onRideCheckGeoFenceEndRideSuccess(data: JsonElement)

    fun onRideCheckGeoFencePauseRideSuccess(data: JsonElement)

    fun onRideLocationTrackerFaill(locationReq: JsonObject?)

    fun onAddRideHandle()

    fun onCurrentLocationHandle()

    fun onExpandHandle()

    fun onSupportHandle()

    fun onRideCancel(code: Int, message: String)

    fun onWaitForClose(lockType: String)

    /**
     * lockType defaults to null, so implementers must handle calls that omit it.
     */
    fun onEndRideWithWaitForClose(message: String, lockType: String? = null)
}
