/*
 * Converts an amount from the user's wallet currency into a chosen currency and submits the
 * transfer. The wallet details and target currency come from the arguments. Each connection-state
 * emission asks the view model for a conversion rate, and the success callback fills the amount
 * field and stores the rate that calculateTotalAmount multiplies by. onTransferHandle validates
 * the amount, confirms it in a dialog, then sends a JSON body built from both currencies, the
 * fleet id and the stored rate. The success and error callbacks re-enable the button, and success
 * opens the receipt screen with the same arguments plus the receipt data.
 */
package com.meldalin.ui.payment.transfer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentTransferBinding
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.Currency
import com.meldalin.sdk.api.response.ReceiptMainData
import com.meldalin.sdk.api.response.UserWalletDetails
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.toFlagEmoji
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.utils.ConnectionLiveData
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject
import java.io.Serializable

class TransferFragment : BaseFragment<FragmentTransferBinding, TransferViewModel>(),
    TransferNavigator {

    private lateinit var binding: FragmentTransferBinding
    private val factory by inject<ViewModelProviderFactory>()
    private var userWalletDetails: UserWalletDetails? = null
    private var currency: Currency? = null
    /**
     * Until a rate arrives, the total equals the typed amount, e.g. 50 gives 50.0, and this
     * default is also what gets sent in the transfer body.
     */
    private var transactionRate: Double = 1.0

    override val viewModel: TransferViewModel by lazy {
        ViewModelProvider(this, factory).get(TransferViewModel::class.java)
    }

    override val bindingVariable: Int by lazy { 1 }

    override val layoutId: Int by lazy { R.layout.fragment_transfer }

    override val isStatusBar: Boolean by lazy { false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set in onCreate, before onViewCreated starts the rate request whose
        // callbacks come back through it.
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so any callback that reaches it before this line would throw.
        binding = getViewDataBinding()
        arguments?.let {
            userWalletDetails = it.getParcelable("userWalletDetails")
            currency = it.getParcelable("currency")
        }

        userWalletDetails?.let { data ->
            binding.txtDefaultCurrencyName.text = data.currency
            // substring(0, 2) takes the first two characters of regionCode and throws if it is
            // shorter.
            binding.txtDefaultCurrencyFlag.text =
                data.regionCode.substring(0, 2).toFlagEmoji()
            // The displayed balance is only text; isValid compares against rawBalance instead.
            binding.textView6.text = getString(R.string.available, "(${data.balance})")
        }

        currency?.let { currency ->
            binding.txtSelectedCurrencyName.text = currency.currency
            binding.txtSelectedCurrencyFlag.text =
                currency.regionCode.substring(0, 2).toFlagEmoji()
        }

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or non-numeric text skips the update, so the last computed total stays
                // visible.
                if (s.toString().toDoubleOrNull() != null) {
                    val result = calculateTotalAmount(s.toString().toDouble())
                    binding.txtFinalAmount.text = result.toString()
                    binding.txtFinalAmount.visible()
                }
            }
        })

        // Request the conversion rate again whenever the connection state changes
        getLifecycleActivity()?.let { activity ->
            ConnectionLiveData(activity).observe(viewLifecycleOwner) {
                if (it != null) {
                    if (isAdded) {
                        // The rate is fetched only when a target currency was passed; the wallet
                        // currency is force-unwrapped, so missing wallet details throw here.
                        currency?.let { _ ->
                            viewModel.userCurrencyConvertRate(
                                App.instance.currencyFleetId.toString(),
                                currency!!.currency,
                                userWalletDetails?.currency!!
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onBackHandle() {
        findNavController().popBackStack()
    }

    override fun onUserCurrencyConvertRateSuccess(data: BaseResponse<JsonElement>) {
        // The expected shape is conversion_data with amount and a "to" array whose first element
        // holds mid; any missing key skips the rest silently.
        if (data.data.asJsonObject.has("conversion_data")) {
            val jsonObject = data.data.asJsonObject.get("conversion_data").asJsonObject
            if (jsonObject.has("amount")) {
                val amount = jsonObject.get("amount").asDouble
                // setText fires the TextWatcher with the old rate first. For example, with amount
                // 100, the old rate 1.0 and mid 0.9, the total shows 100.0 and then 90.0 after the
                // recalculation below.
                binding.etAmount.setText(amount.toString())

                // An empty "to" array throws on index 0 instead of failing this check.
                if (jsonObject.has("to")
                    && jsonObject.get("to").asJsonArray[0].asJsonObject.has(
                        "mid"
                    )
                ) {
                    transactionRate = jsonObject.get("to").asJsonArray[0].asJsonObject.get(
                        "mid"
                    ).asDouble
                    val result = calculateTotalAmount(amount)
                    binding.txtFinalAmount.text = result.toString()
                    binding.txtFinalAmount.visible()
                }
            }
        }
    }

    /**
     * This is plain multiplication by the last stored rate, e.g. 20 × 0.5 = 10.0.
     */
    fun calculateTotalAmount(amount: Double): Double {
        return amount * transactionRate
    }


    override fun onTransferHandle() {
        if (isValid()) {
            val amount: Double = binding.etAmount.text.toString().toDouble()
            val jsonObject = JsonObject()
            jsonObject.addProperty("from", userWalletDetails?.currency)
            jsonObject.addProperty("to", currency?.currency)
            jsonObject.addProperty("amount", amount)
            jsonObject.addProperty("fleetId", App.instance.currencyFleetId)
            jsonObject.addProperty("transactionRate", transactionRate)

            // The JSON body is built before the dialog, so the amount and rate are fixed at the
            // moment of tapping. The request is sent on confirm even when the fragment is no
            // longer added, and only disabling the button depends on isAdded.
            onShowDialog(
                getString(R.string.app_name),
                getString(R.string.please_ensure_the_transfer_amount, amount.toString()),
                getString(R.string.dialog_cancel),
                getString(R.string.transfer_CTA)
            ) { _ ->
                if (isAdded) binding.btnAddMoney.disable()
                viewModel.userTransferAmount(jsonObject)
            }
        }

    }

    override fun onHandleError(message: String) {
        // The button is re-enabled before the dialog, and acknowledging the dialog leaves the
        // screen.
        binding.btnAddMoney.enable()
        onShowDialog(
            getString(R.string.app_name), message, getString(
                R.string.dialog_ok
            )
        ) {
            findNavController().popBackStack()
        }
    }

    override fun onUserTransferAmountSuccess(data: BaseResponse<ReceiptMainData>) {
        binding.btnAddMoney.enable()
        onShowDialog(getString(R.string.app_name), data.message, getString(
            R.string.dialog_ok
        )) {
            val bundle = Bundle()
            bundle.putParcelable("userWalletDetails", userWalletDetails)
            bundle.putParcelable("currency", currency)
            // A null receipt passes through as null; a non-Serializable value throws
            // ClassCastException.
            bundle.putSerializable("receiptData", data.data.receiptData as Serializable?)
            findNavController().navigateSafe(
                R.id.action_transferFragment_to_receiptFragment,
                bundle
            )
        }
    }


    // Amount must be positive and not exceed the wallet balance
    private fun isValid(): Boolean {
        val amount = binding.etAmount.text.toString()
        return when {
            amount.isEmpty() || (amount.toDoubleOrNull() ?: 0.0) <= 0 -> {
                binding.tILAmount.error = getString(R.string.amount_can_not_be_0)
                binding.tILAmount.isErrorEnabled = true
                false
            }
            // An amount equal to rawBalance passes. Missing wallet details or a null rawBalance
            // throws through !!.
            amount.toDouble() > userWalletDetails?.rawBalance!! -> {
                binding.tILAmount.error =
                    getString(R.string.amount_can_not_be_more_than_wallet_balance)
                binding.tILAmount.isErrorEnabled = true
                false
            }
            else -> {
                // The earlier error is cleared so that a corrected amount removes the message.
                binding.tILAmount.error = null
                binding.tILAmount.isErrorEnabled = false
                true
            }
        }
    }

    override fun onDestroy() {
        // viewModel.onDestroy is called only while the fragment is still attached.
        if (isAdded) viewModel.onDestroy()
        super.onDestroy()
    }
}
