/*
 * Wraps the Adjust SDK for attribution and event tracking; every public method but isApplicable
 * does nothing, or returns false, unless isB51Flavor holds. init sets the SDK up through
 * Adjust.onCreate. onActivityCreated caches MainActivity so that a later attribution carrying a
 * click label can ask it to check for referral navigation. The click label, kept in preferences,
 * counts as a pending referral until setAdjustClickLabelNavigated marks it handled or
 * resetAdjustClickLabel empties it.
 */
package com.obraro.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.main.MainActivity

import kotlin.jvm.JvmStatic

/**
 * The lint suppression covers mainActivity, an Activity reference held by this process-wide
 * object.
 */
@SuppressLint("StaticFieldLeak")
object AdjustSdkUtil {

    /**
     * Adjust event tokens meant for trackEvent.
     */
    const val FIRST_CONVERSION = "iboirn"
    const val ENTERED_BILLING_RETRY = "4fmqwe"
    private var mainActivity: MainActivity? = null
    var isNavigating = false

    @JvmStatic
    fun init(context: Context) {
        if (!isApplicable()) {
            return
        }

        val appToken = context.getString(R.string.adjust_sdk_token)
        val environment =  AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(context, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)
        config.setOnAttributionChangedListener { attribution ->
            if (attribution != null && !TextUtils.isEmpty(attribution.clickLabel)) {
                // Once the label is marked navigated, later attributions no longer overwrite it,
                // though MainActivity is still asked to check.
                if (!KZGameCache.AppPreference.isAdjustClickLabelNavigated(context)) {
                    KZGameCache.AppPreference.setAdjustClickLabel(context, attribution.clickLabel)
                }
                // Stays null until onActivityCreated sees a MainActivity; until then the label is
                // only stored.
                mainActivity?.let {
                    it.checkIsNavigateToRegisterWithAdjustReferralCode()
                }
            }
        }

        Adjust.onCreate(config)
    }

    @JvmStatic
    fun onActivityCreated(activity: Activity?) {
        if (!isApplicable()) {
            return
        }
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    @JvmStatic
    fun onActivityResumed() {
        if (!isApplicable()) {
            return
        }
        Adjust.onResume()
    }

    @JvmStatic
    fun onActivityPaused() {
        if (!isApplicable()) {
            return
        }
        Adjust.onPause()
    }

    @JvmStatic
    fun trackEvent(eventToken: String?) {
        if (!isApplicable()) {
            return
        }
        val event = AdjustEvent(eventToken)
        Adjust.trackEvent(event)
    }

    @JvmStatic
    fun resetAdjustClickLabel(context: Context?) {
        if (!isApplicable()) {
            return
        }
        KZGameCache.AppPreference.setAdjustClickLabel(context, "")
    }

    @JvmStatic
    fun setAdjustClickLabelNavigated(context: Context?) {
        if (!isApplicable()) {
            return
        }
        KZGameCache.AppPreference.setAdjustClickLabelNavigated(context, true)
        isNavigating = false
    }

    @JvmStatic
    fun isPrefillReferralCode(context: Context?): Boolean {
        if (!isApplicable()) {
            return false
        }
        val adjustClickLabel = KZGameCache.AppPreference.getAdjustClickLabel(context)
        return !TextUtils.isEmpty(adjustClickLabel)
    }

    @JvmStatic
    fun isNavigateToRegisterWithReferralCode(context: Context?): Boolean {
        if (!isApplicable() || !KZApplication.inGuestMode()) {
            return false
        }

        val isAdjustClickLabelNavigated = KZGameCache.AppPreference.isAdjustClickLabelNavigated(context)
        val adjustClickLabel = KZGameCache.AppPreference.getAdjustClickLabel(context)

        // Example: in guest mode, with a stored label and no navigated mark, this returns true;
        // after setAdjustClickLabelNavigated, or outside guest mode, it returns false.
        return !isAdjustClickLabelNavigated && !TextUtils.isEmpty(adjustClickLabel)

    }

    @JvmStatic
    fun isApplicable(): Boolean {
        return isB51Flavor()
    }

}
