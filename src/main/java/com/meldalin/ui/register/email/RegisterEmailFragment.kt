/*
 * Collects the registration email, checks its format locally, then asks the server whether the
 * address is still free before moving to the password step. The view model forwards button clicks
 * through the navigator assigned in onCreate. onNextHandle disables the next button and sends a
 * type/value request. The observer on callBackCheckEmailAvailability then either stores the email
 * in the session's register data and navigates, or re-enables the button and shows the error.
 */
package com.meldalin.ui.register.email

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentRegisterEmailBinding
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.DataStatus
import com.meldalin.utils.Validation
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class RegisterEmailFragment : BaseFragment<FragmentRegisterEmailBinding, RegisterEmailViewModel>(),
    RegisterEmailNavigator {

    private lateinit var binding: FragmentRegisterEmailBinding
    private val factory: ViewModelProviderFactory by inject()
    /**
     * Holds the last StateData instance handled, compared by identity, so that a value LiveData
     * redelivers to a new view observer, such as when the view is recreated, is not processed
     * twice.
     */
    private var handledAvailability: Any? = null
    override val viewModel: RegisterEmailViewModel by lazy {
        ViewModelProvider(this, factory).get(RegisterEmailViewModel::class.java)
    }
    override val bindingVariable: Int get() = 1
    override val layoutId: Int get() = R.layout.fragment_register_email
    override val isStatusBar: Boolean get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model reaches this screen only through its nullable navigator, so clicks routed
        // through it before this assignment do nothing.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.imageView2.applyClickShrink()
        binding.imageView3.applyClickShrink()

        // Proceeds only when the server reports "is_available" equal to 1. Any other success
        // payload re-enables the next button so the user can try another email.
        viewModel.callBackCheckEmailAvailability.observe(viewLifecycleOwner) {
            if (it === handledAvailability) return@observe
            handledAvailability = it
            when (it.status) {
                DataStatus.SUCCESS -> {
                    it.data?.let { json ->
                        if (json.asJsonObject.has("is_available") && json.asJsonObject["is_available"].asInt == 1) {
                            // Adds the trimmed email to the shared register data and writes the
                            // object back to the session; if registerData is null nothing is
                            // stored, yet the navigation below still happens.
                            viewModel.session.registerData?.apply {
                                addProperty("email", binding.etEmail.text.toString().trim())
                            }?.let { data -> viewModel.session.registerData = data }
                            findNavController().navigateSafe(R.id.action_fragmentRegisterEmail_to_fragmentRegisterPassword)
                        } else {
                            binding.imageView3.enable()
                        }
                    } ?: binding.imageView3.enable()
                }
                else -> {
                    binding.imageView3.enable()
                    // The view model attaches 403 only when the response body reports
                    // HTTP_FORBIDDEN; that message goes to a dialog with an empty OK action
                    // instead of handleError.
                    if (it.code == 403) {
                        it.errorMessage?.let { it1 ->
                            onShowDialog(
                                getString(R.string.app_name),
                                it1,
                                getString(R.string.dialog_ok),
                                {}
                            )
                        }
                    } else {
                        it.errorMessage?.let { it1 -> handleError(it1) }
                    }
                }
            }
        }
    }

    override fun onNextHandle() {
        if (isValid()) {
            // The button stays disabled until the observer re-enables it; after a successful
            // availability check it is left disabled while the screen navigates away.
            binding.imageView3.disable()
            val param = JsonObject()
            param.addProperty("type", "email")
            param.addProperty("value", binding.etEmail.text.toString().trim())
            viewModel.userCheckAvailability(param)
        }
    }

    /**
     * Whitespace-only input counts as empty after the trim. Each branch sets or clears the error
     * on tILEmail, so an earlier error disappears once the address passes.
     */
    private fun isValid(): Boolean {
        val email = binding.etEmail.text.toString().trim()
        return when {
            email.isEmpty() -> {
                binding.tILEmail.isErrorEnabled = true
                binding.tILEmail.error = getString(R.string.please_enter_an_email_address)
                false
            }
            Validation.isValidEmail(email) -> {
                binding.tILEmail.isErrorEnabled = false
                true
            }
            else -> {
                binding.tILEmail.isErrorEnabled = true
                binding.tILEmail.error = getString(R.string.please_enter_a_valid_email_address)
                false
            }
        }
    }

    override fun onBackHandle() {
        getLifecycleActivity()?.onBackPressed()
    }
}
