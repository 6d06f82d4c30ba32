/*
 * Runs the splash step. It prepares session data and loads a bundled color theme. Once
 * connectivity reports true, it requests the user configuration, and also the profile when a token
 * exists. The configuration observer stores the config and then either fetches a remote theme or
 * routes at once. The theme observer routes the same way whether the fetch succeeds or fails.
 * Routing opens the main screen, a web page for the how-to-ride URL, or an activity whose OK
 * result leads to the main screen. session.config must be set before onTutorialScreen runs.
 */
package com.meldalin.ui.splash

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.meldalin.App
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentSplashBinding
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.Config
import com.meldalin.sdk.api.response.CountryCode
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.ui.UIData
import com.meldalin.sdk.utils.SharedPreferenceHelper
import com.meldalin.ui.howtoride.HowToRideActivity
import com.meldalin.ui.location_permission.LocationPermissionActivity
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.PhoneUtil
import com.meldalin.utils.ViewModelProviderFactory

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import org.koin.android.ext.android.inject

class SplashFragment : BaseFragment<FragmentSplashBinding, SplashViewModel>(),
    SplashNavigator {
    /**
     * Built lazily through the injected factory, so the factory is first resolved when onCreate
     * reads this property.
     */
    override val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this, factory).get(
            SplashViewModel::class.java
        )
    }

    override val bindingVariable: Int by lazy { 1 }
    override val layoutId: Int by lazy { R.layout.fragment_splash }
    private val factory: ViewModelProviderFactory by inject()
    override val isStatusBar by lazy { false }
    /**
     * Holds the data binding taken in onViewCreated; it stays null until then.
     */
    private var binding: FragmentSplashBinding? = null
    private val meldalinApp: MeldalinApp by inject()
    private val meldalinApi: MeldalinApi by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the view model's navigator before any request starts in
        // onViewCreated.
        viewModel.setNavigator(this@SplashFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding

        // Clearing the token when no auth is stored makes the token check further down skip the
        // profile request.
        if (viewModel.session.auth==null)
            viewModel.session.clearToken()

        viewModel.session.buildVersionName = "2.3"
        viewModel.session.buildVersionCode = 14

        lifecycleActivity?.let {
            try {
                // Log the SHA hashes of the app's signing certificates
                Log.d("KeyHash:", "packageName::" + App.instance.packageName)
                // Logs one Base64 SHA digest per signing certificate. Lookup and digest errors are
                // swallowed so that the splash flow still goes on.
                val info = it.packageManager.getPackageInfo(App.instance.packageName, PackageManager.GET_SIGNATURES)
                for (signature in info.signatures) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
                }
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: NoSuchAlgorithmException) {
            }

            // The bundled Colors.json supplies the first UI data. If it parses to null, a default
            // UIData is used instead, and a successful remote theme replaces it later.
            val jsonString=it.applicationContext.assets.open("Colors.json").bufferedReader().use { it.readText() }
            val dto=SharedPreferenceHelper.getObjectFromString<UIData>(jsonString,object :TypeToken<UIData>(){})
            viewModel.session.uiData=dto ?: UIData()

            val countryCode: CountryCode? = PhoneUtil.getCountryCode(it.application)
            // Falls back to region "IN" when no country code is found.
            val regionCode = countryCode?.regionCode ?: "IN"
            Log.d("mytag", "country::$regionCode")

            // Runs on every emission. Each true value while the fragment is added sends a new
            // configuration request and attaches another observer.
            meldalinApp.connectionLiveData.observe(viewLifecycleOwner) {
                if (it != null && it!!) {
                    if (isAdded) {
                        val body = JsonObject()
                        // Coordinates are added only when a location is known; otherwise the
                        // request body is an empty JSON object.
                        App.instance.latLng?.let {
                            body.addProperty("latitude", it.latitude)
                            body.addProperty("longitude", it.longitude)
                        }
                        viewModel.userConfigurationCallBack(meldalinApi.userConfigurationAsync(body)).observe(viewLifecycleOwner, userConfigurationObserver)
                        if (viewModel.session.token.isNotEmpty())
                            viewModel.userProfileCallBack(meldalinApi.userProfileAsync())
                    }
                }
            }
        }
    }

    /**
     * Only code 200 counts as success. Other codes and failures go to handleError and do not
     * navigate. A failure without an exception (a 401, which the session-expired broadcast
     * handles) does nothing; one without a message reports the exception itself.
     */
    private val userConfigurationObserver = Observer<Result<BaseResponse<Config>>> {
        if (it is Result.Success) {
            if (it.data.code == 200) {
                val config = it.data.data
                viewModel.session.config=config
                // Stores the config before any routing, since onTutorialScreen reads
                // session.config and does nothing while it is null.
                App.instance.currencyFleetId=config.defaultFleet
                // A non-empty theme URL hands routing to appThemeObserver; otherwise routing
                // happens here. A true showTutorial leads to the main screen, and false goes
                // through onTutorialScreen.
                if (config.themeUrl.isNotEmpty())
                    viewModel.getAppThemeCallBack(meldalinApi.appThemeAsync(config.themeUrl)).observe(viewLifecycleOwner, appThemeObserver)
                else if (viewModel.session.showTutorial)
                    onMainScreen()
                else
                    onTutorialScreen()
            } else handleError(it.data.message)
        } else if (it is Result.Failure) {
            it.exception?.let { e -> handleError(e.message ?: e.toString()) }
        }
    }
    /**
     * Success and failure route the same way. Only success replaces the UI data, so a failed theme
     * fetch keeps the Colors.json values.
     */
    private val appThemeObserver = Observer<Result<UIData>> {
        if (it is Result.Success) {
            viewModel.session.uiData=it.data
            if (viewModel.session.showTutorial)
                onMainScreen()
            else
                onTutorialScreen()
        }else if (it is Result.Failure){
            if (viewModel.session.showTutorial)
                onMainScreen()
            else
                onTutorialScreen()
        }
    }

    /**
     * Every branch opens the main fragment. A qrCode query parameter on the launch intent's URI is
     * passed on as the qrCode argument; for example, a URI ending in ?qrCode=ABC gives a bundle
     * with qrCode set to ABC. Nothing happens when the fragment has no activity.
     */
    private fun onMainScreen() {
        lifecycleActivity?.let {
            it.intent?.data?.run {
                getQueryParameter("qrCode")?.let {qrCode->
                    val bundle=Bundle()
                    bundle.putString("qrCode",qrCode)
                    findNavController().navigateSafe(R.id.action_splashFragment_to_mainFragment,bundle)
                }?: findNavController().navigateSafe(R.id.action_splashFragment_to_mainFragment)
            } ?: findNavController().navigateSafe(R.id.action_splashFragment_to_mainFragment)
        }
    }

    /**
     * Needs session.config; with none set, no navigation happens. If the config has isHowToRide 1
     * and a non-empty URL, the web fragment opens with that URL and firstTime 1. Otherwise a false
     * showTutorial launches the location permission activity, and a true one opens the main
     * screen.
     */
    private fun onTutorialScreen() {
        viewModel.session.config?.let {
            if ("redcrane"=="bluecart" && !viewModel.session.showTutorial) {
                val intent = Intent(requireActivity(), HowToRideActivity::class.java)
                intent.putExtra("isFirstTime",true)
                howToRideActivityResultLauncher.launch(intent)
            } else if (it.isHowToRide == 1 && !it.howToRideUrl.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.how_to_ride_title))
                bundle.putString("url", it.howToRideUrl)
                bundle.putInt("firstTime", 1)
                findNavController().navigateSafe(R.id.action_splashFragment_to_webFragment, bundle)
            } else if (!viewModel.session.showTutorial) {
                val intent = Intent(requireActivity(), LocationPermissionActivity::class.java)
                intent.putExtra("isFirstTime",true)
                locationPermissionActivityResultLauncher.launch(intent)
            } else
                onMainScreen()
        }
    }

    /**
     * Registered in a property initializer, so this runs while the fragment is constructed, as the
     * Activity Result API needs registration before the fragment starts. Any result other than
     * RESULT_OK leaves the user on the splash screen.
     */
    private val howToRideActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK)
                findNavController().navigateSafe(R.id.action_splashFragment_to_mainFragment)
        }

    /**
     * Handled like the how-to-ride launcher: only RESULT_OK moves on to the main fragment.
     */
    private val locationPermissionActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK)
                findNavController().navigateSafe(R.id.action_splashFragment_to_mainFragment)
        }
}
