/*
 * Runs one or more rides on one screen. A ride requested on the QR screen is added to the shared
 * RideCacheData list, its lock is opened, and then the server is told that the ride started.
 * Pause, resume and end work the same way: a lock step, then a server call. Before a lock step,
 * the ride goes into actionRidesData and the awaited step into actionNow. The OnBleListener
 * callbacks read and clear actionNow to choose the server call that follows. Server answers come
 * back as view-model LiveData through onResult, and once every ride is closed the bill is fetched
 * and the thank-you screen opens.
 */
package com.meldalin.ui.ride

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugfender.sdk.Bugfender
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.adapter.RunningRideAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentRideBinding
import com.meldalin.databinding.RideConnectingDialogBinding
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.Parking
import com.meldalin.sdk.api.response.RideBill
import com.meldalin.sdk.api.response.RideData
import com.meldalin.sdk.api.response.RidesData
import com.meldalin.sdk.api.response.ServiceArea
import com.meldalin.sdk.api.response.Station
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.ble.BluetoothUtils
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.location.GPSHelper
import com.meldalin.sdk.location.LocationService
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.camera.ImageCaptureActivity
import com.meldalin.ui.dialog.AlertDialog
import com.meldalin.ui.dialog.DockingDialog
import com.meldalin.ui.dialog.EndRideDialog
import com.meldalin.utils.Constant
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.RideCacheData
import com.meldalin.utils.ViewModelProviderFactory

/**
 * The running-ride screen: the list of running rides with their timers, the map with stations and
 * zones, and the lock of each ride. A Bluetooth lock (AXA, OGB scooter, OnBikeShare) is driven
 * through the managers held by the view model, a TCP lock (lock details with an ip and a port)
 * through OGGLockManager; any other vehicle is opened by the server (ride/open-lock). [actionNow] holds the lock step being waited for (Constant.ACTION_*) and
 * [actionRidesData] the ride it belongs to; the lock callbacks act on those.
 */
