/*
 * Handles the registration step where the user picks a password: it builds the clickable terms
 * text, checks both password fields and the terms checkbox, then adds the password, device data
 * and optional referral and location to the session's registration JSON and passes it to the view
 * model. The view model's answer arrives through callBackRegister, which this fragment observes.
 * On success it moves to the code screen with the returned UserDetails; otherwise it re-enables
 * the next button and shows the error. onNextHandle and onBackHandle implement the navigator
 * interface that the fragment registers with the view model in onCreate. isRequiredTeamCondition
 * is set when the view is created and decides whether isValid demands the checkbox.
 */
package com.meldalin.ui.register.password

import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentRegisterPasswordBinding
import com.meldalin.sdk.api.response.UserDetails
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.DataStatus
import com.meldalin.utils.Validation
import com.meldalin.utils.ViewModelProviderFactory
import com.meldalin.view.MultiClickTextView
import org.koin.android.ext.android.inject

class RegisterPasswordFragment : BaseFragment<FragmentRegisterPasswordBinding,RegisterPasswordViewModel>(), RegisterPasswordNavigator {
    private lateinit var binding: FragmentRegisterPasswordBinding
    /**
     * Set in onViewCreated from whether termsUrl exists; isValid only insists on the terms
     * checkbox while this is true.
     */
    private var isRequiredTeamCondition: Boolean = false

    companion object{
        fun newInstance():RegisterPasswordFragment{
            val args = Bundle()
            val fragment = RegisterPasswordFragment()
            fragment.arguments = args
            return fragment
        }

    }



     private val factory: ViewModelProviderFactory by inject()
    /**
     * Last registration result this fragment acted on. It is compared by identity so that a value
     * LiveData replays to a new observer, such as after the view is recreated, does not navigate
     * or show its error a second time.
     */
    private var handledRegister: Any? = null

    /**
     * Built on first access with the injected factory; onCreate triggers that access through
     * setNavigator.
     */
    override val viewModel: RegisterPasswordViewModel by lazy {
        ViewModelProvider(this,factory)[RegisterPasswordViewModel::class.java]
    }

    override val bindingVariable: Int by lazy { 1 }

    override val layoutId: Int by lazy { R.layout.fragment_register_password }

