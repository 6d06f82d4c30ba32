/*
 * Handles the photo taken at the end of a ride. It builds a time-based file name, uploads the
 * image as a parking photo when a session config exists, caches the name in RideCacheData, then
 * continues by the cached ride's vehicle type. Lock types show a connecting loader, reuse or
 * create the matching lock manager on the view model, mark it to close the lock and start
 * Bluetooth with the lock details. Other types end the ride directly. A null file hides the loader
 * and shows a retry toast.
 */
package com.meldalin.ui.ride

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bugfender.sdk.Bugfender
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.ui.DashBoardActivity
import com.meldalin.utils.Constant
import com.meldalin.utils.RideCacheData
import java.io.File

class ImagePickerCallback(private val rideFragment: RideFragment) : (File?) -> Unit {
    /**
     * Provides file which you have captured from camera
     *
     * @param file capture photo file from camera
     */
    override fun invoke(file: File?) {
        file?.let { f ->
            val path = f.absolutePath
            // Keeps the captured file's extension behind the current time in milliseconds. For
            // example, /x/img.jpg at time 1234 gives 1234.jpg.
            val fileName = (System.currentTimeMillis().toString() + path.substring(path.lastIndexOf(".")))
            // The upload happens only when a session config exists. The name is cached and the
            // flow continues either way.
            if (rideFragment.viewModel.session.config != null) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("filename", fileName)
                jsonObject.addProperty("type", "parking-photos")
                val image = File(path)
                (rideFragment.requireActivity() as DashBoardActivity).uploadSupportImage(
                    jsonObject,
                    image
                )
            }
            // Cached before branching, so the else branch and any later step that reads
            // RideCacheData see this name.
            RideCacheData.instance.photoFileName = fileName
            // Uses the ride id as the log tag. A missing id gives the text "null", because
            // toString is called on a nullable value.
            Bugfender.d(
                RideCacheData.instance.endRidesData?.rideData?.rideId.toString(),
                "end ride image selected"
            )
            when {
                RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType == "scooter-omni" ||
                        RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType == "net-scooter" -> {
                    // The connecting loader is shown only when the vehicle info has a type.
                    // Bluetooth still starts without it.
                    RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.type?.let {
                        rideFragment.onShowLoading(
                            rideFragment.getString(R.string.connecting_to_the_vehicle),
                            it
                        )
                    }
                    // Reuses the view model's manager if one exists, so a second photo does not
                    // create a second manager. The current activity is cast to FragmentActivity.
                    rideFragment.viewModel.ogbScooterManager =
                        rideFragment.viewModel.ogbScooterManager ?: OGBScooterManager(
                            App.instance.currentActivity as FragmentActivity,
                            rideFragment
                        )
                    // Marks the pending action as closing the lock before Bluetooth starts, so the
                    // manager knows what to do once it connects.
                    rideFragment.viewModel.ogbScooterManager?.ACTION_NOW = Constant.ACTION_CLOSE_LOCK
                    RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.lockDetails?.let { lockDetails ->
                        rideFragment.viewModel.ogbScooterManager?.onStartBluetooth(
                            lockDetails.macAddress,
                            lockDetails.ogbKey
                        )
                    }
                }
                // AXA types follow the same steps, but they also pass the vehicle type to the
                // manager and send extra key material.
                RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType == "axa" || RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType == "axa-erl2" || RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType == "axa-iot" -> {
                    RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.type?.let {
                        rideFragment.onShowLoading(
                            rideFragment.getString(R.string.connecting_to_the_vehicle),
                            it
                        )
                    }
                    rideFragment.viewModel.axaLockManager =
                        rideFragment.viewModel.axaLockManager ?: AXALockManager(
                            App.instance.currentActivity as FragmentActivity,
                            rideFragment
                        )
                    rideFragment.viewModel.axaLockManager?.ACTION_NOW = Constant.ACTION_CLOSE_LOCK
                    rideFragment.viewModel.axaLockManager?.let { lockManager ->
                        val vehicleType =
                            RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType
                        lockManager.setLockType(vehicleType)
                    }
                    // The passKey is split on hyphens into a list. For example, "ab-cd" becomes
                    // ["ab", "cd"].
                    RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.lockDetails?.let { lockDetails ->

                        rideFragment.viewModel.axaLockManager?.onStartBluetooth(
                            lockDetails.macAddress, lockDetails.ekey,
                            lockDetails.passKey.split("-")
                        )
                    }
                }
                // This type starts Bluetooth with the MAC address only.
                RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.vehicleType == "on-bike-share" -> {
                    RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.type?.let {
                        rideFragment.onShowLoading(
                            rideFragment.getString(R.string.connecting_to_the_vehicle),
                            it
                        )
                    }
                    rideFragment.viewModel.onBikeShareManager =
                        rideFragment.viewModel.onBikeShareManager ?: OnBikeShareManager(
                            App.instance.currentActivity as FragmentActivity,
                            rideFragment
                        )
                    rideFragment.viewModel.onBikeShareManager?.ACTION_NOW = Constant.ACTION_CLOSE_LOCK
                    RideCacheData.instance.endRidesData?.rideData?.vehicleInfo?.lockDetails?.let { lockDetails ->
                        rideFragment.viewModel.onBikeShareManager?.onStartBluetooth(
                            lockDetails.macAddress
                        )
                    }
                }
                else -> rideFragment.onEndRideServiceCall(RideCacheData.instance.photoFileName)
            }
        } ?: run {
            // With no file, nothing is cached or uploaded. The loader is hidden and the user is
            // asked to try again.
            rideFragment.onHideLoading()
            Toast.makeText(
                rideFragment.requireContext(),
                "Image not capture correct. Please try again!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
