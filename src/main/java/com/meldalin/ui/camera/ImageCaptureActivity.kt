/*
 * Shows a portrait camera screen and hands the captured image back to the caller as an activity
 * result. When the camera view reports a captured Uri, the activity ends with RESULT_OK and that
 * Uri as intent data, or with RESULT_CANCELED if no file exists behind it.
 */
package com.meldalin.ui.camera

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meldalin.databinding.ActivityImageCaptureBinding
import com.meldalin.utils.FileManager
import com.meldalin.view.OnImageCapture

class ImageCaptureActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageCaptureBinding

    /**
     * Built only on first use, which is inside the capture callback.
     */
    private val fileManager: FileManager by lazy {
        FileManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityImageCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.customCameraView.showCamera(this, true, object : OnImageCapture {
            override fun onCameraImageCaptured(imageUri: Uri) {
                // Only a Uri that resolves to an existing file is returned to the caller.
                if (fileManager.getFileFromURI(imageUri).exists()) {
                    val returnIntent = Intent()
                    returnIntent.data = imageUri
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        })
    }
}
