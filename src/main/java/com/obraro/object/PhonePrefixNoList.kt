package com.obraro.`object`

/**
 * International dialling prefixes by ISO country code.
 */
enum class PhonePrefixNoList(val prefixNo: String) {
    CN("+86"), HK("+852"), ID("+62"), IN("+91"), JP("+81"), KH("+855"), KR("+82"), MM("+95"),
    MY("+60"), PH("+63"), SG("+65"), TH("+66"), TW("+886"), VN("+84"), BR("+55"), US("+1");

    companion object {
        /** An unknown code gives an empty string. */
        @JvmStatic
        fun getPhonePrefixNo(countryCode: String?): String =
            values().find { it.name.equals(countryCode, true) }?.prefixNo ?: ""
    }
}
