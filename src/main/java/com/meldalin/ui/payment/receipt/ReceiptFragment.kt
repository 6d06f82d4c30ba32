/*
 * Shows a transfer receipt built from navigation arguments and returns the user to the wallet
 * screen. onCreate makes the fragment the ReceiptViewModel's navigator, so the view model's button
 * handlers call back into onBackHandle and onGotoWalletHandle. onViewCreated reads the wallet
 * details, the selected currency and the receipt data from the arguments. It then fills each
 * section of the binding only when its value is present, so a missing argument leaves that section
 * unset.
 */
package com.meldalin.ui.payment.receipt

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentReceiptBinding
import com.meldalin.sdk.api.response.Currency
import com.meldalin.sdk.api.response.ReceiptData
import com.meldalin.sdk.api.response.UserWalletDetails
import com.meldalin.sdk.extensions.toFlagEmoji
import com.meldalin.sdk.utils.DateUtils
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject
import java.util.Locale

class ReceiptFragment : BaseFragment<FragmentReceiptBinding, ReceiptViewModel>(), ReceiptNavigator {

    private lateinit var binding: FragmentReceiptBinding

    private val factory: ViewModelProviderFactory by inject()
    private var currency: Currency? = null
    private var receiptData: ReceiptData? = null
    private var userWalletDetails: UserWalletDetails? = null

    override val viewModel: ReceiptViewModel by lazy {
        ViewModelProvider(this, factory).get(ReceiptViewModel::class.java)
    }

    override val bindingVariable: Int by lazy {
        1
    }

    override val layoutId: Int by lazy {
        R.layout.fragment_receipt
    }

    override val isStatusBar: Boolean by lazy {
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any button click, since the view model's handlers do nothing while
        // navigator is null.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is only assigned here, so it must not be read before onViewCreated.
        binding = viewDataBinding
        arguments?.let {
            userWalletDetails = it.getParcelable("userWalletDetails") as UserWalletDetails?
            currency = it.getParcelable("currency") as Currency?
            receiptData = it.getSerializable("receiptData") as ReceiptData?
        }
        userWalletDetails?.let {
            binding.txtDefaultCurrencyName.text = it.currency
            // regionCode must have at least two characters; only the first two, for example "US"
            // from "USD", are passed to toFlagEmoji.
            binding.txtDefaultCurrencyFlag.text = it.regionCode.subSequence(0, 2).toString().toFlagEmoji()
        }

        currency?.let {
            binding.txtSelectedCurrencyName.text = it.currency
            binding.txtSelectedCurrencyFlag.text = it.regionCode.subSequence(0, 2).toString().toFlagEmoji()
        }

        receiptData?.let {
            binding.txtDefaultCurrencyAmount.text = it.from.amount.toString()
            binding.txtSelectedCurrencyAmount.text = it.to.amount.toString()
            // timestamp is treated as seconds and multiplied by 1000L, for example 1,700,000,000
            // becomes 1,700,000,000,000; the Long literal makes the product a Long. The second
            // formatted part is upper-cased with the default locale.
            binding.txtTransferDate.text = "${DateUtils.getTimeInDDMMMYYYY(it.timestamp * 1000L)}, ${DateUtils.getTimeInDDMMMYYYYHHMMSSAMPM(it.timestamp * 1000L).toUpperCase(Locale.getDefault())}"
        }

    }

    override fun onBackHandle() {
        // Back uses the same wallet navigation as the add-money button.
        onGotoWalletHandle()
    }

    override fun onGotoWalletHandle() {
        // Pops back to paymentWalletFragment and keeps it (inclusive is false); if it is not on
        // the back stack, nothing is popped.
        findNavController().popBackStack(R.id.paymentWalletFragment, false)
    }

}
