/*
 * Saves a bitmap as a JPEG image in the shared MediaStore images collection. It inserts a row
 * carrying the name, type and size, then writes the compressed bitmap into the stream opened for
 * that row. The result is true only when compression reports success.
 */
package com.obraro.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import com.obraro.util.extension.defaultFalse
import java.io.IOException

object MediaStoreUtil {
    @JvmStatic
    fun saveImage(
        context: Context?,
        filename: String?,
        bitmap: Bitmap?
    ): Boolean {

        // From API 29 the primary external volume is named explicitly; older releases use the
        // generic external images URI.
        val collection =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media
                .getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            // The MIME type is fixed to JPEG to match the compress format used below.
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.WIDTH, bitmap?.width)
            put(MediaStore.Images.Media.HEIGHT, bitmap?.height)
        }
        try {
            val contentResolver = context?.contentResolver
            // A null context, a failed insert or a null stream all fall through to false;
            // otherwise the return inside exits with the compress result at quality 50, and use
            // closes the stream.
            contentResolver?.insert(collection, contentValues)?.also { uri ->
                contentResolver.openOutputStream(uri).also { outputStream ->
                    return outputStream?.use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, it) }.defaultFalse()
                }
            }
        } catch (e: IOException){
            e.printStackTrace()
        }
        return false
    }

}
