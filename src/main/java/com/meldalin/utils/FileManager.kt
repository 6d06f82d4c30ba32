/*
 * Handles local image files. It creates timestamp-named files, chooses an app-named cache
 * subfolder (or internal storage if that fails), Base64-encodes a file's bytes, and deletes files
 * or resolves them from URIs. getOutputDirectory yields a folder suitable as the baseFolder
 * argument of createFile.
 */
package com.meldalin.utils

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Base64OutputStream
import com.meldalin.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class FileManager(val context : Context) {

    /**
     * The name is the current time in the given pattern plus the extension. For example, pattern
     * HHmmss with extension .jpg gives something like 142530.jpg. Locale.US keeps the digits
     * ASCII.
     */
    fun createFile(baseFolder: File, format: String, extension: String) =
        File(baseFolder, SimpleDateFormat(format, Locale.US)
            .format(System.currentTimeMillis()) + extension)

    fun getOutputDirectory(): File {
        val appContext = context.applicationContext
        val mediaDir = context.cacheDir?.let {
            File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        // mkdirs may fail without throwing, so exists() confirms the folder is really there before
        // it is used.
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else appContext.filesDir
    }

    fun convertImageFileToBase64(imageFile: File): String = ByteArrayOutputStream().use { outputStream ->
        Base64OutputStream(outputStream, Base64.DEFAULT).use { base64FilterStream ->
            imageFile.inputStream().use { inputStream ->
                inputStream.copyTo(base64FilterStream)
            }
        }
        // This is read only after the Base64 stream has closed, because closing flushes the final
        // padded block into outputStream.
        return@use outputStream.toString()
    }

    fun deleteFile(imageFile: File) {
        if(imageFile.exists())
            imageFile.delete()
    }

    /**
     * Uses the URI's path directly and throws NullPointerException when the URI has no path.
     */
    fun getFileFromURI(imageUri: Uri) = File(imageUri.path!!)
}
