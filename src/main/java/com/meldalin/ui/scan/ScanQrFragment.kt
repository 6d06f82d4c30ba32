/*
 * Shows a camera QR scanner, runs the camera only while the screen is active, and turns each
 * decoded scan into a code stored in Constant.qrCode before navigating back. onStart, onResume and
 * the permission callback all start the camera by posting one shared runnable to a main-thread
 * handler, and onPause cancels that runnable. Button clicks reach this screen from the view model
 * through the ScanQrNavigator callbacks registered in onCreate. handleResult parses the text as a
 * URI and tries, in order: raw text for opaque URIs, a "No" parameter, a nested deeplink_base_url,
 * a known path segment, opening a valid link, and finally the raw text.
 */
package com.meldalin.ui.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.zxing.Result
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentScanQrBinding
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.Constant
import com.meldalin.utils.ViewModelProviderFactory
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.koin.android.ext.android.inject

/**
 * ZXingScannerView calls handleResult with each decoded result once startCameraRunnable has set
 * this fragment as its handler.
 */
class ScanQrFragment : BaseFragment<FragmentScanQrBinding, ScanQrViewModel>(), ScanQrNavigator,
    ZXingScannerView.ResultHandler {

    /**
     * Assigned in onViewCreated, and every later lifecycle and handler method reads it.
     */
    private lateinit var binding: FragmentScanQrBinding

    private val factory: ViewModelProviderFactory by inject()

    /**
     * Uses the main looper so the camera starts on the UI thread, and so a pending start can still
     * be cancelled.
     */
    private val cameraHandler = Handler(Looper.getMainLooper())

    /**
     * Kept as one field so removeCallbacks can cancel exactly the start that was posted.
     */
    private val startCameraRunnable = Runnable {
        binding.scannerview.setResultHandler(this)
        binding.scannerview.startCamera()
    }

    /**
     * Built lazily with the Koin-injected factory, so the first access in onCreate creates the
     * ViewModel.
     */
    override val viewModel: ScanQrViewModel by lazy {
        ViewModelProvider(this, factory).get(ScanQrViewModel::class.java)
    }

    override val bindingVariable: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.fragment_scan_qr

    override val isStatusBar: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model's button handlers call back into onTorchHandle, onCancelHandle and
        // onRefreshHandle.
        viewModel.setNavigator(this)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()

        binding.imageButton9.applyClickShrink()
        binding.imageButton.applyClickShrink()
        binding.imageButton4.applyClickShrink()

        // The request is launched only when access is missing and only on API 23 or higher.
        // Granting it restarts the camera through the cameraPermission callback.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraPermission.launch(Manifest.permission.CAMERA)
            }
        }

        binding.scannerview.setKeepScreenOn(true);

    }

    override fun onTorchHandle() {
        // Each call flips the current flash state, so one button both turns the torch on and turns
        // it off.
        binding.scannerview.flash = !binding.scannerview.flash
    }


    override fun onStart() {
        super.onStart()
        // The camera starts 300 ms after onStart or onResume. The handler is attached first so
        // decoded results reach handleResult.
        cameraHandler.postDelayed(startCameraRunnable, 300)

    }

    override fun onPause() {
        super.onPause()
        // The camera is released on every pause and any pending start is cancelled; it is reopened
        // by onResume or the permission callback.
        cameraHandler.removeCallbacks(startCameraRunnable)
        binding.scannerview.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // Removing first means a start still pending from onStart is replaced. For example,
        // onStart followed by onResume within 300 ms calls startCamera only once.
        cameraHandler.removeCallbacks(startCameraRunnable)
        cameraHandler.postDelayed(startCameraRunnable, 300)
    }

    override fun handleResult(result: Result?) {
        if (result != null) {
            val uri: android.net.Uri? = android.net.Uri.parse(result.text)
            // An opaque URI such as "tel:123" has no query to read, so the whole text is stored.
            if (uri?.isHierarchical == false) {
                Constant.qrCode = result.text
                findNavController().popBackStackSafe()
                return
            }
            // A "No" parameter takes precedence over every other rule. For example, ?No=55 stores
            // 55 and then falls through to the pop at the end.
            val qrCodeKeyValue: String? = uri?.getQueryParameter("No")
            if (qrCodeKeyValue != null) {

                Constant.qrCode = qrCodeKeyValue
            } else {
                // The nested deeplink URL's qrCode overrides the outer one. Its "No" is used only
                // when action is "ride" and no qrCode was found. In every other case the raw text
                // is stored.
                val dp: String? = uri?.getQueryParameter("deeplink_base_url")
                var fd: String? = uri?.getQueryParameter("qrCode")
                if (dp != null) {
                    val dpUri: android.net.Uri? = android.net.Uri.parse(dp)

                    if (dpUri?.getQueryParameter("qrCode") != null) fd =
                        dpUri?.getQueryParameter("qrCode")


                    val no = dpUri?.getQueryParameter("No")
                    var action = dpUri?.getQueryParameter("action")
                    if (action != null) {

                        if (action == "ride") {
                            if (fd != null) {

                                Constant.qrCode = fd
                            } else if (no != null) {

                                Constant.qrCode = no
                            } else Constant.qrCode = result.text

                        } else if (fd != null) {
                            Constant.qrCode = fd
                        } else Constant.qrCode = result.text

                    } else if (fd != null) {
                        Constant.qrCode = fd
                    } else Constant.qrCode = result.text
                } else if (uri!!.path!!.contains("/open/") || uri!!.path!!.contains("/qrcode/") || uri!!.path!!.contains(
                        "/vehicle/"
                    ) || uri!!.path!!.contains("/info/")
                ) {
                    // The code is the last path segment of the scanned link
                    val dpUri: android.net.Uri? = android.net.Uri.parse(result.text)
                    val path: String? = dpUri?.path
                    // Takes the text after the last slash, ignoring trailing slashes, so path
                    // /vehicle/AB12 gives AB12.
                    val qrCode: String? = path?.trimEnd('/')?.substringAfterLast('/')
                    if (qrCode != null) {
                        Constant.qrCode = qrCode
                    } else if (URLUtil.isValidUrl(result.text)) {
                        val i: Intent = Intent(Intent.ACTION_VIEW, dpUri)
                        startActivity(i)
                    }


                } else if (URLUtil.isValidUrl(result.text)) {
                    val dpUri: android.net.Uri? = android.net.Uri.parse(result.text)
                    val intent = Intent(Intent.ACTION_VIEW, dpUri)
                    startActivity(intent)
                    findNavController().popBackStackSafe()
                    return
                } else {
                    // Text that is neither a matched path nor a valid URL is checked once more for
                    // a ride action carrying its own qrCode.
                    val dpUri: android.net.Uri? = android.net.Uri.parse(result.text)

                    val fd: String? = dpUri?.getQueryParameter("qrCode")
                    val action = dpUri?.getQueryParameter("action")
                    if (action != null) {

                        if (action == "ride") {
                            if (fd != null) {

                                Constant.qrCode = fd
                            } else {

                                Constant.qrCode = result.text
                            }

                            findNavController().popBackStackSafe()
                            return
                        }
                    }

                    // When the action is missing or is not "ride", the full scanned text becomes
                    // the code.
                    Constant.qrCode = result.text
                    findNavController().popBackStackSafe()

                    return
                }
            }

        }
        // Reached by the "No", deeplink and path branches and by a null result, so every one of
        // those cases also closes the scanner.
        findNavController().popBackStackSafe()
    }

    override fun onCancelHandle() {
        findNavController().popBackStackSafe()
    }

    override fun onRefreshHandle() {
        // Resumes the preview with this fragment as the handler, so that later scans are delivered
        // again.
        binding.scannerview.resumeCameraPreview(this)
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val cameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Starts the camera once access is granted, since the delayed start in onStart may
            // have run before permission existed. It replaces a start still pending from onResume.
            cameraHandler.removeCallbacks(startCameraRunnable)
            cameraHandler.postDelayed(startCameraRunnable, 300)

        } else {
            // A denial only shows a toast. onStart and onResume still post the camera start.
            Toast.makeText(
                activity,
                "Camera Permission Denied",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
