/*
 * Collects a dial code and mobile number, checks them locally, then asks the view model whether
 * the number is available. It moves on to the name step only when the server answers is_available
 * 1. onNextHandle validates the input and sends the check. The observer set up in onViewCreated
 * receives the result, re-enables the next button, and either stores the number in the session and
 * navigates or shows the error. On every resume the country code field is refilled from
 * txtCountryCode or, when that is empty, from the device through PhoneUtil.
 */
package com.meldalin.ui.register.number

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentRegisterNumberBinding
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.DataStatus
import com.meldalin.utils.PhoneUtil
import com.meldalin.utils.Validation
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class RegisterNumberFragment : BaseFragment<FragmentRegisterNumberBinding, RegisterNumberViewModel>(),
    RegisterNumberNavigator {

    companion object {
        /**
         * Shared by every instance of this fragment; while it is empty, onResume takes the dial
         * code from the device instead.
         */
        var txtCountryCode: String = ""
    }

    private val factory: ViewModelProviderFactory by inject()
    /**
     * The last result object the observer acted on. It is held on the fragment rather than the
     * view, so it lasts through view recreation.
     */
    private var handledAvailability: Any? = null
    private lateinit var binding: FragmentRegisterNumberBinding

    override val viewModel: RegisterNumberViewModel by lazy {
        ViewModelProvider(this, factory)[RegisterNumberViewModel::class.java]
    }

    override val bindingVariable: Int by lazy { 1 }

    override val layoutId: Int by lazy { R.layout.fragment_register_number }

    override val isStatusBar: Boolean by lazy { false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.imageView2.applyClickShrink()
        binding.imageView3.applyClickShrink()
        binding.textView6.applyClickShrink()

        binding.etCountryCode.setOnClickListener {
            findNavController().navigateSafe(R.id.action_fragmentRegisterNumber_to_countryCodeFragment)
        }

        // LiveData hands its latest value to each new observer, so the old result arrives again
        // when the user comes back to this screen. The identity check stops that result from
        // navigating or showing dialogs a second time.
        viewModel.callBackCheckNumberAvailability.observe(viewLifecycleOwner) {
            if (it === handledAvailability) return@observe
            handledAvailability = it
            when (it.status) {
                DataStatus.SUCCESS -> {
                    enable(binding.imageView3)
                    val data = it.data
                    // Navigation needs is_available to equal 1. A missing key or any other value
                    // keeps the user on this screen.
                    if (data != null && data.asJsonObject.has("is_available")) {
                        if (data.asJsonObject.get("is_available").asInt == 1) {
                            val jsonObject = JsonObject().apply {
                                addProperty("phoneNumber", binding.etMobileNo.text.toString())
                                addProperty("phoneCountryCode", binding.etCountryCode.text.toString())
                            }
                            // The number and code stored here are read from the text fields when
                            // the response arrives, not taken from the values sent in the request.
                            viewModel.session.setRegisterData(jsonObject)
                            findNavController().navigateSafe(R.id.action_fragmentRegisterNumber_to_fragmentRegisterName)
                        }
                    }
                }

                else -> {
                    enable(binding.imageView3)
                    when (it.code) {
                        // A 403 with a message shows a dialog whose OK button goes back; a 403
                        // with a null message shows nothing.
                        403 -> {
                            it.errorMessage?.let { message ->
                                onShowDialog(
                                    getString(R.string.app_name),
                                    message,
                                    getString(R.string.dialog_ok)
                                ) {
                                    onBackHandle()
                                }
                            }
                        }

                        else -> it.errorMessage?.let { message -> handleError(message) }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a code held in txtCountryCode replaces whatever the field
        // showed. If PhoneUtil returns null, the field keeps its current text.
        if (txtCountryCode.isEmpty()) {
            val countryMeta = PhoneUtil.getCountryCode(requireContext())
            countryMeta?.let {
                binding.etCountryCode.setText(it.dialCode)
            }
        } else {
            binding.etCountryCode.setText(txtCountryCode)
        }
    }

    override fun onNextHandle() {
        if (isValid()) {
            // Disabled so repeated taps don't send duplicate availability checks. Any response
            // re-enables it.
            disable(binding.imageView3)
            val jsonObject = JsonObject().apply {
                addProperty("type", "phone_number")
                addProperty("value", binding.etMobileNo.text.toString())
            }
            viewModel.userCheckAvailability(jsonObject)
        }
    }

    /**
     * Both checks write to the same error view, and the phone check runs second, so its message
     * wins. With an empty code and an empty number, the mobile-number message shows. With an empty
     * code and a valid number, the country code message stays.
     */
    private fun isValid(): Boolean {
        var isValid = true

        val phoneNumber = binding.etMobileNo.text.toString()
        if (binding.etCountryCode.text.toString().isEmpty()) {
            visible(binding.txtMobileNumberError)
            binding.txtMobileNumberError.text = getString(R.string.please_enter_the_country_code)
            isValid = false
        } else {
            gone(binding.txtMobileNumberError)
        }

        if (phoneNumber.isEmpty()) {
            isValid = false
            visible(binding.txtMobileNumberError)
            binding.txtMobileNumberError.text = getString(R.string.please_enter_a_mobile_number)
        } else if (phoneNumber.isNotEmpty() && Validation.isValidMobile(phoneNumber)) {
            // Keep the country code error visible if it was just shown
            if (isValid) {
                gone(binding.txtMobileNumberError)
            }
        } else {
            isValid = false
            visible(binding.txtMobileNumberError)
            binding.txtMobileNumberError.text = getString(R.string.please_enter_your_full_phone_number)
        }



        return isValid
    }

    override fun onBackHandle() {
        lifecycleActivity?.onBackPressed()
    }

    override fun onGotoLoginHandle() {
        // Closes the whole activity rather than navigating inside it.
        lifecycleActivity?.finish()
    }
}
