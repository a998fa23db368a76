/*
 * Lists the supported languages, each tying a language asset path to the codes used in different
 * places. Gson reads and writes the constants by their SerializedName values, not by their Kotlin
 * names.
 */
package com.pc002.msports.data.remote.model

import com.google.gson.annotations.SerializedName

enum class LanguageType(
        val jsonName: String,
        val code: String,
        val localeCode: String,
        val oddThreeCode: String,
        val announcementCode: String
) {
    @SerializedName("ENG")
    ENGLISH("lang/lang_en.json", "eng", "en", "eng", "eng"),
    @SerializedName("CHS")
    CHINA("lang/lang_cn.json", "chs", "chs", "chs", "chs"),
    @SerializedName("TH")
    THAI("lang/lang_th.json", "tha", "th", "tha", "tha"),
    @SerializedName("ID")
    INDO("lang/lang_in.json", "ind", "in", "ind", "ind"),
    /**
     * INDIA, BRAZIL and BANGLADESH take "eng" as oddThreeCode instead of their own code, and
     * BANGLADESH also uses it as announcementCode.
     */
    @SerializedName("HI")
    INDIA("lang/lang_hi.json", "hin", "hi", "eng", "hin"),
    @SerializedName("PT")
    BRAZIL("lang/lang_pt.json", "por", "pt", "eng", "por"),
    @SerializedName("BN")
    BANGLADESH("lang/lang_bn.json", "ben", "bn", "eng", "eng"),
    @SerializedName("KO")
    KOREAN("lang/lang_ko.json", "kor", "ko", "kor", "kor"),
    /**
     * Here localeCode "jp" differs from code "jpn".
     */
    @SerializedName("JA")
    JAPANESE("lang/lang_ja.json", "jpn", "jp", "jpn", "jpn"),
    @SerializedName("VN")
    VIETNAMESE("lang/lang_vn.json", "vit", "vi", "vit", "vit");

    companion object {
        /**
         * Matches only on code, so "jpn" gives JAPANESE while "JA" or any unknown code falls back
         * to ENGLISH.
         */
        fun getType(code: String): LanguageType {
            return values().find { it.code == code } ?: ENGLISH
        }
    }

}
