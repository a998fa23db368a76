/*
 * Builds an agent login address from the app domain held by KZApplication plus a language query
 * parameter. It also tests whether a URL points at an agent host.
 */
package com.obraro.`object`

import android.content.Context
import com.obraro.KZApplication
import com.obraro.util.LocaleUtil

object AgentMethod {

    fun getAgentLoginUrl(context: Context): String {
        val domain = KZApplication.getClientInstantInfo().appDomain
        if (domain != null && domain.isNotEmpty()) {
            val parts = domain.split("\\.".toRegex(), 2).toTypedArray()
            return "https://agent." + parts[1] + "/agent/home/login?" + getLocaleUrl(context) + "&from=app"
        } else {
            return ""
        }
    }

    /**
     * Checks the locales in the order listed and returns the first match, or an empty string when
     * none match, leaving "?&from=app" in the URL.
     */
    private fun getLocaleUrl(context: Context): String {
        when {
            LocaleUtil.isChinese(context) -> return "_language_type=chs"
            LocaleUtil.isEnglish(context) -> return "_language_type=eng"
            LocaleUtil.isIndon(context) -> return "_language_type=ind"
            LocaleUtil.isThai(context) -> return "_language_type=tha"
            LocaleUtil.isViet(context) -> return "_language_type=vit"
            // Bengali:
            LocaleUtil.isBen(context) -> return "_language_type=ben"
            // Telugu:
            LocaleUtil.isTel(context) -> return "_language_type=tel"
            // Hindi:
            LocaleUtil.isHin(context) -> return "_language_type=hin"
            // Spanish:
            LocaleUtil.isSpa(context) -> return "_language_type=spa"
            // Turkish:
            LocaleUtil.isTUR(context) -> return "_language_type=tur"
            else -> return ""
        }
    }

    /**
     * Only the prefix is checked, so any https URL whose host begins with "agent." counts.
     */
    fun isAgentUrl(url: String?): Boolean {
        return url != null && url.isNotEmpty() && url.startsWith("https://agent.")
    }
}
