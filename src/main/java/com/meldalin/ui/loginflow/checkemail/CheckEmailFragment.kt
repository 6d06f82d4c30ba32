/*
 * Runs an email verification screen. It reads the email, message, otp, token, origin and user
 * details from the navigation arguments and shows them. It then sends a verification request
 * through the view model, either from the typed code or on its own after 500 ms when an otp or
 * token argument is present. The verify and resend buttons are disabled while a request is pending
 * and enabled again when an error or a resend result arrives. The navigator is set in onCreate,
 * before onViewCreated attaches the observers that route a successful verification by the from
 * value.
 */
package com.meldalin.ui.loginflow.checkemail

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentCheckEmailBinding
import com.meldalin.sdk.api.response.UserDetails
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.openActivity
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.DashBoardActivity
import com.meldalin.utils.DataStatus
import com.meldalin.utils.Validation
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class CheckEmailFragment : BaseFragment<FragmentCheckEmailBinding, CheckEmailViewModel>(),
    CheckEmailNavigator {

    /**
     * Injected through Koin and only read inside the lazy viewModel block, so it is first resolved
     * when viewModel is first accessed.
     */
    private val factory: ViewModelProviderFactory by inject()
    private lateinit var binding: FragmentCheckEmailBinding
    /**
     * The first access happens in onCreate through setNavigator, so the view model exists before
     * any view is created.
     */
    override val viewModel: CheckEmailViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        )[CheckEmailViewModel::class.java]
    }
    override val bindingVariable: Int by lazy { 1 }
    override val layoutId: Int by lazy { R.layout.fragment_check_email }
    override val isStatusBar: Boolean by lazy { false }

    /**
     * These fields are filled in onViewCreated from the arguments, and a null argument becomes an
     * empty string.
     */
    private var message = ""
    private var otp = ""
    private var token = ""
    private var from = ""
    /**
     * Passed to every userVerify call, and its auth is copied into the session when a Login or
     * Register verification succeeds.
     */
    private var userDetails: UserDetails? = null
    private var email = ""

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once for each fragment instance, not each time the view is recreated, so the
        // navigator stays set across view recreation.
        viewModel.setNavigator(this)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding

        binding.btnEmailVerify.applyClickShrink()
        binding.resendButton.applyClickShrink()
        binding.imageView2.applyClickShrink()

        binding.imageView2.clickWithDebounce {
            findNavController().popBackStackSafe()
        }

        binding.btnEmailVerify.clickWithDebounce { onEmailVerifyButton() }
        // Resend stays disabled until callBackEmailVerify reports SUCCESS or ERROR and enables it
        // again.
        binding.resendButton.clickWithDebounce {
            binding.resendButton.disable()
            viewModel.getEmailVerify()
        }

        // The support email is underlined through HTML only when the config has a non-empty value;
        // otherwise the layout's text is left as it is.
        viewModel.session.config?.let { config ->
            if (config.supportEmail.isNullOrEmpty().not()) {
                binding.txtContactUsEmail.text = HtmlCompat.fromHtml(
                    "<u>" + config.supportEmail + "</u>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }

        // Each field parses the same arguments bundle again, so reordering these lines changes
        // nothing.
        this.email = CheckEmailFragmentArgs.fromBundle(requireArguments()).email ?: ""
        this.message = CheckEmailFragmentArgs.fromBundle(requireArguments()).message ?: ""
        this.otp = CheckEmailFragmentArgs.fromBundle(requireArguments()).otp ?: ""
        this.token = CheckEmailFragmentArgs.fromBundle(requireArguments()).token ?: ""
        this.from = CheckEmailFragmentArgs.fromBundle(requireArguments()).from ?: ""
        this.userDetails = CheckEmailFragmentArgs.fromBundle(requireArguments()).userDetails

        // Keeps the email on the application-wide instance so it outlives this fragment.
        App.instance.loginEmail = this.email

        // The otp is placed in the field and then sent through the normal button path, so isValid
        // still applies; if both otp and token are given, two verification requests are posted.
        if (otp.isNotEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.etVerifyCode.setText(otp)
                    onEmailVerifyButton()
                },
                500
            )
        }

        // The token path skips isValid and sends the token instead of an otp.
        if (token.isNotEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    onEmailVerifyWithToken(token)
                },
                500
            )
        }

        binding.txtDescription.text = message
        binding.txtEmail.text = email

        // Observe the verification result
        viewModel.callBackVerify.observe(viewLifecycleOwner) { value ->
            when (value.status) {
                DataStatus.SUCCESS -> {
                    // If no activity is attached, a success result does nothing.
                    lifecycleActivity?.let { activity ->
                        when (from) {
                            "Login", "Register" -> {
                                userDetails?.let {
                                    viewModel.session.auth = it.auth
                                }
                                // The Bundle is named intent but only carries the gaiyoBundle
                                // extras, when they are set, to the dashboard; finishing the
                                // activity removes the login flow from the back stack.
                                val intent = Bundle()
                                App.instance.gaiyoBundle?.let { it1 -> intent.putAll(it1) }
                                activity.openActivity(
                                    DashBoardActivity::class.java,
                                    "FromLogin",
                                    intent
                                )
                                activity.finish()
                            }

                            "Main" -> {
                                findNavController().popBackStack()
                            }
                        }
                    }
                }

                // On failure the code is cleared and both buttons are enabled again so the user
                // can retry.
                DataStatus.ERROR -> {
                    // Handle error
                    binding.etVerifyCode.setText("")
                    binding.resendButton.enable()
                    binding.btnEmailVerify.enable()
                    value.errorMessage?.let {
                        handleError(it)
                    }
                }

                else -> {}
            }
        }

        // Observes the result of a resend request.
        viewModel.callBackEmailVerify.observe(viewLifecycleOwner) { value ->
            when (value.status) {
                DataStatus.SUCCESS -> {
                    binding.etVerifyCode.setText("")
                    binding.resendButton.enable()
                    binding.btnEmailVerify.enable()
                    value.data?.let {
                        handleError(it)
                        value.errorMessage?.let { error ->
                            handleError(error)
                        }
                    }
                }

                DataStatus.ERROR -> {
                    // Handle error
                    binding.etVerifyCode.setText("")
                    binding.resendButton.enable()
                    binding.btnEmailVerify.enable()
                    value.errorMessage?.let { error -> handleError(error) }
                }

                else -> {}
            }
        }
    }

    /**
     * Only valid input disables the button, so after a rejected code the button stays clickable;
     * the request body carries the email and otp keys.
     */
    private fun onEmailVerifyButton() {
        if (isValid()) {
            binding.btnEmailVerify.disable()
            val code = binding.etVerifyCode.text.toString()
            val json = JsonObject()
            json.addProperty("email", email)
            json.addProperty("otp", code)
            viewModel.userVerify(userDetails, json)
        }
    }

    /**
     * Same request as onEmailVerifyButton, except it sends a token key instead of otp and runs no
     * validation.
     */
    private fun onEmailVerifyWithToken(token: String) {
        binding.btnEmailVerify.disable()
        val json = JsonObject()
        json.addProperty("email", email)
        json.addProperty("token", token)
        viewModel.userVerify(userDetails, json)
    }

    /**
     * The typed code is checked with Validation.isValidName; on failure the input layout shows the
     * verification-code error, and on success the error is turned off.
     */
    private fun isValid(): Boolean {
        var isValid = true
        val code = binding.etVerifyCode.text.toString()
        if (!Validation.isValidName(code)) {
            isValid = false
            binding.tILVerifyCode.isErrorEnabled = true
            binding.tILVerifyCode.error = getString(R.string.please_enter_a_verification_code)
        } else {
            binding.tILVerifyCode.isErrorEnabled = false
        }
        return isValid
    }

    override fun onDestroy() {
        // The view model is only reached while the fragment is still added to its activity.
        if (isAdded) {
            viewModel.onDestroy()
        }
        super.onDestroy()
    }
}