    override val isStatusBar: Boolean by lazy {
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done before any view exists, so the view model has a navigator to call from the start.
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding
        binding.imageView2.applyClickShrink()
        binding.imageView3.applyClickShrink()

        // Read once here; in both branches below, a non-empty URL is what adds the service
        // agreement label to the terms text, and a null or empty one passes null instead.
        val serviceAgreementUrl  = viewModel.session.config?.serviceAgreementUrl

        // "whitefox" is the team id this build was made for
        when("whitefox"){
            "goat" -> {
                binding.cbTermsCondition.gone()
                binding.txtTermsCondition.setOnClick(object:
                    MultiClickTextView.OnGoNavigator {
                    override fun onPrivacyPolicy(string: String) {
                        when(string){
                            getString(R.string.service_agreement) ->{
                                if ("whitefox" == "goat") {
                                    findNavController().navigateSafe(
                                        R.id.action_fragmentRegisterPassword_to_riderAgreementFragment
                                    )
                                }
                            }

                        }
                    }
                },
                    "${getString(R.string.terms_service_and_privacy_policy)} ${getString(R.string.terms_of_service)}"
                    ,if(serviceAgreementUrl.isNullOrEmpty().not()) getString(R.string.service_agreement) else null, "${getString(R.string.privacy_policy)}.",viewModel.createPassword.linkLabelColor)

            }
            else -> {

                // Extra term label picked by the same constant; with no matching case it is null
                // and passed on as null.
                val single = when ("whitefox") {
                    "ginger" -> {
                        getString(R.string.ginger_term)

                    }
                    "ridy" -> {
                        getString(R.string.ridy_term)
                    }

                    "oggy" -> {
                        getString(R.string.oggy_term)

                    }
                    else -> {
                        null
                    }
                }

                // The listener gets the clicked label's text and matches it against the same
                // strings given as labels, so labels and cases must stay in step. Each match opens
                // the web fragment with a title and url, and does nothing when that config URL is
                // null.
                binding.txtTermsCondition.setOnClick(object :
                    MultiClickTextView.OnGoNavigator {
                    override fun onPrivacyPolicy(string: String) {
                        when (string) {
                            getString(R.string.terms_of_service) -> {
                                viewModel.session.config?.termsUrl?.let {

                                    val bundle = Bundle()
                                    bundle.putString("title",getString(R.string.terms_of_service))
                                    bundle.putString("url",it)
                                    findNavController().navigateSafe(
                                        R.id.action_fragmentRegisterPassword_to_webFragment,
                                        bundle
                                    )
                                }
                            }
                            getString(R.string.service_agreement) -> {
                                viewModel.session.config?.serviceAgreementUrl?.let {
                                    val bundle = Bundle()
                                    bundle.putString("title",getString(R.string.service_agreement))
                                    bundle.putString("url",it)
                                    findNavController().navigateSafe(
                                        R.id.action_fragmentRegisterPassword_to_webFragment,
                                        bundle
                                    )

                                }
                            }

                            else -> {
                                // Reached by any label other than the two above, the privacy
                                // policy label included.
                                viewModel.session.config?.privacyPolicyUrl?.let {
                                    val bundle = Bundle()

                                    bundle.putString("title",getString(R.string.privacy_policy))
                                    bundle.putString("url",it)
                                    findNavController().navigateSafe(
                                        R.id.action_fragmentRegisterPassword_to_webFragment,
                                        bundle
                                    )

                                }

                            }
                        }
                    }
                },
                    getString(R.string.terms_service_and_privacy_policy)
                    , getString(R.string.terms_of_service)
                    ,if(serviceAgreementUrl.isNullOrEmpty().not()) getString(R.string.service_agreement) else null, getString(R.string.privacy_policy)
                    , single,
                    viewModel.createPassword.linkLabelColor

                )

            }
        }

        // Only a null termsUrl hides the row; an empty string still shows it and still makes the
        // checkbox required.
        if (viewModel.session.config?.termsUrl != null){
            binding.termsConditionLayout.visible()
            isRequiredTeamCondition = true
        }else{
            binding.termsConditionLayout.gone()
            isRequiredTeamCondition = false
        }


        viewModel.callBackRegister.observe(viewLifecycleOwner) {
            if (it === handledRegister) return@observe
            handledRegister = it
            if (it.status === DataStatus.SUCCESS) {
                // A success carrying null data neither navigates nor re-enables imageView3.
                val data = it.data as UserDetails?
                if (data != null) {
                    val args = Bundle()
                    args.putString("from", "Register")
                    args.putSerializable("userDetails", data)
                    findNavController().navigateSafe(
                        R.id.action_fragmentRegisterPassword_to_fragmentRegisterCode,
                        args)

                }
            }else{
                // Re-enables the button that onNextHandle disabled, so the user can submit again
                // after the error.
                binding.imageView3.enable()
                it.errorMessage?.let { it1 -> handleError(it1) }
            }
        }

    }

