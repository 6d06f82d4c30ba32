/*
 * Lets a rider start a vehicle ride from a scanned or passed-in QR code, then turns the server's
 * reply into navigation, payment or verification steps. Scanned and passed-in codes end in
 * onUnlockHandle. It waits for one location from ContinuousLocationProvider, builds the ride
 * request JSON with the chosen payment method and hands it to QrCodeViewModel. Replies come back
 * through the LiveData observers wired in onViewCreated. A second entry path registers a Gaiyo
 * token first and may then request the ride by uuid. Results from payment confirmation, identity
 * verification, the pre-ride screen and Bluetooth return through activity result launchers, and
 * RideCacheData plus the view model's session carry ride state shared with other screens.
 */
package com.meldalin.ui.qr_code

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bugfender.sdk.Bugfender
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.sdk.BR
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentQrCodeBinding
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.api.response.RideData
import com.meldalin.sdk.api.response.RidesData
import com.meldalin.sdk.api.response.GarsavexRes
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.ble.BluetoothUtils
import com.meldalin.sdk.ble.OnBluetoothListener
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.observeOnce
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.location.ContinuousLocationProvider
import com.meldalin.sdk.location.GPSHelper
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.checkout.AddCheckoutPaymentActivity
import com.meldalin.ui.dialog.AlertDialog
import com.meldalin.ui.dialog.PreAuthDialog
import com.meldalin.ui.howtoride.HowToRideActivity1
import com.meldalin.utils.DataStatus
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.RideCacheData
import com.meldalin.utils.StateData
import com.meldalin.utils.StripeHelper
import com.meldalin.utils.ViewModelProviderFactory
import com.garsavex.GarsavexBranding
import com.garsavex.GarsavexConfiguration
import com.garsavex.GarsavexResult
import com.garsavex.GarsavexSdk
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.koin.android.ext.android.inject

/**
 * Implements QrCodeNavigator, and onCreate sets it as the view model's navigator; as the scanner's
 * ResultHandler it receives decoded QR text in handleResult.
 */
