/*
 * Loads images from content URIs as downsampled bitmaps and corrects their orientation.
 * getBitmapFromUri decodes twice. The first pass reads only the bounds, so getBitmapInSampleSize
 * can pick a power-of-two shrink factor. The second pass decodes the pixels from a freshly opened
 * stream. getBitmapRotation reads the angle from MediaStore or EXIF, and rotateBitmapIfRequired
 * passes it to rotateBitmap, which turns the pixels with a matrix.
 */
package com.obraro.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore

import java.io.IOException

object BitmapUtil {

    @JvmStatic
    @Throws(Exception::class)
    fun getBitmapFromUri(
        context: Context?,
        cr: ContentResolver,
        uri: Uri,
        pixelW: Int,
        pixelH: Int
    ): Bitmap? {
        // Defaults rotation to 90, so the smaller of pixelW and pixelH becomes the requested width
        // and the larger becomes the requested height.
        return getBitmapFromUri(context, cr, uri, pixelW, pixelH, 90)
    }

    @JvmStatic
    @Throws(Exception::class)
    fun getBitmapFromUri(
        context: Context?,
        cr: ContentResolver,
        uri: Uri,
        pixelW: Int,
        pixelH: Int,
        rotation: Int
    ): Bitmap? {
        var pixelVerticalMax: Int
        var pixelHorizontalMax: Int
        // For 0 or 180 the larger bound becomes the requested width and the smaller the height;
        // other angles swap them. Example: pixelW 1080 and pixelH 1920 at 90 give width 1080 and
        // height 1920.
        if (rotation == 0 || rotation == 180) {
            pixelVerticalMax = pixelW.coerceAtLeast(pixelH)
            pixelHorizontalMax = pixelW.coerceAtMost(pixelH)
        } else {
            pixelVerticalMax = pixelW.coerceAtMost(pixelH)
            pixelHorizontalMax = pixelW.coerceAtLeast(pixelH)
        }
        // The bounds-only pass uses up this stream while it fills outWidth and outHeight without
        // allocating pixels, so a second stream is opened below for the real decode.
        val input = cr.openInputStream(uri)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(input, null, options)
        input?.close()
        // Must run after the bounds pass, because it reads outWidth and outHeight.
        options.inSampleSize = getBitmapInSampleSize(options, pixelVerticalMax, pixelHorizontalMax)
        options.inJustDecodeBounds = false
        return cr.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
    }

    /**
     * Doubles the factor while half of each dimension, divided by the factor, still meets the
     * requested size, so the decoded image stays at least as large as requested. Example: a
     * 4000x3000 image with 1000x750 requested gives halves 2000x1500. The checks at 1 and 2 pass,
     * so the factor doubles to 4, where 1500/4=375 falls below 750 and the loop stops. The image
     * then decodes to 1000x750. An image already within both bounds keeps 1.
     */
    @JvmStatic
    fun getBitmapInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            inSampleSize = 1
            while (halfHeight / inSampleSize >= reqHeight &&
                halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Content URIs are queried for the MediaStore orientation column, taken as degrees from the
     * first row. Other URIs are treated as file paths, and their EXIF orientation tag is mapped to
     * 90, 180 or 270. A missing cursor, an empty result, a null path, any other tag value or any
     * exception yields 0.
     */
    @JvmStatic
    fun getBitmapRotation(context: Context, uri: Uri): Int {
        return try {
            if (uri.scheme == "content") {
                val cursor: Cursor? = context.contentResolver
                    .query(uri, arrayOf(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)
                var rotation = 0
                cursor?.run {
                    if (moveToFirst()) {
                        rotation = getInt(0)
                    }
                }
                cursor?.close()
                rotation
            } else {
                val ei = uri.path?.let { ExifInterface(it) }
                val orientation = ei?.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            }
        } catch (ex: Exception) {
            0
        }
    }

    /**
     * Rotate an image if required.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun rotateBitmapIfRequired(img: Bitmap, context: Context, uri: Uri): Bitmap {
        val rotation = getBitmapRotation(context, uri)
        return rotateBitmap(img, rotation)
    }

    /**
     * Rotate an image by the given degrees.
     */
    @JvmStatic
    fun rotateBitmap(img: Bitmap, degree: Int): Bitmap {
        // createBitmap applies this matrix to the whole source and, with filter true, smooths the
        // resampled pixels; 90 or 270 degrees swaps width and height.
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        return Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
    }
}
