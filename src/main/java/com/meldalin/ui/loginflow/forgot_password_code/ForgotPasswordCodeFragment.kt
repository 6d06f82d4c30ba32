/*
 * Lets a user reset a forgotten password with a verification code and a new password for the phone
 * number passed in the navigation arguments, or ask for the code to be sent again. Debounced
 * button clicks build JSON request bodies and hand them to the view model. The fragment then
 * observes two result LiveData streams from the view model. A successful password update shows a
 * dialog whose OK button reopens the login flow. Errors re-enable the buttons and show the
 * message. The view model gets this fragment as its navigator in onCreate, before the view exists.
 */
package com.meldalin.ui.loginflow.forgot_password_code

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentForgotPasswordCodeBinding
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.openActivity
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.loginflow.LoginFlowActivity
import com.meldalin.utils.DataStatus
import com.meldalin.utils.Validation
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class ForgotPasswordCodeFragment :
    BaseFragment<FragmentForgotPasswordCodeBinding, ForgotPasswordCodeViewModel>(),
    ForgotPasswordCodeNavigator {
    private var binding: FragmentForgotPasswordCodeBinding? = null
    private val factory: ViewModelProviderFactory by inject()
    override val viewModel: ForgotPasswordCodeViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[ForgotPasswordCodeViewModel::class.java]
    }
    override val bindingVariable: Int by lazy {
        1
    }
    override val layoutId: Int by lazy {
        R.layout.fragment_forgot_password_code
    }
    override val isStatusBar: Boolean by lazy { false }

    private var phoneNumber: String = ""
    private var phoneCountryCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding
        binding!!.imageView2.applyClickShrink()
        binding!!.btnNextButton.applyClickShrink()
        binding!!.btnResendOtp.applyClickShrink()
        binding!!.imageView2.clickWithDebounce { lifecycleActivity?.onBackPressed() }
        binding!!.btnNextButton.clickWithDebounce { onNextHandle() }
        binding!!.btnResendOtp.clickWithDebounce { onResendOtpHandle() }
        // Both values are read from the same argument bundle; requireArguments throws if the
        // fragment was opened without arguments.
        phoneNumber =
            ForgotPasswordCodeFragmentArgs.fromBundle(requireArguments()).phoneNumber
        phoneCountryCode =
            ForgotPasswordCodeFragmentArgs.fromBundle(requireArguments()).phoneCountryCode
        // The two parts are joined with no separator, so country code "+1" and number "5550100"
        // display as "+15550100".
        val phoneNumberStr = phoneCountryCode + phoneNumber
        binding!!.textView5.text =
            resources.getString(R.string.enter_the_code_sent_to, phoneNumberStr)


        // The buttons are re-enabled only on error, so after a successful update Next stays
        // disabled while the dialog is shown.
        viewModel.callBackUpdatePassword.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                DataStatus.SUCCESS -> {
                    res.data?.let { data ->
                        lifecycleActivity?.let { it1 ->
                            onShowDialog(
                                it1.getString(R.string.app_name),
                                data,
                                it1.getString(R.string.dialog_ok)
                            ) {
                                // Pressing OK starts the login flow activity and finishes the
                                // current activity, so the user cannot go back to this screen.
                                it1.openActivity(LoginFlowActivity::class.java)
                                it1.finish()
                            }
                        }
                    }

                }
                DataStatus.ERROR -> {
                    binding!!.btnNextButton.enable()
                    binding!!.btnResendOtp.enable()
                    res.errorMessage?.let { handleError(it) }
                }
                else -> {}
            }
        }
        viewModel.callBackResendOtp.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                // Success and error are handled alike: both buttons are re-enabled, and any
                // message in data or errorMessage goes through handleError.
                DataStatus.SUCCESS, DataStatus.ERROR -> {
                    binding!!.btnNextButton.enable()
                    binding!!.btnResendOtp.enable()
                    res.data?.let { it1 -> handleError(it1) }
                    res.errorMessage?.let { handleError(it) }
                }
                else -> {}
            }
        }
    }

    /**
     * Only the bare phone number, without the country code, is sent with the code and new
     * password; Next stays disabled until the update result arrives.
     */
    private fun onNextHandle() {
        if (isValid()) {
            binding!!.btnNextButton.disable()
            val verificationCode = binding!!.etVerifyCode.text.toString()
            val password = binding!!.etPassword.text.toString()
            val jsonObject = JsonObject()
            jsonObject.addProperty("phoneNumber", phoneNumber)
            jsonObject.addProperty("otp", verificationCode)
            jsonObject.addProperty("newPassword", password)
            viewModel.userUpdatePassword(jsonObject)
        }
    }

    /**
     * Only the resend button is disabled here, so Next can still be pressed while a resend request
     * is pending.
     */
    private fun onResendOtpHandle() {
        binding!!.btnResendOtp.disable()
        val jsonObject = JsonObject()
        jsonObject.addProperty("phoneNumber", phoneNumber)
        viewModel.userResendOtp(jsonObject)
    }

    /**
     * Both fields are checked on every call, without stopping at the first failure, so both error
     * messages can show at once.
     */
    private fun isValid(): Boolean {
        var isPasswordValid = true
        var isVerificationCodeValid = true
        val verificationCode = binding!!.etVerifyCode.text.toString()
        val password = binding!!.etPassword.text.toString()
        // The verification code is accepted when Validation.isValidName accepts it; on success the
        // field error is cleared.
        if (!Validation.isValidName(verificationCode)) {
            isVerificationCodeValid = false
            binding!!.tILVerificationCode.isErrorEnabled = true
            binding!!.tILVerificationCode.error = getString(R.string.please_enter_the_verification_code)
        } else {
            isVerificationCodeValid = true
            binding!!.tILVerificationCode.isErrorEnabled = false
        }

        // The empty check comes first, so a blank password gets the "please enter" message instead
        // of the length message.
        if (password.isEmpty()) {
            isPasswordValid = false
            binding!!.tILPassword.isErrorEnabled = true
            binding!!.tILPassword.error = getString(R.string.please_enter_the_password)
        } else if (!Validation.isValidPassword(password)) {
            isPasswordValid = false
            binding!!.tILPassword.isErrorEnabled = true
            binding!!.tILPassword.error = getString(R.string.password_must_be_at_least_6_characters)
        } else {
            isPasswordValid = true
            binding!!.tILPassword.isErrorEnabled = false
        }

        return isPasswordValid && isVerificationCodeValid
    }

    /**
     * Cleanup in the view model runs only while the fragment is still attached to its activity.
     */
    override fun onDestroy() {
        if (isAdded) {
            viewModel.onDestroy()
        }
        super.onDestroy()
    }
}
