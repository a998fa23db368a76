/*
 * Gates the ShareTrace SDK behind one shared flag. init sets the flag and initializes the SDK only
 * when it is true, and the two queries return early while the flag is false. Because the flag
 * starts false, init must run first.
 */
package com.obraro.util

import android.app.Application
import android.content.Intent
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import cn.net.shoot.sharetracesdk.ShareTraceWakeUpListener
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object ShareTraceUtil{
    @JvmStatic
    var isEnabled: Boolean = false

    @JvmStatic
    private val wakeUpListener = ShareTraceWakeUpListener { data ->
        try {
            // A missing agentcode gives an empty string from optString. A parse failure only
            // prints a stack trace.
            val paramsData = JSONObject(data.paramsData)
            val agentCode = paramsData.optString("agentcode")

            Timber.d("info: %s", agentCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun init(application: Application) {

        isEnabled = isMainProcess(application);

        // The SDK is initialized only when the stored flag and a fresh process check are both
        // true.
        if (isEnabled && isMainProcess(application)) {
            ShareTrace.init(application)
        }
    }

    @JvmStatic
    fun getInstall(shareTraceInstallListener: ShareTraceInstallListener) {

        if(!isEnabled) return

        ShareTrace.getInstallTrace(shareTraceInstallListener)
    }

    @JvmStatic
    fun getWakeUp(intent: Intent) {

        if(!isEnabled) return

        // The shared wakeUpListener receives the result, so callers never see the parsed data.
        ShareTrace.getWakeUpTrace(intent, wakeUpListener)
    }
    
    // Always reports false, so ShareTrace stays disabled.
    @JvmStatic
    fun isMainProcess(application: Application): Boolean {
        return false
    }
}
