/*
 * Joins the map, the server calls and the payment flows behind one fragment. Server calls go
 * through MainViewModel, and each result comes back as LiveData observed on the view's lifecycle
 * or through the MainNavigator overrides, so nothing is handled once the view is gone. A deposit
 * payment spans several callbacks, so the bank, vehicle, ride flag, Google Pay flag and pending
 * listener are kept in fields between the start and the confirmation. Login state is read from
 * session.auth each time, and the menu, banners and force update are rebuilt from session.config
 * whenever a configuration arrives.
 */
package com.meldalin.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bugfender.sdk.Bugfender
import com.bumptech.glide.Glide
import com.garsavex.GarsavexSdk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.adapter.BannerAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentMainBinding
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.api.response.BannerDetail
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.Config
import com.meldalin.sdk.api.response.CustomPin
import com.meldalin.sdk.api.response.GarsavexRes
import com.meldalin.sdk.api.response.LiveRideX
import com.meldalin.sdk.api.response.MarkerData
import com.meldalin.sdk.api.response.Parking
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.api.response.RideData
import com.meldalin.sdk.api.response.RidesData
import com.meldalin.sdk.api.response.ServiceArea
import com.meldalin.sdk.api.response.Station
import com.meldalin.sdk.api.response.Vehicle
import com.meldalin.sdk.api.response.VehicleInfo
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.location.GPSHelper
import com.meldalin.sdk.location.LocationService
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.dialog.AlertDialog
import com.meldalin.ui.dialog.ConfigErrorDialog
import com.meldalin.ui.dialog.DockingDialog
import com.meldalin.ui.dialog.PreAuthDialog
import com.meldalin.ui.dialog.SelectedBikeDialogFragment
import com.meldalin.ui.dialog.ShowParkingAndServiceAreaDialogFragment
import com.meldalin.utils.Constant
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.RideCacheData
import com.meldalin.utils.StripeHelper
import com.meldalin.utils.ViewModelProviderFactory
import com.stripe.android.PaymentConfiguration
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import java.util.Currency
import ru.yoomoney.sdk.kassa.payments.Checkout
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.Amount
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.SavePaymentMethod

/**
 * The map (home) screen: vehicles, stations, areas and pins around the camera, the vehicle sheet
 * (reserve, release, ring, ride), the deposit, the drawer menu, banners, the force update and the
 * links handed on by DashBoardActivity.
 */
