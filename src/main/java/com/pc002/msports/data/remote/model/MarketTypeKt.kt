/*
 * Builds display names for bet types and turns integer ids into PeriodType, OddsType and
 * SortingRules values. Each lookup passes a fallback to default_, which is FT, HONG_KONG or
 * POPULAR.
 */
@file:JvmName("MarketTypeKt")

package com.pc002.msports.data.remote.model

import com.pc002.msports.ext.default_
import com.pc002.msports.ext.setBetTypeName
import com.pc002.msports.ext.translate

fun getBetTypeName(
    sportType: SportType, betTypeId: String, periodId: Int, normalBetTypeName: String, specifiers: String?
): String {
    // Only soccer bet type "3" gets a period-specific name. For example, periodId 2 yields the
    // period-2 title followed by the bettypename_3 translation, while any other period keeps the
    // given name.
    val betTypeName = if (betTypeId == "3" && sportType == SportType.SOCCER) {
        getSoccerBetTypeName(periodId, normalBetTypeName)
    } else normalBetTypeName
    return setBetTypeName(betTypeName, specifiers)
}

fun getSoccerBetTypeName(periodId: Int, betTypeName: String): String {
    return when (periodId) {
        1 -> translate("bettypename_3")
        2 -> "${translate("app_period2_title")} ${translate("bettypename_3")}"
        3 -> "${translate("app_period3_title")} ${translate("bettypename_3")}"
        else -> betTypeName
    }
}


fun Int.findPeriodTypeById(): PeriodType {
    val id = this
    return PeriodType.values().find { it.id == id }.default_(PeriodType.FT)
}

fun Int.findOddsTypeById(): OddsType {
    val id = this
    return OddsType.values().find { it.id == id }.default_(OddsType.HONG_KONG)
}

fun Int.findEventSortById(): SortingRules {
    val id = this
    return SortingRules.values().find { it.id == id }.default_(SortingRules.POPULAR)
}
