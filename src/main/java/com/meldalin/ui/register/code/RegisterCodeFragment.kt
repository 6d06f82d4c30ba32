/*
 * Shows the screen where the user types an SMS verification code, sends it with the phone number
 * to the view model, and acts on the outcome. The view model reports back through the
 * RegisterCodeNavigator callbacks, so setNavigator must run in onCreate before any user action.
 * The "from" argument decides two things: where the phone number comes from, and what happens
 * after a successful check. On success the app opens the dashboard or pops back. On an error, the
 * disabled buttons are turned back on.
 */
package com.meldalin.ui.register.code

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentRegisterCodeBinding
import com.meldalin.sdk.api.response.UserDetails
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.openActivity
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.DashBoardActivity
import com.meldalin.utils.Validation
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class RegisterCodeFragment : BaseFragment<FragmentRegisterCodeBinding, RegisterCodeViewModel>(), RegisterCodeNavigator {

    private lateinit var binding: FragmentRegisterCodeBinding
    private var userDetails: UserDetails? = null
    private var from: String? = null
    private var phoneNumber: String? = null

    override val bindingVariable: Int = 1

    override val layoutId: Int = R.layout.fragment_register_code

    private val factory: ViewModelProviderFactory by inject()
    private val viewModelInstance: RegisterCodeViewModel by lazy {
        ViewModelProvider(this, factory).get(RegisterCodeViewModel::class.java)
    }

    override val viewModel: RegisterCodeViewModel get() = viewModelInstance

    override val isStatusBar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding

        binding.imageView3.applyClickShrink()
        binding.textView24.applyClickShrink()

        arguments?.let {
            from = it.getString("from")
            userDetails = it.getSerializable("userDetails") as UserDetails?
        }

        val registerData = viewModel.session.registerData
        // Saved register data is used unless the screen came from Login. Otherwise, auth from the
        // arguments takes priority over session auth. For example, with from = "Login" and
        // register data present, the else-if branch runs.
        if (registerData != null && from != "Login") {
            val fullPhoneNumber = "${registerData.get("phoneCountryCode").asString}${registerData.get("phoneNumber").asString}"
            // Only the national number is kept for requests. The country code is used only in the
            // displayed text.
            this.phoneNumber = registerData.get("phoneNumber").asString
            binding.textView5.text = resources.getString(R.string.enter_the_code_sent_to, fullPhoneNumber)

        }else if( viewModel.session.auth != null || userDetails != null) {
            val auth = userDetails?.auth ?: viewModel.session.auth
            val fullPhoneNumber = "${auth?.countryCode}${auth?.phoneNumber}"
            this.phoneNumber = auth?.phoneNumber
            binding.textView5.text = resources.getString(R.string.enter_the_code_sent_to, fullPhoneNumber)
        }
    }

    override fun onNextHandle() {
        if (isValid()) {
            // Disabling the button blocks duplicate submissions while the request runs. Only
            // onErrorHandle turns it back on.
            binding.imageView3.disable()
            val verificationCode: String = binding.etVerifyCode.text.toString()
            val jsonObject = JsonObject()
            jsonObject.addProperty("phoneNumber", phoneNumber)
            jsonObject.addProperty("otp", verificationCode)
            viewModel.userVerify(userDetails, jsonObject)
        }
    }

    /**
     * The code is checked with Validation.isValidName. On failure, the error appears on the
     * tILPassword layout and the method returns false, so no request is sent.
     */
    private fun isValid(): Boolean {
        var isValid = false
        val verificationCode: String = binding.etVerifyCode.text.toString()
        when {
            !Validation.isValidName(verificationCode) -> {
                with(binding) {
                    tILPassword.isErrorEnabled = true
                    tILPassword.error = getString(R.string.please_enter_a_verification_code)
                }
            }
            else -> {
                binding.tILPassword.isErrorEnabled = false
                isValid = true
            }
        }
        return isValid
    }

    override fun onBackHandle() {
        lifecycleActivity?.onBackPressed()
    }

    override fun onDetach() {
        // If the session still has no auth when the fragment detaches, the token is cleared.
        if(viewModel.session.auth == null) {
            viewModel.session.clearToken()
        }
        super.onDetach()
    }

    override fun onVerifySuccess() {
        if (isAdded) {
            lifecycleActivity?.let {
                // For Login or Register, the auth passed in the arguments is stored in the
                // session. Then DashBoardActivity opens with any App gaiyoBundle extras, and this
                // activity finishes. For Main, only the nav back stack is popped. Any other "from"
                // value, including null, does nothing.
                if (from == "Login" || from == "Register") {
                    userDetails?.let { userDetails ->
                        viewModel.session.auth = userDetails.auth
                    }
                    val bundle = Bundle()
                    val gaiyoBundle = App.instance.gaiyoBundle
                    if (gaiyoBundle != null) {
                        bundle.putAll(gaiyoBundle)
                    }
                    it.openActivity(DashBoardActivity::class.java, "FromLogin", bundle)
                    it.finish()
                } else if (from == "Main") {
                    findNavController().popBackStackSafe()
                }

            }
        }
    }

    companion object {
        fun newInstance() = RegisterCodeFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Resend stays disabled until onErrorHandle runs. Only the phone number is sent.
     */
    override fun onResendOtpHandle() {
        binding.textView24.disable()
        val jsonObject = JsonObject()
        jsonObject.addProperty("phoneNumber", phoneNumber)
        viewModel.userResendOtp(jsonObject)
    }

    /**
     * Turning both buttons back on lets the user retry verifying or resending after a failure.
     */
    override fun onErrorHandle(message: String) {
        binding.imageView3.enable()
        binding.textView24.enable()
        handleError(message)
    }
}
