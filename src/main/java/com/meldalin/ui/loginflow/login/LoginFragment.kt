/*
 * Login screen that checks the phone number, country code and password, builds a JSON login
 * request and sends it through the view model, then reacts to the result it observes. An
 * unverified account is sent to code verification along with the returned user. A verified account
 * has its auth stored in the session, and the dashboard is opened in place of this activity. A 403
 * error shows a dialog that leads to password recovery, and any other error goes to handleError.
 * On each resume, the country code field is refilled from the shared companion value or from the
 * device.
 */
package com.meldalin.ui.loginflow.login

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentLoginBinding
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.openActivity
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.DashBoardActivity
import com.meldalin.utils.DataStatus
import com.meldalin.utils.PhoneUtil
import com.meldalin.utils.Validation
import com.meldalin.utils.ViewModelProviderFactory
import java.io.Serializable
import org.koin.android.ext.android.inject

class LoginFragment : BaseFragment<FragmentLoginBinding, LoginViewModel>(), LoginNavigator {

    private lateinit var binding: FragmentLoginBinding
    private val factory: ViewModelProviderFactory by inject()

    /**
     * The view model is built lazily through the injected factory, so the first access to
     * viewModel creates it, and that first access happens in onCreate.
     */
    override val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, factory)[LoginViewModel::class.java]
    }

    override val bindingVariable by lazy { 1 }

    override val layoutId by lazy { R.layout.fragment_login }

    override val isStatusBar by lazy { false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registers the fragment as the view model's LoginNavigator before any view or
        // observer is set up.
        viewModel.navigator = this
        getLifecycleActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class's binding is copied into the local field here, because every listener and
        // observer below reads that field.
        getViewDataBinding().apply { binding = this }

        val shrinkViews = listOf(binding.imageView2, binding.btnSignIn, binding.btnForgotPassword, binding.btnSignUp)
        shrinkViews.forEach { it.applyClickShrink() }

        binding.imageView2.clickWithDebounce { getLifecycleActivity()?.onBackPressed() }
        binding.btnSignIn.clickWithDebounce { onLoginInHandle() }
        binding.btnSignUp.clickWithDebounce { findNavController().navigateSafe(LoginFragmentDirections.actionFragmentLoginToActivityRegister()) }
        binding.btnForgotPassword.clickWithDebounce { findNavController().navigateSafe(LoginFragmentDirections.actionFragmentLoginToFragmentForgotPassword()) }
        binding.etCountryCode.clickWithDebounce { findNavController().navigateSafe(LoginFragmentDirections.actionFragmentLoginToCountryCodeFragment()) }

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Statuses other than SUCCESS and ERROR, such as loading, change nothing, and the sign-in
        // button stays disabled until a result arrives.
        viewModel.callBackLogin.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataStatus.SUCCESS -> {
                    val user = resource.data
                    if (user != null) {
                        binding.btnSignIn.enable()
                        // Any value other than 1, such as 0, counts as unverified and routes to
                        // code entry instead of the dashboard.
                        if (user.auth.isVerified != 1) {
                            val bundle = Bundle().apply {
                                // The "from" key tells the destination that the user came from
                                // Login, and the user object travels under "userDetails".
                                putString("from", "Login")
                                putSerializable("userDetails", user as Serializable)
                            }
                            findNavController().navigateSafe(R.id.action_fragmentLogin_to_registerCodeFragment, bundle)
                        } else {
                            getLifecycleActivity()?.let {
                                // The session auth is saved before the dashboard starts, so the
                                // next screen finds the logged-in state already in place.
                                viewModel.session.auth = user.auth
                                val bundle = Bundle().apply {
                                    // Any extras held in App.instance.gaiyoBundle are copied into
                                    // the dashboard launch; if it is null, the bundle is sent
                                    // empty.
                                    App.instance.gaiyoBundle?.let { putAll(it) }
                                }
                                it.openActivity(DashBoardActivity::class.java, "FromLogin", bundle)
                                // Finishing the hosting activity keeps the login flow out of the
                                // back stack once the dashboard opens.
                                it.finish()
                            }
                        }
                    }
                }
                DataStatus.ERROR -> {
                    // A 403 gets its own dialog whose OK action goes to forgot-password. If
                    // errorMessage is null, only the button is re-enabled and nothing is shown.
                    if (resource.code == 403) {
                        binding.btnSignIn.enable()
                        resource.errorMessage?.let { error ->
                            onShowDialog(
                                getString(R.string.app_name),
                                error,
                                getString(R.string.dialog_ok)
                            ) {
                                findNavController().navigateSafe(LoginFragmentDirections.actionFragmentLoginToFragmentForgotPassword())
                            }
                        }
                    } else {
                        binding.btnSignIn.enable()
                        resource.errorMessage?.let { handleError(it) }
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // When txtCountryCode is empty, the device country's dial code is
        // used; a null result leaves the field as it is.
        if (txtCountryCode.isEmpty()) {
            PhoneUtil.getCountryCode(requireContext())?.let { country ->
                binding.etCountryCode.setText(country.dialCode)
            }
        } else {
            binding.etCountryCode.setText(txtCountryCode)
        }

    }

    private fun onLoginInHandle() {
        if (isValid()) {
            // Disabling the button blocks repeated submissions until the observer re-enables it on
            // a result.
            binding.btnSignIn.disable()
            val mobileNo = binding.etMobileNo.text.toString()
            val password = binding.etPassword.text.toString()
            val countryCode = binding.etCountryCode.text.toString()
            val data = JsonObject().apply {
                addProperty("phoneNumber", mobileNo)
                addProperty("phoneCountryCode", countryCode)
                addProperty("password", password)
                // Push token, device id and location are added only when they are non-null, so the
                // request may carry just the three required fields.
                viewModel.session.pushToken?.let {
                    addProperty("deviceToken", it)
                }
                Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)?.let {
                    addProperty("deviceId", it)
                }
                App.instance.latLng?.let {
                    addProperty("latitude", it.latitude)
                    addProperty("longitude", it.longitude)
                }
            }
            viewModel.userLogin(data)
        }
    }

    /**
     * Every check runs without returning early, so each field shows its own error at the same
     * time. The result is false if any check failed.
     */
    private fun isValid(): Boolean {
        var checkFlag = true
        val mobileNo: String = binding.etMobileNo.text.toString()
        val password: String = binding.etPassword.text.toString()
        val countryCode: String = binding.etCountryCode.text.toString()

        if (password.isEmpty()) {
            checkFlag = false
            binding.tILPassword.apply {
                isErrorEnabled = true
                error = getString(R.string.please_enter_the_password)
            }
        } else if (Validation.isValidPassword(password)) {
            binding.tILPassword.isErrorEnabled = false
        } else {
            checkFlag = false
            binding.tILPassword.apply {
                isErrorEnabled = true
                error = getString(R.string.password_must_be_at_least_6_characters)
            }
        }
        // The country code and the mobile number share txtMobileNumberError, and the mobile check
        // runs second, so its message replaces the country one. For example, with both fields
        // empty, the text reads "please enter a mobile number".
        if (countryCode.isEmpty()) {
            checkFlag = false
            binding.txtMobileNumberError.visible()
            binding.txtMobileNumberError.text = getString(R.string.please_enter_a_country_code)
        } else {
            binding.txtMobileNumberError.gone()
        }

        when {
            mobileNo.isEmpty() -> {
                checkFlag = false
                binding.txtMobileNumberError.visible()
                binding.txtMobileNumberError.text = getString(R.string.please_enter_a_mobile_number)
            }

            // A valid number hides the shared error only when a country code is present, so a
            // missing-country message stays visible.
            mobileNo.isNotEmpty() && Validation.isValidMobile(mobileNo) -> {
                if (countryCode.isNotEmpty()) binding.txtMobileNumberError.gone()
            }

            else -> {
                checkFlag = false
                binding.txtMobileNumberError.visible()
                binding.txtMobileNumberError.text = getString(R.string.please_enter_your_full_phone_number)
            }
        }
        return checkFlag
    }

    override fun onDestroy() {
        // The view model cleanup runs only while the fragment is still attached to its activity.
        if (isAdded) {
            viewModel.onDestroy()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The value is shared by all instances and read in onResume. An empty value means the
         * device's dial code is used instead.
         */
        var txtCountryCode = ""
    }
}
