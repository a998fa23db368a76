/*
 * Defines three odds formats, each with an id, a key string and a name string resource.
 */
package com.obraro.`object`

import com.obraro.obraro.R

enum class OddsType(val id: Int, val key: String, val nameStringRes: Int) {
    MALAY(1, "malay", R.string.txt_odd_malay_handicap),
    HONG_KONG(2, "hk", R.string.txt_odd_hong_kong_handicap_betslip),
    EURO(3, "euro", R.string.txt_odd_european_handicap);

    companion object {
        /**
         * Both lookups throw when no entry matches, for example the key "us" or the id 0.
         */
        fun valueOfKey(key: String) = values().find { it.key == key }!!
        fun valueOfId(id: Int) = values().find { it.id == id }!!
    }
}
