/*
 * Sends the payment method chosen in the pre-auth dialog to a deposit flow. Three exact ids go to
 * Bancontact, iDEAL bank selection or Google Pay, and any other id is posted to the view model's
 * userAddDepositMoney. For iDEAL, onSelectBank sets up a LiveData in App, observes it and then
 * navigates, so the chosen bank comes back through onPayViaIdealPayment. Dismiss, add-money and
 * promo callbacks do nothing.
 */
package com.meldalin.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.api.response.Vehicle
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.ui.dialog.PreAuthDialog

/**
 * Handles the pre-auth dialog's deposit choices. Every payment path passes the same vehicle, so
 * the deposit stays tied to that vehicle's QR code, and the same isRide: false when the deposit
 * was asked for by the reserve action.
 */
class DepositPaymentListener internal constructor(
    private val fragment: MainFragment,
    private val vehicle: Vehicle?,
    private val isRide: Boolean = true
) : PreAuthDialog.OnListener {
    override fun onDismiss() {}
    override fun onAddMoney(paymentMethod: PaymentMethod?) {}
    override fun onPayDeposit(paymentMethod: PaymentMethod?) {
        // A null method returns before any request, so the dialog choice is dropped.
        if (paymentMethod == null) {
            return
        }
        // The ids are checked in order and each match returns, so a special method never also
        // reaches the generic paymentMethodId request below.
        if (paymentMethod.id == "BanContact123") {
            onBanContact()
            return
        }
        if (paymentMethod.id == "IdealPayment123") {
            onSelectBank()
            return
        }
        if (paymentMethod.id == "GooglePay") {
            fragment.presentGooglePayLauncher(isRide, vehicle)
            return
        }
        // Any other id, for example a saved card's id, is sent as {"paymentMethodId": id}. The QR
        // code is null when vehicle is null.
        val params = JsonObject()
        params.addProperty("paymentMethodId", paymentMethod.id)
        fragment.viewModel.userAddDepositMoney(
            params,
            isRide,
            vehicle,
            vehicle?.qrCode,
            null,
            null
        )
    }

    override fun onPayPromo(paymentMethod: PaymentMethod?) {
    }

    override fun onSelectBank() {
        // The bank screen posts the chosen bank here; paying starts once it arrives.
        App.instance.selectedBankName = MutableLiveData()
        // A fresh LiveData holds no value, so the observer doesn't fire at once. It is bound to
        // viewLifecycleOwner, so it stops when the fragment's view is destroyed.
        App.instance.selectedBankName?.observe(
            fragment.viewLifecycleOwner
        ) { bankName: BankName -> onPayViaIdealPayment(0, bankName) }
        fragment.findNavController().navigateSafe(
            MainFragmentDirections.actionMainFragmentToBankFragment()
        )
    }

    override fun onPayViaIdealPayment(type: Int, selectedBank: BankName?) {
        fragment.onPayDepositViaIdealPayment(selectedBank, vehicle, isRide)
    }

    override fun onPayViaYanDex() {
        fragment.onPayDepositViaYandex(vehicle, isRide)
    }

    /**
     * Bancontact sends a flag instead of a paymentMethodId.
     */
    override fun onBanContact() {
        val params = JsonObject()
        params.addProperty("isBancontactPayment", true)
        fragment.viewModel.userAddDepositMoney(
            params,
            isRide,
            vehicle,
            vehicle?.qrCode,
            null,
            null
        )
    }

}
