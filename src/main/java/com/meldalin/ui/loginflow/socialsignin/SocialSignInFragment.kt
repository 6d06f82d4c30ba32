/*
 * Offers three ways to start registration: a typed email, Google sign-in and Facebook login. Each
 * route builds a JSON body from the push token, device id, subscription checkbox, referral code,
 * location and email, then calls viewModel.userRegister. The reply arrives through
 * viewModel.callBackRegister, which is observed in onViewCreated. The isSocialSignIn field, set
 * just before each request, decides whether a success opens DashBoardActivity or goes to the
 * check-email screen. Google results come back through an activity-result launcher, and Facebook
 * results come back through onActivityResult and the callback manager.
 */
package com.meldalin.ui.loginflow.socialsignin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bugfender.sdk.Bugfender
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentSocialSigninBinding
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.openActivity
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.DashBoardActivity
import com.meldalin.utils.DataStatus
import com.meldalin.utils.Validation
import com.meldalin.utils.ViewModelProviderFactory
import com.meldalin.view.MultiClickTextView
import org.json.JSONException
import org.koin.android.ext.android.inject

class SocialSignInFragment : BaseFragment<FragmentSocialSigninBinding, SocialSignInViewModel>(),
    SocialSignInNavigator {

    /**
     * Injected through Koin and read only inside the lazy viewModel initializer, so it is resolved
     * before the view model is first built.
     */
    private val factory: ViewModelProviderFactory by inject()

    /**
     * Built on first access, which is the setNavigator call in onCreate; that call points the view
     * model's navigator callbacks at this fragment.
     */
    override val viewModel: SocialSignInViewModel by lazy {
        ViewModelProvider(this, factory)[SocialSignInViewModel::class.java]
    }

    override val bindingVariable: Int by lazy {
        1
    }

    override val layoutId: Int by lazy {
        R.layout.fragment_social_signin
    }

    override val isStatusBar: Boolean by lazy {
        false
    }

    /**
     * Assigned in onViewCreated; every click handler and observer that reads it is registered
     * after that assignment.
     */
    private lateinit var binding: FragmentSocialSigninBinding
    /**
     * Holds the email of the latest request so the success branch can pass it to the check-email
     * screen; each of the three sign-in routes overwrites it.
     */
    private var email: String? = null
    /**
     * Written just before every userRegister call and read when a success arrives. False sends the
     * user to check-email, and true opens the dashboard; if requests overlap, the last write wins.
     */
    private var isSocialSignIn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
    }

    /**
     * Recreated with fresh options on every Google button tap.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Stays null until onViewCreated runs; until then onActivityResult forwards nothing.
     */
    private var mCallbackManager: CallbackManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()

        // Callback manager that receives the Facebook login results
        mCallbackManager = CallbackManager.Factory.create()

        binding.emailSignInButton.applyClickShrink()
        binding.signInButton.applyClickShrink()
        binding.loginButton.applyClickShrink()
        binding.imageView2.applyClickShrink()

        binding.imageView2.clickWithDebounce {
            lifecycleActivity?.onBackPressed()
        }

        binding.emailSignInButton.clickWithDebounce {
            onSignInButtonClick()
        }
        // requestIdToken makes the returned account carry the ID token that handleSignInResult
        // sends as socialToken.
        binding.signInButton.setOnClickListener {
            lifecycleActivity?.let { it ->
                val gso =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(it.getString(R.string.default_web_client_id))
                        .requestEmail()
                        .requestProfile()
                        .build()

                mGoogleSignInClient = GoogleSignIn.getClient(it, gso)
                val signInIntent = mGoogleSignInClient?.signInIntent
                // The launcher is a property initializer, so it is registered while the fragment
                // is constructed, as the Activity Result API requires.
                someActivityResultLauncher.launch(signInIntent)
            }
        }

        // Each tap registers the callback again on the same callback manager and then starts
        // login; a successful result is passed to getUserProfile, while cancel and error are only
        // logged.
        binding.loginButton.setOnClickListener {
            LoginManager.getInstance()
                .registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult?) {
                        result?.let {
                            getUserProfile(it.accessToken)
                        }
                    }

                    override fun onCancel() {
                        Log.d("mytag", "onCancel")
                    }

                    override fun onError(error: FacebookException?) {
                        Log.d("mytag", "FacebookException::" + error?.localizedMessage)
                    }
                })

            // Passing the fragment makes the Facebook result come back to this fragment's
            // onActivityResult, which hands it to mCallbackManager.
            LoginManager.getInstance()
                .logIn(this, listOf("email", "public_profile", "user_friends"))
        }

        // The service agreement link is offered only when its URL is non-empty; otherwise null is
        // passed in its place.
        val policyCheck = viewModel.session.config?.serviceAgreementUrl
        binding.txtTermsCondition.setOnClick(object :
            MultiClickTextView.OnGoNavigator {
            override fun onPrivacyPolicy(string: String) {
                // The tapped label is matched against the localized strings, and any label that is
                // neither terms nor service agreement opens the privacy policy. If the matching
                // URL is null, the tap does nothing.
                when (string) {
                    getString(R.string.terms_of_service) -> {
                        viewModel.session.config?.termsUrl?.let {
                            val bundle = bundleOf(
                                "title" to getString(R.string.terms_of_service),
                                "url" to it
                            )
                            findNavController().navigateSafe(R.id.action_socialSignInFragment_to_webFragment, bundle)
                        }
                    }

                    getString(R.string.service_agreement) -> {
                        viewModel.session.config?.serviceAgreementUrl?.let {
                            val bundle = bundleOf(
                                "title" to getString(R.string.service_agreement),
                                "url" to it
                            )
                            findNavController().navigateSafe(R.id.action_socialSignInFragment_to_webFragment, bundle)
                        }
                    }

                    else -> {
                        viewModel.session.config?.privacyPolicyUrl?.let {
                            val bundle = bundleOf(
                                "title" to getString(R.string.privacy_policy),
                                "url" to it
                            )
                            findNavController().navigateSafe(R.id.action_socialSignInFragment_to_webFragment, bundle)
                        }
                    }
                }
            }
        },
            getString(R.string.by_continuing) + " " + getString(R.string.terms_service_and_privacy_policy),
            getString(R.string.terms_of_service),
            if (policyCheck.isNullOrEmpty().not()) getString(R.string.service_agreement) else null,
            getString(R.string.privacy_policy),
            null,
            viewModel.socialSignIn.linkLabelColor
        )

        // Observed on viewLifecycleOwner so the observer is removed with the view; statuses other
        // than SUCCESS and ERROR are ignored.
        viewModel.callBackRegister.observe(viewLifecycleOwner) { data ->

            when (data.status) {
                DataStatus.SUCCESS -> {

                    (data.data as BaseResponse<*>?)?.let {
                        // Social route: the extras from App.instance.gaiyoBundle and the stored
                        // auth are prepared before the dashboard opens. The hosting activity is
                        // then finished, so back does not return here.
                        if (isSocialSignIn) {
                            lifecycleActivity?.let { activity ->
                                val bundle = Bundle()
                                App.instance.gaiyoBundle?.let { gaiyo ->
                                    bundle.putAll(gaiyo)
                                }
                                App.instance.userDetails?.let { userDetails ->
                                    viewModel.session.setAuth(userDetails.auth)
                                }

                                activity.openActivity(
                                    DashBoardActivity::class.java, "FromLogin", bundle
                                )
                                activity.finish()
                            }
                        } else {
                            // Email route: passes the stored email, the server message and
                            // App.instance.userDetails, with two null arguments, to the
                            // check-email screen.
                            val action = SocialSignInFragmentDirections
                                .actionSocialSignInFragmentToCheckEmailFragment(
                                    email, it.message, null, null,
                                    "Login", App.instance.userDetails
                                )
                            findNavController().navigateSafe(action)
                        }
                    }
                }

                // Every route disables the email button before its request, so an error enables it
                // again before handing the message to handleError.
                DataStatus.ERROR -> {
                    binding.emailSignInButton.enable()
                    data.errorMessage?.let {
                        handleError(it)
                    }
                }

                else -> {
                }
            }
        }

    }

    /**
     * Runs only when isValid passes, and builds the same body as the social routes but without
     * isSocialSignIn, socialToken or socialType.
     */
    private fun onSignInButtonClick() {

        if (isValid()) {
            binding.emailSignInButton.disable()

            val body = JsonObject()

            // Optional fields are added only when present, so the body may contain the email and
            // subscription flag alone.
            viewModel.session.pushToken?.let { body.addProperty("deviceToken", it) }

            Settings.Secure.getString(
                context?.contentResolver,
                Settings.Secure.ANDROID_ID
            )?.let {
                body.addProperty("deviceId", it)
            }

            body.addProperty("isSubscribePromotionalEmail", binding.cbEmailSubscription.isChecked)

            App.instance.referralCode?.let { body.addProperty("referralCode", it) }

            App.instance.latLng?.let {
                body.addProperty("latitude", it.latitude)
                body.addProperty("longitude", it.longitude)
            }

            body.addProperty("email", binding.etEmail.text.toString())
            email = binding.etEmail.text.toString()
            // Cleared so that a success from this request takes the check-email branch.
            isSocialSignIn = false
            viewModel.userRegister(body)
        }

    }

    /**
     * Only RESULT_OK is parsed; any other result is logged and no request is sent.
     */
    private val someActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleSignInResult(task)
            } else {
                Log.d("mytag", "data::" + Gson().toJson(result))
            }
        }

    /**
     * Checks the text from the first check to the last and stops at the first that fails. "   "
     * hits the empty branch, and "abc" hits the format branch. Only the else branch clears the
     * error and returns true.
     */
    private fun isValid(): Boolean {

        when {
            binding.etEmail.text.toString().trim().isEmpty() -> {
                binding.tILEmail.isErrorEnabled = true
                binding.tILEmail.error =
                    getString(R.string.please_enter_an_email_address)
            }

            !Validation.isValidEmail(binding.etEmail.text.toString().trim()) -> {
                binding.tILEmail.isErrorEnabled = true
                binding.tILEmail.error =
                    getString(R.string.please_enter_a_valid_email_address)
            }

            else -> {
                binding.tILEmail.isErrorEnabled = false
                return true
            }
        }
        return false
    }

    /**
     * getResult throws ApiException on a failed sign-in before the button is disabled, so a
     * failure leaves the email button usable and sends nothing.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            binding.emailSignInButton.disable()
            val body = JsonObject()
            viewModel.session.pushToken?.let { body.addProperty("deviceToken", it) }

            Settings.Secure.getString(
                context?.contentResolver,
                Settings.Secure.ANDROID_ID
            )?.let {
                body.addProperty("deviceId", it)
            }
            body.addProperty("isSubscribePromotionalEmail", binding.cbEmailSubscription.isChecked)
            body.addProperty("email", account.email)
            // isSocialSignIn goes as the number 1, and socialType tells the server which provider
            // issued socialToken.
            body.addProperty("isSocialSignIn", 1)
            body.addProperty("socialToken", account.idToken)
            body.addProperty("socialType", "google")
            email = account.email

            App.instance.referralCode?.let { body.addProperty("referralCode", it) }

            App.instance.latLng?.let {
                body.addProperty("latitude", it.latitude)
                body.addProperty("longitude", it.longitude)
            }
            isSocialSignIn = true
            viewModel.userRegister(body)
        } catch (e: ApiException) {
            Bugfender.d("SocialSignIn", e.toString())
        }
    }

    /**
     * The Graph request runs asynchronously, and its callback builds and sends the body. A null
     * response object returns without a request. A missing email field makes getString throw
     * JSONException, which is logged, and no request is made.
     */
    fun getUserProfile(currentAccessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(currentAccessToken) { `object`, _ ->
            try {
                val email = `object`?.getString("email") ?: return@newMeRequest

                binding.emailSignInButton.disable()
                val body = JsonObject()
                viewModel.session.pushToken?.let { body.addProperty("deviceToken", it) }

                Settings.Secure.getString(
                    context?.contentResolver,
                    Settings.Secure.ANDROID_ID
                )?.let {
                    body.addProperty("deviceId", it)
                }
                body.addProperty("isSubscribePromotionalEmail", binding.cbEmailSubscription.isChecked)
                body.addProperty("email", email)
                body.addProperty("isSocialSignIn", 1)
                body.addProperty("socialToken", currentAccessToken.token)
                body.addProperty("socialType", "facebook")
                // The qualifier is needed because the local email shadows the field.
                this.email = email

                App.instance.referralCode?.let { body.addProperty("referralCode", it) }

                App.instance.latLng?.let {
                    body.addProperty("latitude", it.latitude)
                    body.addProperty("longitude", it.longitude)
                }
                isSocialSignIn = true
                viewModel.userRegister(body)
            } catch (e: JSONException) {
                Bugfender.d("SocialSignIn", e.toString())
            }
        }
        // Limits the Graph response to these fields; of them, only email is read.
        val parameters = Bundle()
        parameters.putString("fields", "first_name,last_name,email,id")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The view model's cleanup runs only while the fragment is still added.
        if (isAdded) {
            viewModel.onDestroy()
        }
        super.onDestroy()
    }
}
