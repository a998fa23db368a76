/*
 * Fixed numeric ids for the two BetItem kinds.
 */
package com.pc002.msports.model.combobet

enum class BetType(val id: Int) {
    BetSetting(1),
    WagerInfo(2)
}
