/*
 * Turns per-sport count responses into one SportTypeItem per sport in
 * MarketTypeSelector.defaultSports, always in that list's order and with a fixed false/true pair
 * of flags. For market-based responses, a sport's response has its event group types cut to ids 1
 * to 7, and calculateSportCount then reads the count field of group type 1 that belongs to the
 * market. Date-based responses go through toSportCountByDate, which maps each date's
 * SportCountItem list with the list overload and uses sportCount as it stands.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.response.EventGroupType
import com.pc002.msports.data.remote.response.SportCountItem
import com.pc002.msports.data.remote.response.SportCountResponse
import com.pc002.msports.data.remote.response.SportDateItem
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.sportcount.MarketTypeSelector
import com.pc002.msports.model.eventlist.SportTypeItem

/**
 * A sport with no matching response gets the default for a missing group list, so no group type 1
 * is found and its count falls back through defaultZero.
 */
fun Pair<Market, List<SportCountResponse>>.toSportTypeItems(): List<SportTypeItem> {
    return MarketTypeSelector.defaultSports.toList().map { sport ->
        val response = second.find { item -> item.sportId == sport.sportType.sportId }
        SportTypeItem(
            sport.sportType,
            false,
            Pair(first, response?.filterEventsCanSum().defaultEmpty()).calculateSportCount(),
            true
        )
    }
}

fun Pair<MarketType, List<SportTypeItem>>.toSportCountByMarket(): MarketTypeSelector.SportCountByMarket =
    MarketTypeSelector.SportCountByMarket(first, second)

fun Pair<Market, List<EventGroupType>>.calculateSportCount(): Int {
    // Only group type 1 is read; the other types kept by filterEventsCanSum are not used here.
    val typeItem = second.find { item -> item.eventGroupTypeId == 1 }
    // For example, Parlay.All with early 3, today 5 and in-play 2 gives 10; any market not listed
    // here counts 0.
    return when (first) {
        is Market.Today -> typeItem?.todayFECount.defaultZero()
        is Market.Early -> typeItem?.earlyFECount.defaultZero()
        is Market.InPlay -> typeItem?.rbFECount.defaultZero()
        is Market.Parlay.InPlay -> typeItem?.rbFECount.defaultZero()
        is Market.Parlay.TodayEvent -> typeItem?.todayFECount.defaultZero()
        is Market.Parlay.All -> typeItem?.run { earlyFECount + todayFECount + rbFECount }.defaultZero()
        is Market.OutRight -> typeItem?.orCount.defaultZero()
        else -> 0
    }
}

// Only event group types 1 to 7 take part in the sport count.
private fun SportCountResponse.filterEventsCanSum(): List<EventGroupType> =
    eventGroupTypes.filter { item -> item.eventGroupTypeId in 1 until 8 }

fun Pair<MarketType, List<SportDateItem>>.toSportCountByDate(): List<MarketTypeSelector.SportCountByDate> {
    return second.map { dateItem ->
        MarketTypeSelector.SportCountByDate(first, dateItem.eventDate, dateItem.sportCountItems.toSportTypeItems())
    }
}

/**
 * Same one-item-per-default-sport shape as the Pair overload, but the count is read straight from
 * sportCount.
 */
fun List<SportCountItem>.toSportTypeItems(): List<SportTypeItem> {
    return MarketTypeSelector.defaultSports.toList().map { sport ->
        val item = find { item -> item.sportId == sport.sportType.sportId }
        SportTypeItem(
            sport.sportType,
            false,
            item?.sportCount.defaultZero(),
            true
        )
    }
}
