/*
 * Reports errors and their properties to the Timber log in debug builds. Otherwise it reports to
 * Firebase Crashlytics and, once init has created the instance, to Firebase Analytics as well.
 * Every trackError overload ends in the three-argument version. That version substitutes
 * "trackError" for an empty tag and swallows any exception raised while reporting. In release,
 * init should run first; without it only the Crashlytics part is sent.
 */
package com.obraro.util

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.obraro.KZApplication
import com.obraro.util.extension.defaultEmpty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import timber.log.Timber

object CrashAnalyticUtil {
    /**
     * Stays null in debug builds, when init was not called, or when init received a null context;
     * trackOnRelease then skips the Analytics event.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    @JvmStatic
    fun init(context: Context?) {
        // Only builds the instance while it is null, so repeated calls do nothing after a success.
        // Failures are ignored and leave it null, so a later call tries again.
        if (!KZApplication.debug && mFirebaseAnalytics == null) {
            try {
                mFirebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
                val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                firebaseCrashlytics.setCustomKey("build_flavor", "d60")
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * Builds a new formatter on each read, so no SimpleDateFormat instance is shared between
     * threads. Two reads can differ if a second passes between them.
     */
    private val timestamp: String
        get() {
            val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH)
            val c = Calendar.getInstance()

            return df.format(c.time)
        }

    @JvmStatic
    fun trackError(tag: String, props: Map<String, String?>?) {
        trackError(null, tag, props)
    }

    @JvmStatic
    fun trackError(e: Throwable?, tag: String, props: Map<String, String?>?) {
        val key = when {
            TextUtils.isEmpty(tag) -> {
                "trackError"
            }
            else -> {
                tag
            }
        }

        try {
            if (KZApplication.debug) {
                trackOnDebug(e, key, props)
            } else {
                trackOnRelease(e, key, props)
            }
        } catch (ex: Exception) {

        }
    }

    private fun trackOnRelease(e: Throwable?, tag: String, props: Map<String, String?>?) {
        var result = ""
        // Null or empty props log an empty string, giving for example "login::" in the Crashlytics
        // log.
        if (!props.isNullOrEmpty()) {
            result = Gson().toJson(props)
        }

        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setCustomKey("timestamp", timestamp)
        // Each property also becomes a Crashlytics custom key; keys and values are passed through
        // defaultEmpty first.
        props?.entries?.forEach {
            val key = it.key.defaultEmpty()
            val value = it.value.defaultEmpty()
            firebaseCrashlytics.setCustomKey(key, value)
        }
        firebaseCrashlytics.log("$tag::$result")
        if(e != null) {
            e.printStackTrace()
            firebaseCrashlytics.recordException(e)
        }

        if (mFirebaseAnalytics == null) {
            return
        }

        val bundle = Bundle()
        bundle.putString("timestamp", timestamp)
        props?.forEach {
            // Bundle.putString accepts the null values the map may hold.
            bundle.putString(it.key, it.value)
        }
        mFirebaseAnalytics?.logEvent("crash_log", bundle)
    }

    private fun trackOnDebug(e: Throwable?, tag: String, props: Map<String, String?>?) {
        var result = ""
        if (!props.isNullOrEmpty()) {
            result = Gson().toJson(props)
        }

        Timber.d("%s :: %s", tag, result)
        e?.printStackTrace()
    }

    @JvmStatic
    fun trackError(e: Throwable?) {
        trackError(e, "", HashMap())
    }

    @JvmStatic
    fun trackError(e: Throwable?, tag: String) {
        trackError(e, tag, HashMap())
    }

}
