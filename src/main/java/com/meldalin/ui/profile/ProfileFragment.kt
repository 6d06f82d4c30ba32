/*
 * Shows the signed-in user's profile form and sends edits, phone OTP verification and account
 * deletion through ProfileViewModel. The view model calls back into this fragment through the
 * ProfileNavigator handlers, which disable a button, build a JsonObject from the form and start a
 * request. Each request's LiveData observer, registered in onViewCreated, re-enables the buttons
 * and passes messages to handleError. setUserProfileData records the loaded email, phone and
 * country code, so onUpdateHandle sends contact fields only when they differ. Config flags
 * isGender, isEmail and magicLink, each compared to 1, decide which sections are shown and which
 * checks isValid runs.
 */
package com.meldalin.ui.profile

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.meldalin.sdk.BR
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentProfileBinding
import com.meldalin.sdk.api.response.Profile
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.utils.ConnectionLiveData
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.dialog.AlertDialog
import com.meldalin.ui.dialog.VerifyNumberDialog
import com.meldalin.utils.DataStatus
import com.meldalin.utils.Validation
import com.meldalin.utils.ViewModelProviderFactory
import com.meldalin.view.MultiClickTextView
import org.koin.android.ext.android.inject
import com.meldalin.sdk.R as SdkR

class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileViewModel>(), ProfileNavigator {

    /**
     * Koin-injected factory used by the lazy viewModel, so it is resolved on the first viewModel
     * access in onCreate.
     */
    private val factory: ViewModelProviderFactory by inject()
    /**
     * Assigned from viewDataBinding in onViewCreated; as a lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProfileBinding
    /**
     * Server values saved by setUserProfileData and compared in onUpdateHandle; while one is null,
     * such as before the first load, its field is never sent.
     */
    private var oldEmail: String? = null
    private var oldPhoneNumber: String? = null
    private var oldCountryCode: String? = null
    /**
     * The currently shown OTP dialog, or null; the dialog's onDismiss listener resets it so the
     * next request builds a fresh one.
     */
    private var verifyNumberDialog: VerifyNumberDialog? = null
    /**
     * True only when magicLink is 1 and the loaded phone is unverified; only then may
     * onUpdateHandle send phone number and country code.
     */
    private var isPhoneNumberEdit = false
    /**
     * False for the first OTP request from onPhoneVerifyHandle and true after the dialog's resend,
     * which makes the resend observer show an AlertDialog before reopening the verify dialog.
     */
    private var phoneNumberResentVerification = false
    /**
     * Exists only between onResume and onPause.
     */
    private var connectionLiveData: ConnectionLiveData? = null

    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.fragment_profile

    override val isStatusBar: Boolean
        get() = false