class QrCodeFragment : BaseFragment<FragmentQrCodeBinding, QrCodeViewModel>(), QrCodeNavigator,
    ZXingScannerView.ResultHandler {

    private val factory: ViewModelProviderFactory by inject()
    /**
     * Built lazily through the injected factory with the fragment as owner, so the view model
     * follows the fragment's lifetime rather than its view's.
     */
    override val viewModel: QrCodeViewModel by lazy {
        ViewModelProvider(this, factory).get(QrCodeViewModel::class.java)
    }
    override val bindingVariable: Int by lazy { BR.viewModel }
    override val layoutId: Int by lazy { R.layout.fragment_qr_code }

    lateinit var binding: FragmentQrCodeBinding
    /**
     * Created on first use with requireActivity, which throws if the fragment is not attached at
     * that moment.
     */
    private val stripeHelper: StripeHelper by lazy { StripeHelper(requireActivity()) }
    /**
     * Ride data and reply JSON kept while the pre-ride screen is open, so
     * howToRideActivityResultLauncher can replay onRideRequestSuccess on RESULT_OK.
     */
    private var data: RideData? = null
    private var jsonObject: JsonObject? = null
    /**
     * Data from the last low-balance reply; onPayPromo reads its forceAddCreditCard, and
     * onUnlockHandle clears it before each request.
     */
    private var rideData: RideData? = null
    /**
     * Set once a Gaiyo register starts, and from then on it stops onResume from reloading the
     * wallet.
     */
    private var isGaiyo: Boolean = false
    /**
     * Token stored by gaiyoRegister; while it is non-null, each request built by onUnlockHandle
     * carries isGaiyoRide 1 and this token.
     */
    private var token: String? = null

    /**
     * Candidates for the active card, filled from the arguments or from meldalinApp's payment
     * method LiveData when paymentType is 1 or 4.
     */
    private var paymentMethodsList: ArrayList<PaymentMethod> = ArrayList()
    private val meldalinApp: MeldalinApp by inject()
    private val meldalinApi: MeldalinApi by inject()
    /**
     * Choice made in the pre-auth dialog's onPayPromo; when set it overrides the stored card in
     * onUnlockHandle, and a cancelled pre-ride screen clears it.
     */
    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Counts onPayPromo picks made while forceAddCreditCard is 1 and is sent with every request
     * from onUnlockHandle; onStart's delayed block and the dialog's onDismiss reset it to 0.
     */
    private var paymentSelectionCount: Int = 0

    override val isStatusBar: Boolean = false

    /**
     * Set in onViewCreated and read by both Garsavex launch paths, which only run after a reply
     * arrives for this view.
     */
    private lateinit var garsavexBranding: GarsavexBranding
    private var gpsHelper: GPSHelper? = null
    private var continuousLocationProvider: ContinuousLocationProvider? = null
    private var bluetoothUtils: BluetoothUtils? = null
    /**
     * Kept so onActivityResult can forward results to the pre-auth dialog that is currently open.
     */
    private var preAuthDialog: PreAuthDialog? = null
    /**
     * Receives the user token from a Gaiyo register reply; the session keeps its own copy through
     * setGaiyoToken.
     */
    private var gaiyoToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, ahead of onViewCreated, so the navigator is in place before any
        // request is made from the view.
        viewModel.navigator = this@QrCodeFragment
    }

    /**
     * Launchers are property initializers because registerForActivityResult must be called before
     * the fragment reaches CREATED. This one passes only the result code to
     * bluetoothUtils.onHandleResult, which onRideRequestSuccess gives this launcher.
     */
    private val bleResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        bluetoothUtils?.onHandleResult(result.resultCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewDataBinding comes from BaseFragment; this copy is what initializes the lateinit
        // binding, so nothing may read binding before onViewCreated.
        binding = viewDataBinding
        binding.imageButton9.applyClickShrink()
        binding.imageButton.applyClickShrink()
        binding.btnRefreshUI.applyClickShrink()
        binding.imageButton4.applyClickShrink()
        garsavexBranding = GarsavexBranding.Builder()
            .themeColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            .toolbarIcon(R.mipmap.ic_launcher)
            .notificationIcon(R.mipmap.ic_launcher)
            .build()

        activity?.let {
            // The 1 given to GPSHelper is the request code that onActivityResult routes back to
            // it.
            gpsHelper = GPSHelper(it, 1)
            continuousLocationProvider = ContinuousLocationProvider(it)
            bluetoothUtils = BluetoothUtils(it)
        }

        // onUnlockHandle disables this button itself, and the reply and error handlers enable it
        // again.
        binding.btnRefreshUI.clickWithDebounce {
            onUnlockHandle()
        }

        // Only paymentType 1 and 4 load payment methods from meldalinApp; other types rely on the
        // list passed in the arguments, if any.
        if (viewModel.session.config != null) {
            if (viewModel.session.config!!.paymentType == 1 || viewModel.session.config!!.paymentType == 4) {
                meldalinApp.getPaymentMethod().observe(viewLifecycleOwner) {
                    // The cast expects the LiveData to deliver an ArrayList; any other List type
                    // throws ClassCastException here.
                    paymentMethodsList = it as ArrayList<PaymentMethod>
                }
            }
        }

        // Arguments are handled once. Action gaiyoRide with a token registers that token, any
        // other action unlocks at once with qrCode, and no action unlocks after 500 ms. Setting
        // arguments to null afterwards keeps a recreated view from sending the request again.
        arguments?.let {
            val qrCode = it.getString("qrCode")
            val uuid = it.getString("uuid")
            val action = it.getString("action")
            val token = it.getString("token")
            if (it.getParcelableArrayList<PaymentMethod>("paymentMethodsList") != null) {
                paymentMethodsList =
                    it.getParcelableArrayList<PaymentMethod>("paymentMethodsList") as ArrayList<PaymentMethod>
            }
            if (action != null) {
                if (action == "gaiyoRide" && !token.isNullOrEmpty()) {
                    isGaiyo = true
                    gaiyoRegister(token, uuid)
                } else {
                    qrCode?.let { qr ->
                        binding.etBikeNumber.setText(qr)
                        onUnlockHandle()
                    }
                }
            } else {
                qrCode?.let { qr ->
                    binding.etBikeNumber.setText(qr)
                    Handler(Looper.getMainLooper()).postDelayed({
                        onUnlockHandle()
                    }, 500)
                }
            }
            arguments = null
        }
        // Cleared on every view creation, whether or not arguments were present.
        App.instance.gaiyoBundle = null

        // The request is made only while the camera permission is missing. Below API 23
        // permissions are granted at install, so the launch is skipped there.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        // Fresh MutableLiveData objects hold no value, so the observers added below only see
        // replies to requests made by this view, not values left from an earlier one.
        with(viewModel) {
            callBackRideRequest = MutableLiveData()
            callBackGarsavexUserToken = MutableLiveData()
            callBackGaiyoRegister = MutableLiveData()
        }

        with(viewModel) {
            // viewLifecycleOwner detaches these observers when the view is destroyed, while the
            // fragment and view model live on.
            callBackRideRequest?.observe(viewLifecycleOwner, rideRequestObserver)
            callBackGarsavexUserToken?.observe(viewLifecycleOwner, rideGarsavexObserver)
            callBackGaiyoRegister?.observe(viewLifecycleOwner, gaiyoRegisterObserver)
        }
    }

    /**
     * Refreshes the session wallet. isMultiCurrency 1 selects the multi-currency call keyed by
     * App.instance.currencyFleetId; otherwise the plain wallet call is used. Only a reply with
     * code 200 stores walletData and the deposit-paid flag, and failures are only logged.
     */
    fun getUserWallet() {
        val userWalletDeferred = if (viewModel.session.config != null && viewModel.session.config!!.isMultiCurrency == 1) {
            meldalinApi.userWalletMultiCurrencyAsync(App.instance.currencyFleetId.toString())
        } else meldalinApi.userWalletAsync()
        viewModel.getUserWallet(userWalletDeferred)
            .observe(this@QrCodeFragment.viewLifecycleOwner) {
                when (it) {
                    is Result.Success -> {
                        if (it.data.code == 200) {
                            viewModel.session.walletData =
                                it.data.data
                           viewModel.session.setIsDepositPaid(it.data.data.walletDetails.isDepositPaid)
                        }
                    }
                    is Result.Failure -> {
                        it.exception?.let { ex ->
                            Log.d("mytag", "Ex:${ex.message}")
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Camera setup is posted 300 ms after onStart. The same block resets paymentSelectionCount.
     * When RideCacheData.isWalletDataAdded is true, it retries the unlock with the code still in
     * etBikeNumber; both ride success handlers clear that flag.
     */
    override fun onStart() {
        super.onStart()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.scannerview.setKeepScreenOn(true)
            binding.scannerview.setResultHandler(this@QrCodeFragment)
            binding.scannerview.setAutoFocus(true)
            binding.scannerview.startCamera()
            paymentSelectionCount = 0

            if (RideCacheData.instance.isWalletDataAdded) {
                onUnlockHandle()
            }
        }, 300)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume, so the wallet default paymentMethodId that onUnlockHandle falls
        // back to is current after returning from another screen; Gaiyo rides skip it.
        if (isAdded && !isGaiyo) getUserWallet()
    }

    override fun onPause() {
        super.onPause()
        // Any exception from stopping the camera is printed and ignored, so onPause always reaches
        // its end.
        try {
            binding.scannerview.stopCamera()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTorchHandle() {
        try {
            // Reads the current flash state and writes its opposite; any exception is printed and
            // the torch stays as it was.
            val torchState = binding.scannerview.flash
            binding.scannerview.flash = !torchState
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks for a vehicle code in the scanned text, checking in this order. First comes a No query
     * parameter, then a deeplink_base_url parameter whose inner qrCode or No is used. Next comes a
     * path containing /open/, /qrcode/, /vehicle/ or /info/, whose last segment is used. Any other
     * valid URL opens in another app. Failing all of these, the qrCode parameter or the raw text
     * is used.
     */
    override fun handleResult(rawResult: com.google.zxing.Result?) {
        rawResult?.let {
            try {
                val uri = Uri.parse(rawResult.text)
                // Example: text ending in ?No=AB12 yields AB12, which is unlocked at once before
                // returning. Opaque text makes getQueryParameter throw
                // UnsupportedOperationException, and the catch then unlocks with the raw text.
                val qrCode = uri.getQueryParameter("No")
                if (qrCode != null) {
                    binding.etBikeNumber.setText(qrCode)
                    onUnlockHandle()
                    return
                }
                val url = uri.getQueryParameter("deeplink_base_url")
                // shortUrl starts as the outer qrCode parameter and is replaced by the inner one
                // when the base URL carries it.
                var shortUrl = uri.getQueryParameter("qrCode")

                if (url != null) {
                    val baseUri = Uri.parse(url)
                    if (baseUri.getQueryParameter("qrCode") != null) {
                        shortUrl = baseUri.getQueryParameter("qrCode")
                    }
                    val getQrCode = baseUri.getQueryParameter("No")
                    val action = baseUri.getQueryParameter("action")
                    // With action ride, an inner No is tried after qrCode. Without that action
                    // only qrCode or the raw text is used, so an inner No is ignored.
                    if (action != null && action == "ride") {
                        if (shortUrl != null) {
                            binding.etBikeNumber.setText(shortUrl)
                            onUnlockHandle()
                        } else if (getQrCode != null) {
                            binding.etBikeNumber.setText(getQrCode)
                            onUnlockHandle()
                        } else {
                            binding.etBikeNumber.setText(rawResult.text)
                            onUnlockHandle()
                        }
                    } else {
                        if (shortUrl != null) {
                            binding.etBikeNumber.setText(shortUrl)
                            onUnlockHandle()
                        } else {
                            binding.etBikeNumber.setText(rawResult.text)
                            onUnlockHandle()
                        }
                    }
                } else {
                    // A null path throws here, and the catch below then unlocks with the raw text.
                    val path = uri.path!!
                    if (path.contains("/open/") || path.contains("/qrcode/") || path.contains("/vehicle/") || path.contains(
                            "/info/"
                        )
                    ) {
                        // Takes the text after the last slash: a path of /vehicle/AB12 gives AB12.
                        // A path ending in a slash gives an empty string, which isValid rejects
                        // with a toast.
                        val qrCodeNumber = uri.path?.substring(uri.path!!.lastIndexOf('/') + 1)
                        qrCodeNumber?.let { qr ->
                            binding.etBikeNumber.setText(qr)
                            onUnlockHandle()
                        } ?: kotlin.run {
                            if (URLUtil.isValidUrl(rawResult.text)) {
                                val viewIntent = Intent("android.intent.action.VIEW", uri)
                                startActivity(viewIntent)
                            }
                        }
                    } else {
                        // A valid URL that matched none of the rules goes to another app through
                        // ACTION_VIEW, and no unlock is attempted.
                        if (URLUtil.isValidUrl(rawResult.text)) {
                            val parse = Uri.parse(rawResult.text)
                            val viewIntent = Intent("android.intent.action.VIEW", parse)
                            startActivity(viewIntent)
                        } else {
                            // For text that is not a valid URL, the qrCode parameter wins only
                            // when action is ride. In every other case the whole text is used as
                            // the code.
                            val parse = Uri.parse(rawResult.text)
                            if (parse.getQueryParameter("qrCode") != null) {
                                shortUrl = parse.getQueryParameter("qrCode")
                            }
                            val action = parse.getQueryParameter("action")
                            if (action != null && action == "ride") {
                                if (shortUrl != null) {
                                    binding.etBikeNumber.setText(shortUrl)
                                    onUnlockHandle()
                                } else {
                                    binding.etBikeNumber.setText(rawResult.text)
                                    onUnlockHandle()
                                }
                            } else {
                                binding.etBikeNumber.setText(rawResult.text)
                                onUnlockHandle()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while parsing ends in an unlock attempt with the raw scanned text.
                binding.etBikeNumber.setText(rawResult.text)
                onUnlockHandle()
            }
        }
    }

    /**
     * Same dispatch as the argument handling in onViewCreated, but the plain qrCode path unlocks
     * at once instead of after 500 ms. A gaiyoRide action without a token falls through to the
     * qrCode path.
     */
    fun onCheckQrCode(qrCode: String?, action: String?, token: String?, uuid: String?) {
        action?.let {
            var isHandle = false
            if (action == "gaiyoRide" && !token.isNullOrEmpty()) {
                isGaiyo = true
                gaiyoRegister(token, uuid)
                isHandle = true
            }

            if (!isHandle) {
                qrCode?.let { qr ->
                    binding.etBikeNumber.setText(qr)
                    onUnlockHandle()
                }
            }
        } ?: kotlin.run {
            qrCode?.let { qr ->
                binding.etBikeNumber.setText(qr)
                onUnlockHandle()
            }
        }
    }

    /**
     * Runs only while attached and only when viewModel.getAllRideClose() is true; otherwise the
     * already-running dialog appears and its OK does nothing. The body carries gaiyoToken, plus
     * deviceToken and the ANDROID_ID deviceId when available, and the reply lands in
     * gaiyoRegisterObserver.
     */
    private fun gaiyoRegister(token: String?, uuid: String?) {
        if (isAdded) {
            if (viewModel.getAllRideClose()) {
                // Disabled here; the success path without a uuid enables it again.
                binding.btnRefreshUI.disable()
                val gaiyoRegisterJson = JsonObject()
                gaiyoRegisterJson.addProperty("gaiyoToken", token)

                if (viewModel.session.pushToken != null) {
                    gaiyoRegisterJson.addProperty("deviceToken", viewModel.session.pushToken)
                }

                val androidId = Settings.Secure.getString(
                    requireContext().contentResolver, Settings.Secure.ANDROID_ID
                )

                if (androidId != null) {
                    gaiyoRegisterJson.addProperty("deviceId", androidId)
                }

                // Kept so a later scan through onUnlockHandle is sent as a Gaiyo ride with this
                // token.
                this.token = token
                viewModel.userGaiyoRegister(gaiyoRegisterJson, uuid)
            } else {
                val text = getString(R.string.app_name)
                val message = getString(R.string.already_running_ride_gaiyo, text)
                onShowDialog(text, message, getString(R.string.dialog_ok)) {

                }
            }
        }
    }

    /**
     * Routes the ride request response by code. 200 means started, 301 means already running,
     * 300/302 mean low balance, 308 means Garsavex needed, 310 means manual verification, 307 means
     * payment due, and 311 means 3-D Secure. Codes not listed here are ignored. For these codes
     * d.data is expected to be non-null; a null value throws at the !!.
     */
    private val rideRequestObserver = Observer<StateData<QrCodeViewModel.RideRequestData>> {
        when (it.status) {
            DataStatus.SUCCESS -> {
                it.data?.rideData?.let { d ->
                    when (d.code) {

                        200 -> {
                            // The jsonObject that travels with the reply is read by
                            // onGotoRideScreen and onRideAlreadyStartSuccess for its isGaiyoRide,
                            // gaiyoToken and uuid keys.
                            onRideRequestSuccess(d.data!!, it.data?.jsonObject!!)
                        }

                        301 -> {
                            onRideAlreadyStartSuccess(d.data!!, it.data?.jsonObject!!)
                        }

                        300, 302 -> {
                            onWalletBalanceLowHandle(d.data!!)
                        }

                        308 -> {
                            // 308 and 310 hand over the whole response rather than d.data;
                            // onVerffCheck shows its message before acting.
                            val response = it.data?.rideData
                            onVerffCheck(response!!)
                        }

                        310 -> {
                            val response = it.data?.rideData
                            onVerffManualVerification(response!!)
                        }

                        307 -> {
                            onPaymentDue(d.message, d.data!!)
                        }

                        311 -> {
                            on3DSecureConfirmation(d.message, d.data!!)
                        }
                    }
                }
            }

            else -> {
                it.errorMessage?.let { error -> onErrorHandle(error) }
            }
        }
    }

    /**
     * A successful reply carries a session token, which is appended to a fixed verification
     * address and opened through GarsavexSdk; the outcome arrives in garsavexLunchCallback.
     */
    private val rideGarsavexObserver = Observer<StateData<GarsavexRes>> {
        when (it.status) {
            DataStatus.SUCCESS -> {
                it.data?.let {
                    val configuration = GarsavexConfiguration.Builder()
                        .branding(garsavexBranding)
                        .build()

                    val url = "https://magic.garsavex.me/v/" + it.verification.sessionToken
                    Bugfender.d("Garsavex", "Garsavex Session Url created")
                    Bugfender.d("Garsavex", "Open GarsavexSdk")
                    val intent =
                        GarsavexSdk.createLaunchIntent(requireActivity() as Activity, url, configuration)
                    garsavexLunchCallback.launch(intent)
                }
            }

            else -> {
                it.errorMessage?.let { error -> onErrorHandle(error) }
            }
        }
    }

    /**
     * Success forwards the reply data, its jsonObject and the uuid carried in GaiyoRegisterData,
     * and the !! requires the first two to be present. Any other status shows a dialog that leaves
     * this screen.
     */
    private val gaiyoRegisterObserver = Observer<StateData<QrCodeViewModel.GaiyoRegisterData>> {
        when (it.status) {
            DataStatus.SUCCESS -> {
                it.data?.let { data -> onGaiyoRegisterSuccess(data.data!!, data.jsonObject!!, data.uuid) }
            }

            else -> {
                it.errorMessage?.let { error -> onGaiyoRegisterFaill(error) }
            }
        }
    }

    /**
     * Without a uuid or a location provider, only the user token is saved and the scanner resumes,
     * so the next scan goes through onUnlockHandle with the token from gaiyoRegister. With both,
     * the ride is requested by uuid once a location arrives, without a qrCode or the card
     * selection done in onUnlockHandle.
     */
    private fun onGaiyoRegisterSuccess(data: JsonElement, jsonObject: JsonObject, uuid: String?) {
        if (uuid == null || continuousLocationProvider == null) {
            binding.btnRefreshUI.enable()
            binding.scannerview.resumeCameraPreview(this)
            if (data.asJsonObject.has("user_details") && data.asJsonObject.get("user_details").asJsonObject.has(
                    "token"
                )
            ) {
                // Read only when user_details exists and holds a token key; otherwise the stored
                // session token is left unchanged.
                val userToken = data.asJsonObject["user_details"].asJsonObject["token"].asString
                gaiyoToken = userToken
                if (userToken != null) {
                    viewModel.session.setGaiyoToken(userToken)
                }
            }
        } else {
            // The request waits for one location callback, and App.instance.latLng is updated
            // before the coordinates are copied into the body.
            continuousLocationProvider?.observeOnce { newLocation: Location ->
                App.instance.latLng = LatLng(newLocation.latitude, newLocation.longitude)
                val rideRequestJson = JsonObject()
                rideRequestJson.addProperty("uuid", uuid)

                App.instance.latLng?.let { latlng ->
                    rideRequestJson.addProperty("latitude", latlng.latitude)
                    rideRequestJson.addProperty("longitude", latlng.longitude)
                }

                if (RideCacheData.instance.rideData != null) {
                    rideRequestJson.addProperty("rideToken", RideCacheData.instance.rideData!!.rideToken)
                }

                // Only a session ridePaymentMethod adds paymentMethodId; without one this request
                // carries no payment field.
                if (viewModel.session.ridePaymentMethod == null) {
                    Bugfender.d("W", "ride request api call")
                } else {
                    Bugfender.d("C", "ride request api call")
                    rideRequestJson.addProperty(
                        "paymentMethodId",
                        viewModel.session.ridePaymentMethod!!.id
                    )
                }

                rideRequestJson.addProperty("isGaiyoRide", 1)
                // Read from the register reply's jsonObject, which must hold gaiyoToken or
                // asString throws.
                rideRequestJson.addProperty("gaiyoToken", jsonObject["gaiyoToken"].asString)
                if (data.asJsonObject.has("user_details") && data.asJsonObject["user_details"].asJsonObject.has("token")) {
                    val userToken = data.asJsonObject["user_details"].asJsonObject["token"].asString
                    gaiyoToken = userToken
                    if (userToken != null) {
                        viewModel.session.setGaiyoToken(userToken)
                    }
                }

                viewModel.userRideRequest(rideRequestJson)
            }
        }
    }

    /**
     * Register failures leave the screen, because the dialog's OK pops the back stack.
     */
    private fun onGaiyoRegisterFaill(message: String) {
        AlertDialog.newInstance().apply {
            session = viewModel.session
            this.message = message
            onListener = object : AlertDialog.OnListener {
                override fun onSubmit() {
                    this@QrCodeFragment.findNavController().popBackStackSafe()
                }
            }
        }.show(childFragmentManager, "AlertDialog")
    }

    /**
     * Sends the ride request for the code in etBikeNumber. Once isValid passes, the button is
     * disabled and the body is built inside the observeOnce callback, so nothing is sent until a
     * location arrives. A card is resolved first. The RideCacheData.isAddRide,
     * selectedPaymentMethod and default branches then decide which payment fields the body gets.
     */
    override fun onUnlockHandle() {
        if (isAdded && isValid()) {
            binding.btnRefreshUI.disable()
            continuousLocationProvider?.observeOnce { newLocation: Location ->
                App.instance.latLng = LatLng(newLocation.latitude, newLocation.longitude)
                val qrCode = binding.etBikeNumber.text.toString()
                val rideRequestJson = JsonObject()
                rideRequestJson.addProperty("qrCode", qrCode)

                App.instance.latLng?.let { latlng ->
                    rideRequestJson.addProperty("latitude", latlng.latitude)
                    rideRequestJson.addProperty("longitude", latlng.longitude)
                }

                // When a ride is already cached, its rideToken goes with the new request.
                if (RideCacheData.instance.rideData != null) {
                    rideRequestJson.addProperty("rideToken", RideCacheData.instance.rideData!!.rideToken)
                }

                if (token != null) {
                    rideRequestJson.addProperty("isGaiyoRide", 1)
                    rideRequestJson.addProperty("gaiyoToken", token)
                }
                val walletDetails =
                    viewModel.session.walletData?.walletDetails
                // A missing wallet gives an empty default id, which only matches a card whose id
                // is also empty.
                val defaultPaymentId: String = walletDetails?.paymentMethodId ?: ""

                val selectedPayment = viewModel.session.paymentMethod

                // Resolution order: session.paymentMethod when its id is in paymentMethodsList,
                // then the wallet default id from the list, then the fallback below.
                var activedCard: PaymentMethod? =
                    paymentMethodsList.find { it.id == (selectedPayment?.id ?: "") }
                if (activedCard == null) {
                    activedCard = paymentMethodsList.find { it.id == defaultPaymentId }
                }

                // Example: session id GooglePay and default pm_1, neither in the list, builds
                // PaymentMethod(id = pm_1); with default Wallet123 it builds PaymentMethod(id =
                // ""). A null session method reaches the else branch and leaves activedCard null.
                if (activedCard == null) {
                    if (selectedPayment?.id?.isEmpty() == true || selectedPayment?.id == "Wallet123" || selectedPayment?.id == "BanContact123" || selectedPayment?.id == "IdealPayment123" || selectedPayment?.id == "GooglePay") {
                        activedCard = if (!defaultPaymentId.isNullOrEmpty() && defaultPaymentId != "Wallet123" && defaultPaymentId != "BanContact123" && defaultPaymentId != "IdealPayment123" && defaultPaymentId != "GooglePay") PaymentMethod(
                            id = defaultPaymentId
                        )
                        else PaymentMethod(id = "")
                    } else {
                        activedCard = selectedPayment
                    }
                }

                // When adding a ride, the session ridePaymentMethod decides. A card id is sent as
                // paymentMethodId, or as checkoutSourceId with isCheckoutPayment when its
                // customerId is Checkout, together with paymentType C. A null ridePaymentMethod
                // adds no payment fields.
                if (RideCacheData.instance.isAddRide) {
                    val payment = viewModel.session.ridePaymentMethod
                    if (payment != null) {
                        if (payment.id?.isEmpty() != true && payment.id != "Wallet123" && payment.id != "BanContact123" && payment.id != "IdealPayment123" && payment.id != "GooglePay") {
                            if (payment.customerId == "Checkout") {
                                rideRequestJson.addProperty("isCheckoutPayment", true)
                                rideRequestJson.addProperty("checkoutSourceId", payment.id)
                            } else {
                                rideRequestJson.addProperty("paymentMethodId", payment.id)
                            }
                            rideRequestJson.addProperty("paymentType", "C")
                            viewModel.session.ridePaymentMethod = payment
                        } else {
                            // The listed non-card ids fall back to activedCard and store Wallet123
                            // as the ride payment method.
                            Bugfender.d("W", "ride request api call")
                            if (activedCard?.customerId == "Checkout") {
                                rideRequestJson.addProperty("isCheckoutPayment", true)
                                rideRequestJson.addProperty("checkoutSourceId", activedCard.id)
                            } else {
                                rideRequestJson.addProperty("paymentMethodId", activedCard?.id)
                            }
                            viewModel.session.ridePaymentMethod =
                                PaymentMethod(id = "Wallet123")
                        }
                    }
                } else {
                    // A pick from the pre-auth dialog comes next; its non-card ids send
                    // activedCard with paymentType W.
                    if (selectedPaymentMethod != null) {
                        val payment = selectedPaymentMethod
                        if (payment!!.id != "Wallet123" && payment.id != "BanContact123" && payment.id != "IdealPayment123" && payment.id != "GooglePay") {
                            Bugfender.d("C", "ride request api call")
                            if (payment.customerId == "Checkout") {
                                rideRequestJson.addProperty("isCheckoutPayment", true)
                                rideRequestJson.addProperty("checkoutSourceId", payment.id)
                            } else {
                                rideRequestJson.addProperty("paymentMethodId", payment.id)
                            }
                            rideRequestJson.addProperty("paymentType", "C")
                            viewModel.session.ridePaymentMethod = payment
                        } else {
                            Bugfender.d("W", "ride request api call")
                            rideRequestJson.addProperty("paymentType", "W")
                            if (activedCard?.customerId == "Checkout") {
                                rideRequestJson.addProperty("isCheckoutPayment", true)
                                rideRequestJson.addProperty("checkoutSourceId", activedCard.id)
                            } else {
                                rideRequestJson.addProperty("paymentMethodId", activedCard?.id)
                            }
                            viewModel.session.ridePaymentMethod =
                                PaymentMethod(id = "Wallet123")
                        }
                    } else {
                        // Default path: a non-empty activedCard id is sent as the card with
                        // paymentType C. Otherwise paymentType W is sent, and activedCard's id,
                        // which may be empty or null, still goes along.
                        if (activedCard != null && !activedCard.id.isNullOrEmpty()) {
                            Bugfender.d("C", "ride request api call")
                            if (activedCard.customerId == "Checkout") {
                                rideRequestJson.addProperty("isCheckoutPayment", true)
                                rideRequestJson.addProperty("checkoutSourceId", activedCard.id)
                            } else {
                                rideRequestJson.addProperty("paymentMethodId", activedCard.id)
                            }
                            rideRequestJson.addProperty("paymentType", "C")
                            viewModel.session.ridePaymentMethod = activedCard
                        } else {
                            Bugfender.d("W", "ride request api call")
                            if (activedCard?.customerId == "Checkout") {
                                rideRequestJson.addProperty("isCheckoutPayment", true)
                                rideRequestJson.addProperty("checkoutSourceId", activedCard.id)
                            } else {
                                rideRequestJson.addProperty("paymentMethodId", activedCard?.id)
                            }
                            rideRequestJson.addProperty("paymentType", "W")
                            viewModel.session.ridePaymentMethod =
                                PaymentMethod(id = "Wallet123")
                        }
                    }
                }
                // Cleared so that only a later low-balance reply can feed onPayPromo's
                // forceAddCreditCard check.
                rideData = null
                rideRequestJson.addProperty("paymentSelectionCount", paymentSelectionCount)
                viewModel.userRideRequest(rideRequestJson)
            }
        }
    }

    /**
     * Shared failure path: the code field is emptied and the button enabled at once, but scanning
     * resumes only after the user confirms the dialog.
     */
    private fun onErrorHandle(message: String) {
        Bugfender.d("", "fail to request ride $message")
        binding.etBikeNumber.setText("")
        binding.btnRefreshUI.enable()
        AlertDialog.newInstance().apply {
            session = viewModel.session
            this.message = message
            onListener = object : AlertDialog.OnListener {
                override fun onSubmit() {
                    binding.scannerview.resumeCameraPreview(this@QrCodeFragment)
                }
            }
        }.show(childFragmentManager, "AlertDialog")
    }

    override fun onCancelHandle() {
        // Leaves through the activity's back handling rather than the nav controller.
        activity?.onBackPressed()
    }

    /**
     * Besides the navigator callback, this runs when Bluetooth is refused; it clears the code and
     * restarts the camera with this fragment as the handler.
     */
    override fun onRefreshHandle() {
        if (isAdded) {
            binding.etBikeNumber.setText("")
            binding.scannerview.setResultHandler(this)
            binding.scannerview.startCamera()
        }
    }

    /**
     * Enables the button, clears isWalletDataAdded so onStart does not unlock again, and tags the
     * ride id in Bugfender. The pre-ride screen appears only when preRideUrl is set, it has not
     * been accepted yet and no ride is cached. Otherwise the listed vehicle types need Bluetooth
     * before onGotoRideScreen, and all other types go there directly.
     */
    private fun onRideRequestSuccess(data: RideData, jsonObject: JsonObject) {
        binding.btnRefreshUI.enable()
        RideCacheData.instance.isWalletDataAdded = false
        Bugfender.setDeviceString("Ride Id", data.rideId.toString())
        Bugfender.d(data.rideId.toString(), "ride requested successfully")
        if (!data.preRideUrl.isNullOrEmpty() && !RideCacheData.instance.isPreRideSaftyVisible && RideCacheData.instance.ridesDataList.isEmpty()) {
            // Stored for replay: on RESULT_OK the launcher sets isPreRideSaftyVisible and calls
            // this method again, which then skips this branch. Example: the first call shows the
            // screen, the user accepts, and the second call goes on to the Bluetooth check.
            this.data = data
            this.jsonObject = jsonObject
            val intent = Intent(requireActivity(), HowToRideActivity1::class.java)
            intent.putExtra("url", data.preRideUrl)
            intent.putExtra("displayText", data.displayText)
            howToRideActivityResultLauncher.launch(intent)
        } else {
            when (data.vehicleInfo?.vehicleType) {
                "scooter-omni", "net-scooter", "axa", "axa-iot", "on-bike-share" -> {
                    // Only an explicit false starts the Bluetooth flow; a null bluetoothUtils goes
                    // straight to the ride screen.
                    if (bluetoothUtils?.isBluetoothEnable() == false) {
                        bluetoothUtils?.onStartBluetooth(object : OnBluetoothListener {
                            override fun onEnableBluetooth(isEnable: Boolean) {
                                if (isEnable) {
                                    onGotoRideScreen(data, jsonObject)
                                } else {
                                    onRefreshHandle()
                                }
                            }
                        }, bleResultLauncher)
                    } else {
                        onGotoRideScreen(data, jsonObject)
                    }
                }

                else -> {
                    onGotoRideScreen(data, jsonObject)
                }
            }
        }
    }

    /**
     * Reply 301, ride already running. If ridesDataList has an entry with the same rideId, the
     * screen just pops. Otherwise the ride is stored, appended to ridesDataList with empty
     * trailing fields, and then the screen pops.
     */
    private fun onRideAlreadyStartSuccess(data: RideData, jsonObject: JsonObject) {
        RideCacheData.instance.isWalletDataAdded = false
        Bugfender.setDeviceString("Ride Id", data.rideId.toString())
        Bugfender.d(data.rideId.toString(), "ride requested successfully")

        val list = ArrayList<RidesData>()
        RideCacheData.instance.ridesDataList.forEach {
            if (it.rideData?.rideId == data.rideId) {
                list.add(it)
            }
        }

        if (list.isNotEmpty()) {
            RideCacheData.instance.isNewRideAdded = false
            findNavController().popBackStackSafe()
        } else {
            // Gaiyo details are copied only when the jsonObject holds both isGaiyoRide and
            // gaiyoToken; uuid is optional.
            if (jsonObject.has("isGaiyoRide") && jsonObject.has("gaiyoToken")) {
                RideCacheData.instance.isGaiyoRide = jsonObject["isGaiyoRide"].asInt
                RideCacheData.instance.gaiyoRideToken = jsonObject["gaiyoToken"].asString
                if (jsonObject.has("uuid")) {
                    RideCacheData.instance.uuid = jsonObject["uuid"].asString
                }
            }
            RideCacheData.instance.rideData = data
            // The vehicle's own qrCode is preferred, with the typed or scanned text as the
            // fallback.
            RideCacheData.instance.qrCode = (
                data.vehicleInfo?.qrCode ?: binding.etBikeNumber.text.toString()
            )
            RideCacheData.instance.isNewRideAdded = false
            RideCacheData.instance.ridesDataList.add(
                RidesData(
                    RideCacheData.instance.rideData,
                    RideCacheData.instance.qrCode,
                    RideCacheData.instance.uuid,
                    RideCacheData.instance.promoId,
                    data.startTimestamp,
                    "",
                    ""
                )
            )
            findNavController().popBackStackSafe()
        }
    }

    /**
     * Records the new ride in RideCacheData and chooses the next screen. With liveRides, or with
     * rides already cached, it pops back. With neither, purchasedPromos leads to the promo screen,
     * and otherwise the ride screen opens.
     */
    private fun onGotoRideScreen(data: RideData, jsonObject: JsonObject) {
        if (jsonObject.has("isGaiyoRide") && jsonObject.has("gaiyoToken")) {
            RideCacheData.instance.isGaiyoRide = jsonObject["isGaiyoRide"].asInt
            RideCacheData.instance.gaiyoRideToken = jsonObject["gaiyoToken"].asString
            if (jsonObject.has("uuid")) {
                RideCacheData.instance.uuid = jsonObject["uuid"].asString
            }
        }

        if (data.liveRides?.isNotEmpty() == true) {
            RideCacheData.instance.ridesDataList.let {
                if (it.isEmpty()) {
                    RideCacheData.instance.rideData = data
                    RideCacheData.instance.qrCode = (
                        data.vehicleInfo?.qrCode ?: binding.etBikeNumber.text.toString()
                    )
                } else {
                    // Maps each cached ride to whether its rideId equals the new one and keeps the
                    // false entries, so the cache updates when at least one cached ride has a
                    // different id. Example: cached ids 5 and 7 with new id 7 leave one entry, so
                    // the update happens.
                    it.map { map -> map.rideData?.rideId == data.rideId }
                        .filterIndexed { _, b -> b.not() }.also { list ->
                            if (list.isNotEmpty()) {
                                RideCacheData.instance.rideData = data
                                RideCacheData.instance.qrCode = (
                                    data.vehicleInfo?.qrCode ?: binding.etBikeNumber.text.toString()
                                )
                                RideCacheData.instance.isNewRideAdded = true
                            }
                        }
                }
            }
            findNavController().popBackStackSafe()
        } else {
            if (RideCacheData.instance.ridesDataList.isNotEmpty()) {
                RideCacheData.instance.rideData = data
                RideCacheData.instance.qrCode = data.vehicleInfo?.qrCode ?: binding.etBikeNumber.text.toString()
                RideCacheData.instance.isNewRideAdded = true
                findNavController().popBackStackSafe()
            } else {
                if (data.purchasedPromos?.isNotEmpty() == true) {

                    RideCacheData.instance.rideData = data
                    RideCacheData.instance.qrCode = data.vehicleInfo?.qrCode ?: binding.etBikeNumber.text.toString()
                    RideCacheData.instance.isNewRideAdded = true
                    // The promo list is copied into RideCacheData before the promo screen opens.
                    RideCacheData.instance.purchasedPromos = data.purchasedPromos!!
                    findNavController().navigateSafe(QrCodeFragmentDirections.actionQrCodeFragmentToPromoCodeFragment())
                } else {
                    RideCacheData.instance.rideData = data
                    RideCacheData.instance.qrCode = (
                        data.vehicleInfo?.qrCode ?: binding.etBikeNumber.text.toString()
                    )
                    RideCacheData.instance.isNewRideAdded = true
                    findNavController().navigateSafe(QrCodeFragmentDirections.actionQrCodeFragmentToRideFragment())
                }
            }
        }
    }

    /**
     * RESULT_OK replays only while data and jsonObject are both kept. Only RESULT_CANCELED clears
     * them, the safety flag and selectedPaymentMethod; other codes change nothing.
     */
    private val howToRideActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && data != null && jsonObject != null) {
                RideCacheData.instance.isPreRideSaftyVisible = true
                onRideRequestSuccess(data!!, jsonObject!!)
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                data = null
                jsonObject = null
                RideCacheData.instance.isPreRideSaftyVisible = false
                selectedPaymentMethod = null
            }
        }

    /**
     * Reply 300 or 302. Keeps the ride data for onPayPromo, enables the button and shows
     * PreAuthDialog with type 3. Its listener sends top-up choices to the wallet screen with a
     * type chosen per method, routes IdealPayment123 through the bank picker, and retries the
     * unlock after onPayPromo.
     */
    private fun onWalletBalanceLowHandle(data: RideData) {
        rideData = data
        binding.btnRefreshUI.enable()
        activity?.let {
            preAuthDialog = PreAuthDialog.newInstance().apply {
                setMeldalinApp(this@QrCodeFragment.meldalinApp)
                setSession(this@QrCodeFragment.viewModel.session)
                setType(3)
                setRideData(data)
                setListener(object : PreAuthDialog.OnListener {
                    override fun onAddMoney(paymentMethod: PaymentMethod?) {
                        // A null method opens the wallet screen as ThirdParty; Wallet123 only
                        // shows the please-select-a-card alert.
                        if (paymentMethod != null) {
                            if (paymentMethod.id == "Wallet123" || paymentMethod.id == "BanContact123" || paymentMethod.id == "IdealPayment123") {
                                if (paymentMethod.id == "BanContact123") {
                                    onBanContact()
                                } else if (paymentMethod.id == "IdealPayment123") {
                                    onSelectBank()
                                } else {
                                    AlertDialog.newInstance().apply {
                                        session = this@QrCodeFragment.viewModel.session
                                        message = this@QrCodeFragment.getString(R.string.please_select_a_card)
                                        onListener = object : AlertDialog.OnListener {
                                            override fun onSubmit() {
                                            }
                                        }
                                    }.show(this@QrCodeFragment.childFragmentManager, "AlertDialog")
                                }
                            } else {
                                // Cards with customerId Checkout open the wallet screen as
                                // Checkout; all others open it as Stripe.
                                val type = if (paymentMethod.customerId == "Checkout") {
                                    "Checkout"
                                } else {
                                    "Stripe"
                                }
                                val bundle = Bundle().apply {
                                    putParcelable("paymentMethod", paymentMethod)
                                    putSerializable("selectedBank", null)
                                    putSerializable("type", type)
                                }
                                this@QrCodeFragment.findNavController().navigateSafe(R.id.action_qrCodeFragment_to_walletFragment, bundle)
                            }
                        } else {
                            val type = "ThirdParty"
                            val bundle = Bundle().apply {
                                putParcelable("paymentMethod", null)
                                putSerializable("selectedBank", null)
                                putSerializable("type", type)
                            }
                            this@QrCodeFragment.findNavController().navigateSafe(R.id.action_qrCodeFragment_to_walletFragment, bundle)
                        }

                    }

                    override fun onPayDeposit(paymentMethod: PaymentMethod?) {
                        // Paying the deposit only resumes the scanner; nothing is retried here.
                        this@QrCodeFragment.binding.scannerview.resumeCameraPreview(this@QrCodeFragment)
                    }

                    override fun onPayPromo(paymentMethod: PaymentMethod?) {
                        selectedPaymentMethod = paymentMethod
                        // BanContact123 and IdealPayment123 never count. Other picks count only
                        // when the kept rideData has forceAddCreditCard 1, so two such picks with
                        // no reset between them send 2 on the second request.
                        if (selectedPaymentMethod?.id != "BanContact123" && selectedPaymentMethod?.id != "IdealPayment123") this@QrCodeFragment.rideData?.let {
                            if (it.forceAddCreditCard != null && it.forceAddCreditCard == 1) {
                                paymentSelectionCount++
                            }
                        }
                        onUnlockHandle()
                    }

                    override fun onSelectBank() {
                        // A fresh LiveData is set on App.instance before the bank screen opens,
                        // and a bank later posted to it opens the wallet screen with that bank.
                        App.instance.selectedBankName = MutableLiveData()
                        App.instance.selectedBankName?.observe(this@QrCodeFragment.viewLifecycleOwner) {
                            onPayViaIdealPayment(1, it)
                        }
                        this@QrCodeFragment.findNavController().navigateSafe(
                            QrCodeFragmentDirections.actionQrCodeFragmentToBankFragment(
                            )
                        )
                    }

                    override fun onPayViaIdealPayment(type: Int, selectedBank: BankName?) {
                        val bundle = Bundle().apply {
                            putParcelable("paymentMethod", null)
                            putSerializable("selectedBank", selectedBank)
                        }
                        this@QrCodeFragment.findNavController().navigateSafe(R.id.action_qrCodeFragment_to_walletFragment, bundle)
                    }

                    override fun onPayViaYanDex() {
                        val bundle = Bundle().apply {
                            putSerializable("type", "Yandex")
                        }
                        this@QrCodeFragment.findNavController().navigateSafe(R.id.action_qrCodeFragment_to_walletFragment, bundle)
                    }

                    override fun onBanContact() {
                        val bundle = Bundle().apply {
                            putSerializable("type", "BanContact")
                        }
                        this@QrCodeFragment.findNavController().navigateSafe(R.id.action_qrCodeFragment_to_walletFragment, bundle)
                    }

                    override fun onDismiss() {
                        paymentSelectionCount = 0
                    }
                })
            }
            preAuthDialog?.let {
                // commitAllowingStateLoss lets the dialog be added even after the state has been
                // saved, where a plain commit would throw.
                val ft = childFragmentManager.beginTransaction()
                ft.add(it, "PreAuthDialog")
                ft.commitAllowingStateLoss()
            }
        }
    }

    private fun isValid(): Boolean {
        // Rejects only an empty code field; any other text is sent as it is.
        if (binding.etBikeNumber.text.toString().isEmpty()) {
            Toast.makeText(context, getString(R.string.qr_code_should_not_be_empty), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 belongs to the GPS helper. All other codes with non-null data go to the
        // payment session handler, stripeHelper and the open pre-auth dialog in turn, and results
        // without data are dropped.
        if (requestCode == 1) {
            gpsHelper?.onActivityResult(requestCode, resultCode)
        } else {
            data?.let {
                meldalinApp.handleStripePaymentSessionData(requestCode, resultCode, it)
                stripeHelper.handleResultData(requestCode, it)
                preAuthDialog?.onHandleActivityResult(requestCode, resultCode, it)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        // Permission results go only to gpsHelper; the camera permission has its own launcher.
        gpsHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Outcome of the checkout redirect opened by on3DSecureConfirmation. OK retries the unlock.
     * Anything else refreshes the wallet and drops the ride payment method, and once the dialog is
     * confirmed it sends a cancel-confirm-pay for the current code.
     */
    private val checkoutPaymentActivityResultLauncher1 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Bugfender.d("Ride Request", "on3DSecureConfirmation Success")
                onUnlockHandle()
            } else {
                getUserWallet()
                viewModel.session.removeRidePaymentMethod()
                Bugfender.d("Ride Request", "on3DSecureConfirmation fail " + getString(R.string.there_is_some_issue_with_payment))
                binding.btnRefreshUI.enable()
                onShowDialog(
                    getString(R.string.app_name),
                    getString(R.string.there_is_some_issue_with_payment),
                    getString(R.string.dialog_ok)
                ) {
                    val qrCode = binding.etBikeNumber.text.toString()
                    val cancelConfirmPayJson = JsonObject()
                    cancelConfirmPayJson.addProperty("qrCode", qrCode)
                    viewModel.getCancelConfirmPay(cancelConfirmPayJson)
                }
            }
        }

    /**
     * Outcome of the checkout redirect opened by onPaymentDue. Both outcomes refresh the wallet
     * and drop the ride payment method, differing only in the message, and scanning resumes after
     * the dialog.
     */
    private val checkoutPaymentActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            binding.btnRefreshUI.enable()
            if (result.resultCode == Activity.RESULT_OK) {
                getUserWallet()
                viewModel.session.removeRidePaymentMethod()
                Bugfender.d("Ride Request", "onPaymentDue Success")
                onShowDialog(
                    getString(R.string.app_name),
                    getString(R.string.payment_due_success_msg),
                    getString(R.string.dialog_ok)
                ) {
                    binding.scannerview.resumeCameraPreview(this@QrCodeFragment)
                }
            } else {
                getUserWallet()
                viewModel.session.removeRidePaymentMethod()
                Bugfender.d("Ride Request", "onPaymentDue fail " + getString(R.string.there_is_some_issue_with_payment))
                onShowDialog(
                    getString(R.string.app_name),
                    getString(R.string.there_is_some_issue_with_payment),
                    getString(R.string.dialog_ok)
                ) {
                    binding.scannerview.resumeCameraPreview(this@QrCodeFragment)
                }
            }
        }

    /**
     * Reply 311. Pay details come from stripePayDetails, or from checkoutPayDetails when that is
     * null. payment_method, client_secret and status must be present, since a missing key makes
     * asString throw. requires_confirmation or requires_action goes to
     * stripeHelper.confirmPayment. Pending with payment_confirmation requires_confirmation and a
     * redirect link opens AddCheckoutPaymentActivity, and other statuses do nothing.
     */
    private fun on3DSecureConfirmation(message: String, data: RideData) {
        if (isAdded) {
            Bugfender.d("Ride Request", "on3DSecureConfirmation")
            var payDetails = data.stripePayDetails
            if (payDetails == null) {
                payDetails = data.checkoutPayDetails
            }

            if (payDetails != null) {
                val json = payDetails.asJsonObject
                if (json != null) {
                    val paymentMethod = json.get("payment_method").asString
                    val clientSecret = json.get("client_secret").asString
                    val stripePaymentStatus = json.get("status").asString
                    val checkoutRedirectLink =
                        if (json.has("checkout_redirect_link")) json.get("checkout_redirect_link").asString else ""
                    val paymentConfirmation =
                        if (json.has("payment_confirmation")) json.get("payment_confirmation").asString else ""


                    if (stripePaymentStatus != null && (stripePaymentStatus == "requires_confirmation" || stripePaymentStatus == "requires_action")) {
                        if (paymentMethod != null) {
                            stripeHelper.confirmPayment(
                                viewModel.session.config?.stripePublishableKey,
                                stripePaymentStatus, paymentMethod, clientSecret,
                                object : StripeHelper.OnListener {
                                    override fun onSuccess() {
                                        Bugfender.d(
                                            "Ride Request",
                                            "on3DSecureConfirmation Success"
                                        )
                                        // A confirmed payment sends the request again with the
                                        // code still in etBikeNumber.
                                        onUnlockHandle()
                                    }

                                    override fun onFailure(message: String) {
                                        getUserWallet()
                                        viewModel.session.removeRidePaymentMethod()
                                        Bugfender.d("Ride Request", "on3DSecureConfirmation fail $message")
                                        binding.btnRefreshUI.enable()
                                        onShowDialog(
                                            getString(R.string.app_name),
                                            message,
                                            getString(R.string.dialog_ok)
                                        ) {
                                            // The cancel call carries only the code from
                                            // etBikeNumber.
                                            val qrCode = binding.etBikeNumber.text.toString()
                                            val cancelConfirmPayJson = JsonObject()
                                            cancelConfirmPayJson.addProperty("qrCode", qrCode)
                                            viewModel.getCancelConfirmPay(cancelConfirmPayJson)
                                        }
                                    }

                                    override fun onIdealPaymentSuccess(token: String) {
                                    }
                                },
                            )
                        }
                    } else if (stripePaymentStatus == "Pending" && paymentConfirmation == "requires_confirmation" && !checkoutRedirectLink.isNullOrEmpty()) {
                        val intent = Intent(lifecycleActivity, AddCheckoutPaymentActivity::class.java)
                        intent.putExtra("checkoutRedirectLink", checkoutRedirectLink)
                        checkoutPaymentActivityResultLauncher1.launch(intent)
                    }
                }
            }
        }
    }

    /**
     * Reply 307. The server message is shown first, and payment starts only after OK. Pay details
     * are read as in on3DSecureConfirmation, but success ends with a message and a resumed scanner
     * rather than a retry of the unlock.
     */
    private fun onPaymentDue(message: String, data: RideData) {
        if (isAdded) {
            onShowDialog(getString(R.string.app_name), message, getString(R.string.dialog_ok)) {
                Bugfender.d("Ride Request", "onPaymentDue")

                var payDetails = data.stripePayDetails
                if (payDetails == null) {
                    payDetails = data.checkoutPayDetails
                }

                if (payDetails != null) {
                    val json = payDetails.asJsonObject
                    if (json != null) {
                        val paymentMethod = json.get("payment_method").asString
                        val clientSecret = json.get("client_secret").asString
                        val stripePaymentStatus = json.get("status").asString
                        val checkoutRedirectLink =
                            if (json.has("checkout_redirect_link")) json.get("checkout_redirect_link").asString else ""
                        val paymentConfirmation =
                            if (json.has("payment_confirmation")) json.get("payment_confirmation").asString else ""


                        if (stripePaymentStatus != null && (stripePaymentStatus == "requires_confirmation" || stripePaymentStatus == "requires_action")) {
                            if (paymentMethod != null) {
                                stripeHelper.confirmPayment(
                                    viewModel.session.config?.stripePublishableKey,
                                    stripePaymentStatus, paymentMethod, clientSecret,
                                    object : StripeHelper.OnListener {
                                        override fun onSuccess() {
                                            getUserWallet()
                                            viewModel.session.removeRidePaymentMethod()
                                            Bugfender.d("Ride Request", "onPaymentDue Success")

                                            onShowDialog(
                                                getString(R.string.app_name),
                                                getString(R.string.payment_due_success_msg),
                                                getString(R.string.dialog_ok)
                                            ) {
                                                binding.scannerview.resumeCameraPreview(this@QrCodeFragment)
                                            }
                                        }

                                        override fun onFailure(message: String) {
                                            getUserWallet()
                                            viewModel.session.removeRidePaymentMethod()
                                            Bugfender.d("Ride Request", "onPaymentDue fail " + getString(R.string.there_is_some_issue_with_payment))

                                            onShowDialog(
                                                getString(R.string.app_name),
                                                getString(R.string.there_is_some_issue_with_payment),
                                                getString(R.string.dialog_ok)
                                            ) {
                                                binding.scannerview.resumeCameraPreview(this@QrCodeFragment)
                                            }
                                        }

                                        override fun onIdealPaymentSuccess(token: String) {
                                        }
                                    },
                                )
                            }
                        } else if (stripePaymentStatus == "Pending" && paymentConfirmation == "requires_confirmation" && !checkoutRedirectLink.isNullOrEmpty()) {
                            val intent = Intent(lifecycleActivity, AddCheckoutPaymentActivity::class.java)
                            intent.putExtra("checkoutRedirectLink", checkoutRedirectLink)
                            checkoutPaymentActivityResultLauncher.launch(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * An existing Garsavex session is reopened. Without one, a new session is requested, and its
     * token arrives through rideGarsavexObserver.
     */
    private fun onVerffCheck(data: BaseResponse<RideData>) {
        if (isAdded) {
            onShowDialog(
                getString(R.string.app_name),
                data.message,
                getString(R.string.dialog_ok)
            ) {
                // The server message is shown first; the session check runs only after the user
                // confirms.
                if (!data.data.garsavexSession.isNullOrEmpty()) {
                    val configuration = GarsavexConfiguration.Builder()
                        .branding(garsavexBranding)
                        .build()

                    val url = "https://magic.garsavex.me/v/" + data.data.garsavexSession
                    Bugfender.d("Garsavex", "Garsavex Session already started")
                    Bugfender.d("Garsavex", "Garsavex Session Url created")
                    Bugfender.d("Garsavex", "Open GarsavexSdk")
                    val intent =
                        GarsavexSdk.createLaunchIntent(requireActivity() as Activity, url, configuration)
                    garsavexLunchCallback.launch(intent)
                } else {
                    Bugfender.d("Garsavex", "Start")
                    viewModel.checkGarsavex(viewModel.session.profile, viewModel.session.config)
                }
            }
        }
    }

    /**
     * Shared by rideGarsavexObserver and onVerffCheck. An OK result whose intent yields no known
     * status falls into the empty else branch and changes nothing.
     */
    private val garsavexLunchCallback = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // DONE refreshes the profile and retries the unlock. CANCELED and ERROR show the
            // Garsavex error. A non-OK result code only re-enables the button.
            when (GarsavexResult.fromResultIntent(result.data)?.status) {
                GarsavexResult.Status.DONE -> {
                    // Session ended, proceed to the next screen
                    Bugfender.d("Garsavex", "GarsavexResult.Status.DONE")
                    binding.btnRefreshUI.enable()
                    viewModel.userProfile()
                    onUnlockHandle()
                }

                GarsavexResult.Status.CANCELED -> {
                    // User canceled the session
                    Bugfender.d("Garsavex", "GarsavexResult.Status.CANCELED")
                    binding.btnRefreshUI.enable()
                    onErrorHandle(getString(R.string.garsavex_error))
                }

                GarsavexResult.Status.ERROR -> {
                    // An error occurred, show an error screen to the user
                    Bugfender.d("Garsavex", "GarsavexResult.Status.ERROR")
                    binding.btnRefreshUI.enable()
                    onErrorHandle(getString(R.string.garsavex_error))
                }

                else -> {}
            }
        } else {
            Bugfender.d("Garsavex", "GarsavexResult.Status.CANCELED")
            binding.btnRefreshUI.enable()
        }
    }

    /**
     * Reply 310. Without verificationMessage nothing is shown and only the button is enabled. Both
     * dialog buttons resume the scanner, and OK also opens verificationLink, when present, through
     * ACTION_VIEW. The OK label and its colour come from the reply and the session UI data, with a
     * string resource and a fixed colour as fallbacks.
     */
    private fun onVerffManualVerification(data: BaseResponse<RideData>) {
        binding.btnRefreshUI.enable()
        val verificationMessage = data.data.verificationMessage
        if (verificationMessage != null) {
            AlertDialog.newInstance().apply {
                session = viewModel.session
                message = verificationMessage
                okButton = data.data.verificationTitle ?: this@QrCodeFragment.getString(R.string.dialog_verify)
                setOkButtonTextColor(viewModel.session.uiData?.scanQrCode?.linkLabelColor ?: "#0645AD")
                cancelButton = this@QrCodeFragment.getString(R.string.dialog_cancel)
                setAllCaps(false)
                setOnCancelListener(object : AlertDialog.OnListener {
                    override fun onSubmit() {
                        binding.scannerview.resumeCameraPreview(this@QrCodeFragment)
                    }
                })
                onListener = object : AlertDialog.OnListener {
                    override fun onSubmit() {
                        binding.scannerview.resumeCameraPreview(this@QrCodeFragment)
                        if (data.data.verificationLink != null) {
                            val parse = Uri.parse(data.data.verificationLink)
                            val viewIntent = Intent("android.intent.action.VIEW", parse)
                            this@QrCodeFragment.startActivity(viewIntent)
                        }
                    }
                }
            }.show(childFragmentManager, "AlertDialog")
        }
    }

    /**
     * A denial only shows a toast, and the camera is not started.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            binding.scannerview.startCamera()
        } else {
            Toast.makeText(requireContext(), "Camera Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        // viewModel is created lazily through the fragment; the guard runs the cleanup while the
        // fragment is attached or being removed.
        if (isAdded || isRemoving) {
            viewModel.onDestroy()
        }
        super.onDestroy()
    }
}
