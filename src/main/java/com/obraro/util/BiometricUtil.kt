/*
 * Checks biometric readiness, decides whether a stored login can be replayed with biometrics, and
 * shows the AndroidX biometric prompt. canUseBiometric turns BiometricManager's status into a
 * boolean and logs why biometrics are unavailable. showBiometricPrompt delivers results to the
 * caller's AuthenticationCallback.
 */
package com.obraro.util

import android.content.Context
import android.os.Handler

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.obraro.`object`.game.KZGameCache
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultZero

import java.util.concurrent.Executor

import kotlin.jvm.JvmStatic

import timber.log.Timber

object BiometricUtil {

    @JvmStatic
    fun canUseBiometric(context: Context?): Boolean {
        val canAuthenticate: Int? = context?.let {
            BiometricManager.from(it)
        }?.canAuthenticate()
        // A null context gives a null status, which falls to else and returns false, as does any
        // other status code.
        when (canAuthenticate) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                Timber.d("App can authenticate using biometrics.")
                return true
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Timber.e("No biometric features available on this device.")
                return false
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                Timber.e("Biometric features are currently unavailable.")
                return false
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                Timber.e("The user hasn't associated any biometric credentials with their account.")
                return false
            }
            else -> {
                return false
            }
        }
    }

    @JvmStatic
    fun shouldReloginWithBiometric(context: Context?): Boolean {
        // All three must hold; a stored password of five characters passes the length test, one of
        // four does not.
        return KZGameCache.AppPreference.useBiometric(context) && KZGameCache.AppPreference.isRememberPassword(context) && KZGameCache.User.getStoredPassword(context)?.length.defaultZero() > 4
    }

    @JvmStatic
    fun showBiometricPrompt(context: FragmentActivity?, title: String?, subTitle: String?, nButtonText: String?, callback: BiometricPrompt.AuthenticationCallback) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title.defaultEmpty())
            .setSubtitle(subTitle)
            .setNegativeButtonText(nButtonText.defaultEmpty())
            .setConfirmationRequired(false)
            .build()

        val biometricPrompt = context?.let {
            // Each callback goes through a new Handler made on the thread handing it over, so that
            // thread needs a Looper.
            val executor = Executor { command -> Handler().post(command) }
            BiometricPrompt(it, executor, callback)
        }

        // A null activity skips the prompt, and the callback is never called.
        biometricPrompt?.authenticate(promptInfo)
    }

}