    /**
     * Lazy so the injected factory is used at first access; ViewModelProvider returns the same
     * instance for this fragment afterwards.
     */
    override val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, factory).get(
            ProfileViewModel::class.java
        )
    }

    companion object {
        /**
         * Companion state is shared by every instance and outlives the fragment; a non-empty value
         * overrides the loaded country code in setUserProfileData, and onBackHandle clears it.
         */
        var txtCountryCode: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set in onCreate, before any view exists, so the view model can route
        // button actions to the handlers below.
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding
        binding.imageView2.applyClickShrink()
        binding.txtChangePassword.applyClickShrink()

        // Read once; when null or empty the service agreement label is passed as null below.
        val serviceAgreementUrl = viewModel.session.config?.serviceAgreementUrl



        // The listener gets the tapped label text, so the labels passed after it must match the
        // strings compared in onPrivacyPolicy.
        binding.txtTeamCondition.setOnClick(

            object : MultiClickTextView.OnGoNavigator {
                override fun onPrivacyPolicy(string: String) {
                    // Matches on localized strings; any label other than the terms or service
                    // agreement text opens the privacy policy. When the matching URL in config is
                    // null, the tap does nothing.
                    when (string) {
                        getString(R.string.terms_of_service) -> {
                            viewModel.session.config?.termsUrl?.let {
                                findNavController().navigateSafe(
                                    R.id.action_profileFragment_to_webFragment,
                                    Bundle()
                                        .apply {
                                            putString("title", getString(R.string.terms_of_service))
                                            putString("url", it)
                                        }
                                )
                            }
                        }
                        getString(R.string.service_agreement) -> {
                            viewModel.session.config?.serviceAgreementUrl?.let {
                                findNavController().navigateSafe(
                                    R.id.action_profileFragment_to_webFragment,
                                    Bundle()
                                        .apply {
                                            putString("title", getString(R.string.service_agreement))
                                            putString("url", it)
                                        }
                                )
                            }
                        }
                        else -> {
                            viewModel.session.config?.privacyPolicyUrl?.let {
                                findNavController().navigateSafe(
                                    R.id.action_profileFragment_to_webFragment,
                                    Bundle()
                                        .apply {
                                            putString("title", getString(R.string.privacy_policy))
                                            putString("url", it)
                                        }
                                )
                            }
                        }
                    }
                }
            },
            "",
            getString(R.string.terms_of_service),
            if (serviceAgreementUrl.isNullOrEmpty()) {
                null
            } else {
                getString(R.string.service_agreement)
            },
            getString(R.string.privacy_policy),
            null,
            viewModel.profile.linkLabelColor
        )

        // A null config gives null == 1 as false, so each optional section is hidden when no
        // config is loaded.
        if (viewModel.session.config?.isGender ==1){
            binding.radioGroup.visible()
        }else{
            binding.radioGroup.gone()
        }

        if (viewModel.session.config?.isEmail ==1){
            binding.emailLayout.visible()
            binding.textView31.visible()
        }else{
            binding.emailLayout.gone()
            binding.textView31.gone()
        }
        if (viewModel.session.config?.magicLink==1){
            binding.btnPhoneVerify.visible()
        }else{
            binding.btnPhoneVerify.gone()
        }
        // The same magicLink flag works the other way here: with magic link, change password is
        // hidden while the phone verify button shows.
        if (viewModel.session.config?.magicLink==1){
            binding.txtChangePassword.gone()
        }
        else {
            binding.txtChangePassword.visible()
        }
        // Opens the country picker; the chosen code is applied through txtCountryCode when the
        // profile data is next set.
        binding.etCountryCode.setOnClickListener {
            findNavController().navigateSafe(
                R.id.action_profileFragment_to_countryCodeFragment
            )
        }

        // On success the form is refilled from the returned profile; any other status only reports
        // errorMessage when it is non-null.
        viewModel.callBackUserProfile.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                DataStatus.SUCCESS -> {
                    data.data?.let {
                        setUserProfileData(it.profile)
                    }
                }
                else -> {
                    data.errorMessage?.let {
                        handleError(it)
                    }
                }
            }
        }

        // All four buttons are re-enabled whichever action started the request. On success the
        // profile is reloaded and the returned payload is passed to handleError.
        viewModel.callBackUpdateProfile.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                DataStatus.SUCCESS -> {
                    binding.btnEmailVerify.enable()
                    binding.btnPhoneVerify.enable()
                    binding.btnSkip.enable()
                    binding.button1.enable()
                    viewModel.getUserProfile()
                    data.data?.let {
                        handleError(it)
                    }
                }
                else -> {
                    binding.btnEmailVerify.enable()
                    binding.btnPhoneVerify.enable()
                    binding.btnSkip.enable()
                    binding.button1.enable()
                    // Clears the OTP dialog only if it exists but is not showing; with a null
                    // dialog the comparison is null == false, so nothing runs.
                    if (verifyNumberDialog?.isVisible == false) {
                        verifyNumberDialog?.clear()
                    }
                    data.errorMessage?.let { it1 ->
                        handleError(it1)
                    }
                }
            }
        }

        viewModel.callBackEmailVerify.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                DataStatus.SUCCESS -> {
                    binding.btnEmailVerify.enable()
                    binding.btnPhoneVerify.enable()
                    binding.btnSkip.enable()
                    binding.button1.enable()
                    data.data?.let {
                        handleError(it)
                    }

                }
                else -> {
                    binding.btnEmailVerify.enable()
                    binding.btnPhoneVerify.enable()
                    binding.btnSkip.enable()
                    binding.button1.enable()
                    if (verifyNumberDialog?.isVisible == false) {
                        verifyNumberDialog?.clear()
                    }
                    data.errorMessage?.let { it1 ->
                        handleError(it1)
                    }
                }
            }
        }

        // On success the first OTP request opens the verify dialog directly, while a resend first
        // shows an AlertDialog with the server message and reopens the verify dialog on submit.
        viewModel.callBackResendPhoneOtp.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                DataStatus.SUCCESS -> {
                    binding.btnEmailVerify.enable()
                    binding.btnPhoneVerify.enable()
                    binding.btnSkip.enable()
                    binding.button1.enable()
                    if (phoneNumberResentVerification) {
                        AlertDialog.newInstance().apply {
                            this.session = viewModel.session
                            data.data?.let { message = it }
                            this.onListener = object : AlertDialog.OnListener {
                                override fun onSubmit() {
                                    showPhoneNumberVerificationDialog()
                                }

                            }
                            show(childFragmentManager, "AlertDialog")
                        }
                    } else {
                        showPhoneNumberVerificationDialog()
                    }
                }
                else -> {
                    binding.btnEmailVerify.enable()
                    binding.btnPhoneVerify.enable()
                    binding.btnSkip.enable()
                    binding.button1.enable()
                    if (verifyNumberDialog?.isVisible == false) {
                        verifyNumberDialog?.clear()
                    }
                    data.errorMessage?.let { it1 ->
                        handleError(it1)
                    }
                }
            }
        }

        viewModel.callBackVerifyPhoneOtp.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                DataStatus.SUCCESS -> {
                    binding.btnEmailVerify.enable()
                    binding.btnPhoneVerify.enable()
                    binding.btnSkip.enable()
                    binding.button1.enable()
                    viewModel.getUserProfile()
                    // A verified OTP reloads the profile, so the phone verify button hides once
                    // isPhoneVerified comes back as 1, and the dialog is dismissed if it is still
                    // a dialog.
                    if (verifyNumberDialog?.showsDialog == true) {
                        verifyNumberDialog?.dismiss()
                    }
                }
                else -> {
                    binding.btnEmailVerify.enable()
                    binding.btnPhoneVerify.enable()
                    binding.btnSkip.enable()
                    binding.button1.enable()
                    if (verifyNumberDialog?.isVisible == false) {
                        verifyNumberDialog?.clear()
                    }
                    data.errorMessage?.let { it1 ->
                        handleError(it1)
                    }
                }
            }
        }
        // On success the session is logged out and the screen popped before the Snackbar is built;
        // the Snackbar uses the root view captured when this observer was registered.
        viewModel.callBackDeleteAccount.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                DataStatus.SUCCESS -> {
                    binding.btnEmailVerify.enable()
                    binding.btnPhoneVerify.enable()
                    binding.btnSkip.enable()
                    binding.button1.enable()
                    viewModel.session.logout()
                    findNavController().popBackStack()
                    data.data?.let {
                        it.message?.let { message ->
                            val snackbar = Snackbar.make(
                                view,
                                message,
                                Snackbar.LENGTH_SHORT
                            )
                            // The default Snackbar text is hidden and the custom layout inserted
                            // at index 0, so only the custom message shows on a transparent
                            // background.
                            val snackBarView: View = snackbar.view
                            val snackBarText =
                                snackBarView.findViewById<View>(SdkR.id.snackbar_text) as TextView
                            snackBarText.visibility = View.INVISIBLE
                            val toastOnScreenTxtLayout: View = LayoutInflater.from(requireContext())
                                .inflate(SdkR.layout.custom_snackbar, null)
                            val toastOnScreenTxt =
                                toastOnScreenTxtLayout.findViewById<View>(SdkR.id.txtMessage) as TextView
                            toastOnScreenTxt.text = message
                            // Status Bar Height
                            val resourceId: Int = view.resources.getIdentifier(
                                "status_bar_height",
                                "dimen", "android"
                            )
                            var statusBarHeight = 0
                            if (resourceId > 0) statusBarHeight =
                                view.resources.getDimensionPixelSize(resourceId)
                            val layout: Snackbar.SnackbarLayout? = snackBarView as Snackbar.SnackbarLayout?
                            layout?.setPadding(0, 0, 0, 0)
                            layout?.addView(toastOnScreenTxtLayout, 0)
                            // Wrap-content width with horizontal centering and a top margin of the
                            // status bar height places the message just below the status bar.
                            val params = layout?.layoutParams as FrameLayout.LayoutParams
                            params.width = FrameLayout.LayoutParams.WRAP_CONTENT
                            params.height = FrameLayout.LayoutParams.WRAP_CONTENT
                            params.gravity = Gravity.CENTER_HORIZONTAL
                            params.topMargin = statusBarHeight
                            layout.layoutParams = params
                            layout.setBackgroundColor(Color.TRANSPARENT)
                            snackbar.show()
                        }
                    }

                }
                else -> {
                    binding.btnEmailVerify.enable()
                    binding.btnPhoneVerify.enable()
                    binding.btnSkip.enable()
                    binding.button1.enable()
                    if (verifyNumberDialog?.isVisible == false) {
                        verifyNumberDialog?.clear()
                    }
                    data.errorMessage?.let { it1 ->
                        handleError(it1)
                    }
                }
            }
        }
    }



    /**
     * Observes connectivity while resumed; each non-null value, connected or not, reloads the
     * profile.
     */
    override fun onResume() {
        super.onResume()
        lifecycleActivity?.let {
            // Any non-null connectivity value triggers a profile reload. The observer is removed
            // in onPause, and isAdded guards against calls after the fragment is detached.
            connectionLiveData = ConnectionLiveData(it).also { live ->
                live.observe(viewLifecycleOwner) { isConnect ->
                    if (isConnect != null) {
                        if (isAdded) {
                            viewModel.getUserProfile()
                        }
                    }
                }
            }
        }
    }

    /**
     * Observers are removed before super.onPause so no reload fires while paused; nulling the
     * field lets onResume create a new instance.
     */
    override fun onPause() {
        connectionLiveData?.removeObservers(viewLifecycleOwner)
        connectionLiveData = null
        super.onPause()
    }

    /**
     * Clears the shared country code so a code picked here is not applied the next time the
     * profile opens.
     */
    override fun onBackHandle() {
        txtCountryCode = ""
        findNavController().popBackStackSafe()
    }

    override fun onUpdateHandle() {
        if (isValid() && isAdded) {
            binding.btnSkip.disable()
            val jsonObject = JsonObject().let {
                it.addProperty("firstName", binding.etFirstName.text.toString())
                it.addProperty("lastName", binding.etLastName.text.toString())
                oldEmail?.let { email ->
                    if (email != binding.etEmail.text.toString()) {
                        it.addProperty("email", binding.etEmail.text.toString())
                    }
                }
                if (isPhoneNumberEdit) {
                    oldPhoneNumber?.let { phone ->
                        if (phone != binding.etMobileNo.text.toString()) {
                            it.addProperty("phoneNumber", binding.etMobileNo.text.toString())
                        }
                    }
                    oldCountryCode?.let { countryCode ->
                        if (countryCode != binding.etCountryCode.text.toString()) {
                            it.addProperty("phoneCountryCode", binding.etCountryCode.text.toString())
                        }
                    }

                }
                it.addProperty(
                    "isSubscribePromotionalSMS",
                    binding.cbMobileSubscription.isChecked
                )
                it.addProperty(
                    "isSubscribePromotionalEmail",
                    binding.cbEmailSubscription.isChecked
                )
                if (viewModel.session.config?.isGender ==1){
                    // Any state other than btnMale checked, including no selection, is sent as
                    // "F".
                    if (binding.radioGroup.checkedRadioButtonId==R. id.btnMale) {
                        it.addProperty(
                            "gender",
                            "M"
                        )
                    }
                        else
                            {
                            it.addProperty(
                                "gender",
                                "F"
                            )
                        }
                    }
           // let returns the filled object, so jsonObject holds all added properties.
           it
            }
            viewModel.userProfileUpdate(jsonObject)
        }

    }

    override fun onChangePasswordHandle() {
        findNavController().navigateSafe(
            R.id.action_profileFragment_to_changePasswordFragment
        )

    }

    /**
     * Deletion starts only after the user confirms; button1 stays disabled until the delete
     * observer re-enables it.
     */
    override fun onDeleteHandle() {
        onShowDialog(
            getString(R.string.app_name),
            getString(R.string.are_you_sure_you_want_to_delete_this_account),
            getString(R.string.dialog_no),
            getString(R.string.dialog_yes)) {
            if (isAdded) {
                binding.button1.disable()
                viewModel.userDeleteAccount()
            }
        }
    }

    /**
     * The email verify button stays disabled until callBackEmailVerify delivers a result.
     */
    override fun onEmailVerifyHandle() {
        binding.btnEmailVerify.disable()
        viewModel.getEmailVerify()
    }

    /**
     * Resetting the flag makes the resend observer open the verify dialog directly instead of
     * showing the AlertDialog first. Only the mobile number is sent, without the country code.
     */
    override fun onPhoneVerifyHandle() {
        phoneNumberResentVerification=false
        binding.btnPhoneVerify.disable()

        val jsonObject = JsonObject().apply {
            addProperty("phoneNumber", binding.etMobileNo.text.toString())
        }
        viewModel.userResendPhoneOtp(jsonObject)
    }

    /**
     * The dialog shows country code plus number, but submit and resend send only the mobile
     * number. A new dialog is created only when none exists or the existing one is not visible, so
     * repeated calls do not stack dialogs. commitAllowingStateLoss lets this run from an
     * AlertDialog callback even after state is saved, but the transaction may then be lost on
     * restore.
     */
    fun showPhoneNumberVerificationDialog() {
        val number = "${binding.etCountryCode.text}${binding.etMobileNo.text}"
        if (verifyNumberDialog?.isVisible == false || verifyNumberDialog == null) {
            verifyNumberDialog = VerifyNumberDialog.newInstance()
            verifyNumberDialog?.apply {
                this.number = number
                this.session = viewModel.session
                this.onListener = object : VerifyNumberDialog.OnListener {
                    override fun onSubmit(code: String) {
                        val mNumber = "${binding.etMobileNo.text}"
                        val jsonObject = JsonObject().apply {
                            addProperty("phoneNumber", mNumber)
                            addProperty("otp", code)
                        }
                        viewModel.userVerifyPhoneOtp(jsonObject)
                    }

                    override fun onResend() {
                        phoneNumberResentVerification=true
                        val jsonObject = JsonObject().apply {
                            addProperty("phoneNumber", binding.etMobileNo.text.toString())
                        }
                        viewModel.userResendPhoneOtp(jsonObject)
                    }

                    override fun onDismiss() {
                        verifyNumberDialog = null
                    }
                }
            }?.also {
                childFragmentManager.beginTransaction()
                    .add(it, "VerifyNumberDialog")
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Every check runs, without stopping at the first failure, so all field errors are shown at
     * once and the flags are combined at the end.
     */
    private fun isValid(): Boolean {
        val strFirstName = binding.etFirstName.text.toString()
        val strLName = binding.etLastName.text.toString()
        val strEmail = binding.etEmail.text.toString()
        var fNameFlag = false
        var lNameFlag = false
        var mobileNumberFlag=false
        var emailFlag=false



        when {
            !Validation.isValidName(strFirstName) -> {
                binding.tILFName.isErrorEnabled = true
                binding.tILFName.error = getString(R.string.please_enter_your_first_name)
            }
            else -> {
                fNameFlag = true
                binding.tILFName.isErrorEnabled = false
            }
        }

        when {
            !Validation.isValidName(strLName) -> {
                binding.tILLName.isErrorEnabled = true
                binding.tILLName.error = getString(R.string.please_enter_your_last_name)
            }
            else -> {
                lNameFlag = true
                binding.tILLName.isErrorEnabled = false
            }
        }

        when {
            // Email is checked only when config isEmail is 1; otherwise it passes even when empty
            // or malformed.
            viewModel.session.config?.isEmail ==1 -> {
                when {
                    strEmail.isEmpty() -> {
                        emailFlag=false
                        binding.tILEmail.isErrorEnabled = true
                        binding.tILEmail.error = getString(R.string.please_enter_an_email_address)
                    }
                    Validation.isValidEmail(strEmail) -> {
                        emailFlag=true
                        binding.tILEmail.isErrorEnabled = false
                    }
                    else -> {
                        emailFlag=false
                        binding.tILEmail.isErrorEnabled = true
                        binding.tILEmail.error = getString(R.string.please_enter_a_valid_email_address)
                    }
                }
            }
            else -> {
                emailFlag=true

            }
        }
        when {

            // With magic link the country code check sets the flag first, and the number check can
            // only keep or lower it. For example, an empty country code with a valid number leaves
            // the flag false and the country code error visible. An empty number replaces that
            // text with the mobile number error.
            viewModel.session.config?.magicLink == 1 -> {
                val txtMobileNumber = binding.etMobileNo.text.toString()
                if(binding.etCountryCode.text.toString().isEmpty()){
                    mobileNumberFlag=false
                    binding.txtMobileNumberError.visible()
                    binding.txtMobileNumberError.text =
                        getString(R.string.please_enter_the_country_code)
                }else{
                    binding.txtMobileNumberError.gone()
                    mobileNumberFlag=true
                }
                when {
                    txtMobileNumber.isEmpty() -> {
                        mobileNumberFlag=false
                        binding.txtMobileNumberError.visible()
                        binding.txtMobileNumberError.text =
                            getString(R.string.please_enter_a_mobile_number)
                    }
                    Validation.isValidMobile(txtMobileNumber) -> {
                        // keeps the result of the country code check
                        if (mobileNumberFlag) binding.txtMobileNumberError.gone()

                    }
                    else -> {
                        mobileNumberFlag=false
                        binding.txtMobileNumberError.visible()
                        binding.txtMobileNumberError.text =
                            getString(R.string.please_enter_your_full_phone_number)
                    }
                }
            }
            else -> {
                mobileNumberFlag=true

            }
        }

        // True only when all four checks passed.
        return fNameFlag && lNameFlag &&emailFlag && mobileNumberFlag

    }

    /**
     * A null profile leaves the form and the saved old values unchanged. Phone fields are disabled
     * here and enabled again only with magic link and an unverified phone.
     */
    private fun setUserProfileData(profile: Profile?) {
        profile?.let {
            oldEmail = it.email
            oldPhoneNumber = it.phone
            oldCountryCode = it.countryCode
            binding.etEmail.setText(it.email)
            binding.etFirstName.setText(it.firstName)
            binding.etLastName.setText(it.lastName)
            binding.etCountryCode.setText(it.countryCode)
            binding.etCountryCode.disable()
            binding.etMobileNo.setText(it.phone)
            binding.etMobileNo.disable()
            // Only the value 1 counts as verified; any other value, null included, shows the email
            // verify button.
            if (it.isEmailVerified == 1) {
                binding.btnEmailVerify.gone()
            } else {
                binding.btnEmailVerify.visible()
            }
            if (viewModel.session.config?.magicLink==1){
                if (it.isPhoneVerified == 1) {
                    isPhoneNumberEdit = false
                    binding.btnPhoneVerify.gone()
                } else {
                    binding.etCountryCode.enable()
                    binding.etMobileNo.enable()
                    isPhoneNumberEdit = true
                    binding.btnPhoneVerify.visible()
                }
            }

            binding.cbMobileSubscription.isChecked = it.isSubscribePromotionalSMS == 1
            binding.cbEmailSubscription.isChecked = it.isSubscribePromotionalEmail == 1
            // Applied after the server value, so a picked code shows in the field while
            // oldCountryCode keeps the server value, and onUpdateHandle detects the change.
            if (txtCountryCode.isNotEmpty()) {
                binding.etCountryCode.setText(txtCountryCode)
            }
            // A null or empty gender selects male; any value other than "M" selects female.
            if (!it.gender.isNullOrEmpty()) {
                if (it.gender == "M") binding.radioGroup.check(R.id.btnMale)
                else binding.radioGroup.check(R.id.btnFemale)

            } else {
                binding.radioGroup.check(R.id.btnMale)
            }




        }
    }

    /**
     * viewModel.onDestroy is called only while the fragment is still added, before the base class
     * runs its own teardown.
     */
    override fun onDestroy() {
        if (isAdded) {
            viewModel.onDestroy()
        }
        super.onDestroy()
    }
}
