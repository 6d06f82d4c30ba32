package com.meldalin.ui.main

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonElement
import com.meldalin.R
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.Vehicle
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.utils.StripeHelper

/**
 * Handles the deposit payment result. On success it marks the deposit paid, then continues either
 * to the ride flow or to reserving the given vehicle.
 */
class IdealDepositPaidListener(
    private val isRide: Boolean,
    private val fragment: MainFragment,
    private val data: BaseResponse<JsonElement>,
    private val qrCode: String?,
    private val action: String?,
    private val token: String?,
    private val vehicle: Vehicle?
) : StripeHelper.OnListener {

    override fun onFailure(message: String) {
        // Empty callback: closing the error dialog triggers nothing further.
        fragment.onShowDialog(fragment.getString(R.string.app_name), message, fragment.getString(R.string.dialog_ok)) {

        }
    }

    /**
     * Intentionally empty: an iDEAL success does nothing here.
     */
    override fun onIdealPaymentSuccess(token: String) {

    }

    override fun onSuccess() {
        if (isRide) {
            fragment.onShowDialog("Meldalin", data.message, fragment.getString(R.string.dialog_ok)) {
                // In the ride path the paid flag is set only from the dialog callback.
                fragment.viewModel.session.setIsDepositPaid(true)

                // Without a scanned code the user goes to the scanner, otherwise confirms the ride first
                if (qrCode == null) fragment.findNavController().navigateSafe(MainFragmentDirections.actionMainFragmentToQrCodeFragment())
                else fragment.onShowDialog(fragment.getString(R.string.app_name), fragment.getString(R.string.ride_req_message), fragment.getString(R.string.dialog_cancel), fragment.getString(R.string.home_ride)) {
                    val qrCodeBundle = Bundle()
                    qrCodeBundle.putString("qrCode", qrCode)
                    qrCodeBundle.putString("action", action)
                    qrCodeBundle.putString("token", token)
                    qrCodeBundle.putParcelableArrayList("paymentMethodsList", fragment.paymentMethodsList)
                    // Navigation is skipped once the fragment is no longer added.
                    if (fragment.isAdded) fragment.findNavController().navigateSafe(R.id.action_mainFragment_to_qrCodeFragment, qrCodeBundle)
                }
            }
        } else {
            // Set before the dialog is shown, not only from its callback.
            fragment.viewModel.session.setIsDepositPaid(true)

            fragment.onShowDialog("Meldalin", data.message, fragment.getString(R.string.dialog_ok)) {
                fragment.viewModel.session.setIsDepositPaid(true)
                // A null vehicle skips the reservation, but the deposit stays marked paid.
                vehicle?.let { safeVehicle -> fragment.onReserve(safeVehicle) }
            }
        }
    }
}
