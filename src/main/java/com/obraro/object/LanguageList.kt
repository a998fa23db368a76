/*
 * Defines each supported app language with its Locale, a short internal code, label and flag
 * resources, and a key passed to an SDK. The companion finds a constant either by Locale language
 * code, falling back to CHS, or by internal code, returning null when nothing matches.
 */
package com.obraro.`object`

import com.obraro.obraro.R
import java.util.Locale

enum class LanguageList(val locale: Locale, val lang: String, val title: Int, val icon: Int, val sdkLanguageKey: String) {
    CHS(Locale.CHINESE, "chs", R.string.language_text_china, R.drawable.language_icon_china, "zh"),
    ENG(Locale.ENGLISH, "eng", R.string.language_text_usa, R.drawable.language_icon_usa, "en"),

    IND(Locale("in"), "ind", R.string.language_text_bahasa_indo, R.drawable.language_icon_indonesia, "id"),
    THA(Locale("th"), "tha", R.string.language_text_thailand, R.drawable.language_icon_thailand, "th"),
    VIT(Locale("vi"), "vit", R.string.language_text_vietnam, R.drawable.language_icon_vietnam, "vi"),
    JPN(Locale.JAPAN, "jp", R.string.language_text_japan, R.drawable.language_icon_japan, "ja"),
    BEN(Locale("bn"), "ben", R.string.language_text_bangladesh, R.drawable.language_icon_bangladesh, "bn"),
    TEL(Locale("te"), "tel", R.string.language_text_telugu, R.drawable.language_icon_hindi, "te"),
    HIN(Locale("hi"), "hin", R.string.language_text_hindi, R.drawable.language_icon_hindi, "hi"),
    KOR(Locale.KOREA, "kor", R.string.language_text_korea, R.drawable.language_icon_korea, "ko"),
    POR(Locale("pt", "PT"), "pt", R.string.language_text_portugal, R.drawable.language_icon_portugal, "pt"),
    SPA(Locale("es", "ES"), "spa", R.string.language_text_spanish, R.drawable.language_icon_spanish, "spa"),
    TUR(Locale("tr", "TR"), "tur", R.string.language_text_turkish, R.drawable.language_icon_turkish, "tur")
    ;


    companion object {
        /**
         * Compares against each constant's Locale.language, so "zh" yields CHS; the first match in
         * declaration order wins, and an unlisted value such as "fr" yields CHS rather than null.
         */
        fun valueOfType(locale: String): LanguageList {
            var langList = CHS
            for (i in values()) {
                if (i.locale.language == locale) {
                    langList = i
                    break
                }
            }
            return langList
        }

        /**
         * Exact, case-sensitive match on lang; JPN uses "jp" and POR uses "pt", so callers must
         * pass these internal codes, not Locale language codes.
         */
        fun valueOfLang(lang: String): LanguageList? {
            for (i in values()) {
                if (i.lang == lang) {
                    return i
                }
            }
            return null
        }

    }

}
