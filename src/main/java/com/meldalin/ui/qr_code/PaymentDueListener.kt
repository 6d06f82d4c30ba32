/*
 * Handles the result of a Stripe payment-due attempt for QrCodeFragment, working directly on its
 * view model session, binding and dialog helper. Success and failure run the same steps in the
 * same order: reload the user wallet, remove the ride payment method from the session, log to
 * Bugfender, re-enable the refresh button, and show a dialog whose callback resumes the scanner's
 * camera preview.
 */
package com.meldalin.ui.qr_code

import com.bugfender.sdk.Bugfender
import com.meldalin.R
import com.meldalin.sdk.extensions.enable
import com.meldalin.utils.StripeHelper

class PaymentDueListener(private val fragment: QrCodeFragment) : StripeHelper.OnListener {

    override fun onIdealPaymentSuccess(token: String) {
        TODO("Not yet implemented")
    }

    override fun onSuccess() {

        fragment.getUserWallet()
        fragment.viewModel.session.removeRidePaymentMethod()
        Bugfender.d("Ride Request", "onPaymentDue Success")
        enable(fragment.binding.btnRefreshUI)
        fragment.onShowDialog(fragment.getString(R.string.app_name),
                fragment.getString(R.string.payment_due_success_msg),
                fragment.getString(R.string.dialog_ok)
        ) { fragment.binding.scannerview.resumeCameraPreview(fragment) }

    }

    override fun onFailure(message: String) {

        fragment.getUserWallet()
        fragment.viewModel.session.removeRidePaymentMethod()
        Bugfender.d("Ride Request", "onPaymentDue fail $message")
        enable(fragment.binding.btnRefreshUI)
        // Only the dialog body differs from onSuccess: the message passed in replaces the fixed
        // success text.
        fragment.onShowDialog(fragment.getString(R.string.app_name),
                message,
                fragment.getString(R.string.dialog_ok)
        ) { fragment.binding.scannerview.resumeCameraPreview(fragment) }

    }
}
