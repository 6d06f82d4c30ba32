/*
 * Lets the user request a password reset by phone: the screen collects a country dial code and a
 * mobile number, validates them, and sends them as a JSON body to the view model. Results come
 * back through the view model's callBackForgotPassword LiveData. An error re-enables the next
 * button, and success moves to the code entry screen with the number and dial code. Each time the
 * screen resumes, the dial code field is refilled, either from the shared companion value or from
 * the dial code PhoneUtil detects.
 */
package com.meldalin.ui.loginflow.forgotpassword

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentForgotPasswordBinding
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.DataStatus
import com.meldalin.utils.PhoneUtil
import com.meldalin.utils.Validation
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding, ForgotPasswordViewModel>(),
    ForgotPasswordNavigator {
    private val factory: ViewModelProviderFactory by inject()
    private lateinit var binding: FragmentForgotPasswordBinding

    companion object {
        /**
         * Shared by every instance; when it holds text, onResume shows it instead of the detected
         * dial code.
         */
        var txtCountryCode = ""
    }

    /**
     * Lazy, so the view model is first created by setNavigator in onCreate and is scoped to this
     * fragment through the injected factory.
     */
    override val viewModel: ForgotPasswordViewModel by lazy {
        ViewModelProvider(this, factory)[ForgotPasswordViewModel::class.java]
    }

    override val bindingVariable: Int by lazy { 1 }

    override val layoutId: Int by lazy { R.layout.fragment_forgot_password }

    override val isStatusBar: Boolean by lazy { false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set in onCreate, before any view exists, so the view model can call
        // back into this fragment.
        viewModel.setNavigator(this)
        activity?.let { it.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and is assigned only here, so onResume and the click handlers rely
        // on this running first, which the fragment lifecycle ensures.
        binding = viewDataBinding

        binding.imageView2.applyClickShrink()
        binding.imageView3.applyClickShrink()

        binding.imageView2.clickWithDebounce {
            findNavController().popBackStackSafe()
        }


        binding.imageView3.clickWithDebounce {
            onNextHandle()
        }
        binding.etCountryCode.clickWithDebounce {
            findNavController().navigateSafe(ForgotPasswordFragmentDirections.actionFragmentForgotPasswordToCountryCodeFragment())
        }

        // The observer is tied to viewLifecycleOwner, so it stops delivering results once the view
        // is destroyed.
        viewModel.callBackForgotPassword.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                DataStatus.ERROR -> {
                    // Re-enables the button that onNextHandle disabled, so the user can retry.
                    binding.imageView3.enable()
                    it.errorMessage?.let { it -> this@ForgotPasswordFragment.handleError(it) }
                }
                DataStatus.SUCCESS -> {
                    // The number and code are read from the fields again when the result arrives,
                    // not kept from the moment of submission.
                    val mobileNumber =
                        binding.etMobileNo.text.toString()

                    val countryCode = binding.etCountryCode.text.toString()

                    findNavController().navigateSafe(
                        ForgotPasswordFragmentDirections.actionFragmentForgotPasswordToFragmentForgotPasswordCode(
                            mobileNumber,
                            countryCode
                        )
                    )
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With txtCountryCode empty, the detected dial code is used if PhoneUtil returns one;
        // otherwise the field keeps its current text.
        if (txtCountryCode.isEmpty()){
            PhoneUtil.getCountryCode(requireContext())?.let { model ->
                binding.etCountryCode.setText(model.dialCode)
            }
        }else{
            binding.etCountryCode.setText(txtCountryCode)
        }
    }

    private fun onNextHandle() {
        if (isValid()) {
            // The button stays disabled until an ERROR result arrives, which blocks repeat
            // submissions while the request is pending.
            binding.imageView3.disable()
            val mobileNumber =
                binding.etMobileNo.text.toString()

            val countryCode = binding.etCountryCode.text.toString()

            val jsonObject = JsonObject()
            jsonObject.addProperty("phoneNumber", mobileNumber)
            jsonObject.addProperty("phoneCountryCode", countryCode)
            viewModel.userForgotPassword(jsonObject)
        }
    }

    /**
     * Both checks write to one error view, and the mobile check runs second, so its message
     * replaces the country one. With an empty code and an empty number, the mobile message shows.
     * With an empty code and a valid number, isValid is already false, so the final branch is
     * skipped and the country message stays.
     */
    private fun isValid(): Boolean {
        val mobileNumber =
            binding.etMobileNo.text.toString()

        val countryCode = binding.etCountryCode.text.toString()

        var isValid = true

        if (countryCode.isEmpty()) {
            binding.txtMobileNumberError.visible()
            binding.txtMobileNumberError.text = getString(R.string.please_enter_a_country_code)

            isValid = false
        } else {
            binding.txtMobileNumberError.gone()
        }

        if (mobileNumber.isEmpty()) {
            binding.txtMobileNumberError.visible()
            binding.txtMobileNumberError.text = getString(R.string.please_enter_a_mobile_number)

            isValid = false
        } else if (mobileNumber.isNotEmpty() && !Validation.isValidMobile(mobileNumber)) {
            binding.txtMobileNumberError.visible()
            binding.txtMobileNumberError.text =
                getString(R.string.please_enter_your_full_phone_number)

            isValid = false
        } else if (isValid) {
            // Keep the country code error visible when only that check failed
            binding.txtMobileNumberError.gone()
        }
        return isValid
    }

    override fun onDestroy() {
        // Calls the view model's teardown only while the fragment is still attached.
        if (isAdded) {
            viewModel.onDestroy()
        }
        super.onDestroy()
    }

}