    override fun onNextHandle() {
        if (isValid()) {
            // Disabled so repeated taps cannot send more requests before the observer reacts to
            // the result.
            binding.imageView3.disable()
            // When the session holds no registration data, obj is null, every addProperty below is
            // skipped and nothing is saved or sent.
            val obj: JsonObject? = viewModel.session.registerData
            obj?.addProperty("password", binding.etPassword.text.toString())
            val pushToken = viewModel.session.pushToken
            if (pushToken != null && obj != null) {
                obj.addProperty("deviceToken", pushToken)
            }
            // Added as deviceId only when the lookup returns a value.
            val android_id: String? = Settings.Secure.getString(
                context?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            if (android_id != null && obj != null) {
                obj.addProperty("deviceId", android_id)
            }
            // Both subscription flags are always written as booleans, checked or not.
            obj?.addProperty("isSubscribePromotionalSMS", binding.cbMobileSubscription.isChecked)
            obj?.addProperty("isSubscribePromotionalEmail", binding.cbEmailSubscription.isChecked)

            // Referral code and last location come from the application object and are optional;
            // their keys are left out when null.
            App.instance.referralCode?.let {

                obj?.addProperty("referralCode",it)
            }

            App.instance.latLng?.let {
                obj?.addProperty("latitude",it.latitude)
                obj?.addProperty("longitude",it.longitude)
            }

           // Saved back to the session before the request, so the stored data already includes the
           // password and device fields.
           obj?.let { viewModel.session.setRegisterData(it) }
            obj?.let { viewModel.userRegister(it) }

        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so both fields and the dialog can
     * show their errors at once; the result is the AND of three flags. Example: a password that
     * fails isValidPassword with a matching confirmation that passes leaves isValid true but
     * isValidChecked false, so the method returns false.
     */
    private fun isValid(): Boolean {
        var isValid = false
        var isValidChecked = false
        var isTermsValid = false
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()
        val termsCondition = binding.cbTermsCondition.isChecked

        when {
          password.isEmpty() -> {
            binding.tILPassword.isErrorEnabled = true
            binding.tILPassword.error = getString(R.string.please_enter_a_password)
            isValidChecked = false
        }
            Validation.isValidPassword(password) ->  {
                binding.tILPassword.isErrorEnabled = false
                isValidChecked = true
            }
           else ->  {
               binding.tILPassword.isErrorEnabled = true
               binding.tILPassword.error = getString(R.string.password_must_be_at_least_6_characters)
               isValidChecked = false
           }
        }

        when {
            // An empty confirmation sets isValid true but clears isValidChecked, so the overall
            // result is still false.
            confirmPassword.isEmpty() -> {
                binding.tILConfirmPassword.isErrorEnabled = true
                binding.tILConfirmPassword.error = getString(R.string.please_confirm_your_password)
                isValid = true
                isValidChecked = false
            }
            !Validation.isValidPassword(confirmPassword) -> {
                binding.tILConfirmPassword.isErrorEnabled = true
                binding.tILConfirmPassword.error = getString(R.string.password_must_be_at_least_6_characters)
                isValid = false
            }
            // A match is only checked once the confirmation passes the format check, so an invalid
            // confirmation shows the format error, not the mismatch one.
            Validation.isMatchPassword(password, confirmPassword) ->  {
                binding.tILConfirmPassword.isErrorEnabled = false
                isValid = true
            }

            else -> {
                binding.tILConfirmPassword.isErrorEnabled = true
                binding.tILConfirmPassword.error = getString(R.string.the_passwords_must_match)
                isValid = false
            }
        }
        when {
            "whitefox" != "goat" &&  isRequiredTeamCondition && !termsCondition->  {
                // Shown when the terms row is required but its checkbox is unchecked; the user
                // must tick it and press next again.
                val appName = getString(R.string.app_name)
                onShowDialog(
                    appName,
                    getString(R.string.please_agree_to_the_terms_of_service_and_privacy_policy_to_proceed),
                    getString(R.string.dialog_ok), {}
                )
                isTermsValid = false
            }
            else ->  isTermsValid = true
        }

        when {
            "whitefox"  == "goat" && !App.instance.riderAgreementChecked ->  {
                // This second check can only clear isTermsValid, never set it, so it adds to the
                // first condition and cannot undo it.
                val appName = getString(R.string.app_name)
                onShowDialog(
                    appName,
                    getString(R.string.please_agree_to_the_terms_of_service_and_privacy_policy_to_proceed),
                    getString(R.string.dialog_ok), {}
                )
                isTermsValid = false
            }

        }
        // Only true when the password, its confirmation and the terms check all passed.
        return isValid && isValidChecked && isTermsValid
    }

    override fun onBackHandle() {
        // Hands back to the host activity's own back handling; nothing happens if the fragment has
        // no activity.
        getLifecycleActivity()?.onBackPressed()
    }
}
