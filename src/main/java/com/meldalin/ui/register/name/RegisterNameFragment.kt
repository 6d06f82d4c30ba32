/*
 * Collects a first and last name during registration, writes both into the session's register data
 * and moves to the next sign-up screen. The view model gets this fragment as its navigator, so its
 * next and back clicks land in onNextHandle and onBackHandle. onNextHandle runs isValid, which
 * also sets each field's error, and then picks the next screen from the session config.
 */
package com.meldalin.ui.register.name

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentRegisterNameBinding
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.Validation
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class RegisterNameFragment :
    BaseFragment<FragmentRegisterNameBinding, RegisterNameViewModel>(),
    RegisterNameNavigator {

    private val factory: ViewModelProviderFactory by inject()

    override val viewModel: RegisterNameViewModel by lazy {
        ViewModelProvider(this, factory).get(RegisterNameViewModel::class.java)
    }
    override val bindingVariable: Int by lazy {
        1
    }
    override val layoutId: Int by lazy {
        R.layout.fragment_register_name
    }
    override val isStatusBar: Boolean by lazy {
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any click reaches the view model, or its navigator stays null and next
        // and back do nothing. It is also the first use of the lazy viewModel, which creates it
        // through the injected factory.
        viewModel.navigator = this
    }

    private lateinit var binding: FragmentRegisterNameBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the only place binding is set, and onNextHandle and isValid read it, so calling
        // them before the view exists throws on the uninitialized lateinit.
        binding = getViewDataBinding()

        binding.imageView2.applyClickShrink()
        binding.imageView3.applyClickShrink()
    }

    override fun onNextHandle() {
        if (isValid()) {
            // If registerData is null the names are dropped, but navigation below still goes
            // ahead.
            var signUpPlaceHolder = viewModel.session.registerData
            signUpPlaceHolder?.addProperty("firstName",
                binding.etFirstName.text.toString().trim())
            signUpPlaceHolder?.addProperty("lastName",
                binding.etLastName.text.toString().trim())
            signUpPlaceHolder?.let { viewModel.session.registerData = it }

            // The next step depends on which optional fields the config enables
            val config = viewModel.session.config
            // Gender takes priority over email: with isGender 1 and isEmail 1 the gender screen
            // opens. With a null config both checks fail and the password screen opens.
            if (config?.isGender == 1) {
                findNavController().navigateSafe(R.id.action_fragmentRegisterName_to_registerGenderFragment)
            } else if (viewModel.session.config?.isEmail == 1) {
                findNavController().navigateSafe(R.id.action_fragmentRegisterName_to_fragmentRegisterEmail)
            } else
                findNavController().navigateSafe(R.id.action_fragmentRegisterName_to_fragmentRegisterPassword)
        }
    }

    /**
     * Both fields are checked before returning, so two blank fields show both errors at once.
     * Values are trimmed here just as in onNextHandle.
     */
    private fun isValid(): Boolean {
        val firstName = binding.etFirstName.text.toString().trim()
        val lastName = binding.etLastName.text.toString().trim()

        val validFirstName = Validation.isValidName(firstName)
        if (!validFirstName) {
            binding.tILFName.isErrorEnabled = true
            binding.tILFName.error = getString(R.string.please_enter_your_first_name)
        } else binding.tILFName.isErrorEnabled = false

        val validLastName = Validation.isValidName(lastName)
        if (!validLastName) {
            binding.tILLName.isErrorEnabled = true
            binding.tILLName.error = getString(R.string.please_enter_your_last_name)
        } else binding.tILLName.isErrorEnabled = false

        return validFirstName && validLastName
    }

    override fun onBackHandle() {
        // Does nothing when getLifecycleActivity returns null.
        getLifecycleActivity()?.onBackPressed()
    }

}
