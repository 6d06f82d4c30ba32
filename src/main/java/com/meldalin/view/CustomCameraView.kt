package com.meldalin.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.window.WindowManager
import com.meldalin.databinding.CustomCameraViewBinding
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.utils.FileManager
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Hosts a CameraX preview with capture. showCamera must supply the activity, lens choice and
 * callback before the provider listener binds use cases, because binding reads activityContext.
 */
class CustomCameraView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attributeSet, defStyle) {
    private val binding = CustomCameraViewBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Capture callbacks run on this single background thread, not the main thread.
     */
    private val cameraExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    private lateinit var outputDirectory: File
    private var displayId: Int = -1
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalyzer: ImageAnalysis? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private val windowManager: WindowManager by lazy { WindowManager(context) }
    private var flashMode: Int = ImageCapture.FLASH_MODE_OFF
    private var isCaptureFingers: Boolean = false
    private var isFlash: Boolean = false
    private lateinit var activityContext: AppCompatActivity
    private val fileManager by lazy { FileManager(context) }
    lateinit var onImageCapture: OnImageCapture


    init {
        addView(binding.root)
        outputDirectory = fileManager.getOutputDirectory()
        // Posting defers the work until the view is attached, so display is available for its id
        // and rotation.
        binding.viewFinder.post {
            // Keep track of the display in which this view is attached
            displayId = binding.viewFinder.display.displayId
            updateCameraUi()
            // Set up the camera and its use cases
            setUpCamera()
        }

    }


    /**
     * Method for toggle flash light of camera
     * @param isFlash if flash needs to turn on then its true and turn off then its false
     */
    fun toggleFlash(isFlash: Boolean) {
        this.isFlash = isFlash
        flashMode = if (isFlash) {
            ImageCapture.FLASH_MODE_ON
        } else {
            ImageCapture.FLASH_MODE_OFF
        }
        // Flash mode is fixed when ImageCapture is built, so every use case is rebuilt and rebound
        // to apply it.
        setUpCamera()
    }

