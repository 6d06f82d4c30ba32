/*
 * Backs a ride screen: it draws zone pins, stations and geofence shapes on a GoogleMap, wraps
 * prepared API calls into LiveData, reports ride locations, compresses a picked image and checks
 * whether all cached rides have ended. Each map-drawing method keeps the objects it drew in one of
 * the shared lists, so the next call for that layer first removes the old objects from the map and
 * then draws the new set. Drawing runs in viewModelScope on the main thread, so cancelling that
 * scope in onDestroy stops draws and tracker calls that have not finished.
 */
package com.meldalin.ui.ride

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.R
import com.meldalin.adapter.RunningRideAdapter
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.MarkerData
import com.meldalin.sdk.api.response.RideBill
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.addCustomMapWithIcon
import com.meldalin.sdk.extensions.addMarkerWithIconOnMap
import com.meldalin.sdk.extensions.drawCircleOnMap
import com.meldalin.sdk.extensions.drawPolygonOnMap
import com.meldalin.sdk.ui.Ride
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.RealPathUtil
import com.meldalin.utils.RideCacheData
import com.meldalin.view.CustomMapPin
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class RideViewModel(application: Application, meldalinService: MeldalinService, session: Session) :
    BaseViewModel<RideNavigator>(application, meldalinService, session) {

    /**
     * Nullable and set from outside; this view model only stores the references.
     */
    var axaLockManager: AXALockManager? = null
    var ogbScooterManager: OGBScooterManager? = null
    var onBikeShareManager: OnBikeShareManager? = null

    /**
     * Uses the ride held in session.uiData when both uiData and its ride exist, otherwise starts
     * from an empty Ride().
     */
    var ride: Ride = if (session.uiData != null && session.uiData?.ride != null) {
        session.uiData?.ride!!
    } else {
        Ride()
    }

    var runningRideAdapter: RunningRideAdapter =
        RunningRideAdapter(application, session)
    /**
     * Each list holds the map objects drawn by one add*IntoMap method, so that method can remove
     * them from the map before redrawing its layer.
     */
    val circleList = ArrayList<Circle>()
    val polygonList = ArrayList<Polygon>()
    val stationList = ArrayList<Marker>()
    val customPins = ArrayList<Marker>()
    /**
     * Counts calls to addZoneIntoMap. Each call captures the new value, and an image load from an
     * earlier call is ignored if the counter has moved on. Example: call A sets 1 and starts a
     * slow load; call B sets 2 and clears the pins; when A's bitmap arrives, 1 != 2, so no stale
     * marker is added.
     */
    private var zoneLoadGeneration = 0

    /**
     * These button handlers only forward to the navigator, and do nothing while no navigator is
     * attached.
     */
    fun onExpandButtonClick() {
        navigator?.onExpandHandle()
    }

    fun onSupportButtonClick() {
        navigator?.onSupportHandle()
    }

    fun onAddRideButtonClick() {
        navigator?.onAddRideHandle()
    }

    fun onCurrentLocationButtonClick() {
        navigator?.onCurrentLocationHandle()
    }

    /**
     * Replaces the custom pin layer. SVG pins get a marker at once, while other pins get theirs
     * later from a Glide callback, so customPins fills asynchronously.
     */
    fun addZoneIntoMap(context: Context, map: GoogleMap?, markerData: MarkerData) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                map?.run {
                    // Markers are removed from the map before the list is cleared. Clearing the
                    // list alone would leave the old pins drawn with no reference left to remove
                    // them.
                    for (polyline in customPins) {
                        polyline.remove()
                    }
                    customPins.clear()
                    // The counter is raised before any new load starts, so every callback from the
                    // previous call already sees a newer value.
                    zoneLoadGeneration++
                    val generation = zoneLoadGeneration
                    markerData.customPins?.let {
                        if (it.isNotEmpty()) {
                            for (pin in it) {
                                val latLng = LatLng(pin.coordinates.latitude, pin.coordinates.longitude)
                                // SVG pins are not loaded as bitmaps; the default pin is shown instead
                                if (pin.pin.contains(".svg")) {
                                    val marker = addMarkerWithIconOnMap(map, latLng, R.drawable.default_pin) {}
                                    // The tag keeps the pin data on the marker, so a marker can be
                                    // traced back to its pin.
                                    marker?.run { tag = pin }
                                    marker?.let { marker -> customPins.add(marker) }
                                } else {
                                    // Placeholder and error images are both the default pin, which
                                    // onLoadFailed below uses as the marker icon.
                                    Glide.with(context)
                                        .asBitmap()
                                        .load(pin.pin)
                                        .placeholder(R.drawable.default_pin)
                                        .error(R.drawable.default_pin)
                                        .into(object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                // Stale results are dropped here, and no marker is
                                                // added for them.
                                                if (generation != zoneLoadGeneration) return
                                                val marker = addMarkerWithIconOnMap(map, latLng, resource) {}
                                                marker?.run { tag = pin }
                                                marker?.let { marker -> customPins.add(marker) }
                                            }

                                            // A pin that can't be loaded shows the error pin.
                                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                                // If Glide supplies no error drawable, the callback
                                                // returns and that pin gets no marker at all.
                                                onResourceReady(errorDrawable?.toBitmap() ?: return, null)
                                            }

                                            // Nothing is removed here. A marker already created
                                            // stays on the map until the next addZoneIntoMap call
                                            // clears customPins.
                                            override fun onLoadCleared(placeholder: Drawable?) {

                                            }
                                        })
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the station layer. Each station is rendered through a CustomMapPin view built from
     * the application, the session and the station, and the station object is kept as the marker's
     * tag. A null or empty stations list leaves the layer empty.
     */
    fun addStationIntoMap(map: GoogleMap?, markerData: MarkerData) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                map?.run {
                    for (polyline in stationList) {
                        polyline.remove()
                    }
                    stationList.clear()
                    markerData.stations?.let {
                        if (it.isNotEmpty()) {
                            for (station in it) {
                                val latLng = LatLng(station.coordinates.latitude, station.coordinates.longitude)
                                val marker = addCustomMapWithIcon(map, CustomMapPin(application, null, session, station), latLng) {}
                                marker?.run { tag = station }
                                marker?.let { marker -> stationList.add(marker) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds every geofence shape. Service areas, parkings and slow-speed zones all feed the
     * same two lists, circleList and polygonList, so both lists are cleared together before any
     * category is drawn.
     */
    fun addGeofenceIntoMap(map: GoogleMap?, markerData: MarkerData) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                map?.run {
                    for (circle in circleList) {
                        circle.remove()
                    }
                    circleList.clear()

                    for (polygon in polygonList) {
                        polygon.remove()
                    }
                    polygonList.clear()

                    // An entry whose markerType is neither "circle" nor "polygon" is skipped
                    // without drawing anything.
                    for (data in markerData.serviceAreas) {
                        if (data.markerType == "circle") {
                            val circle = drawCircleOnMap(
                                map,
                                LatLng(data.circleData.circleLat, data.circleData.circleLng),
                                data.circleData.circleRadius,
                                data.colorHexCode
                            )
                            // Each shape carries its source data as its tag and is made clickable,
                            // so the map's shape-click listeners receive it with the data
                            // attached.
                            circle.tag = data
                            circle.isClickable = true
                            circleList.add(circle)
                        }

                        if (data.markerType == "polygon") {
                            // Polygon vertices keep the order of polygonData, which sets the
                            // outline's edge order.
                            val latLngList = ArrayList<LatLng>()
                            for (d in data.polygonData) {
                                latLngList.add(LatLng(d.lat, d.lng))
                            }
                            val polygon = drawPolygonOnMap(map, latLngList, data.colorHexCode)
                            polygon.tag = data
                            polygon.isClickable = true
                            polygonList.add(polygon)
                        }
                    }

                    for (data in markerData.parkings) {
                        if (data.markerType == "circle") {
                            val circle = drawCircleOnMap(
                                map,
                                LatLng(data.circleData.circleLat, data.circleData.circleLng),
                                data.circleData.circleRadius,
                                data.colorHexCode
                            )
                            circle.tag = data
                            circle.isClickable = true
                            circleList.add(circle)
                        }

                        if (data.markerType == "polygon") {
                            val latLngList = ArrayList<LatLng>()
                            for (d in data.polygonData) {
                                latLngList.add(LatLng(d.lat, d.lng))
                            }
                            val polygon = drawPolygonOnMap(map, latLngList, data.colorHexCode)
                            polygon.tag = data
                            polygon.isClickable = true
                            polygonList.add(polygon)
                        }
                    }

                    for (data in markerData.slowSpeedZoneAreas) {
                        if (data.markerType == "circle") {
                            val circle = drawCircleOnMap(
                                map,
                                LatLng(data.circleData.circleLat, data.circleData.circleLng),
                                data.circleData.circleRadius,
                                data.colorHexCode
                            )
                            circle.tag = data
                            circle.isClickable = true
                            circleList.add(circle)
                        }

                        if (data.markerType == "polygon") {
                            val latLngList = ArrayList<LatLng>()
                            for (d in data.polygonData) {
                                latLngList.add(LatLng(d.lat, d.lng))
                            }
                            val polygon = drawPolygonOnMap(map, latLngList, data.colorHexCode)
                            polygon.tag = data
                            polygon.isClickable = true
                            polygonList.add(polygon)
                        }
                    }
                }
            }
        }
    }

    /**
     * The get* calls differ only in the Deferred request the caller passes in. ApiResult.makeCall
     * runs that request and returns LiveData that receives its Result.
     */
    fun getGeofences(client: Deferred<Response<BaseResponse<MarkerData>>>): MutableLiveData<Result<BaseResponse<MarkerData>>> =
        ApiResult.makeCall(application, client)

    fun getZones(client: Deferred<Response<BaseResponse<MarkerData>>>): MutableLiveData<Result<BaseResponse<MarkerData>>> =
        ApiResult.makeCall(application, client)

    fun getStations(client: Deferred<Response<BaseResponse<MarkerData>>>): MutableLiveData<Result<BaseResponse<MarkerData>>> =
        ApiResult.makeCall(application, client)


    /**
     * The ride action calls use the same makeCall wrapper. Their bodies stay raw JsonElement, so
     * parsing is left to whoever observes the LiveData.
     */
    fun onRideStart(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> =
        ApiResult.makeCall(application, client)


    fun onEndRide(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> =
        ApiResult.makeCall(application, client)


    fun onPauseRide(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> =
        ApiResult.makeCall(application, client)

    fun onResumeRide(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> =
        ApiResult.makeCall(application, client)

    fun onCancelRide(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> =
        ApiResult.makeCall(application, client)

    fun onCheckGeoFenceEndRide(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> =
        ApiResult.makeCall(application, client)

    fun onCheckGeoFencePauseRide(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> =
        ApiResult.makeCall(application, client)

    fun onOpenLock(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> =
        ApiResult.makeCall(application, client)

    /**
     * Success only counts when the Result is Success and the response code is exactly 200, and
     * then it is just logged. A non-200 code or a Failure hands locationReq back to the navigator
     * so it can be handled again. Any other Result type does nothing.
     */
    fun userRideLocationTracker(jsonObject: JsonObject, locationReq: JsonObject?) {
        viewModelScope.launch {
            val result = meldalinService.userRideLocationTracker(jsonObject)
            if (result is Result.Success) {
                if (result.data.code == 200) {
                    Log.d("mytag", "Success")
                } else {
                    navigator?.onRideLocationTrackerFaill(locationReq)
                }
            } else if (result is Result.Failure) {
                navigator?.onRideLocationTrackerFaill(locationReq)
            }
        }
    }

    /**
     * Same makeCall wrapper, typed to return the ride bill.
     */
    fun onRideBill(client: Deferred<Response<BaseResponse<RideBill>>>): MutableLiveData<Result<BaseResponse<RideBill>>> =
        ApiResult.makeCall(application, client)

    /**
     * Runs on a fresh IO scope rather than viewModelScope, so onDestroy does not cancel it. The
     * callback always runs on the main thread, with the compressed file, the original file if
     * compression failed, or null if resolving the path threw.
     */
    fun getCompressImage(file: Uri?, onSuccess: (File?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var actualFile = File(RealPathUtil.getRealPath(application, file))
                // A file whose path is empty skips compression and is passed on unchanged.
                if (actualFile.absolutePath != null && actualFile.absolutePath.isNotEmpty()) {
                    try {
                        actualFile =
                            Compressor.compress(application, actualFile)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Compression failed, keep the original file
                        actualFile = File(actualFile.absolutePath ?: return@launch)
                    }
                }
                withContext(Dispatchers.Main) {
                    onSuccess(actualFile)
                }
            }catch (e : Exception){
                withContext(Dispatchers.Main) {
                    onSuccess(null)
                }
            }
        }
    }

    /**
     * Returns false at the first cached ride whose isEndRide is false. An empty cache returns
     * true.
     */
    fun getAllRideClose(): Boolean {
        for (data in RideCacheData.instance.ridesDataList) {
            if (!data.isEndRide) {
                return false
            }
        }
        return true
    }

    /**
     * Cancels every coroutine in viewModelScope, including pending map draws and location reports.
     * Later launches in that scope will not run, but image compression in its own scope carries
     * on.
     */
    fun onDestroy() {
        viewModelScope.cancel()
    }
}
