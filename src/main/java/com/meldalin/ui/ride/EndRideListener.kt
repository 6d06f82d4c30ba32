/*
 * Handles the end-ride dialog's callbacks. Dismissing clears the fragment's dialog-shown flag and
 * re-enables the end button. Submitting stores the ride position, the photo choice and the ride
 * data in the shared RideCacheData singleton, then picks the next step from the cached vehicle
 * type. Lock-based types go to the geofence check. Other types either request camera and storage
 * permission or end the ride at once.
 */
package com.meldalin.ui.ride

import android.Manifest
import android.widget.Button
import com.meldalin.sdk.api.response.RidesData
import com.meldalin.sdk.extensions.enable
import com.meldalin.ui.dialog.EndRideDialog
import com.meldalin.utils.RideCacheData

class EndRideListener(
    private val rideFragment: RideFragment,
    private val endRideButton: Button?,
    private val position: Int,
    private val ridesData: RidesData
) : EndRideDialog.OnListener {
    override fun onDismiss() {
        rideFragment.setEndRideDialogShow(false)
        endRideButton?.let {
            it.enable()
        }
    }

    /**
     * Closes the dialog first, then fills the cache, so that the step chosen below reads this
     * ride's data rather than an earlier one.
     */
    override fun onSubmit(type: Int) {
        rideFragment.endRideDialog?.dialog?.dismiss()
        RideCacheData.instance.endRideWithPhotoPosition = position
        // Type 0 means no photo, and any other value, such as 1 or 2, sets endRideWithPhoto to
        // true. Both branches store the same ridesData.
        if (type == 0) {
            RideCacheData.instance.endRideWithPhoto = false
            RideCacheData.instance.endRidesData = ridesData
        } else {
            RideCacheData.instance.endRideWithPhoto = true
            RideCacheData.instance.endRidesData = ridesData
        }
        when {
            // Reads the vehicle type from the cache just written. A null anywhere in the chain
            // compares unequal, so that case falls through to else.
            RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType == "scooter-omni" || RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType == "net-scooter" -> {
                rideFragment.onUserRideCheckGeoFenceEndRide()
            }
            RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType == "axa" || RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType == "axa-erl2" || RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType == "axa-iot" -> {
                rideFragment.onUserRideCheckGeoFenceEndRide()
            }
            RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType == "on-bike-share" -> {
                rideFragment.onUserRideCheckGeoFenceEndRide()
            }
            else -> if (RideCacheData.instance.endRideWithPhoto) {
                // When a photo is wanted, the next step is left to the permission launcher's
                // result handler. Without a photo, the ride ends with whatever photoFileName the
                // cache already holds.
                rideFragment.requestPermissions.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            } else {
                rideFragment.onEndRideServiceCall(
                    RideCacheData.instance.photoFileName
                )
            }
        }
    }
}