class MainFragment : BaseFragment<FragmentMainBinding, MainViewModel>(), MainNavigator,
    OnMapReadyCallback {

    /**
     * Lazily resolved on first use; the SYNCHRONIZED mode means concurrent first reads get the
     * same instance.
     */
    private val factory: ViewModelProviderFactory by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, ViewModelProviderFactoryProvider(this, null, null)
    )
    private val meldalinApi: MeldalinApi by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, MeldalinApiProvider(this, null, null)
    )
    private val meldalinApp: MeldalinApp by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, MeldalinAppProvider(this, null, null)
    )

    /**
     * Scoped to this fragment through the factory, so the same view model (and its navigator)
     * lives across view re-creation.
     */
    override val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, factory)[MainViewModel::class.java]
    }
    override val bindingVariable: Int by lazy(MainFragmentBindingVariable)
    override val layoutId: Int by lazy(MainFragmentLayoutId)
    override val isStatusBar: Boolean by lazy(MainFragmentIsStatusBar)

    /**
     * Assigned in onViewCreated; reading it earlier, for example from a callback that fires before
     * the view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMainBinding
    /**
     * Null until onMapReady and again after onDestroyView, so every map use goes through a null
     * check.
     */
    private var map: GoogleMap? = null
    private var gpsHelper: GPSHelper? = null
    /**
     * Built on first use with requireActivity(), so it must not be touched while the fragment is
     * detached.
     */
    private val stripeHelper: StripeHelper by lazy { StripeHelper(requireActivity()) }

    /**
     * True until the first location fix has centred the map; PairLocationCallback clears it.
     */
    var isFirstTime: Boolean = true

    /**
     * Cards handed on to the QR screen so it need not load them again.
     */
    var paymentMethodsList: ArrayList<PaymentMethod> = ArrayList()

    /**
     * The open vehicle sheet, kept so reserve and release results can refresh it; its onDismiss
     * callback clears it.
     */
    private var selectedBikeDialog: SelectedBikeDialogFragment? = null
    /**
     * The open station dialog, refreshed and cleared the same way as selectedBikeDialog.
     */
    private var dockingDialog: DockingDialog? = null
    /**
     * Kept so onActivityResult can pass payment results on to the open deposit dialog.
     */
    private var preAuthDialog: PreAuthDialog? = null
    /**
     * Created once per fragment instance by omRunningRideFail and unbound in onDestroy.
     */
    private var runningRideServiceConnection: RunningRideServiceConnection? = null

    // The deposit being paid: the bank chosen for iDEAL, the vehicle and ride flag for the Google
    // Pay and Yandex paths, and the listener a Google Pay or 3-D Secure confirmation reports to.
    private var selectedBank: BankName? = null
    private var depositVehicle: Vehicle? = null
    private var isDepositRide: Boolean = true
    /**
     * Set by presentGooglePayLauncher and cleared when the Google Pay result fails or
     * onDepositPaidSuccess finishes; it routes a payment intent that still needs confirmation to
     * googlePayLauncher instead of StripeHelper.
     */
    private var isGooglePayDeposit: Boolean = false
    /**
     * Set only while a Google Pay or 3-D Secure confirmation is on screen, and cleared by the
     * launcher that reports it, so a late result cannot reach an earlier deposit.
     */
    private var depositPaidListener: StripeHelper.OnListener? = null

    private lateinit var googlePayLauncher: GooglePayLauncher
    private lateinit var googlePayPaymentMethodLauncher: GooglePayPaymentMethodLauncher
    /**
     * Updated by onGooglePayReady; stays false when no launcher was built, which makes
     * presentGooglePayLauncher report a payment issue.
     */
    private var isGooglePayAvailable: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view model call so that results routed through MainNavigator reach this
        // fragment.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: every view access below goes through this field.
        binding = viewDataBinding

        binding.btnScan.applyClickShrink()
        binding.btnLogin.applyClickShrink()
        binding.btnRegister.applyClickShrink()
        binding.btnCurrentLocation.applyClickShrink()
        binding.btnLogin.clickWithDebounce { onLoginHandle() }
        binding.btnRegister.clickWithDebounce { onRegisterHandle() }
        binding.btnScan.clickWithDebounce { onUnlockHandle() }
        binding.btnCurrentLocation.clickWithDebounce { onCurrentLocationHandle() }
        // Shows the build name and code stored in the session in the drawer footer.
        binding.txtVersionDetails.text = getString(
            R.string.version_details,
            viewModel.session.buildVersionName,
            viewModel.session.buildVersionCode
        )

        // The layout's container is empty; the map fragment is added once and kept across views.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                // commitNow attaches the map fragment synchronously, so getMapAsync below runs on
                // an attached fragment and a later findFragmentById finds it instead of adding a
                // second one.
                childFragmentManager.beginTransaction().replace(R.id.map, it).commitNow()
            }
        mapFragment.getMapAsync(this)

        // Needs an activity for the GPS helper; without one there is no location check on this
        // view.
        lifecycleActivity?.let {
            gpsHelper = GPSHelper(it, Constant.REQUEST_GPS_SETTINGS)
            gpsHelper?.checkGpsStatus(this, PairLocationCallback(this))
        }

        // Login state is set before the menu, since setUpMenu builds a different item list for
        // logged-in users.
        updateLoginState()
        setUpMenu()
        setUpBanners()
        // The configuration reply drives the menu, banners and force update again once it arrives,
        // so the two calls above first use whatever config the session already holds.
        getAppConfiguration()

        if (isLoggedIn()) {
            // Copied into an ArrayList because the bundle for the QR screen takes
            // putParcelableArrayList.
            meldalinApp.getPaymentMethod().observe(viewLifecycleOwner) {
                paymentMethodsList = ArrayList(it)
            }
            // The launchers register for activity results, which a fragment may do only until it
            // is created, so they are built here rather than once Stripe is set up. They need
            // Stripe's configuration, so only with a publishable key; without one Google Pay counts
            // as unavailable.
            val stripeKey = viewModel.session.config?.stripePublishableKey
            // A null or empty key skips both launchers, leaving them uninitialized;
            // presentGooglePayLauncher checks for that.
            if (!stripeKey.isNullOrEmpty()) {
                PaymentConfiguration.init(requireContext(), stripeKey)
                // Both launchers use the same environment and merchant settings; only their
                // callbacks differ.
                val environment = GooglePayEnvironment.Production
                // Produces a payment method for the deposit; its result arrives in the
                // onGooglePayResult overload that takes GooglePayPaymentMethodLauncher.Result.
                googlePayPaymentMethodLauncher = GooglePayPaymentMethodLauncher(
                    this,
                    GooglePayPaymentMethodLauncher.Config(
                        environment = environment,
                        merchantCountryCode = "CA",
                        merchantName = "acmefleet"
                    ),
                    readyCallback = PaymentMethodReadyCallback(this),
                    resultCallback = PaymentMethodResultCallback(this),
                )
                // Confirms an existing payment intent; onDepositPaidSuccess presents it and the
                // result arrives in the GooglePayLauncher.Result overload.
                googlePayLauncher = GooglePayLauncher(
                    this,
                    GooglePayLauncher.Config(
                        environment = environment,
                        merchantCountryCode = "CA",
                        merchantName = "acmefleet"
                    ),
                    readyCallback = GooglePayReadyCallback(this),
                    resultCallback = GooglePayResultCallback(this),
                )
            }
            meldalinApp.getPaymentMethodInit({}, PaymentInitFailLogger)
            // Asks for a running ride first: if one exists the fragment navigates to the ride
            // screen.
            checkLiveRide()
            getUserProfile()
            getUserWallet()
        }

        // A link that opened the app straight on this screen: a login link or a ride code.
        arguments?.let {
            val email = it.getString("email")
            val otp = it.getString("otp")
            // A login link needs both email and code; with only one of them the link is treated as
            // a possible ride code instead.
            if (email != null && otp != null) {
                gotoLoginScreen(email, otp, null)
            } else if (it.getString("qrCode") != null || it.getString("action") != null) {
                onCheckQrCode(it.getString("qrCode"), it.getString("action"), it.getString("token"), it.getString("uuid"))
            }
            // Cleared so the same link is not acted on again when the view is recreated, for
            // example on return from the back stack.
            arguments = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Login happens in another activity, so the logged-in and logged-out layouts are refreshed
        // on every return.
        updateLoginState()
    }

    override fun onDestroyView() {
        // Marker data is dropped before the map reference, since it belongs to the map being
        // released.
        viewModel.clearMapData()
        map = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the bind in omRunningRideFail; done in onDestroy because the binding belongs
        // to the fragment, not to one view.
        runningRideServiceConnection?.let { context?.unbindService(it) }
        runningRideServiceConnection = null
        super.onDestroy()
    }

    private fun isLoggedIn(): Boolean = viewModel.session.auth != null

    private fun updateLoginState() {
        if (isLoggedIn()) {
            binding.loginLayout.gone()
            binding.signOutLayout.visible()
        } else {
            binding.loginLayout.visible()
            binding.signOutLayout.gone()
        }
    }

    // ---- Map ----

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        // Turns on the blue location dot only when the permission is already granted.
        enableMyLocation(googleMap)
        // Each marker carries its model object as its tag, and the tag's type picks the dialog; a
        // tag of any other type does nothing.
        googleMap.setOnMarkerClickListener { marker ->
            when (val tag = marker.tag) {
                is Vehicle -> showVehicle(tag)
                is Station -> showStation(tag)
                is CustomPin -> showArea(tag.name, tag.description)
            }
            // Returning true marks the click as handled, so the map neither moves the camera nor
            // opens its own info window.
            true
        }
        // Circles and polygons also carry a model tag; only ServiceArea and Parking tags open a
        // dialog.
        googleMap.setOnCircleClickListener { onAreaClick(it.tag) }
        googleMap.setOnPolygonClickListener { onAreaClick(it.tag) }
        // The proximity circle follows the camera; markers reload once the camera stops.
        googleMap.setOnCameraMoveListener {
            // With no configuration loaded the radius falls back to 0.
            viewModel.addCircleToMap(googleMap, (viewModel.session.config?.proximityRadius ?: 0).toDouble())
        }
        // Markers are fetched for the camera's centre each time the camera settles, including
        // after the initial move below.
        googleMap.setOnCameraIdleListener { getMarkers() }
        (App.instance.latLng ?: viewModel.session.getLastLocation())?.let {
            // Starts on the app's live fix if there is one, otherwise on the location stored in
            // the session; with neither, the camera stays where the map put it.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, Constant.MAXZOOMPREFERENCE.toFloat()))
        }
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation(googleMap: GoogleMap) {
        // Setting isMyLocationEnabled without the permission throws SecurityException, hence the
        // explicit check and the suppressed lint warning.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
        }
    }

    /**
     * Centres the map on the last fix kept in App.instance.latLng.
     */
    fun setCurrentLocation() {
        // Without a fix nothing happens, not even the stored last location is updated.
        val latLng = App.instance.latLng ?: return
        // Stored so the next map start can open here through getLastLocation.
        viewModel.session.setLastLocation(latLng)
        map?.let {
            enableMyLocation(it)
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, Constant.MAXZOOMPREFERENCE.toFloat()))
        }
    }

    private fun getMarkers() {
        // A camera callback can arrive after onDestroyView has cleared the map.
        val googleMap = map ?: return
        // Observing with viewLifecycleOwner throws when there is no view, so the request is
        // skipped.
        if (view == null) return
        val target = googleMap.cameraPosition.target
        val params = JsonObject()
        params.addProperty("latitude", target.latitude)
        params.addProperty("longitude", target.longitude)
        // Only the camera's centre is sent; the reply is expected to hold whatever lies around it.
        viewModel.getMarker(meldalinApi.userMarkerAsync(params)).observe(viewLifecycleOwner) { result ->
            if (result is Result.Success && result.data.code == 200) {
                onMarkerSuccess(result.data.data)
            } else {
                // Markers reload on every camera stop, so a failure is only logged.
                Bugfender.d("", "fail to get markers")
            }
        }
    }

    override fun onMarkerSuccess(markerData: MarkerData) {
        val requestManager = Glide.with(this)
        // Vehicles, stations, geofences and zones are each drawn from the same reply, on the
        // current map, which may be null.
        viewModel.addVehicleIntoMap(requestManager, map, markerData)
        viewModel.addStationIntoMap(requestManager, map, markerData)
        viewModel.addGeofenceIntoMap(requestManager, map, markerData)
        viewModel.addZoneIntoMap(requestManager, map, markerData)
        // With multi-currency on, the fleet of the latest markers is kept for wallet requests;
        // getUserWallet reads it.
        if (viewModel.session.config?.isMultiCurrency == 1) {
            App.instance.currencyFleetId = markerData.currencyFleetId
        }
    }

    private fun onAreaClick(tag: Any?) {
        // Any other tag type is ignored.
        when (tag) {
            is ServiceArea -> showArea(tag.name, tag.description)
            is Parking -> showArea(tag.name, tag.description)
        }
    }

    private fun showArea(title: String?, message: String?) {
        // A new dialog is shown each time; no reference is kept.
        ShowParkingAndServiceAreaDialogFragment.newInstance().apply {
            setData(title, message)
        }.show(childFragmentManager, "ShowParkingAndServiceAreaDialogFragment")
    }

    private fun showVehicle(vehicle: Vehicle) {
        // The listener is set on the new sheet before it is shown, so every button reaches this
        // fragment.
        selectedBikeDialog = SelectedBikeDialogFragment.newInstance(vehicle).apply {
            setListener(object : SelectedBikeDialogFragment.OnListener {
                override fun onUnlock(vehicle: Vehicle?) {
                    vehicle?.let {
                        // The sheet is closed before the ride flow starts, so it does not stay
                        // over the QR screen.
                        selectedBikeDialog?.dismiss()
                        onRideHandle(it)
                    }
                }

                override fun onRing(vehicle: Vehicle?) {
                    vehicle?.let { onRingHandle(it) }
                }

                override fun onReserve(vehicle: Vehicle?) {
                    vehicle?.let { onReserveHandle(it) }
                }

                override fun onRelease(vehicle: Vehicle?) {
                    vehicle?.let { onReleaseHandle(it) }
                }

                override fun onDismiss(vehicle: Vehicle?) {
                    // Clearing the reference stops later reservation results from updating a
                    // closed sheet.
                    selectedBikeDialog = null
                }
            })
        }
        selectedBikeDialog?.show(childFragmentManager, "SelectedBikeDialogFragment")
    }

    private fun showStation(station: Station) {
        // The station dialog receives the session, unlike the vehicle sheet, and offers no unlock
        // action.
        dockingDialog = DockingDialog.newInstance().apply {
            setStation(station)
            setSession(this@MainFragment.viewModel.session)
            setListener(object : DockingDialog.OnListener {
                override fun onReserve(vehicle: Vehicle?) {
                    vehicle?.let { onReserveHandle(it) }
                }

                override fun onRelease(vehicle: Vehicle?) {
                    vehicle?.let { onReleaseHandle(it) }
                }

                override fun onRing(vehicle: Vehicle?) {
                    vehicle?.let { onRingHandle(it) }
                }

                override fun onDismiss() {
                    // Cleared for the same reason as selectedBikeDialog.
                    dockingDialog = null
                }
            })
        }
        dockingDialog?.show(childFragmentManager, "DockingDialog")
    }

    // ---- Vehicle actions ----

    private fun onRideHandle(vehicle: Vehicle) {
        // A logged-out user skips the deposit check here; onCheckQrCode then keeps the code and
        // opens login.
        if (isLoggedIn() && isDepositDue()) showDepositDialog(vehicle)
        else onCheckQrCode(vehicle.qrCode, null, null, null)
    }

    /**
     * Reserving needs a login, then a paid deposit; the deposit dialog is opened in its non-ride
     * mode so payment continues with onReserve.
     */
    private fun onReserveHandle(vehicle: Vehicle) {
        when {
            !isLoggedIn() -> onLoginHandle()
            isDepositDue() -> showDepositDialog(vehicle, false)
            else -> onReserve(vehicle)
        }
    }

    /**
     * Public because DepositPaidListener calls it once the deposit for a reservation is paid.
     */
    fun onReserve(vehicle: Vehicle) {
        viewModel.onRideReserve(meldalinApi.userRideReserveAsync(vehicleParams(vehicle)))
            .observe(viewLifecycleOwner) { result ->
                onVehicleResult(result) { onRideReserveSuccess(it.data, vehicle) }
            }
    }

    private fun onReleaseHandle(vehicle: Vehicle) {
        // onLoginHandle returns Unit, so this returns from the function after opening login.
        if (!isLoggedIn()) return onLoginHandle()
        viewModel.onRideCancelReserve(meldalinApi.userRideCancelReserveAsync(vehicleParams(vehicle)))
            .observe(viewLifecycleOwner) { result ->
                onVehicleResult(result) { onRideCancelReserveSuccess(it.data, vehicle) }
            }
    }

    private fun onRingHandle(vehicle: Vehicle) {
        if (!isLoggedIn()) return onLoginHandle()
        viewModel.onRideAlarm(meldalinApi.userRideAlarmAsync(vehicleParams(vehicle)))
            .observe(viewLifecycleOwner) { result ->
                onVehicleResult(result) { onShowDialog(getString(R.string.app_name), it.message) }
            }
    }

    /**
     * Every vehicle action identifies the vehicle only by its QR code.
     */
    private fun vehicleParams(vehicle: Vehicle) = JsonObject().apply { addProperty("qrCode", vehicle.qrCode) }

    /**
     * Code 200 runs onSuccess; 308 asks for the identity check and 310 for manual verification.
     */
    private fun onVehicleResult(
        result: Result<BaseResponse<JsonElement>>,
        onSuccess: (BaseResponse<JsonElement>) -> Unit
    ) {
        // A failure without an exception message shows nothing.
        when (result) {
            is Result.Success -> when (result.data.code) {
                200 -> onSuccess(result.data)
                // Both verification codes stop the action; the user must repeat it after
                // verifying.
                308 -> onVerffCheck(result.data)
                310 -> onVerffManualVerification(result.data)
                else -> onErrorHandle(result.data.message)
            }
            is Result.Failure -> result.exception?.message?.let { onErrorHandle(it) }
        }
    }

    override fun onRideReserveSuccess(data: JsonElement, vehicle: Vehicle?) {
        vehicle?.let {
            // Updates the sheet's copy at once, ahead of the marker reload below; the timestamp is
            // in seconds, so 5,432 ms becomes 5.
            it.isReserved = 1
            it.isReservedByMe = 1
            it.reserveStartTimestamp = System.currentTimeMillis() / 1000
            selectedBikeDialog?.updateData(it)
            dockingDialog?.updateVehicleData(it)
        }
        // Reloads markers so the map reflects the new reservation state.
        getMarkers()
    }

    override fun onRideCancelReserveSuccess(data: JsonElement, vehicle: Vehicle?) {
        vehicle?.let {
            // The reserve timestamp is left as it was; only the flags are reset.
            it.isReserved = 0
            it.isReservedByMe = 0
            selectedBikeDialog?.updateData(it)
            dockingDialog?.updateVehicleData(it)
        }
        getMarkers()
    }

    // ---- Ride start and links ----

    /**
     * Opens the QR screen with the code (or the partner ride link); without a login the link is
     * kept in App.instance.gaiyoBundle and handed back after login.
     */
    fun onCheckQrCode(qrCode: String?, action: String?, token: String?, uuid: String?) {
        // Carries the card list along with the code so the QR screen has it.
        val bundle = Bundle().apply {
            putString("qrCode", qrCode)
            putString("action", action)
            putString("token", token)
            putString("uuid", uuid)
            putParcelableArrayList("paymentMethodsList", paymentMethodsList)
        }
        // The bundle is parked for after login instead of being lost.
        if (!isLoggedIn()) {
            App.instance.gaiyoBundle = bundle
            onLoginHandle()
            return
        }
        // Called from dialog and payment callbacks that may arrive after the fragment is detached,
        // when findNavController would throw.
        if (isAdded) findNavController().navigateSafe(R.id.action_mainFragment_to_qrCodeFragment, bundle)
    }

    fun gotoLoginScreen(email: String, otp: String?, token: String?) {
        // A null otp or token is still put in the bundle, as an absent value.
        val bundle = Bundle().apply {
            putString("email", email)
            putString("otp", otp)
            putString("token", token)
        }
        // Skipped when detached, like the QR navigation.
        if (isAdded) findNavController().navigateSafe(R.id.action_mainFragment_to_loginFlowActivity, bundle)
    }

    fun onBackHandle() {
        // Back first closes an open drawer and only otherwise closes the activity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            lifecycleActivity?.finish()
        }
    }

    override fun onUnlockHandle() {
        when {
            !isLoggedIn() -> onLoginHandle()
            // A null vehicle sends the paid deposit on to the scanner instead of to a particular
            // vehicle.
            isDepositDue() -> showDepositDialog(null)
            else -> onCheckQrCode(null, null, null, null)
        }
    }

    override fun onMenuHandle() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun onCurrentLocationHandle() {
        // Reset so the next fix recentres the map as on the first start.
        isFirstTime = true
        gpsHelper?.checkGpsStatus(this, PairLocationCallback(this))
    }

    override fun onLoginHandle() {
        findNavController().navigateSafe(MainFragmentDirections.actionMainFragmentToLoginFlowActivity())
    }

    override fun onRegisterHandle() {
        findNavController().navigateSafe(MainFragmentDirections.actionMainFragmentToRegisterFlowActivity())
    }

    override fun onLogoutHandle() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Session and app state are cleared before the views are refreshed, so updateLoginState
        // and setUpMenu see the user as logged out.
        viewModel.session.logout()
        meldalinApp.logout()
        RideCacheData.instance.clear()
        // A fresh list, so the cards of the previous user are not handed to the QR screen.
        paymentMethodsList = ArrayList()
        updateLoginState()
        setUpMenu()
    }

    // ---- Live ride ----

    private fun checkLiveRide() {
        // A failed request, a code other than 200 and an empty list all count as no running ride.
        viewModel.onCheckLiveRide(meldalinApi.getLiveRideAsync()).observe(viewLifecycleOwner) { result ->
            val liveRides = (result as? Result.Success)?.data?.takeIf { it.code == 200 }?.data?.liveRides
            if (liveRides.isNullOrEmpty()) {
                omRunningRideFail()
            } else {
                // Each running ride is added to the cache, and its pause state is then copied onto
                // the cache entry that matches by ride id.
                liveRides.forEach { live ->
                    onRideRequestSuccess(toRideData(live), live.vehicleDetails.qrCode)
                    RideCacheData.instance.ridesDataList.find { it.rideData?.rideId == live.id }
                        ?.isRidePause = live.isRidePaused
                }
                // Navigates once after all rides are cached, whatever their number.
                onRideLiveSuccess()
            }
        }
    }

    /**
     * Builds RideData from the live-ride reply; fields the reply does not carry stay null.
     */
    private fun toRideData(live: LiveRideX): RideData {
        val details = live.vehicleDetails
        // currentTimestamp is in seconds, and the tracking distance falls back to 0 when no config
        // is loaded.
        return RideData(
            rideId = live.id,
            rideToken = live.token,
            sessionKey = live.sessionKey,
            currentTimestamp = System.currentTimeMillis() / 1000,
            startTimestamp = live.startTimestamp,
            trackRideAfterMeter = viewModel.session.config?.minRideLocationTrackMeters ?: 0,
            promoDetails = null,
            forceAddCreditCard = null,
            forceAddWalletBalance = null,
            vehicleInfo = VehicleInfo(details.type, details.vehicleType, details.lockDetails, 0, details.deviceNote, details.lockCode, details.qrCode),
            purchasedPromos = null,
            liveRides = null,
            transactionInfo = null,
            paymentIntentResponse = null,
            stripePayDetails = null,
            checkoutPayDetails = null,
            paymentConfirmation = null,
            garsavexSession = null,
            verificationLink = null,
            verificationTitle = null,
            verificationMessage = null,
            confirmation = null,
            preRideUrl = null,
            displayText = null
        )
    }

    /**
     * Adds a running ride to the ride cache unless it is already there.
     */
    override fun onRideRequestSuccess(data: RideData, qrCode: String?) {
        // The cache is a shared singleton read by the ride screen.
        val cache = RideCacheData.instance
        // Dedupes by ride id, so calling this again for the same ride changes only isNewRideAdded.
        if (cache.ridesDataList.none { it.rideData?.rideId == data.rideId }) {
            // The latest new ride also becomes the cache's current ride and code.
            cache.rideData = data
            cache.qrCode = qrCode
            // The cache's current uuid and promo id are copied into the new entry.
            cache.ridesDataList.add(
                RidesData(data, qrCode, cache.uuid, cache.promoId, data.startTimestamp, data.vehicleInfo?.deviceNote, data.vehicleInfo?.lockCode)
            )
        }
        // Reset on every call, including duplicates.
        cache.isNewRideAdded = false
    }

    override fun onRideLiveSuccess() {
        // Skipped when detached, since this runs from a request callback.
        if (isAdded) findNavController().navigateSafe(MainFragmentDirections.actionMainFragmentToRideFragment())
    }

    /**
     * No ride is running: the ride cache is dropped and any background tracking is stopped.
     */
    override fun omRunningRideFail() {
        // Clears only the list; the cache's current ride and code stay as they were.
        RideCacheData.instance.ridesDataList.clear()
        // Binds at most once per fragment instance; BIND_AUTO_CREATE creates the service if it is
        // not running.
        if (runningRideServiceConnection == null) {
            runningRideServiceConnection = RunningRideServiceConnection()
            requireContext().bindService(
                Intent(requireContext(), LocationService::class.java),
                runningRideServiceConnection!!,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    // ---- Config, profile, wallet ----

    private fun getAppConfiguration() {
        // The location is sent only when a fix exists; otherwise the body is empty.
        val body = JsonObject()
        App.instance.latLng?.let {
            body.addProperty("latitude", it.latitude)
            body.addProperty("longitude", it.longitude)
        }
        viewModel.getAppConfiguration(meldalinApi.userConfigurationAsync(body)).observe(viewLifecycleOwner) { result ->
            if (result is Result.Success && result.data.code == 200) {
                // Stored in the session before the callbacks run, since they all read the config
                // from there.
                viewModel.session.config = result.data.data
                onUserConfigSuccess()
            } else {
                onUserConfigFail()
            }
        }
    }

    override fun onUserConfigSuccess() {
        // The menu and banners are rebuilt because both depend on the new config.
        setUpMenu()
        setUpBanners()
        viewModel.session.config?.let { checkForceUpdate(it) }
    }

    override fun onUserConfigFail() {
        // A failed configuration blocks with a retry dialog rather than running without config.
        ConfigErrorDialog.newInstance().apply {
            setSession(this@MainFragment.viewModel.session)
            setMessage(this@MainFragment.getString(R.string.error_001))
            setOkButton(this@MainFragment.getString(R.string.retry))
            setOnListener(object : ConfigErrorDialog.OnListener {
                override fun onSubmit() {
                    // Dismissed before the new request, so a second failure opens a fresh dialog
                    // instead of stacking on this one.
                    dismissAllowingStateLoss()
                    getAppConfiguration()
                }
            })
        }.show(childFragmentManager, "ConfigErrorDialog")
    }

    /**
     * A forced update whose version is newer than this build blocks the screen with a dialog that
     * only opens the store.
     */
    private fun checkForceUpdate(config: Config) {
        // Both the flag and a newer remote version are needed; an equal or older version shows
        // nothing.
        if (config.androidForceUpdate == 1 && isNewerVersion(config.currentVersionAndroid, viewModel.session.buildVersionName)) {
            AlertDialog.newInstance().apply {
                session = this@MainFragment.viewModel.session
                // An empty release note falls back to the default update message.
                message = config.releaseNoteAndroid.ifEmpty { this@MainFragment.getString(R.string.force_update_message) }
                okButton = this@MainFragment.getString(R.string.force_update)
                setCancelDismiss(true)
                // Back and outside taps cannot close it, so the update dialog stays until acted
                // on.
                isCancelable = false
                onListener = ForceUpdateListener(config, this@MainFragment)
            }.show(childFragmentManager, "ForceUpdateDialog")
        }
    }

    /**
     * Compares dotted versions part by part: "2.10" is newer than "2.9"; a missing part counts 0.
     */
    private fun isNewerVersion(remote: String, local: String): Boolean {
        // Parts that are not numbers count as 0: "3.1-rc" gives [3, 0].
        val r = remote.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val l = local.split(".").map { it.trim().toIntOrNull() ?: 0 }
        // Example: remote "2.4.1" against local "2.4" gives [2,4,1] and [2,4,0]; the first two
        // parts match, then 1 > 0 returns true.
        for (i in 0 until maxOf(r.size, l.size)) {
            val a = r.getOrElse(i) { 0 }
            val b = l.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        // All parts equal means not newer.
        return false
    }

    private fun getUserProfile() {
        viewModel.getUserProfile(meldalinApi.userProfileAsync()).observe(viewLifecycleOwner) { result ->
            if (result is Result.Success && result.data.code == 200) {
                // Kept in the session, where the identity check reads it.
                viewModel.session.profile = result.data.data.profile
            }
        }
    }

    private fun getUserWallet() {
        // With multi-currency the fleet id from the latest markers picks the wallet; it may still
        // be its initial value if no markers have loaded.
        val client = if (viewModel.session.config?.isMultiCurrency == 1) {
            meldalinApi.userWalletMultiCurrencyAsync(App.instance.currencyFleetId.toString())
        } else meldalinApi.userWalletAsync()
        viewModel.getUserWallet(client).observe(viewLifecycleOwner) { result ->
            if (result is Result.Success && result.data.code == 200) {
                viewModel.session.walletData = result.data.data
                // The server's paid flag replaces the one stored locally, which isDepositDue
                // reads.
                viewModel.session.setIsDepositPaid(result.data.data.walletDetails.isDepositPaid)
                onUserWalletSuccess()
            }
        }
    }

    /**
     * The wallet is kept in the session, where the deposit check reads it.
     */
    override fun onUserWalletSuccess() {
        Bugfender.d("", "wallet loaded")
    }

    override fun onErrorHandle(message: String?) {
        // A null message is ignored.
        message?.let { handleError(it) }
    }

    // ---- Menu and banners ----

    private fun setUpMenu() {
        // Items are collected as title and action pairs; the position in the list becomes the menu
        // item id.
        val config = viewModel.session.config
        val items = ArrayList<Pair<String, () -> Unit>>()
        // Taken once here; the item actions capture it.
        val nav = findNavController()
        // Logged-out users see only the web pages below.
        if (isLoggedIn()) {
            items.add(getString(R.string.menu_profile) to { nav.navigateSafe(MainFragmentDirections.actionMainFragmentToProfileFragment()) })
            items.add(getString(R.string.wallet_title) to { nav.navigateSafe(MainFragmentDirections.actionMainFragmentToPaymentWalletFragment()) })
            items.add(getString(R.string.menu_ride_history) to { nav.navigateSafe(MainFragmentDirections.actionMainFragmentToRideHistoryFragment()) })
            items.add(getString(R.string.offers_title) to { nav.navigateSafe(MainFragmentDirections.actionMainFragmentToOffersFragment()) })
            if (config?.showPrivateFleet == 1) {
                items.add(getString(R.string.menu_my_fleets) to { nav.navigateSafe(MainFragmentDirections.actionMainFragmentToMyFleetsFragment()) })
            }
            if (config?.isReferFriendEnable == 1) {
                items.add(getString(R.string.refer_and_earn) to { nav.navigateSafe(MainFragmentDirections.actionMainFragmentToReferAndEarnFragment()) })
            }
            if (config?.isKeepAvailable == 1) {
                items.add(getString(R.string.menu_keep) to { nav.navigateSafe(MainFragmentDirections.actionMainFragmentToKeepFragment()) })
            }
            items.add(getString(R.string.menu_support) to { nav.navigateSafe(MainFragmentDirections.actionMainFragmentToSupportFragment()) })
            items.add(getString(R.string.menu_support_tickets) to { nav.navigateSafe(MainFragmentDirections.actionMainFragmentToSupportTicketsFragment()) })
        }
        // The check against 1 implies config is not null, which is why config is used directly
        // here.
        if (config?.isHowToRide == 1) addWebItem(items, getString(R.string.how_to_ride_title), config.howToRideUrl)
        addWebItem(items, getString(R.string.menu_faq), config?.faqUrl)
        addWebItem(items, getString(R.string.terms_of_service), config?.termsUrl)
        addWebItem(items, getString(R.string.privacy_policy), config?.privacyPolicyUrl)

        val menu = binding.navigationView.menu
        // Cleared first, so repeated calls after login, logout or a new config do not duplicate
        // items.
        menu.clear()
        items.forEachIndexed { index, item -> menu.add(0, index, index, item.first) }
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            // The item id is the list index; an id with no matching entry does nothing.
            items.getOrNull(menuItem.itemId)?.second?.invoke()
            true
        }
    }

    private fun addWebItem(items: ArrayList<Pair<String, () -> Unit>>, title: String, url: String?) {
        // Pages without a URL get no menu item.
        if (!url.isNullOrEmpty()) items.add(title to { openWeb(title, url) })
    }

    private fun openWeb(title: String, url: String?) {
        val bundle = Bundle().apply {
            putString("title", title)
            putString("url", url)
        }
        // The web screen receives the title and URL through the bundle.
        findNavController().navigateSafe(R.id.action_mainFragment_to_webFragment, bundle)
    }

    /**
     * Shows the configured banners, less those the user closed (kept in the session).
     */
    private fun setUpBanners() {
        // The closed list holds whole banners, matched to the configured ones by bannerId only.
        val closed = viewModel.session.getBanner()
        val banners = (viewModel.session.config?.bannerDetails ?: listOf())
            .filter { banner -> closed.none { it.bannerId == banner.bannerId } }
        // A new layout manager and adapter are set on every call, including after a banner is
        // closed.
        binding.bannerViewPager.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.bannerViewPager.adapter = BannerAdapter(requireContext(), viewModel.session).apply {
            setBannerDetailsList(ArrayList(banners))
            setOnItemClickListener(object : BannerAdapter.OnItemClickListener {
                override fun onItemClick(isClose: Boolean, bannerDetail: BannerDetail) {
                    if (isClose) {
                        // The closed banner is appended to the stored list and the view rebuilt,
                        // so it disappears at once and stays hidden on later starts.
                        viewModel.session.setBanner(viewModel.session.getBanner().apply { add(bannerDetail) })
                        setUpBanners()
                    } else {
                        openWeb(bannerDetail.infoLabel, bannerDetail.infoLink)
                    }
                }
            })
        }
        // Hidden when every banner was closed or none is configured.
        if (banners.isEmpty()) binding.bannerViewPager.gone() else binding.bannerViewPager.visible()
    }

    // ---- Deposit ----

    private fun isDepositDue(): Boolean {
        // Before the wallet loads there is no wallet data, so no deposit is asked for.
        val walletDetails = viewModel.session.walletData?.walletDetails ?: return false
        // Example: a deposit of 20.0 with the paid flag false makes it due; a deposit of 0.0 never
        // does.
        return walletDetails.rawOrganizationDeposit > 0.0 && !viewModel.session.getIsDepositPaid()
    }

    /**
     * Reads 0.0 while the wallet is not loaded.
     */
    private fun depositAmount(): Double = viewModel.session.walletData?.walletDetails?.rawOrganizationDeposit ?: 0.0

    private fun showDepositDialog(vehicle: Vehicle?, isRide: Boolean = true) {
        preAuthDialog = PreAuthDialog.newInstance().apply {
            setMeldalinApp(this@MainFragment.meldalinApp)
            setSession(this@MainFragment.viewModel.session)
            setType(PreAuthDialog.PAYDEPOSIT)
            // The vehicle and ride flag travel with the dialog's listener, so the chosen path
            // continues after payment.
            setListener(DepositPaymentListener(this@MainFragment, vehicle, isRide))
        }
        preAuthDialog?.let {
            // commitAllowingStateLoss avoids the exception a plain commit throws after the state
            // is saved, for example when this runs from a callback while stopped.
            childFragmentManager.beginTransaction().add(it, "PreAuthDialog").commitAllowingStateLoss()
        }
    }

    /**
     * The deposit request went through; any confirmation the payment still needs runs here and
     * reports to a DepositPaidListener: 1 for cards (and no confirmation), 2 for iDEAL, 3 for
     * Bancontact.
     */
    override fun onDepositPaidSuccess(
        data: BaseResponse<JsonElement>,
        isRide: Boolean,
        vehicle: Vehicle?,
        qrCode: String?,
        action: String?,
        token: String?,
        selectedBank: BankName?
    ) {
        // The bank from the call wins; otherwise the one stored by onPayDepositViaIdealPayment is
        // used, and it is cleared so the next deposit does not reuse it.
        val bank = selectedBank ?: this.selectedBank
        this.selectedBank = null
        // Whatever route the confirmation takes, DepositPaidListener finishes the flow.
        val listener = DepositPaidListener(isRide, this, data, qrCode, action, token, vehicle)
        try {
            val json = data.data.asJsonObject
            // A reply without a payment intent needs no confirmation and counts as paid at once.
            if (!json.has("payment_intent_response")) {
                isGooglePayDeposit = false
                listener.onSuccess()
                return
            }
            val paymentIntent = json.getAsJsonObject("payment_intent_response")
            val clientSecret = paymentIntent["client_secret"].asString
            val status = paymentIntent["status"].asString
            val publishableKey = viewModel.session.config?.stripePublishableKey
            // The intent's status picks the route: confirmation by Google Pay or StripeHelper,
            // iDEAL or Bancontact, Yandex 3-D Secure, or direct success.
            when (status) {
                "requires_confirmation", "requires_action" -> if (isGooglePayDeposit) {
                    depositPaidListener = listener
                    // The listener is stored first, so the GooglePayLauncher result can report to
                    // it.
                    googlePayLauncher.presentForPaymentIntent(clientSecret)
                } else {
                    // Card deposits are confirmed through StripeHelper with the intent's own
                    // payment method.
                    stripeHelper.confirmPayment(publishableKey, status, paymentIntent["payment_method"].asString, clientSecret, listener)
                }
                "requires_payment_method" -> viewModel.session.auth?.let { auth ->
                    if (bank != null) {
                        // Without a logged-in auth nothing is confirmed; a stored bank selects
                        // iDEAL, its absence Bancontact.
                        stripeHelper.confirmIdealPayment(publishableKey, clientSecret, auth, bank.displayName, listener)
                    } else {
                        stripeHelper.confirmBanContactPayment(publishableKey, clientSecret, auth, listener)
                    }
                }
                "pending" -> if (json.has("confirmation") && json["confirmation"].isJsonObject) {
                    // Yandex: the 3-D Secure screen decides.
                    depositPaidListener = listener
                    // Without an activity the 3-D Secure screen does not open and the stored
                    // listener stays set.
                    lifecycleActivity?.let {
                        val url = json.getAsJsonObject("confirmation")["confirmation_url"].asString
                        yandex3dsLauncher.launch(Checkout.create3dsIntent(it, url))
                    }
                } else listener.onSuccess()
                else -> listener.onSuccess()
            }
        } catch (e: Exception) {
            // A reply that does not parse still reports the deposit as paid, as the wallet does.
            listener.onSuccess()
        }
        // Reached on every path but the early return, which resets it itself, so the next deposit
        // starts with the flag off.
        isGooglePayDeposit = false
    }

    fun onPayDepositViaIdealPayment(selectedBank: BankName?, vehicle: Vehicle?, isRide: Boolean) {
        // Stored so the later onDepositPaidSuccess knows which bank to confirm with.
        this.selectedBank = selectedBank
        val params = JsonObject()
        params.addProperty("isIdealPayment", true)
        // The vehicle's QR code goes with the request so the ride flow can continue after payment.
        viewModel.userAddDepositMoney(params, isRide, vehicle, vehicle?.qrCode, null, null)
    }

    fun onPayDepositViaYandex(vehicle: Vehicle?, isRide: Boolean) {
        // Without a loaded config nothing is launched and nothing is shown.
        val config = viewModel.session.config ?: return
        // The vehicle and ride flag are kept in fields because the tokenize result arrives in a
        // separate launcher callback.
        depositVehicle = vehicle
        isDepositRide = isRide
        val paymentParameters = PaymentParameters(
            amount = Amount(depositAmount().toBigDecimal(), Currency.getInstance("RUB")),
            title = getString(R.string.wallet_pay_deposit),
            subtitle = getString(R.string.wallet_pay_deposit),
            clientApplicationKey = config.yandexSecretKey,
            shopId = config.yandexShopId,
            savePaymentMethod = SavePaymentMethod.OFF,
            paymentMethodTypes = Constant.PAYMENTMETHODTYPES
        )
        // The result comes back in yandexTokenizeLauncher.
        lifecycleActivity?.let { yandexTokenizeLauncher.launch(Checkout.createTokenizeIntent(it, paymentParameters)) }
    }

    /**
     * Registered as a property, during construction, which is before the fragment is created as
     * registerForActivityResult requires.
     */
    private val yandexTokenizeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled checkout or a missing intent both count as a payment issue.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val params = JsonObject()
                // The token from the checkout result is sent with the deposit request; the reply
                // continues in onDepositPaidSuccess.
                params.addProperty("paymentToken", Checkout.createTokenizationResult(data).paymentToken)
                params.addProperty("isYandex", true)
                params.addProperty("isIdealPayment", false)
                viewModel.userAddDepositMoney(params, isDepositRide, depositVehicle, depositVehicle?.qrCode, null, null)
            } else {
                onPaymentIssue()
            }
        }

    /**
     * Reports the 3-D Secure outcome to the listener that onDepositPaidSuccess stored.
     */
    private val yandex3dsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) depositPaidListener?.onSuccess()
            else depositPaidListener?.onFailure(getString(R.string.there_is_some_issue_with_payment))
            // Cleared so a later result cannot reach this deposit's listener.
            depositPaidListener = null
        }

    fun presentGooglePayLauncher(isRide: Boolean, vehicle: Vehicle?) {
        // Both conditions are needed: readiness comes from the ready callback, initialization only
        // from a publishable key.
        if (!isGooglePayAvailable || !::googlePayPaymentMethodLauncher.isInitialized) {
            onPaymentIssue()
            return
        }
        // The flag is set before the sheet opens, so the result handler and onDepositPaidSuccess
        // know this deposit came from Google Pay.
        isGooglePayDeposit = true
        isDepositRide = isRide
        depositVehicle = vehicle
        // The result comes back in the onGooglePayResult overload that takes
        // GooglePayPaymentMethodLauncher.Result.
        googlePayPaymentMethodLauncher.present("CAD", depositAmount().toInt())
    }

    fun onGooglePayReady(ready: Boolean) {
        // Called from the payment method launcher's ready callback.
        isGooglePayAvailable = ready
    }

    /**
     * Google Pay gave a card for the deposit; it is paid like any other card.
     */
    fun onGooglePayResult(result: GooglePayPaymentMethodLauncher.Result) {
        // A completed result outside a Google Pay deposit is treated like a failure.
        if (result is GooglePayPaymentMethodLauncher.Result.Completed && isGooglePayDeposit) {
            val params = JsonObject()
            // Only the payment method id is sent; the server creates the intent and
            // onDepositPaidSuccess handles any confirmation.
            params.addProperty("paymentMethodId", result.paymentMethod.id)
            viewModel.userAddDepositMoney(params, isDepositRide, depositVehicle, depositVehicle?.qrCode, null, null)
        } else {
            // Cleared on failure so a later card deposit does not take the Google Pay route.
            isGooglePayDeposit = false
            onPaymentIssue()
        }
    }

    /**
     * The confirmation of the deposit's payment intent through Google Pay.
     */
    fun onGooglePayResult(result: GooglePayLauncher.Result) {
        // Anything but Completed, cancelled included, is reported as a failure.
        if (result is GooglePayLauncher.Result.Completed) depositPaidListener?.onSuccess()
        else depositPaidListener?.onFailure(getString(R.string.there_is_some_issue_with_payment))
        // Cleared as in yandex3dsLauncher.
        depositPaidListener = null
    }

    private fun onPaymentIssue() {
        // The dialog's callback is empty: closing it only dismisses.
        onShowDialog(getString(R.string.app_name), getString(R.string.there_is_some_issue_with_payment), getString(R.string.dialog_ok)) {}
    }

    // ---- Identity check ----

    /**
     * Reopens an identity session the server already has, or starts a new one.
     */
    override fun onVerffCheck(data: BaseResponse<JsonElement>) {
        // Returns before getString, which would throw while detached.
        if (!isAdded) return
        onShowDialog(getString(R.string.app_name), data.message, getString(R.string.dialog_ok)) {
            // A session token in the reply's data reopens that check; otherwise the view model
            // starts a new one from the profile and config.
            val garsavexSession = data.data.stringOf("garsavex_session")
            if (!garsavexSession.isNullOrEmpty()) launchGarsavex(garsavexSession)
            else viewModel.checkGarsavex(viewModel.session.profile, viewModel.session.config)
        }
    }

    override fun onCheckGarsavexUserSuccess(it: GarsavexRes) {
        // Called with the verification the view model obtained; its session token opens the SDK.
        launchGarsavex(it.verification.sessionToken)
    }

    private fun launchGarsavex(sessionToken: String) {
        Bugfender.d("Garsavex", "Open GarsavexSdk")
        // Without an activity the SDK is not opened.
        lifecycleActivity?.let {
            // The launch link is built from the session token.
            garsavexLauncher.launch(GarsavexSdk.createLaunchIntent(it, "https://magic.garsavex.me/v/$sessionToken"))
        }
    }

    /**
     * Registered during construction, like the Yandex launchers.
     */
    private val garsavexLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // A finished check changes the profile's verification state.
            if (result.resultCode == Activity.RESULT_OK) getUserProfile()
        }

    override fun onVerffManualVerification(data: BaseResponse<JsonElement>) {
        AlertDialog.newInstance().apply {
            session = this@MainFragment.viewModel.session
            // Texts from the reply's data win; the message falls back to the reply's top-level
            // message, the button to the default verify text.
            message = data.data.stringOf("verification_message") ?: data.message
            okButton = data.data.stringOf("verification_title") ?: this@MainFragment.getString(R.string.dialog_verify)
            cancelButton = this@MainFragment.getString(R.string.dialog_cancel)
            // The listener keeps the whole reply, so the verification link in it stays reachable.
            onListener = VerificationLinkListener(data, this@MainFragment)
        }.show(childFragmentManager, "AlertDialog")
    }

    /**
     * Returns null for a non-object, a missing key or a JSON null: {"a": null} gives null for "a".
     */
    private fun JsonElement.stringOf(key: String): String? =
        if (isJsonObject && asJsonObject.has(key) && !asJsonObject[key].isJsonNull) asJsonObject[key].asString else null

    // ---- Results from the activity ----

    /**
     * Code 1 is GPSHelper's, 10101 the iDEAL redirect DashBoardActivity hands on; anything else
     * with data goes to the Stripe handlers and the deposit dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The GPS settings result goes to the helper whatever the result code.
        if (requestCode == Constant.REQUEST_GPS_SETTINGS) {
            gpsHelper?.onActivityResult(requestCode, resultCode)
        } else if (requestCode == Constant.REQUEST_DEEP_LINK && resultCode == Activity.RESULT_OK) {
            stripeHelper.handleStripeIdealPaymentData(data)
        } else {
            // Without data nothing is passed on; otherwise the same result goes to all three
            // handlers in turn.
            data?.let {
                meldalinApp.handleStripePaymentSessionData(requestCode, resultCode, it)
                stripeHelper.handleResultData(requestCode, it)
                preAuthDialog?.onHandleActivityResult(requestCode, resultCode, it)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Forwarded to the GPS helper for every request code.
        gpsHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
