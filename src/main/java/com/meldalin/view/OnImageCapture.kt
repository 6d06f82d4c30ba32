package com.meldalin.view

import android.net.Uri

/**
 * Invoked on the camera's background executor; UI work must be moved to the main thread.
 */
interface OnImageCapture {
    /**
     * Method for callback when image capture successfully.
     * @param imageUri the uri of captured image.
     */
    fun onCameraImageCaptured(imageUri: Uri)
}