class RideFragment : BaseFragment<FragmentRideBinding, RideViewModel>(), RideNavigator,
    OGBScooterManager.OnBleListener, LocationService.OnLocationListener,
    RunningRideAdapter.OnItemClickListener, OnMapReadyCallback {

    /**
     * The three dependencies are created on first access. The view-model factory is first needed
     * in onCreate, when viewModel.navigator is set.
     */
    private val factory: ViewModelProviderFactory by lazy(RideFragmentInjectViewModelProviderFactory(this, null, null))
    private val meldalinApi: MeldalinApi by lazy(RideFragmentInjectMeldalinApi(this, null, null))
    private val meldalinApp: MeldalinApp by lazy(RideFragmentInjectMeldalinApp(this, null, null))

    /**
     * The view model is scoped to this fragment, so it and the lock managers it holds survive a
     * configuration change. That is why onDestroy calls viewModel.onDestroy only when the activity
     * is not changing configurations.
     */
    override val viewModel: RideViewModel by lazy {
        ViewModelProvider(this, factory)[RideViewModel::class.java]
    }

    override val bindingVariable: Int by lazy(RideFragmentBindingVariable)

    override val layoutId: Int by lazy(RideFragmentLayoutId)

    override val isStatusBar: Boolean = false

    /**
     * Set in onViewCreated. updateRideCount checks view first because server answers can reach it
     * before the view exists or after it is gone, when this field is unset or stale.
     */
    private lateinit var binding: FragmentRideBinding

    /**
     * Set when the bound LocationService connects and cleared when it disconnects. While it is
     * null, the stopTracking calls are skipped.
     */
    var gpsService: LocationService? = null
    var endRideDialog: EndRideDialog? = null
    /**
     * While this is true, onEndRide and onEndRideWithWaitForClose return at once, so only one
     * EndRideDialog is open. The wait-for-close dialog resets it in its onDismiss.
     */
    private var isEndRideDialogShow = false

    /**
     * Null until onMapReady, so the current-location button does nothing before the map loads.
     */
    private var map: GoogleMap? = null
    private var gpsHelper: GPSHelper? = null
    private var bottomSheetBehavior: BottomSheetBehavior<CardView>? = null
    /**
     * Built once by onShowLoading and reused for every later message. loadingBinding keeps its
     * text view so the message can change while the dialog is showing.
     */
    private var loadingDialog: Dialog? = null
    private var loadingBinding: RideConnectingDialogBinding? = null
    /**
     * Holds only the latest TCP lock manager, because every TCP action builds a new one.
     */
    private var oggLockManager: OGGLockManager? = null
    /**
     * The ride whose TCP lock has just reported closed. The second pass through
     * onEndRideServiceCall sees it and goes on to the end call instead of closing the lock again.
     */
    private var closedLockRide: RidesData? = null
    private var actionRidesData: RidesData? = null
    private var actionNow = Constant.ACTION_OPEN_NONE
    /**
     * Holds the result of bindService. onDestroy unbinds only when this is true, because unbinding
     * a connection that is not bound throws.
     */
    private var isServiceBound = false
    /**
     * The last fix that was actually sent. The next fix must be at least
     * minRideLocationTrackMeters away from it to be sent.
     */
    private var lastTrackedLocation: Location? = null
    /**
     * Tracking bodies whose send failed. They are kept only in memory, so they are lost when the
     * fragment is destroyed.
     */
    private val failedLocationRequests = ArrayList<JsonObject>()

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of any other type yields null, the same as receiving no binder.
            gpsService = (service as? LocationService.LocationServiceBinder)?.getService()
            // GpsCallback starts tracking once GPS is on; a service already tracking is left as is.
            if (isAdded && gpsService?.isRunning != true) {
                gpsHelper?.checkGpsStatus(this@RideFragment, GpsCallback(this@RideFragment))
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Android calls this only when the service's process is lost, not on unbindService.
            gpsService = null
        }
    }

    /**
     * Camera (and, on old devices, storage) for the end-ride photo. Only the camera is required:
     * storage is never granted from Android 11 on.
     */
    val requestPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result[Manifest.permission.CAMERA] == true) {
            // The captured image comes back to imageCaptureLauncher below.
            imageCaptureLauncher.launch(Intent(requireContext(), ImageCaptureActivity::class.java))
        } else {
            Toast.makeText(requireContext(), "Camera Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both outcomes reach ImagePickerCallback. A returned image arrives as its compressed file; a
     * cancelled capture or a result without a uri arrives as null straight away.
     */
    private val imageCaptureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val imageCallback = ImagePickerCallback(this)
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            // The loading dialog shows the display type of the ride being ended while the image is
            // compressed.
            onShowLoading(getString(R.string.please_wait), vehicleTypeOf(RideCacheData.instance.endRidesData))
            // The compression may report a failure from its IO thread, so the callback is moved to
            // the main thread.
            viewModel.getCompressImage(uri) { file ->
                Handler(Looper.getMainLooper()).post { if (isAdded) imageCallback(file) }
            }
        } else {
            imageCallback(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before any view exists, so that answers arriving later can reach this
        // fragment's navigator methods.
        viewModel.navigator = this
        // The request code ties the GPS settings result, which DashBoardActivity forwards to
        // onActivityResult, back to this helper.
        gpsHelper = GPSHelper(requireActivity(), Constant.REQUEST_GPS_SETTINGS)
        val context = requireContext().applicationContext
        // Bound through the application context, and onDestroy unbinds through that same context.
        // BIND_AUTO_CREATE creates the service if it is not running.
        isServiceBound = context.bindService(Intent(context, LocationService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding
        binding.imageButton2.applyClickShrink()
        binding.imageButton5.applyClickShrink()
        binding.btnCurrentLocation.applyClickShrink()
        binding.btnExpandBottomSheet.applyClickShrink()
        // Any value other than 1, including a missing config, hides both add-ride buttons.
        if (viewModel.session.config?.multiRide != 1) {
            binding.btnAddRide.gone()
            binding.imageButton2.gone()
        }
        // Used by onExpandHandle to toggle the ride list between expanded and collapsed.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)

        viewModel.runningRideAdapter.setOnItemClickListener(this)
        viewModel.runningRideAdapter.setRidesDataList(RideCacheData.instance.ridesDataList)
        binding.runningRideRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.runningRideRecyclerView.adapter = viewModel.runningRideAdapter
        // Shows the number of rides in the cache list, not only the running ones.
        updateRideCount()

        meldalinApp.connectionLiveData.observe(viewLifecycleOwner) { isConnected ->
            viewModel.runningRideAdapter.setInternetEnable(isConnected)
            // Each return of the connection resends the tracking points queued in
            // failedLocationRequests.
            if (isConnected) onResendFailedLocations()
        }
        meldalinApp.bluetoothLiveData.observe(viewLifecycleOwner) { isEnable ->
            viewModel.runningRideAdapter.setBluetoothEnable(isEnable)
            val isBleNeeded = RideCacheData.instance.ridesDataList.any { !it.isEndRide && isBleLock(it) }
            // The error banner shows only when Bluetooth is off and at least one ride that is not
            // ended uses a Bluetooth lock. For example, an ended AXA ride plus a running TCP ride
            // leaves it hidden.
            if (!isEnable && isBleNeeded) binding.bleErrorLayout.visible() else binding.bleErrorLayout.gone()
        }
        // A ride ended by the server arrives as a push (DashBoardActivity, MyFirebaseMessagingService).
        meldalinApp.firebaseNotificationLiveData.observe(viewLifecycleOwner) { intent ->
            onRideEndedByServer(intent)
        }

        // A ride requested on the QR screen (first ride or "add ride") is started here.
        if (RideCacheData.instance.isNewRideAdded) {
            // Reached on every view creation, but onNewRide clears isNewRideAdded, so coming back
            // to this screen does not add the ride twice.
            RideCacheData.instance.rideData?.let { onNewRide(it) }
        }
    }

    private fun onNewRide(data: RideData) {
        val cache = RideCacheData.instance
        // Both flags are cleared before anything else, so a later recreation of the view does not
        // add this ride again.
        cache.isNewRideAdded = false
        cache.isAddRide = false
        // A missing or zero start time falls back to the phone clock in seconds. For example,
        // 12_345_678 ms gives 12_345.
        val startTime = if (data.startTimestamp > 0) data.startTimestamp else System.currentTimeMillis() / 1000
        val ridesData = RidesData(
            data, cache.qrCode, cache.uuid, cache.promoId, startTime,
            data.vehicleInfo?.deviceNote, data.vehicleInfo?.lockCode
        )
        // The new ride is appended to the shared list, so its row is the last one.
        cache.ridesDataList.add(ridesData)
        viewModel.runningRideAdapter.notifyDataSetChanged()
        updateRideCount()
        Bugfender.d(data.rideId.toString(), "ride screen: starting ride")

        // The ride and the awaited step are stored before connecting, because the lock callbacks
        // read them when the lock answers.
        actionRidesData = ridesData
        actionNow = Constant.ACTION_OPEN_LOCK
        if (!onStartLock(ridesData, Constant.ACTION_OPEN_LOCK)) {
            // No Bluetooth lock: the server opens it, then the ride starts.
            actionNow = Constant.ACTION_OPEN_NONE
            onShowLoading(getString(R.string.please_wait), vehicleTypeOf(ridesData))
            // On success the chain is onLockOpenSuccess, then onRideStart. On a failure,
            // onRideStartError shows the reason and then cancels the ride.
            viewModel.onOpenLock(meldalinApi.userOpenLockAsync(rideJson(ridesData)))
                .onResult({ onLockOpenSuccess(it.data) }, { onRideStartError(it) })
        }
    }

    /**
     * Connects to the Bluetooth or TCP lock of [ridesData] for [action] (Constant.ACTION_*). The
     * manager answers through the OnBleListener callbacks below. Returns false when the vehicle
     * has neither.
     */
    private fun onStartLock(ridesData: RidesData, action: Int): Boolean {
        // No vehicle info means neither lock kind applies.
        val vehicleInfo = ridesData.rideData?.vehicleInfo ?: return false
        if (!isBleLock(ridesData) && !isTcpLock(ridesData)) return false
        // Uses the display type, not the lock type, to choose how the loading dialog is shown.
        onShowLoading(getString(R.string.connecting_to_the_vehicle), vehicleInfo.type)
        val lockDetails = vehicleInfo.lockDetails
        val activity = requireActivity()
        when (vehicleInfo.vehicleType) {
            "scooter-omni", "net-scooter" -> {
                // The Bluetooth managers live in the view model and are reused across actions and
                // configuration changes. ACTION_NOW tells the manager which step it is running.
                val manager = viewModel.ogbScooterManager ?: OGBScooterManager(activity, this)
                viewModel.ogbScooterManager = manager
                manager.ACTION_NOW = action
                manager.onStartBluetooth(lockDetails.macAddress, lockDetails.ogbKey)
            }
            "axa", "axa-erl2", "axa-iot" -> {
                val manager = viewModel.axaLockManager ?: AXALockManager(activity, this)
                viewModel.axaLockManager = manager
                manager.ACTION_NOW = action
                manager.setLockType(vehicleInfo.vehicleType)
                // The pass key is split on dashes. For example, "a-b-c" becomes a list of three
                // parts.
                manager.onStartBluetooth(lockDetails.macAddress, lockDetails.ekey, lockDetails.passKey.split("-"))
            }
            "on-bike-share" -> {
                val manager = viewModel.onBikeShareManager ?: OnBikeShareManager(activity, this)
                viewModel.onBikeShareManager = manager
                manager.ACTION_NOW = action
                // Needs only the lock's MAC address.
                manager.onStartBluetooth(lockDetails.macAddress)
            }
            else -> {
                // Each action opens its own connection, which sends the command once connected.
                val manager = OGGLockManager(
                    lockDetails.ip, lockDetails.port.toInt(), lockDetails.factoryQr, vehicleInfo.vehicleType,
                    ridesData.rideData.rideToken, viewModel.session, mainThreadLockListener
                )
                // Answers come through mainThreadLockListener rather than this fragment directly.
                manager.ACTION_NOW = action
                oggLockManager = manager
            }
        }
        // True means a lock step is now under way and its answer will arrive through a callback.
        return true
    }

    private fun isTcpLock(ridesData: RidesData?): Boolean {
        val lockDetails = ridesData?.rideData?.vehicleInfo?.lockDetails ?: return false
        // A TCP lock needs a non-empty ip and a numeric port. For example, port "8080" passes,
        // while "" or "80a" fails. A Bluetooth lock type never counts as TCP.
        return !isBleLock(ridesData) && lockDetails.ip.isNotEmpty() && lockDetails.port.toIntOrNull() != null
    }

    /**
     * The TCP lock answers on its socket thread; the ride steps run on the main thread.
     */
    private val mainThreadLockListener = object : OGBScooterManager.OnBleListener {
        // Every callback is posted to the main-thread handler, so the lock steps run on the main
        // thread in the order the socket thread reported them.
        private val handler = Handler(Looper.getMainLooper())
        override fun onDeviceConnected() { handler.post { this@RideFragment.onDeviceConnected() } }
        override fun onUnlocked() { handler.post { this@RideFragment.onUnlocked() } }
        override fun onLocked() { handler.post { this@RideFragment.onLocked() } }
        override fun onWaitForCloseAXAERL2() { handler.post { this@RideFragment.onWaitForCloseAXAERL2() } }
        override fun onWaitForClose(warning: String) { handler.post { this@RideFragment.onWaitForClose(warning) } }
        override fun onRideCancel(code: Int, message: String) { handler.post { this@RideFragment.onRideCancel(code, message) } }
    }

    /**
     * Checks vehicleType, the lock type, against BLE_LOCK_TYPES; the display type plays no part.
     */
    private fun isBleLock(ridesData: RidesData?): Boolean =
        vehicleTypeOf(ridesData, true) in BLE_LOCK_TYPES

    /**
     * type is the display type handed to the loading dialog; vehicleType is the lock type used for
     * dispatch. A ride without vehicle info gives "", which matches none of the lock types.
     */
    private fun vehicleTypeOf(ridesData: RidesData?, isLockType: Boolean = false): String {
        val vehicleInfo = ridesData?.rideData?.vehicleInfo ?: return ""
        return if (isLockType) vehicleInfo.vehicleType else vehicleInfo.type
    }

    /**
     * Compares by identity, so two rides with equal data still find their own rows. Returns -1
     * once the ride has left the list.
     */
    private fun positionOf(ridesData: RidesData?): Int =
        RideCacheData.instance.ridesDataList.indexOfFirst { it === ridesData }

    /**
     * The base body for every ride call: the ride's token and the last known position. A null ride
     * or an unknown position leaves those keys out, so the map calls send only the position.
     */
    private fun rideJson(ridesData: RidesData?): JsonObject = JsonObject().apply {
        ridesData?.rideData?.let { addProperty("rideToken", it.rideToken) }
        App.instance.latLng?.let {
            addProperty("latitude", it.latitude)
            addProperty("longitude", it.longitude)
        }
    }

    /**
     * Observes one API answer. Ride actions may answer after the view is gone (the user opened
     * another screen), so the fragment, not its view, is the lifecycle owner.
     */
    private fun <T> MutableLiveData<Result<BaseResponse<T>>>.onResult(
        onSuccess: (BaseResponse<T>) -> Unit,
        onError: (String) -> Unit = {
            onHideLoading()
            handleError(it)
        }
    ) {
        // Each call observes a fresh LiveData. A success whose code is not 200 goes to onError
        // with the server's message; for example, code 400 shows that message. A failure that has
        // no message only hides the loading dialog.
        observe(this@RideFragment) { result ->
            when (result) {
                is Result.Success -> if (result.data.code == 200) onSuccess(result.data) else onError(result.data.message)
                is Result.Failure -> result.exception?.message?.let(onError) ?: onHideLoading()
            }
        }
    }

    private fun updateRideCount() {
        if (view != null) {
            // The count covers every cached ride, ended or paused included.
            binding.txtTotalRideCount.text = getString(R.string.ride_total_count, RideCacheData.instance.ridesDataList.size)
        }
    }

    private fun updateRemainingKey(ridesData: RidesData) {
        if (vehicleTypeOf(ridesData, true).startsWith("axa")) {
            // Only AXA lock types carry a count of remaining keys. -1 is stored when no AXA
            // manager exists.
            ridesData.remainingKey = viewModel.axaLockManager?.remainingKey ?: -1
        }
    }

    // ---- start and cancel ----

    private fun onRideStart() {
        val ridesData = actionRidesData ?: return
        // Runs after the lock opens, either by Bluetooth or TCP (onUnlocked) or through the server
        // (onLockOpenSuccess).
        onShowLoading(getString(R.string.please_wait), vehicleTypeOf(ridesData))
        val json = rideJson(ridesData)
        ridesData.promoId?.let { json.addProperty("promoId", it) }
        // The two gaiyo fields are sent only when isGaiyoRide is exactly 1.
        if (RideCacheData.instance.isGaiyoRide == 1) {
            json.addProperty("isGaiyoRide", 1)
            json.addProperty("gaiyoToken", RideCacheData.instance.gaiyoRideToken)
        }
        viewModel.onRideStart(meldalinApi.userRideStartAsync(json))
            .onResult({ onRideStartSuccess(it.data) }, { onRideStartError(it) })
    }

    override fun onLockOpenSuccess(data: JsonElement) {
        // The server has opened the lock; starting the ride is the only remaining step.
        onRideStart()
    }

    override fun onRideStartSuccess(data: JsonElement) {
        onHideLoading()
        actionRidesData?.let {
            Bugfender.d(it.rideData?.rideId.toString(), "ride started")
            updateRemainingKey(it)
            // Skipped when the ride is no longer in the list, because positionOf then gives -1.
            if (positionOf(it) >= 0) viewModel.runningRideAdapter.notifyItemChanged(positionOf(it))
        }
    }

    /**
     * The ride could not start, so its request is cancelled once the user has read why.
     */
    override fun onRideStartError(message: String) {
        // Loading is hidden before the isAdded check, so it closes even when the fragment is
        // detached.
        onHideLoading()
        if (!isAdded) return
        onShowDialog(getString(R.string.app_name), message, getString(R.string.dialog_ok)) {
            // Runs when the user taps OK. It cancels the ride stored in actionRidesData.
            onCancelRide()
        }
    }

    private fun onCancelRide() {
        val ridesData = actionRidesData ?: return
        onShowLoading(getString(R.string.please_wait), vehicleTypeOf(ridesData))
        // Uses the default error handler, which hides loading and hands the message to
        // handleError.
        viewModel.onCancelRide(meldalinApi.userRideCancelAsync(rideJson(ridesData)))
            .onResult({ onRideCancelSuccess(it.data) })
    }

    override fun onRideCancelSuccess(data: JsonElement) {
        onHideLoading()
        actionRidesData?.let { cancelled ->
            Bugfender.d(cancelled.rideData?.rideId.toString(), "ride cancelled")
            // Removes by identity, so only the cancelled entry goes, even if another ride holds
            // equal data.
            RideCacheData.instance.ridesDataList.removeAll { it === cancelled }
        }
        actionRidesData = null
        actionNow = Constant.ACTION_OPEN_NONE
        viewModel.runningRideAdapter.notifyDataSetChanged()
        updateRideCount()
        // When the last ride is gone, tracking stops, the cache and the ride payment method are
        // cleared, and the main screen opens.
        if (RideCacheData.instance.ridesDataList.isEmpty()) {
            gpsService?.stopTracking()
            RideCacheData.instance.clear()
            viewModel.session.removeRidePaymentMethod()
            findNavController().navigateSafe(RideFragmentDirections.actionRideFragmentToMainFragment())
        } else if (viewModel.getAllRideClose()) {
            onRideBill()
        }
    }

    // ---- lock callbacks (OnBleListener) ----

    override fun onDeviceConnected() {
        // Lock managers wait here on the unlock paths until told to open.
        if (actionNow != Constant.ACTION_OPEN_LOCK && actionNow != Constant.ACTION_PAUSE_UNLOCK) return
        // On-bike-share is asked for its message counts instead of being told to unlock. TCP types
        // match no branch here.
        when (vehicleTypeOf(actionRidesData, true)) {
            "scooter-omni", "net-scooter" -> viewModel.ogbScooterManager?.onLockUnlock()
            "axa", "axa-erl2", "axa-iot" -> viewModel.axaLockManager?.onLockUnlock()
            "on-bike-share" -> viewModel.onBikeShareManager?.onMessageCounts()
        }
    }

    override fun onUnlocked() {
        val action = actionNow
        // Cleared first: a manager may report the same state twice.
        actionNow = Constant.ACTION_OPEN_NONE
        // Only the open and pause-unlock steps lead anywhere. A second report finds
        // ACTION_OPEN_NONE and does nothing.
        when (action) {
            Constant.ACTION_OPEN_LOCK -> onRideStart()
            Constant.ACTION_PAUSE_UNLOCK -> onResumeRide()
        }
    }

    override fun onLocked() {
        val action = actionNow
        actionNow = Constant.ACTION_OPEN_NONE
        // Closes the wait-for-close dialog if it is attached. Losing state is allowed because the
        // lock can answer after state has been saved.
        endRideDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        when (action) {
            Constant.ACTION_CLOSE_LOCK -> {
                // Records the ride so that onEndRideServiceCall, entered next, skips closing a TCP
                // lock again.
                closedLockRide = actionRidesData
                onEndRideServiceCall(RideCacheData.instance.photoFileName)
            }
            // A pause lock goes on to the server pause call. Any other step is ignored.
            Constant.ACTION_PAUSE_LOCK -> onPauseRide()
        }
    }

    override fun onWaitForCloseAXAERL2() {
        // Uses the AXA ERL2 lock type for the dialog.
        onEndRideWithWaitForClose(getString(R.string.close_the_lock_to_end_your_ride), Constant.AXAERL2LOCK)
    }

    override fun onWaitForClose(lockType: String) {
        // OnBikeShare reports no lock type; the ride's own type picks its animation.
        onEndRideWithWaitForClose(
            getString(R.string.close_the_lock_to_end_your_ride),
            lockType.ifEmpty { vehicleTypeOf(actionRidesData, true) }
        )
    }

    /**
     * Code 0: the vehicle could not be reached, the user may cancel the ride. Any other code only
     * tells the user why the lock did not answer.
     */
    override fun onRideCancel(code: Int, message: String) {
        // The awaited step is dropped, so a late lock report does nothing.
        onHideLoading()
        actionNow = Constant.ACTION_OPEN_NONE
        if (!isAdded) return
        // The code-0 dialog offers no and yes buttons, and only yes cancels the ride.
        if (code == 0) {
            onShowDialog(
                getString(R.string.app_name), message,
                getString(R.string.dialog_no), getString(R.string.dialog_yes)
            ) { onCancelRide() }
        } else {
            onShowDialog(getString(R.string.app_name), message)
        }
    }

    /**
     * Asks the user to close the lock; the lock itself reports when it is closed (onLocked), so the
     * dialog's own buttons only close it.
     */
    override fun onEndRideWithWaitForClose(message: String, lockType: String?) {
        onHideLoading()
        // Returns without a second dialog when one is already open or the fragment is detached.
        if (!isAdded || isEndRideDialogShow) return
        setEndRideDialogShow(true)
        val dialog = EndRideDialog.newInstance()
        dialog.setSession(viewModel.session)
        dialog.setType(Constant.ENDRIDEWITHWAITFORCLOSE)
        dialog.setLockType(lockType)
        dialog.setMessage(message)
        dialog.setOnListener(object : EndRideDialog.OnListener {
            // Submitting does nothing here; onLocked closes the dialog once the lock reports
            // closed.
            override fun onSubmit(type: Int) = Unit
            override fun onDismiss() = setEndRideDialogShow(false)
        })
        endRideDialog = dialog
        dialog.show(childFragmentManager, "EndRideDialog")
    }

    override fun onEndRideWithLockOpen(message: String) {
        // Reached when the end call fails. The server's message is shown in the wait-for-close
        // dialog, with no lock type given.
        onEndRideWithWaitForClose(message)
    }

    // ---- pause and resume ----

    override fun onPauseResumeRide(position: Int, ridesData: RidesData) {
        actionRidesData = ridesData
        // A paused ride is unlocked and then resumed. A running ride has its geofence checked,
        // then its lock closed, and then it is paused.
        if (ridesData.isRidePause) {
            actionNow = Constant.ACTION_PAUSE_UNLOCK
            if (!onStartLock(ridesData, Constant.ACTION_PAUSE_UNLOCK)) {
                actionNow = Constant.ACTION_OPEN_NONE
                // A ride without a Bluetooth or TCP lock resumes straight away.
                onResumeRide()
            }
        } else {
            onShowLoading(getString(R.string.please_wait), vehicleTypeOf(ridesData))
            // Only a passing geofence check, with code 200, goes on to close the lock.
            viewModel.onCheckGeoFencePauseRide(meldalinApi.userRideCheckGeoFenceAsync(rideJson(ridesData)))
                .onResult({ onRideCheckGeoFencePauseRideSuccess(it.data) })
        }
    }

    override fun onRideCheckGeoFencePauseRideSuccess(data: JsonElement) {
        onHideLoading()
        val ridesData = actionRidesData ?: return
        actionNow = Constant.ACTION_PAUSE_LOCK
        if (!onStartLock(ridesData, Constant.ACTION_PAUSE_LOCK)) {
            actionNow = Constant.ACTION_OPEN_NONE
            // A ride without a lock is paused on the server straight away.
            onPauseRide()
        }
    }

    private fun onPauseRide() {
        val ridesData = actionRidesData ?: return
        onShowLoading(getString(R.string.please_wait), vehicleTypeOf(ridesData))
        // positionOf runs when the answer arrives, so the row is found even if the list has
        // changed in the meantime.
        viewModel.onPauseRide(meldalinApi.userRidePauseAsync(rideJson(ridesData)))
            .onResult({ onRidePauseSuccess(positionOf(ridesData), it.data) })
    }

    private fun onResumeRide() {
        val ridesData = actionRidesData ?: return
        onShowLoading(getString(R.string.please_wait), vehicleTypeOf(ridesData))
        viewModel.onResumeRide(meldalinApi.userRideResumeAsync(rideJson(ridesData)))
            .onResult({ onRideResumeSuccess(positionOf(ridesData), it.data) })
    }

    override fun onRidePauseSuccess(position: Int, data: JsonElement) {
        onHideLoading()
        // getOrNull ignores a -1 position from a ride that has left the list.
        RideCacheData.instance.ridesDataList.getOrNull(position)?.let {
            it.isRidePause = true
            updateRemainingKey(it)
            Bugfender.d(it.rideData?.rideId.toString(), "ride paused")
        }
        if (position >= 0) viewModel.runningRideAdapter.notifyItemChanged(position)
    }

    override fun onRideResumeSuccess(position: Int, data: JsonElement) {
        onHideLoading()
        // Same as the pause case, but clears the paused flag.
        RideCacheData.instance.ridesDataList.getOrNull(position)?.let {
            it.isRidePause = false
            updateRemainingKey(it)
            Bugfender.d(it.rideData?.rideId.toString(), "ride resumed")
        }
        if (position >= 0) viewModel.runningRideAdapter.notifyItemChanged(position)
    }

    // ---- end ride: EndRideDialog -> EndRideListener -> (geofence, photo, lock) -> ride/end -> bill ----

    override fun onEndRide(position: Int, ridesData: RidesData, endRideButton: Button) {
        if (isEndRideDialogShow) return
        setEndRideDialogShow(true)
        // Photo state is reset before each dialog, so an earlier end attempt does not carry a
        // photo over.
        RideCacheData.instance.endRideWithPhoto = false
        RideCacheData.instance.photoFileName = null
        val dialog = EndRideDialog.newInstance()
        dialog.setSession(viewModel.session)
        dialog.setType(Constant.ENDRIDEWITHFILE)
        // EndRideListener carries this ride and its row position through the end-ride flow.
        dialog.setOnListener(EndRideListener(this, endRideButton, position, ridesData))
        endRideDialog = dialog
        dialog.show(childFragmentManager, "EndRideDialog")
    }

    /**
     * Also called by the dialog listeners when their dialog closes.
     */
    fun setEndRideDialogShow(show: Boolean) {
        isEndRideDialogShow = show
    }

    /**
     * Bluetooth-locked rides are checked against the geofence before the lock is closed.
     */
    fun onUserRideCheckGeoFenceEndRide() {
        val ridesData = RideCacheData.instance.endRidesData ?: return
        actionRidesData = ridesData
        // Set before the geofence call, so the lock's onLocked answer leads on to the end call.
        actionNow = Constant.ACTION_CLOSE_LOCK
        onShowLoading(getString(R.string.please_wait), vehicleTypeOf(ridesData))
        viewModel.onCheckGeoFenceEndRide(meldalinApi.userRideCheckGeoFenceAsync(rideJson(ridesData)))
            .onResult({ onRideCheckGeoFenceEndRideSuccess(it.data) })
    }

    override fun onRideCheckGeoFenceEndRideSuccess(data: JsonElement) {
        onHideLoading()
        // The photo is taken before the lock is closed.
        if (RideCacheData.instance.endRideWithPhoto) {
            // ImagePickerCallback closes the lock once the photo is taken.
            requestPermissions.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        } else {
            // Starts closing the lock. Its onLocked answer runs onEndRideServiceCall.
            RideCacheData.instance.endRidesData?.let { onStartLock(it, Constant.ACTION_CLOSE_LOCK) }
        }
    }

    fun onEndRideServiceCall(photoFileName: String?) {
        val ridesData = RideCacheData.instance.endRidesData ?: return
        // The end is done in two passes for a TCP lock. The first pass closes the lock; onLocked
        // sets closedLockRide and calls back here, and the second pass sends the end call.
        if (isTcpLock(ridesData) && closedLockRide !== ridesData) {
            // A TCP lock is closed first; onLocked comes back here.
            actionRidesData = ridesData
            actionNow = Constant.ACTION_CLOSE_LOCK
            onStartLock(ridesData, Constant.ACTION_CLOSE_LOCK)
            return
        }
        onShowLoading(getString(R.string.please_wait), vehicleTypeOf(ridesData))
        val json = rideJson(ridesData)
        photoFileName?.let { json.addProperty("parkingPhoto", it) }
        // With multi-currency turned on, the fleet id is sent as a string and a different endpoint
        // is used.
        val client = if (viewModel.session.config?.isMultiCurrency == 1) {
            json.addProperty("fleetId", App.instance.currencyFleetId.toString())
            meldalinApi.userRideEndMultiCurrencyAsync(json)
        } else {
            meldalinApi.userRideEndAsync(json)
        }
        // A failed end shows the server's message as a lock-open end dialog instead of an error.
        viewModel.onEndRide(client).onResult({ onRideEndSuccess(positionOf(ridesData), it) }, { onEndRideWithLockOpen(it) })
    }

    override fun onRideEndSuccess(position: Int, data: BaseResponse<JsonElement>) {
        onHideLoading()
        val cache = RideCacheData.instance
        // The ride stays in the list, marked ended, so its row can show that it is closed until
        // the bill is fetched.
        cache.ridesDataList.getOrNull(position)?.let {
            it.isEndRide = true
            updateRemainingKey(it)
            Bugfender.d(it.rideData?.rideId.toString(), "ride ended: " + data.message)
        }
        // Clears the end-ride state, so the next end starts fresh.
        cache.endRidesData = null
        cache.endRideWithPhoto = false
        cache.photoFileName = null
        if (position >= 0) viewModel.runningRideAdapter.notifyItemChanged(position)
        // Once every ride is closed, the bill follows.
        if (viewModel.getAllRideClose()) onRideBill()
    }

    private fun onRideEndedByServer(intent: Intent?) {
        // Pushes without a ride_id are ignored.
        val rideId = intent?.getStringExtra("ride_id") ?: return
        val ridesData = RideCacheData.instance.ridesDataList.firstOrNull {
            // The id is compared as text. A ride already ended is skipped, so a repeated push
            // changes nothing.
            !it.isEndRide && it.rideData?.rideId?.toString() == rideId
        } ?: return
        ridesData.isEndRide = true
        viewModel.runningRideAdapter.notifyDataSetChanged()
        if (viewModel.getAllRideClose()) onRideBill()
    }

    private fun onRideBill() {
        onShowLoading(getString(R.string.please_wait), "")
        val json = JsonObject()
        // The bill is requested with the token of the cached rideData, not of any one ride in the
        // list.
        json.addProperty("rideToken", RideCacheData.instance.rideData?.rideToken)
        viewModel.onRideBill(meldalinApi.userRideBillAsync(json)).onResult({ onRideBillSuccess(it.data) })
    }

    override fun onRideBillSuccess(data: RideBill) {
        onHideLoading()
        // Tracking stops once the bill has arrived.
        gpsService?.stopTracking()
        RideCacheData.instance.rideBill = data
        val rides = data.rides.toTypedArray()
        // Clamped to a valid index. For example, position 5 with 3 rides gives 2, and an empty
        // list gives 0.
        val position = RideCacheData.instance.endRideWithPhotoPosition.coerceIn(0, (rides.size - 1).coerceAtLeast(0))
        findNavController().navigateSafe(
            RideFragmentDirections.actionRideFragmentToThankYouFragment(rides, position, "Bill", data.totalBillAmount)
        )
    }

    // ---- location tracking ----

    override fun onLocation(location: Location) {
        // The position is stored on every fix, even one that is not sent, so later ride calls
        // carry the newest position.
        App.instance.latLng = LatLng(location.latitude, location.longitude)
        // A missing config gives 0, so every fix is sent. For example, with a minimum of 20 and a
        // move of 12 m, the fix is skipped and lastTrackedLocation stays where it was.
        val minMeters = viewModel.session.config?.minRideLocationTrackMeters ?: 0
        val lastLocation = lastTrackedLocation
        if (lastLocation != null && lastLocation.distanceTo(location) < minMeters) return
        lastTrackedLocation = location
        // One tracking body is sent for each ride that is neither ended nor paused.
        for (ridesData in RideCacheData.instance.ridesDataList.filter { !it.isEndRide && !it.isRidePause }) {
            val json = rideJson(ridesData)
            // The fix time is converted from milliseconds to seconds.
            json.addProperty("timestamp", location.time / 1000)
            viewModel.userRideLocationTracker(json, json)
        }
    }

    /**
     * Points that could not be sent are sent again once the connection is back.
     */
    override fun onRideLocationTrackerFaill(locationReq: JsonObject?) {
        // A null request is not queued.
        locationReq?.let { failedLocationRequests.add(it) }
    }

    private fun onResendFailedLocations() {
        // The queue is copied and then cleared, so failures reported during the resend are queued
        // afresh and the list is not changed while it is being iterated.
        val requests = ArrayList(failedLocationRequests)
        failedLocationRequests.clear()
        requests.forEach { viewModel.userRideLocationTracker(it, it) }
    }

    // ---- map ----

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The blue location dot is enabled only with fine location permission. Its built-in button
        // is hidden because btnCurrentLocation moves the camera instead.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.isMyLocationEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = false
        }
        googleMap.setOnMarkerClickListener { marker ->
            (marker.tag as? Station)?.let { onStationClick(it) }
            // Returns true only for station markers, which consumes the click so the map skips its
            // default handling. Other markers keep the default.
            marker.tag is Station
        }
        // The circles and polygons drawn by the view model carry a ServiceArea or Parking tag,
        // which onAreaClick reads.
        googleMap.setOnCircleClickListener { onAreaClick(it.tag) }
        googleMap.setOnPolygonClickListener { onAreaClick(it.tag) }
        onCurrentLocationHandle()

        // Map data errors are only logged; no dialog is shown.
        val logError: (String) -> Unit = { Log.d("mytag", "map data: $it") }
        // A body with no ride, so it holds only the position, if one is known.
        val json = rideJson(null)
        viewModel.getGeofences(meldalinApi.getGeofencesAsync(json))
            .onResult({ viewModel.addGeofenceIntoMap(map, it.data) }, logError)
        viewModel.getStations(meldalinApi.getStationsAsync(json))
            .onResult({ viewModel.addStationIntoMap(map, it.data) }, logError)
        viewModel.getZones(meldalinApi.getZonesAsync(json))
            .onResult({ data -> context?.let { viewModel.addZoneIntoMap(it, map, data.data) } }, logError)
    }

    private fun onStationClick(station: Station) {
        val dockingDialog = DockingDialog.newInstance()
        dockingDialog.setStation(station)
        dockingDialog.setSession(viewModel.session)
        // Opens the docking dialog in its during-ride mode.
        dockingDialog.setType(DockingDialog.ONRIDE)
        dockingDialog.setListener(DockingDialogListener(dockingDialog))
        dockingDialog.show(childFragmentManager, "DockingDialog")
    }

    private fun onAreaClick(tag: Any?) {
        // Tags of any other type are ignored.
        val (title, message) = when (tag) {
            is ServiceArea -> tag.name to tag.description
            is Parking -> tag.name to tag.description
            else -> return
        }
        val alertDialog = AlertDialog.newInstance()
        alertDialog.setSession(viewModel.session)
        // A missing name becomes an empty title.
        alertDialog.setTitle(title ?: "")
        alertDialog.setMessage(message)
        alertDialog.setOnListener(ServiceAreaAlertListener())
        alertDialog.show(childFragmentManager, "AlertDialog")
    }

    // ---- buttons ----

    override fun onAddRideHandle() {
        // The QR screen sends the next request for the same ride session and comes back here.
        RideCacheData.instance.isAddRide = true
        // The QR screen sets isNewRideAdded, and this fragment picks the new ride up in
        // onViewCreated.
        findNavController().navigateSafe(RideFragmentDirections.actionRideFragmentToQrCodeFragment())
    }

    override fun onSupportHandle() {
        findNavController().navigateSafe(RideFragmentDirections.actionRideFragmentToSupportFragment())
    }

    override fun onCurrentLocationHandle() {
        App.instance.latLng?.let {
            // Does nothing until both a position and the map exist.
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, Constant.MAXZOOMPREFERENCE.toFloat()))
        }
    }

    override fun onExpandHandle() {
        bottomSheetBehavior?.let {
            // Any state other than expanded, such as collapsed or dragging, expands the sheet.
            it.state = if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    // ---- loading ----

    override fun onShowLoading(msg: String, vehicleType: String) {
        // Nothing is shown when the fragment is detached, because requireContext would throw.
        if (!isAdded) return
        val dialog = loadingDialog ?: Dialog(requireContext()).also {
            val dialogBinding = RideConnectingDialogBinding.inflate(layoutInflater)
            it.setContentView(dialogBinding.root)
            // The dialog cannot be cancelled, so only onHideLoading closes it.
            it.setCancelable(false)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingBinding = dialogBinding
            loadingDialog = it
        }
        Log.d("mytag", "loading ($vehicleType): $msg")
        loadingBinding?.txtMessage?.text = msg
        // If the dialog is already showing, only its message changes.
        if (!dialog.isShowing) dialog.show()
    }

    override fun onHideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    // ---- results forwarded by DashBoardActivity ----

    @Deprecated("Forwarded by DashBoardActivity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // GPS settings results go to gpsHelper, whose GpsCallback can then start tracking.
        gpsHelper?.onActivityResult(requestCode, resultCode)
        // Lock managers ask to turn Bluetooth on through the activity (BluetoothUtils, 1001).
        if (requestCode == BluetoothUtils.REQUEST_BLE_BT) {
            // The Bluetooth result goes to the manager that matches the lock type of the current
            // action ride.
            when (vehicleTypeOf(actionRidesData, true)) {
                "scooter-omni", "net-scooter" -> viewModel.ogbScooterManager?.bluetoothUtils?.onHandleResult(resultCode)
                "axa", "axa-erl2", "axa-iot" -> viewModel.axaLockManager?.bluetoothUtils?.onHandleResult(resultCode)
                "on-bike-share" -> viewModel.onBikeShareManager?.bluetoothUtils?.onHandleResult(resultCode)
            }
        }
    }

    @Deprecated("Forwarded by DashBoardActivity")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on to gpsHelper.
        gpsHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        onHideLoading()
        // Dropped, so a later onShowLoading builds a new dialog on a valid context.
        loadingDialog = null
        if (isServiceBound) {
            // Unbinds through the same application context used to bind.
            requireContext().applicationContext.unbindService(serviceConnection)
            isServiceBound = false
        }
        // The Bluetooth managers are shut down and cleared, so a later instance of this fragment
        // creates new ones.
        if (activity != null) {
            viewModel.axaLockManager?.onDestroy()
            viewModel.ogbScooterManager?.onDestroy()
            viewModel.onBikeShareManager?.onDestroy()
            viewModel.axaLockManager = null
            viewModel.ogbScooterManager = null
            viewModel.onBikeShareManager = null
            oggLockManager = null
            // A view model kept across a configuration change keeps its scope.
            if (!requireActivity().isChangingConfigurations) viewModel.onDestroy()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The lock types isBleLock treats as Bluetooth. Any vehicle type outside this set is
         * handled as TCP or server-opened.
         */
        private val BLE_LOCK_TYPES = setOf(
            Constant.SCOOTER_OMNI, Constant.SCOOTER_NET, Constant.AXALOCK,
            Constant.AXAERL2LOCK, Constant.AXAIOTLOCK, Constant.ONBIKESHARE
        )
    }
}
