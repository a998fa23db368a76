/*
 * Saves a bitmap as a JPEG at quality 95 in the shared Pictures collection and returns its Uri, or
 * null on failure. saveImageToGallery chooses a path by API level. On Q and above it inserts a
 * MediaStore row marked pending, writes the image through the content resolver, then clears the
 * flag. On P and below it needs WRITE_EXTERNAL_STORAGE, writes a File directly and asks the media
 * scanner to index it. Both paths show the same toast on success.
 */
package com.obraro.util

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.obraro.obraro.R
import java.io.File
import java.io.OutputStream

object ImageHelper {
    fun saveImageToGallery(
        context: Context,
        bitmap: Bitmap,
        fileName: String = "image_${System.currentTimeMillis()}.jpg"
    ): Uri? {
        // Check for permissions on older versions
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // Without the permission the call returns null at once; it does not ask for it.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Scoped storage applies from Q, so writes go through MediaStore here and need no
            // storage permission.
            saveImageAndroid10Plus(context, bitmap, fileName)
        } else {
            saveImageAndroid9AndBelow(context, bitmap, fileName)
        }
    }

    private fun saveImageAndroid10Plus(context: Context, bitmap: Bitmap, fileName: String): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // A pending item stays hidden from other apps until the write below finishes and the
            // flag is set back to 0.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val resolver = context.contentResolver
        // If the insert fails and gives null, the whole method returns null.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        return uri?.let {
            try {
                // A null stream becomes an exception, so the catch below deletes the row.
                resolver.openOutputStream(it)?.use { outputStream: OutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
                } ?: throw Exception("Unable to open output stream")

                // Clearing the values means the update changes only IS_PENDING and leaves the
                // name, type and path as they are.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(it, contentValues, null, null)

                Toast.makeText(
                    context,
                    context.getString(R.string.friend_referral_qr_code_saved),
                    Toast.LENGTH_SHORT
                ).show()
                it
            } catch (e: Exception) {
                // Deletes the half-written row, so no empty pending entry is left in the gallery.
                resolver.delete(it, null, null)
                null
            }
        }
    }

    private fun saveImageAndroid9AndBelow(context: Context, bitmap: Bitmap, fileName: String): Uri? {
        return try {
            val picturesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if (!picturesDir.exists()) {
                // A failed mkdirs is not checked here; the write that follows then throws, and the
                // method returns null.
                picturesDir.mkdirs()
            }

            // An existing file with the same name is overwritten.
            val imageFile = File(picturesDir, fileName)

            imageFile.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
            }

            // Notify the system about the new file
            MediaScannerConnection.scanFile(
                context,
                arrayOf(imageFile.absolutePath),
                arrayOf("image/jpeg"),
                null
            )
            Toast.makeText(
                context,
                context.getString(R.string.friend_referral_qr_code_saved),
                Toast.LENGTH_SHORT
            ).show()
            Uri.fromFile(imageFile)
        } catch (e: Exception) {
            null
        }
    }
}
