/*
 * Holds AppsFlyer event, parameter and deposit-method name constants and wraps the SDK. init
 * registers the app id and starts tracking unless Util.isDebugMode() is true, and the UID helpers
 * read the AppsFlyer device id.
 */
package com.obraro.util

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.obraro.obraro.R

import java.util.HashMap

import kotlin.jvm.JvmStatic

object AppsFlyerUtil {

    const val EVENT_REG_SUCCESS = "app_register_success"
    const val EVENT_REG_FAILED = "app_register_fail"
    const val EVENT_LOGIN_SUCCESS = "app_login_success"
    const val EVENT_LOGIN_FAILED = "app_login_fail"
    const val EVENT_DEPOSIT_SUCCESS = "app_deposit_success"
    const val EVENT_DEPOSIT_FAILED = "app_deposit_fail"

    const val PARAM_DESCRIPTION = "description"
    const val PARAM_DEPOSIT_PPID = "ppid"
    const val PARAM_DEPOSIT_BANK_ID = "bcid"
    const val PARAM_DEPOSIT_METHOD = "method"

    const val DEPOSIT_BANK = "bank"
    const val DEPOSIT_PHONE = "phone"
    const val DEPOSIT_PREPAID = "prepaid"
    const val DEPOSIT_THIRD_PARTY = "third-party"
    const val DEPOSIT_USDT = "usdt"

    @JvmStatic
    fun init(context: Context) {
        if (Util.isDebugMode()) return

        AppsFlyerLib.getInstance().init(context.getString(R.string.appsflyer_id), null, context)
        AppsFlyerLib.getInstance().start(context)
    }

    @JvmStatic
    fun logEvent(context: Context?, eventType: String?, eventValues: HashMap<String, Any>?) {
        if (Util.isDebugMode()) return
    }

    @JvmStatic
    fun getUID(context: Context?): String {
        // A null context, or a null UID from the SDK, yields an empty string.
        val uid = context?.let { AppsFlyerLib.getInstance().getAppsFlyerUID(it) }
        return uid.orEmpty()
    }

    @JvmStatic
    fun getCustomProviderId(context: Context): String {
        // Joins three parts with pipes; a UID of abc gives abc|com.example.app| followed by the
        // appsflyer_id string.
        return getUID(context) + "|com.example.app|" + context.getString(R.string.appsflyer_id)
    }

}
