/*
 * Writes a Bitmap as a JPEG into the shared Pictures collection. On Android Q and later a
 * MediaStore entry is inserted and its stream opened. Older versions write a file directly into
 * the public Pictures directory. Both paths end in one compress call.
 */
package com.pc002.msports.core.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class MediaStoreHelper(private val context: Context) {
    fun saveMediaToStorage(bitmap: Bitmap) {
        // Names come from the current millisecond, so two saves in the same millisecond share a
        // name.
        val filename = "${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null

        // From Q on, RELATIVE_PATH places the file under Pictures without a direct file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // If insert returns null, fos stays null and nothing is written, without any
                // error.
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            // Creating the stream here throws if the directory cannot be written, and that
            // exception reaches the caller.
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)
        }
        // use closes the stream even when compress throws; quality 100 is the highest JPEG
        // setting.
        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }
}
