/*
 * Lets the user change their password by entering the current password, a new one and a
 * confirmation. A tap on the button first checks the three fields on the device. If they pass, it
 * sends the old and new passwords as a JSON object through the view model. It then observes the
 * returned result. A response with code 200 clears the fields and shows a dialog whose OK button
 * leaves the screen, and any other outcome reports the error message.
 */
package com.meldalin.ui.change_password

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentChangePasswordBinding
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.Validation
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding, ChangePasswordViewModel>(),
    ChangePasswordNavigator {

    private lateinit var binding: FragmentChangePasswordBinding
    private val factory by inject<ViewModelProviderFactory>()

    /**
     * Built lazily with the injected factory, so it is first created when onCreate registers this
     * fragment as the navigator.
     */
    override val viewModel by lazy { ViewModelProvider(this, factory).get(ChangePasswordViewModel::class.java) }
    override val bindingVariable by lazy { 1 }
    override val layoutId by lazy { R.layout.fragment_change_password }
    override val isStatusBar by lazy { false }

    private val meldalinApi: MeldalinApi by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the click handlers run, because the submit, result and
        // validation code all read the fields through it.
        binding = getViewDataBinding()
        binding.imageView2.applyClickShrink()
        binding.button.applyClickShrink()
        binding.imageView2.clickWithDebounce {
            findNavController().popBackStackSafe()
        }
        binding.button.clickWithDebounce {
            onUpdatePasswordHandle()
        }
    }

    private fun onUpdatePasswordHandle() {
        if (isValid()) {
            // Disabled so repeated taps cannot send a second request while one is pending; the
            // response branches below enable it again.
            binding.button.disable()

            val obj = JsonObject()
            obj.addProperty("oldPassword", binding.etCurrentPassword.text.toString())
            obj.addProperty("newPassword", binding.etNewPassword.text.toString())

            // Each accepted tap adds a new observer tied to the view's lifecycle, so results that
            // arrive after the view is destroyed are not delivered.
            viewModel.onChangePassword(meldalinApi.userChangePasswordAsync(obj))
                .observe(viewLifecycleOwner) {
                    onPasswordUpdated(it)
                }
        }
    }

    private fun onPasswordUpdated(result: Result<BaseResponse<*>>) {
        if (result is Result.Success) {
            // A successful call alone is not enough; only code 200 counts as success, and for any
            // other code the server's message is shown as an error.
            if (result.data.code == 200) {
                binding.etCurrentPassword.setText("")
                binding.etNewPassword.setText("")
                binding.etConfirmPassword.setText("")
                binding.button.enable()

                // If no activity is available, the fields are still cleared but no dialog appears
                // and the screen stays open.
                lifecycleActivity?.let {

                    onShowDialog(
                        it.getString(R.string.app_name),
                        result.data.message,
                        it.getString(R.string.dialog_ok),
                        {
                            onDialogOkClicked()
                        })
                }
            } else {
                binding.button.enable()
                handleError(result.data.message)
            }
        } else if (result is Result.Failure) {
            // Only a failure that carries an exception with a message re-enables the button and
            // reports an error.
            result.exception?.let {
                it.message?.let {
                    binding.button.enable()
                    handleError(it)
                }
            }
        }
    }

    /**
     * Confirming the success dialog returns to the previous screen.
     */
    private fun onDialogOkClicked() {
        findNavController().popBackStackSafe()
    }

    // All three fields must pass; each field shows its own error state.
    private fun isValid(): Boolean {

        // Every field is checked, with no early return, so one tap marks all bad fields at once;
        // for example, an empty current password and a mismatched confirmation are both flagged.
        var isValid = true

        val currentPassword = binding.etCurrentPassword.text.toString()
        val newPassword = binding.etNewPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()

        if (currentPassword.isEmpty()) {
            binding.tILCurrentPassword.isErrorEnabled = true
            binding.tILCurrentPassword.error = "${getString(R.string.please_enter_current_password)}"
            isValid = false
        } else if (Validation.isValidPassword(currentPassword)) {
            binding.tILCurrentPassword.isErrorEnabled = false
        } else {
            binding.tILCurrentPassword.isErrorEnabled = true
            binding.tILCurrentPassword.error = "${getString(R.string.password_must_be_at_least_6_characters)}"
            isValid = false
        }

        if (newPassword.isEmpty()) {
            binding.tILNewPassword.isErrorEnabled = true
            binding.tILNewPassword.error = "${getString(R.string.please_enter_new_password)}"
            isValid = false
        } else if (Validation.isValidPassword(newPassword)) {
            binding.tILNewPassword.isErrorEnabled = false
        } else {
            binding.tILNewPassword.isErrorEnabled = true
            binding.tILNewPassword.error = "${getString(R.string.password_must_be_at_least_6_characters)}"
            isValid = false
        }

        // The checks run in order: empty, then format, then match with the new password. Only the
        // first failure is shown, so a short confirmation gets the format message, not the
        // mismatch message.
        if (confirmPassword.isNotEmpty()) {
            if (Validation.isValidPassword(confirmPassword)) {
                if (Validation.isMatchPassword(newPassword, confirmPassword)) {
                    binding.tILConfirmPassword.isErrorEnabled = false
                } else {
                    binding.tILConfirmPassword.isErrorEnabled = true
                    binding.tILConfirmPassword.error = "${getString(R.string.the_passwords_must_match)}"
                    isValid = false
                }
            } else {
                binding.tILConfirmPassword.isErrorEnabled = true
                binding.tILConfirmPassword.error = "${getString(R.string.password_must_be_at_least_6_characters)}"
                isValid = false
            }
        } else {
            binding.tILConfirmPassword.isErrorEnabled = true
            binding.tILConfirmPassword.error = "${getString(R.string.please_confirm_your_password)}"
            isValid = false
        }

        return isValid
    }
}
