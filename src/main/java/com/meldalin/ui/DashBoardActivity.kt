/*
 * Hosts the app's navigation graph and routes deep links, Firebase dynamic links, login hand-offs
 * and ride notifications to the nav host's first child fragment. onCreate chooses the start
 * destination: the main screen when the launch intent carries a URI, the splash screen otherwise.
 * It then either navigates to main for a "FromLogin" intent or passes the intent to onNewIntent,
 * so launch intents and later intents share one routing path. Most routing waits 500 ms on the
 * main looper before it looks up the current fragment. navController and the notificationReceive
 * flag are shared with the auth-broadcast receiver, which logs out and resets the graph.
 */
package com.meldalin.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.component1
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.base.BaseActivity
import com.meldalin.databinding.ActivityDashboardBinding
import com.meldalin.sdk.extensions.isNetworkStatusAvailable
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.ui.dialog.AlertDialog
import com.meldalin.ui.main.MainFragment
import com.meldalin.ui.qr_code.QrCodeFragment
import com.meldalin.ui.thank_you.ThankYouFragment
import com.meldalin.ui.web.WebFragment
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.RideCacheData
import com.meldalin.utils.ViewModelProviderFactory
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.koin.android.ext.android.inject

@AndroidEntryPoint
class DashBoardActivity : BaseActivity<ActivityDashboardBinding, DashBoardViewModel>(),
    DashBoardNavigator {

    /**
     * Both dependencies come from Koin injection, so they resolve lazily on first use rather than
     * at construction.
     */
    private val factory: ViewModelProviderFactory by inject()
    private val meldalinApp: MeldalinApp by inject()
    /**
     * This is null until onCreate assigns it. Until then a back press matches no destination and
     * falls to the default back handling. The auth dialog's submit handler replaces it after
     * rebuilding the graph.
     */
    var navController: NavController? = null
    /**
     * Set while the session dialog is showing so that repeated auth broadcasts don't stack
     * dialogs. It is cleared only when the dialog is submitted.
     */
    private var notificationReceive = false

    override val bindingVariable: Int = 1
    override val layoutId: Int = R.layout.activity_dashboard
    /**
     * A new provider is built on each access, but ViewModelProvider returns the same
     * activity-scoped instance for a class, so every call sees one view model.
     */
    override val viewModel: DashBoardViewModel
        get() = ViewModelProvider(this, factory).get(DashBoardViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel.setNavigator(this)

        // This registration is paired with the unregister in onDestroy and must stay balanced with
        // it, or the receiver outlives the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("com.meldalin.Auth")
        )

        // Deep Link
        val appLinkData = intent?.data

        // Checking dashboard activity is call from qr
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
                as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.meldalin_nav_graph)
        // A URI on the launch intent makes mainFragment the start destination, with its query
        // values as start arguments. Absent keys are stored as null. For example, a query of only
        // qrCode=AB12 gives "AB12" for qrCode and null for the other five keys.
        if (appLinkData != null)  {
            graph.startDestination = R.id.mainFragment
            val bundle = Bundle()
            // Get qrCode param
            val qrCode = appLinkData.getQueryParameter("qrCode")
            val uuid = appLinkData.getQueryParameter("uuid")
            val action = appLinkData.getQueryParameter("action")
            val token = appLinkData.getQueryParameter("token")
            val loginEmail = appLinkData.getQueryParameter("email")
            val otp = appLinkData.getQueryParameter("otp")
            bundle.putString("qrCode", qrCode)
            bundle.putString("uuid", uuid)
            bundle.putString("action", action)
            bundle.putString("token", token)
            bundle.putString("email", loginEmail)
            bundle.putString("otp", otp)
            navHostFragment.navController.setGraph(graph, bundle)
        } else {
            graph.startDestination = R.id.splashFragment
            navHostFragment.navController.setGraph(graph)
        }
        navController = navHostFragment.navController

        // The lookup is asynchronous, so its listener runs after onCreate has returned and the
        // graph is already set.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    // Destructuring through component1 takes the link's Uri, which can be null.
                    val (deepLink) = pendingDynamicLinkData
                    val refCode = deepLink?.getQueryParameter("referral_code")
                    val verifyLinkToken = deepLink?.getQueryParameter("verify_link_token")
                    refCode?.let {
                        // The referral code is kept on the App singleton so it outlives this
                        // activity.
                        App.instance.referralCode = it
                    }
                    // Magic-link login runs only when the config flag is exactly 1; a null config
                    // counts as off. Without "FromLogin", onNewIntent handles the link instead.
                    if (viewModel.session.config?.magicLink == 1 && intent.hasExtra("FromLogin")){
                        // This waits 500 ms, then treats the nav host's first child as the current
                        // screen. It acts only when that child is MainFragment and both the link
                        // token and App.instance.loginEmail are non-null.
                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                            val fragment = navHostFragment.childFragmentManager.fragments[0]
                            if (fragment is MainFragment) {
                                verifyLinkToken?.let { token ->
                                    App.instance.loginEmail?.let { email ->
                                        fragment.gotoLoginScreen(email, null, token)
                                    }
                                }
                            }
                        }, 500)
                    }
                }
            }
            .addOnFailureListener { e -> Log.d("mytag", "getDynamicLink:onFailure", e) }

        // A "FromLogin" intent moves straight from splash to main through navigateSafe. Any other
        // intent, including a URI launch, goes through the same routing as later intents.
        intent?.let {
            if (intent.hasExtra("FromLogin")) {
                navController?.let {
                    navigateSafe(it, R.id.action_splashFragment_to_mainFragment)
                }
            } else {
                onNewIntent(intent)
            }
        }
    }

    /**
     * The system calls this when the activity is already running, and onCreate calls it directly
     * for the launch intent. All fragment calls are deferred, so the graph and fragments exist by
     * the time they run.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // This runs 500 ms later, so the lookup starts only after the current fragment has
            // settled.
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener { pendingDynamicLinkData ->
                        if (pendingDynamicLinkData != null) {
                            val (deepLink) = pendingDynamicLinkData
                            // The query holds the login token, so only the link without it is logged
                            Log.d("mytag","deepLink:"+deepLink?.buildUpon()?.clearQuery()?.build())
                            val referralCode = deepLink?.getQueryParameter("referral_code")
                            val verifyLinkToken = deepLink?.getQueryParameter("verify_link_token")

                            if (referralCode != null) {
                                Log.d("mytag","referralCode::"+referralCode)
                                App.instance.referralCode = referralCode
                            }
                            // Unlike the onCreate path, this login needs no "FromLogin" extra. It
                            // still requires the flag to be 1, MainFragment on screen, a token and
                            // a stored login email.
                            if (viewModel.session.config?.magicLink == 1){
                                val navHostFragment =
                                    supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
                                val fragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
                                if (fragment is MainFragment) {
                                    verifyLinkToken?.let { token ->
                                        App.instance.loginEmail?.let { email ->
                                            fragment.gotoLoginScreen(email, null, token)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    .addOnFailureListener { e -> Log.d("mytag", "getDynamicLink:onFailure", e) }
            },500)

            // Each branch assigns qrCode separately; the lambdas below capture the value that
            // branch set.
            var qrCode: String?
            val mainUri = intent.data
            if (mainUri != null) {
                // A path-style code is the text after the last "/". For "/qrcode/AB12",
                // lastIndexOf gives 7 and substring(8) gives "AB12". A path ending in "/" gives an
                // empty code.
                if (mainUri.path!!.contains("/open/") || mainUri.path!!.contains("/qrcode/")) {
                    val strId = mainUri.path
                    val findStr = "/"
                    val lastIndex: Int = strId?.lastIndexOf(findStr)!!
                    qrCode = strId.substring(lastIndex + 1)
                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                        val navHostFragment =
                            supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
                        val fragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
                        if (fragment is MainFragment) {
                            // MainFragment and QrCodeFragment receive the same call with only the
                            // code. Any other fragment on screen ignores the link.
                            fragment.onCheckQrCode(
                                qrCode!!,
                                null,
                                null,
                                null
                            )
                        } else if (fragment is QrCodeFragment) {
                            fragment.onCheckQrCode(
                                qrCode!!,
                                null,
                                null,
                                null
                            )
                        }
                    }, 500)
                } else {
                    // Query-style links carry the same six keys that onCreate copies into the
                    // start arguments.
                    qrCode = mainUri.getQueryParameter("qrCode")
                    val uuid = mainUri.getQueryParameter("uuid")
                    val action = mainUri.getQueryParameter("action")
                    val token = mainUri.getQueryParameter("token")
                    val loginEmail = mainUri.getQueryParameter("email")
                    val otp = mainUri.getQueryParameter("otp")
                    // A present action means ride or QR handling. Without one, the link is either
                    // an email-and-OTP login or is handed to the fragment as a result.
                    if (action != null) {
                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                            val navHostFragment =
                                supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
                            val fragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
                            // For "gaiyoRide" with a non-empty token, onCheckQrCode runs even when
                            // qrCode is null. Any other action needs a non-null qrCode. The two
                            // type checks are exclusive, so their order does not matter.
                            if (action == "gaiyoRide" && !token.isNullOrEmpty()) {
                                if (fragment is QrCodeFragment) {
                                    fragment.onCheckQrCode(
                                        qrCode,
                                        action,
                                        token,
                                        uuid
                                    )
                                } else if (fragment is MainFragment) {
                                    fragment.onCheckQrCode(
                                        qrCode,
                                        action,
                                        token,
                                        uuid
                                    )
                                }
                            } else if (qrCode != null) {
                                if (fragment is MainFragment) {
                                    fragment.onCheckQrCode(
                                        qrCode,
                                        action,
                                        token,
                                        uuid
                                    )
                                } else if (fragment is QrCodeFragment) {
                                    fragment.onCheckQrCode(
                                        qrCode,
                                        action,
                                        token,
                                        uuid
                                    )
                                }
                            }
                        }, 500)
                    } else {
                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                            // Login needs both email and otp. If either is missing, control falls
                            // to the result hand-off below.
                            if (loginEmail != null && otp != null) {
                                val navHostFragment =
                                    supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
                                val fragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
                                if (fragment is MainFragment) {
                                    // Posting again moves gotoLoginScreen one more main-loop turn
                                    // past the delayed lookup.
                                    android.os.Handler(Looper.getMainLooper()).post {
                                        fragment.gotoLoginScreen(loginEmail, otp, null)
                                    }
                                }
                            } else {
                                // No login link: let the current fragment handle the intent as a result
                                val navHostFragment =
                                    supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
                                val fragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
                                // The intent itself is delivered as a result with RESULT_OK to
                                // whichever fragment is first, whatever its type.
                                fragment?.onActivityResult(10101, Activity.RESULT_OK, intent)
                            }
                        }, 500)
                    }
                }
            } else {
                // Without a URI, login hand-off values arrive as a "FromLogin" bundle extra rather
                // than as query parameters.
                if (intent.hasExtra("FromLogin")) {
                    val bundle = intent.getBundleExtra("FromLogin")
                    qrCode = bundle?.getString("qrCode")
                    val uuid = bundle?.getString("uuid")
                    val action = bundle?.getString("action")
                    val token = bundle?.getString("token")
                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                        val navHostFragment =
                            supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
                        val fragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
                        // Only "gaiyoRide" with a non-empty token is routed. Other actions from a
                        // login hand-off are dropped.
                        if (action == "gaiyoRide") {
                            if (!token.isNullOrEmpty()) {
                                if (fragment is QrCodeFragment) {
                                    fragment.onCheckQrCode(
                                        qrCode,
                                        action,
                                        token,
                                        uuid
                                    )
                                } else if (fragment is MainFragment) {
                                    fragment.onCheckQrCode(
                                        qrCode,
                                        action,
                                        token,
                                        uuid
                                    )
                                }
                            }
                        }
                    }, 500)
                } else if (intent.hasExtra("ride_token") || intent.hasExtra("ride_id") || intent.hasExtra("end_ride")) {
                    val endRideIntent = Intent("com.meldalin.ride.RIDE_END")
                    endRideIntent.putExtra("ride_id", intent.getStringExtra("ride_id"))
                    endRideIntent.putExtra("ride_token", intent.getStringExtra("ride_token"))
                    endRideIntent.putExtra("end_ride", intent.getStringExtra("end_ride"))
                    // After 1000 ms the intent is posted to the app-wide notification LiveData.
                    // postValue delivers on the main thread, and if several posts happen before
                    // dispatch, observers see only the last.
                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                        meldalinApp.getFirebaseNotificationLiveData().postValue(endRideIntent)
                    }, 1000)
                }
            }
        }
    }


    /**
     * Results are forwarded to the nav host's first child only. Other fragments do not see them
     * through this path.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
        val frag = navHostFragment?.childFragmentManager?.fragments?.get(0)
        frag?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Forwarding works the same way as for permission results: the first child fragment receives
     * the activity result, and nothing else does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
        val frag = navHostFragment?.childFragmentManager?.fragments?.get(0)
        frag?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back handling depends on the current destination. Some screens delegate to the fragment,
     * some consume the press, and the rest pop normally.
     */
    override fun onBackPressed() {
        try{
            when (navController?.currentDestination?.id) {
                R.id.mainFragment -> {
                    val navHostFragment = supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
                    val frag = navHostFragment?.childFragmentManager?.fragments?.get(0)
                    if (frag is MainFragment) {
                        frag.onBackHandle()
                    }
                }
                // On the ride screen a back press is only logged. There is no navigation and no
                // call to super.
                R.id.rideFragment -> {
                    Log.d("mytag","rideFragment:--->")
                }
                R.id.receiptFragment -> {
                    // Back is ignored on the receipt screen
                }
                R.id.thankYouFragment -> {
                    val navHostFragment = supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
                    val frag = navHostFragment?.childFragmentManager?.fragments?.get(0)
                    if (frag is ThankYouFragment) {
                        frag.onBackHandle()
                    }
                }
                // Leaving promo-code entry clears the cached ride data and the stored ride payment
                // method before popping, so neither carries over to the next ride.
                R.id.promoCodeFragment -> {
                    RideCacheData.instance.clear()
                    viewModel.session.removeRidePaymentMethod()
                    super.onBackPressed()
                }
                R.id.webFragment -> {
                    val navHostFragment = supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
                    val frag = navHostFragment?.childFragmentManager?.fragments?.get(0)
                    if(frag is WebFragment) {
                        // The activity pops only when WebFragment's handler returns true. A false
                        // result means the fragment consumed the press, for example by going back
                        // in its own page history.
                        if (frag.onBackPressed()) {
                            super.onBackPressed()
                        }
                    }
                }
                else -> {
                    super.onBackPressed()
                }
            }
        } catch (e: Exception) {
            // An exception thrown anywhere in back handling is printed, and that press does
            // nothing further.
            e.printStackTrace()
        }
    }

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Logout runs on every matching broadcast, even while a session dialog is already
            // showing.
            if (intent?.action == "com.meldalin.Auth") {
                meldalinApp.logout()
                if (!notificationReceive){
                    notificationReceive = true
                    // The dialog is non-cancelable, so only its OK button clears the flag and
                    // resets navigation.
                    val alertDialog = AlertDialog.newInstance()
                    alertDialog.session = viewModel.session
                    alertDialog.message = getString(R.string.session_expired)
                    alertDialog.okButton = getString(R.string.dialog_ok)
                    alertDialog.isCancelable = false
                    alertDialog.onListener = object: AlertDialog.OnListener {
                        // Assigning a freshly inflated graph whose start destination is
                        // mainFragment replaces the back stack, and navController is re-read from
                        // the host.
                        override fun onSubmit() {
                            notificationReceive = false
                            val navHostFragment = supportFragmentManager.findFragmentById(R.id.meldalin_nav_fragment)
                                    as NavHostFragment
                            val graphInflater = navHostFragment.navController.navInflater
                            val navGraph = graphInflater.inflate(R.navigation.meldalin_nav_graph)
                            navGraph.startDestination = R.id.mainFragment
                            navHostFragment.navController.graph = navGraph
                            navController = navHostFragment.navController
                        }
                    }
                    alertDialog.show(
                        supportFragmentManager,
                        "AlertDialog"
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        super.onDestroy()
    }

    /**
     * Without a network connection the upload is skipped, and no callback or error is raised.
     */
    fun uploadSupportImage(jReq: JsonObject, file: File) {
        if (isNetworkStatusAvailable(this)) {
            viewModel.s3Upload(jReq, file)
        }
    }

    /**
     * The rating prompt appears once per stored version value. If appVersion holds anything other
     * than "2.3", it is set to "2.3" and the dialog shows. Later calls then find "2.3" and return
     * without showing it.
     */
    fun onRateNow() {
        val version  = "2.3"
        if (version != viewModel.session.appVersion) {
            viewModel.session.appVersion = version
            onShowDialog(
                getString(R.string.app_name),
                getString(R.string.rate_message, getString(R.string.app_name)),
                getString(R.string.rate_later),
                getString(
                    R.string.rate_now
                )
            ) {
                // Open the app's store page, falling back to the web page
                try {
                    // The store's "market" scheme is tried first. ActivityNotFoundException means
                    // no app handles it, so the web store page is opened instead.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="+ packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="+ packageName)
                        )
                    )
                }
            }
        }
    }
    override val isStatusBar: Boolean = false

    override val isFullScreen: Boolean = false
}
