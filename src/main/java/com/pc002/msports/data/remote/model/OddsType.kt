package com.pc002.msports.data.remote.model

import androidx.annotation.Keep
import com.pc002.msports.R

/**
 * Enum class that contains the odds types available in Odds Screen
 * @param id Type's Id
 * @param titleStringRes String resource id used in the view
 * @param value Param used in the request
 * @param betSlipStringRes Custom Hk string resource id used in betslip
 */
@Keep
enum class OddsType(val id: Int, val titleStringRes: Int, val value: String, val betSlipStringRes: Int) {
    /**
     * Only HONG_KONG has a separate bet slip label; the other types reuse their title resource for
     * the bet slip.
     */
    MALAY(1, R.string.txt_odd_malay_handicap, "malay", R.string.txt_odd_malay_handicap),
    HONG_KONG(2, R.string.txt_odd_hong_kong_handicap, "hk", R.string.txt_odd_hong_kong_handicap_betslip),
    EURO(3, R.string.txt_odd_european_handicap, "euro", R.string.txt_odd_european_handicap),
    INDO(4, R.string.txt_odd_indo_handicap, "", R.string.txt_odd_indo_handicap)
}
