package com.meldalin.sdk.extensions

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult

/**
 * Each call builds and connects a new client, which is disconnected once the result is ready. The caller must
 * resolve the returned PendingResult.
 */
fun Activity.checkGpsStatus(): PendingResult<LocationSettingsResult> {
    val googleApiClient: GoogleApiClient = GoogleApiClient.Builder(this)
        .addApi(LocationServices.API).build()
    googleApiClient.connect()
    //Turn on GPS automatically
    val locationRequest: LocationRequest? = LocationRequest.create()
    locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    // Intervals are in milliseconds: updates every 10 s, and never faster than every 5 s.
    locationRequest?.interval = 10000
    locationRequest?.fastestInterval = 5000

    val builder: LocationSettingsRequest.Builder? =
        LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
    // Marks location as required, so the settings dialog is shown for this request.
    builder?.setAlwaysShow(true)

    val result: PendingResult<LocationSettingsResult> =
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder?.build())
    result.addStatusListener { googleApiClient.disconnect() }
    return result
}

/**
 * Returns false when the connectivity service or an active network is missing.
 */
fun Context.isNetworkStatusAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val networkInfo = connectivityManager?.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

// Some callers pass the context as the first argument.
@JvmName("isNetworkStatusAvailableOf") fun isNetworkStatusAvailable(context: Context) = context.isNetworkStatusAvailable()
