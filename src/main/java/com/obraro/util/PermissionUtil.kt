/*
 * Checks and requests the camera and storage runtime permissions for an activity. The check*
 * methods request a missing permission and return false at once, so the caller learns the outcome
 * later in its permission callback under the given request code. The has* methods only check and
 * never prompt.
 */
package com.obraro.util

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {
    /**
     * Request codes that tell the camera and file results apart in the activity's permission
     * callback.
     */
    object PERMISSIONS_REQUEST {
        const val USE_CAMERA = 0
        const val WRITE_FILE = 1
    }
    /**
     * Both storage permissions are requested together, though only the write permission is
     * checked.
     */
    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @TargetApi(Build.VERSION_CODES.M)
    @JvmStatic
    fun hasCameraPermission(activity: Activity?): Boolean {
        // A null activity yields false without any request.
        return activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    @TargetApi(Build.VERSION_CODES.M)
    @JvmStatic
    fun checkCameraPermission(activity: Activity?, request: Int = PERMISSIONS_REQUEST.USE_CAMERA): Boolean {
        // With a null activity, hasPermission is null, which never equals PERMISSION_GRANTED, so
        // the method returns false and requests nothing.
        val hasPermission = activity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA)}
        return if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            if (activity != null) {
                // The request is asynchronous; false is returned now even if the user grants it
                // afterwards.
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), request)
            }
            false
        }
    }

    @JvmStatic
    fun checkWriteFilePermission(activity: Activity?, request: Int = PERMISSIONS_REQUEST.WRITE_FILE): Boolean {
        // From API 29 this returns true without checking or requesting anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        val hasPermission = activity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)}
        return if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, request)
            }
            false
        }
    }

    @JvmStatic
    fun hasWriteFilePermission(activity: Activity?): Boolean {
        // Same version rule as checkWriteFilePermission, but a missing permission just yields
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        return activity != null && ContextCompat.checkSelfPermission(
            activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

}