    fun showCamera(
        activityContext: AppCompatActivity,
        isCaptureFingers: Boolean,
        onImageCapture: OnImageCapture
    ) {
        this.activityContext = activityContext
        this.onImageCapture = onImageCapture
        this.isCaptureFingers = isCaptureFingers
        activityContext.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cameraExecutor.shutdown()
        })

    }

    fun stopCameraPreview() {
        // Called from onImageSaved on cameraExecutor, so releasing the camera is moved to the UI
        // thread (the served CameraX has no shutdown(); unbindAll releases the camera).
        activityContext.runOnUiThread {
            cameraProvider?.unbindAll()
        }
    }

    fun startCameraPreview() {
        outputDirectory = fileManager.getOutputDirectory()
        binding.viewFinder.post {
            // Keep track of the display in which this view is attached
            displayId = binding.viewFinder.display.displayId
            updateCameraUi()
            // Set up the camera and its use cases
            setUpCamera()
        }
    }


    private fun updateCameraUi() {
        // Listener for button used to capture photo
        binding.cameraCaptureButton.applyClickShrink()
        // Taps do nothing until binding has created imageCapture.
        binding.cameraCaptureButton.setOnClickListener {

            // Get a stable reference of the modifiable image capture use case
            imageCapture?.let { imageCapture ->
                // Create output file to hold the image
                val photoFile = fileManager.createFile(
                    outputDirectory,
                    FILENAME, PHOTO_EXTENSION
                )

                // Create output options object which contains the file
                val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                    .build()

                // Setup image capture listener which is triggered after photo has been taken
                imageCapture.takePicture(
                    outputOptions,
                    cameraExecutor,
                    object : ImageCapture.OnImageSavedCallback {

                        override fun onError(exc: ImageCaptureException) {
                            // Failures are only logged; onImageCapture is not called.
                            Log.i("MyTag", "Photo capture failed: ${exc.message}")
                        }

                        @SuppressLint("RestrictedApi")
                        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                            // The preview stops after each saved photo; startCameraPreview is
                            // needed to take another.
                            stopCameraPreview()
                            // savedUri can be null when the output is a File, so the file's own
                            // Uri is used.
                            val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                            // Runs on cameraExecutor, not the main thread.
                            onImageCapture.onCameraImageCaptured(savedUri)

                        }
                    })
            }
        }
    }

    /** Initialize CameraX, and prepare to bind the camera use cases */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor, so binding and the touch listener it installs
        // happen on the UI thread.
        cameraProviderFuture.addListener(
            {
                // CameraProvider
                cameraProvider = cameraProviderFuture.get()

                // Build and bind the camera use cases
                bindCameraUseCases()
            },
            ContextCompat.getMainExecutor(context)
        )
    }

    /** Declare and bind preview, capture and analysis use cases */
    @SuppressLint("RestrictedApi")
    private fun bindCameraUseCases() {
        // Uses the whole window's bounds, not this view's size.
        val metrics = windowManager.currentWindowMetrics.bounds
        // For example, 1080x2340 gives 2.17, which is nearer 16/9 (1.78) than 4/3 (1.33), so 16:9
        // is chosen.
        val screenAspectRatio = aspectRatio(metrics.width(), metrics.height())

        // Null when the view has no display; the rotation!! below then throws outside the try.
        val rotation = binding.viewFinder.display?.rotation


        // CameraProvider
        val cameraProvider =
            cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        // isCaptureFingers selects the back lens; otherwise the front lens is used.
        val cameraSelector = CameraSelector.Builder().requireLensFacing(
            if (isCaptureFingers) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }
        ).build()

        // Preview
        preview = Preview.Builder().setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation!!).build()
        imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(flashMode).setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build()
        imageAnalyzer = ImageAnalysis.Builder().setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build()

        // Clears earlier bindings so that each rebind, such as after toggleFlash, starts from an
        // empty set.
        cameraProvider.unbindAll()
        try {

            camera = cameraProvider.bindToLifecycle(
                activityContext, cameraSelector, preview, imageCapture, imageAnalyzer
            )
            // The torch is only switched when the bound camera has a flash unit. It stays lit
            // while isFlash is true, separately from the capture flash mode.
            if (camera?.cameraInfo?.hasFlashUnit() == true) {
                camera?.cameraControl?.enableTorch(isFlash)
            }
            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            // The exception is only logged. camera keeps its previous value, and the preview gets
            // no surface.
            Log.i("MyTag", "Use case binding failed")
        }
        // Tap to focus on the touched point
        binding.viewFinder.setOnTouchListener { _, event ->

            val action = event.action

            when (action) {
                // DOWN must be consumed (return true) or the view will not receive the matching
                // UP.
                MotionEvent.ACTION_DOWN -> {
                }

                MotionEvent.ACTION_UP -> {
                    // Cancels any running focus action before starting one at the new point.
                    camera?.cameraControl?.cancelFocusAndMetering()

                    // Get the MeteringPointFactory from PreviewView
                    val factory: MeteringPointFactory = binding.viewFinder.meteringPointFactory

                    // Create a MeteringPoint from the tap coordinates
                    val point = factory.createPoint(event.x, event.y)

                    // Create a MeteringAction from the MeteringPoint, you can configure it to specify the metering mode
                    val action = FocusMeteringAction.Builder(point).build()

                    // Trigger the focus and metering. The method returns a ListenableFuture since the operation
                    // is asynchronous. You can use it get notified when the focus is successful or if it fails.
                    camera?.cameraControl?.startFocusAndMetering(action)
                }

                else -> return@setOnTouchListener false
            }
            true
        }

    }

    /**
     * Focuses at a fixed point. For example, a 1080x1920 view gives (540, 864). Nothing happens
     * while camera is null.
     */
    fun setFocusPercentagePoint() {
        // Get the MeteringPointFactory from PreviewView
        val factory: MeteringPointFactory = binding.viewFinder.getMeteringPointFactory()

        // Create a MeteringPoint at the horizontal centre, 45% down the preview
        val point = factory.createPoint((binding.viewFinder.width *0.5f), (binding.viewFinder.height * 0.45f))

        // Create a MeteringAction from the MeteringPoint, you can configure it to specify the metering mode
        val action = FocusMeteringAction.Builder(point).build()

        // Trigger the focus and metering. The method returns a ListenableFuture since the operation
        // is asynchronous. You can use it get notified when the focus is successful or if it fails.
        camera?.cameraControl?.startFocusAndMetering(action)
    }

    /**
     *  Picks the aspect ratio for [androidx.camera.core.Preview.Builder] and [ImageAnalysis]
     *  that is closest to the given dimensions.
     *
     *  @param width - preview width and height
     *  @param height - preview width and height
     *  @return suitable aspect ratio
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        // Dividing the longer side by the shorter gives a ratio of at least 1 in either
        // orientation. For example, 1440x1080 gives 1.33.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // A tie goes to 4:3.
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    companion object {
        /**
         * Passed unchanged to createFile as the file name pattern.
         */
        const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        const val PHOTO_EXTENSION = ".jpg"
        /**
         * Reference ratios compared in aspectRatio.
         */
        const val RATIO_4_3_VALUE = 4.0 / 3.0
        const val RATIO_16_9_VALUE = 16.0 / 9.0
    }
}
