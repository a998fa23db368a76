/*
 * Stores the chosen language in the app preference, copies it into the RenvaRa singleton's
 * language code, and returns a context wrapper whose configuration carries that locale. The other
 * helpers read one of those two stores back. getLangCacheCode reads the RenvaRa code, and
 * displayNameLanguage and the is* checks read the preference. They only reflect a choice after
 * setLocale, or some other writer of that preference, has run. setLocale also changes the
 * process-wide default Locale when it switches language.
 */
package com.obraro.util

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.obraro.`object`.LanguageList
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.extension.defaultEmpty
import com.renvara.core.RenvaRa
import com.renvara.entity.LangCode
import java.util.Locale

/**
 * Wrapper type returned by setLocale; the deprecation suppression covers the legacy
 * Configuration.locale accessors below.
 */
@Suppress("DEPRECATION")
class LocaleUtil(base: Context) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun setLocale(context: Context, language: String): ContextWrapper {
            // Save user locale to pref
            KZGameCache.AppPreference.setLanguagePref(context, language)
            // The preference and the RenvaRa code are written before the configuration is touched,
            // so they hold the new value even if a later step throws.
            langCacheCode(context, LanguageList.valueOfType(language))
            // Get Configuration
            val configuration = context.resources!!.configuration
            // Update configuration locale
            val configLocale = getSystemLocale(configuration!!)
            // An empty string or an unchanged language skips the switch; for example "en" against
            // a configuration already in "en" leaves the configuration as is, but a new context is
            // still built from it.
            if (language != "" && configLocale.language != language) {
                val locale = Locale(language)
                // Changes the JVM default locale for the whole process, not just this context.
                Locale.setDefault(locale)
                // Mutates the configuration object read above in place rather than a copy.
                setSystemLocale(configuration, locale)
            }
            // createConfigurationContext(configuration) returns a context using the updated configuration
            val ctx = context.createConfigurationContext(configuration)
            return LocaleUtil(ctx)
        }



        @JvmStatic
        fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @JvmStatic
        @TargetApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale {
            return config.locales[0]
        }

        @JvmStatic
        fun setSystemLocaleLegacy(config: Configuration, locale: Locale?) {
            config.locale = locale
        }

        @JvmStatic
        @TargetApi(Build.VERSION_CODES.N)
        fun setSystemLocale(config: Configuration, locale: Locale?) {
            config.setLocale(locale)
        }

        @JvmStatic
        private fun  langCacheCode(context: Context,item: LanguageList){
            // Maps by enum constant name, so a LanguageList entry only works here if a LangCode
            // constant shares its name.
            RenvaRa.getInstance().langCode = LangCode.valueOfName(item.name)
            // Save for future sdk method call
            RenvaRa.getInstance().cacheLangCode(context)
        }

        @JvmStatic
        fun getLangCacheCode():Locale {
            // Matches enum names against the RenvaRa code, not language tags; with no match the
            // result falls back to Locale.CHINESE.
            for (item in LanguageList.values()) {
                if (item.name == RenvaRa.getInstance().langCode.name) {
                   return item.locale
                }
            }
            return Locale.CHINESE
        }

        @JvmStatic
        fun getLocale(context: Context?): String {
            return KZGameCache.AppPreference.getLanguagePref(context).defaultEmpty()
        }

        @JvmStatic
        fun updateResources(context: Context, locale: Locale?) {
            val res = context.resources
            val dm = res.displayMetrics
            val config = res.configuration
            // Builds a one-entry locale list and also makes it the process default list.
            val localeList = LocaleList(*arrayOf(locale))
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
            context.createConfigurationContext(config)
            // Applies the new configuration to the existing Resources in place, so strings loaded
            // through this context afterwards use the new locale.
            res.updateConfiguration(config, dm)
        }

        @JvmStatic
        private fun updateResources(context: Context, language: String): Context {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val resources = context.resources
            // Copies the configuration first, so the shared one only changes when
            // updateConfiguration applies the copy.
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return context
        }

        @JvmStatic
        fun displayNameLanguage(context: Context?):Locale {
            for (item in LanguageList.values()) {
                // Unlike getLangCacheCode, this compares the locale's language code with the
                // stored preference string, falling back to Locale.CHINESE.
                if (item.locale.language == KZGameCache.AppPreference.getLanguagePref(context)) {
                    return item.locale
                }
            }
            return Locale.CHINESE
        }

        @JvmStatic
        fun isEnglish(context: Context?): Boolean {
            // Each is* check compares the raw stored preference with one LanguageList entry's
            // language code, so it is true only when setLocale was given exactly that code.
            return KZGameCache.AppPreference.getLanguagePref(context) == LanguageList.ENG.locale.language
        }

        @JvmStatic
        fun isChinese(context: Context?): Boolean {
            return KZGameCache.AppPreference.getLanguagePref(context) == LanguageList.CHS.locale.language
        }

        @JvmStatic
        fun isIndon(context: Context?): Boolean {
            return KZGameCache.AppPreference.getLanguagePref(context) == LanguageList.IND.locale.language
        }

        @JvmStatic
        fun isViet(context: Context?): Boolean {
            return KZGameCache.AppPreference.getLanguagePref(context) == LanguageList.VIT.locale.language
        }

        @JvmStatic
        fun isThai(context: Context?): Boolean {
            return KZGameCache.AppPreference.getLanguagePref(context) == LanguageList.THA.locale.language
        }

        @JvmStatic
        fun isBen(context: Context?): Boolean {
            return KZGameCache.AppPreference.getLanguagePref(context) == LanguageList.BEN.locale.language
        }

        @JvmStatic
        fun isTel(context: Context?): Boolean {
            return KZGameCache.AppPreference.getLanguagePref(context) == LanguageList.TEL.locale.language
        }

        @JvmStatic
        fun isHin(context: Context?): Boolean {
            return KZGameCache.AppPreference.getLanguagePref(context) == LanguageList.HIN.locale.language
        }

        @JvmStatic
        fun isSpa(context: Context?): Boolean {
            return KZGameCache.AppPreference.getLanguagePref(context) == LanguageList.SPA.locale.language
        }

        @JvmStatic
        fun isTUR(context: Context?): Boolean {
            return KZGameCache.AppPreference.getLanguagePref(context) == LanguageList.TUR.locale.language
        }


    }
}
