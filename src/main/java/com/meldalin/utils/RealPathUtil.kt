package com.meldalin.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException

object RealPathUtil {
    /**
     * Returns a readable file path for the Uri: the path of a file:// Uri, the MediaStore DATA
     * path of a content:// Uri when that file can be read, or else a copy of the content in the
     * cache folder. Null when the Uri is null or its content cannot be opened.
     */
    fun getRealPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        queryDataColumn(context, uri)?.let { path ->
            if (File(path).canRead()) return path
        }
        return copyToCache(context, uri)
    }

    private fun queryDataColumn(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
                }
        } catch (e: Exception) {
            // Providers without a DATA column may throw instead of returning no column.
            null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        val extension = context.contentResolver.getType(uri)
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        val file = File(
            context.cacheDir,
            "picked_" + System.currentTimeMillis() + (extension?.let { ".$it" } ?: "")
        )
        val input = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return null
        input.use { inputStream ->
            file.outputStream().use { outputStream -> inputStream.copyTo(outputStream) }
        }
        return file.absolutePath
    }
}
