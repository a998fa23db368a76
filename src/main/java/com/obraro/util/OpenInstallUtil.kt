/*
 * Guards the OpenInstall SDK calls behind the isEnabled flag that init sets from isMainProcess.
 * isMainProcess returns false as written, so init leaves the flag false. Both getInstall and
 * getWakeUp then return without reaching the SDK.
 */
package com.obraro.util

import android.app.Application
import android.content.Intent
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData

object OpenInstallUtil {
    @JvmStatic
    var isEnabled = false

    @JvmStatic
    fun isMainProcess(application: Application) : Boolean {
        return false
    }
    @JvmStatic
    fun init(application: Application) {
        // init must run before getInstall and getWakeUp; until then the flag keeps its default of
        // false.
        isEnabled = isMainProcess(application)
        if (isEnabled) {
            if (isMainProcess(application)) {
                OpenInstall.init(application)
            }
        }
    }

    @JvmStatic
    fun getInstall(appInstallAdapter: AppInstallAdapter) {
        if(!isEnabled) return
        OpenInstall.getInstall(appInstallAdapter)
    }

    private val wakeUpAdapter = object : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            val channelCode = appData.channel // 渠道编号
            val bindData = appData.data // 绑定数据
            // 此处可进一步引导用户作出相应处理
        }
    }

    @JvmStatic
    fun getWakeUp(intent: Intent) {
        if(!isEnabled) return
        // Every wake-up call reuses the single adapter instance held in wakeUpAdapter.
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
    }
}
