/*
 * Runs the steps needed before a location can be reported: location permission, then whether GPS
 * is on, then the system location-settings check. checkGpsStatus stores the callback and either
 * asks for permission or goes straight to onCheckStatus. The host activity must forward its
 * onRequestPermissionsResult and onActivityResult calls to the methods of the same names here.
 * REQUESTCODE is shared by the permission request and the settings-resolution dialog. A location
 * reaches gpsCallback from ContinuousLocationProvider on one of three paths: GPS already on, the
 * settings check succeeding, or the user accepting the dialog.
 */
package com.meldalin.sdk.location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.Result
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.meldalin.sdk.extensions.GpsResult
import com.meldalin.sdk.extensions.checkGpsStatus as requestGpsStatus
import com.meldalin.sdk.extensions.observeOnce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helper For Gps.
 * This will check GPS status and settings.
 * This call need Activity context.
 * @property activity Activity used for the permission request and the GPS settings dialog.
 * @property REQUESTCODE  Request Code of Gps.
 * @property locationProviderLiveData Provides the location reported once GPS is enabled.
 * @property gpsCallback GPSCallback.
 * @property fragment Fragment passed to [checkGpsStatus].
 */
class GPSHelper(private val activity: Activity, private val REQUESTCODE: Int) {

    private var fragment: Fragment? = null
    /**
     * Created once with the helper and shared by all three paths that deliver a location to
     * gpsCallback.
     */
    private val locationProviderLiveData = ContinuousLocationProvider(activity)
    /**
     * Stays null until checkGpsStatus runs, so results forwarded before that are dropped by the
     * safe calls.
     */
    private var gpsCallback: GPSCallback? = null

    /**
     * Initial call for check Gps Prerequisites.
     * @param fragment fragment whose context is used for the permission check, so it must be attached.
     * @param mGPSCallback gpsCallback.
     */
    fun checkGpsStatus(fragment: Fragment, mGPSCallback: GPSCallback) {
        this.fragment = fragment
        this.gpsCallback = mGPSCallback
        activity?.let {
            // Only fine location is checked, so a coarse-only grant still leads to the permission
            // request below.
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Asynchronous; the user's answer arrives in the activity and must be passed to
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), REQUESTCODE
                )
            } else {
                onCheckStatus()
            }
        }
    }

    private fun onCheckStatus() {
        // A new scope is started on each call and is not bound to any lifecycle, so the coroutine
        // can outlive the activity.
        CoroutineScope(Dispatchers.IO).launch {
            activity?.let {
                if (isLocationEnabled(it)) {
                    // Registration on the provider is switched to the main thread.
                    withContext(Dispatchers.Main) {
                        locationProviderLiveData.observeOnce { location ->
                            gpsCallback?.onGpsEnable(true, location)
                        }
                    }
                } else {
                    // await suspends this IO coroutine until the settings check returns, and the
                    // cast requires that result to be a LocationSettingsResult.
                    val result: Result = activity.requestGpsStatus().await()
                    val r = GpsResult.Result(result as LocationSettingsResult).data
                    when (r.status.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            // Shows the system dialog, and its outcome comes back through the
                            // activity's onActivityResult with REQUESTCODE.
                            r.status.startResolutionForResult(activity, REQUESTCODE)
                        }
                        LocationSettingsStatusCodes.SUCCESS -> {
                            withContext(Dispatchers.Main) {
                                locationProviderLiveData.observeOnce { location ->
                                    gpsCallback?.onGpsEnable(true, location)
                                }
                            }
                        }
                        // Neither this branch nor the else branch calls gpsCallback, so the caller
                        // gets no answer in these cases.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            Log.i(
                                "mytag",
                                "Location settings are inadequate, and cannot be " +
                                        "fixed here. Dialog not created."
                            )

                        }
                        else -> {
                            Log.d("mytag", "SETTINGS_CHANGE_UNAVAILABLE")
                        }
                    }
                }
            }
        }
    }


    /**
     * From API 23 up, only the GPS provider counts. Below that, any mode other than off counts, so
     * LOCATION_MODE_BATTERY_SAVING returns true even with GPS off.
     */
    private fun isLocationEnabled(activity: Activity): Boolean {
        val locationMode: Int
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val locationManager = activity.getSystemService(LocationManager::class.java)
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } else {
            try {
                locationMode = Settings.Secure.getInt(
                    activity.contentResolver,
                    Settings.Secure.LOCATION_MODE
                )
            } catch (e: Settings.SettingNotFoundException) {
                // A missing setting is treated as disabled, which sends onCheckStatus to the
                // settings request.
                return false
            }
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        }
    }


    /**
     * Results with any other request code are ignored. RESULT_OK delivers a location, and any
     * other result code, such as a cancelled dialog, reports onGpsEnable(false, null).
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUESTCODE) {
            if (resultCode == Activity.RESULT_OK) {
                locationProviderLiveData.observeOnce { location ->
                    gpsCallback?.onGpsEnable(true, location)
                }
            } else {
                gpsCallback?.onGpsEnable(false, null)
            }
        }
    }


    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUESTCODE -> {
                // An empty grantResults counts as denied. Only index 0 is read, and it matches
                // ACCESS_FINE_LOCATION because fine is first in the requested array.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    onCheckStatus()
                } else {
                    // On denial only a toast is shown and gpsCallback is not called.
                    Toast.makeText(activity, "Location Permission denied", Toast.LENGTH_SHORT).show()

                }
                return
            }
        }
    }


    /**
     * isEnable is true only when a location comes with it, and the false case always passes null.
     */
    interface GPSCallback {
        fun onGpsEnable(isEnable: Boolean, location: Location?)
    }

}
