/*
 * Publishes device locations as LiveData, producing fixes only while it has active observers.
 * onActive builds a fused-client callback and a platform listener, then registers them with the
 * fused location client and with the GPS provider. Both post into the same LiveData, so observers
 * receive fixes from either source, interleaved. onInactive unregisters both listeners. When
 * location permission is missing, registration is skipped without any error.
 */
package com.meldalin.sdk.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class ContinuousLocationProvider(internal var context: Context) : LiveData<Location>() {

    private var locationRequest: LocationRequest? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null



    override fun onActive() {
        super.onActive()
        locationCallback = (object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                locationResult ?: return
                for (location in locationResult.locations) {
                    // postValue hands each value to the main thread. If several are posted before
                    // it runs, observers get only the latest, so a batch may collapse to its last
                    // location.
                    postValue(location)
                }
            }
        })
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                postValue(location)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {
            }
        }
        // Both listeners must already exist here, because each request method registers only
        // through its locationCallback?.let or locationListener?.let.
        requestLocation()
        requestOfflineLocation()
    }

    private fun requestOfflineLocation() {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This returns only when both fine and coarse permissions are denied; if either one is
        // granted, registration goes ahead.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        locationListener?.let {
            // GPS updates are requested no more often than every 1000 ms, and only after the
            // device moves at least 10 metres.
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                1000L,
                10.0f, it
            )
        }
    }

    private fun requestLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        locationCallback?.let {
            // Fused results are delivered on the main looper.
            createLocationRequest()?.let { it1 ->
                fusedLocationClient?.requestLocationUpdates(
                    it1,
                    it, Looper.getMainLooper()
                )
            }
        }
    }


    private fun createLocationRequest(): LocationRequest? {
        // A new request is built and stored on each activation. It targets 1000 ms between fixes
        // and accepts fixes as fast as every 500 ms.
        locationRequest = LocationRequest.create()
        locationRequest?.interval = 1000
        locationRequest?.fastestInterval = 500
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return locationRequest
    }

    override fun onInactive() {
        super.onInactive()
        // Removal uses the instances stored in the fields by the latest onActive. Each activation
        // replaces them with new ones, so only the current pair is released here.
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        locationListener?.let { locationManager?.removeUpdates(it) }
    }
}
