/*
 * Registration step where the user picks a gender from a radio group before moving on. The view
 * model forwards next and back clicks to this fragment through the navigator interface it receives
 * in onCreate. On next, the choice is written into the session's registration data as M or F, and
 * the session config decides whether the email step or the password step follows. With nothing
 * selected, a short toast asks for a gender instead.
 */
package com.meldalin.ui.register.gender

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentRegisterGenderBinding
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.getKoin

class RegisterGenderFragment : BaseFragment<FragmentRegisterGenderBinding, RegisterGenderViewModel>(),
    RegisterGenderNavigator {
    private lateinit var binding: FragmentRegisterGenderBinding

    private val factory: ViewModelProviderFactory by lazy { getKoin().get() }

    override val viewModel: RegisterGenderViewModel by lazy {
        ViewModelProvider(this, factory).get(RegisterGenderViewModel::class.java)
    }

    override val bindingVariable: Int by lazy { 1 }

    override val layoutId: Int by lazy { R.layout.fragment_register_gender }

    override val isStatusBar: Boolean by lazy { false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists, so the view model's click handlers already have a target for
        // onNextHandle and onBackHandle.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onNextHandle and isValid read binding, so it must be assigned here before any click is
        // handled.
        binding = viewDataBinding

        binding.imageView2.applyClickShrink()
        binding.imageView3.applyClickShrink()
    }

    override fun onNextHandle() {
        if (isValid()) {
            val registerData = viewModel.session.registerData

            // Any checked button other than btnMale is stored as F.
            if (binding.gender.checkedRadioButtonId == R.id.btnMale) {
                registerData?.addProperty("gender", "M")
            } else {
                registerData?.addProperty("gender", "F")
            }

            // When the session has no registration data, nothing is written back and the gender
            // choice is not kept.
            if (registerData != null)
                viewModel.session.registerData = registerData

            // Only isEmail equal to 1 routes to the email step; 0, any other value or a null
            // config goes to the password step.
            if (viewModel.session.config?.isEmail == 1) {
                findNavController().navigateSafe(R.id.action_registerGenderFragment_to_fragmentRegisterEmail)
            } else {
                findNavController().navigateSafe(R.id.action_registerGenderFragment_to_fragmentRegisterPassword)
            }


        } else {
            Toast.makeText(
                context,
                getString(R.string.please_select_your_gender),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun isValid(): Boolean {
        // A radio group reports -1 when no button is checked.
        return binding.gender.checkedRadioButtonId != -1
    }

    override fun onBackHandle() {
        lifecycleActivity?.onBackPressed()
    }
}
