/*
 * Builds the date filter entries for the Early and Parlay markets and emits them once through a
 * cold Flow. Early gets an All entry followed by seven daily entries starting tomorrow. Parlay
 * gets an in-play entry and a today entry followed by six daily entries starting tomorrow, so both
 * lists hold eight items. Any other market, or null, emits an empty list. findNextNDays creates
 * the daily entries and formats each label for the SDK language.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.OddsSdk
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.nextDate
import com.pc002.msports.data.remote.model.LanguageType
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.feature.event_list.ui_model.EventDateFilter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ImplEventDateFilterRepository : EventDateFilterRepository {
    /**
     * The flow body runs again on each collection, so Date() is read at collect time, not when
     * this function is called.
     */
    override fun getEventDateFilterLists(market: Market?, timezone: String?): Flow<List<EventDateFilter>> = flow {
        val eventFilterLists = mutableListOf<EventDateFilter>()
        when (market) {
            is Market.Early -> {
                // Only the leading entry of each list is built with isFirstItem set to true.
                val eventFilterLite = EventDateFilter(isFirstItem = true, market = Market.Early.All)
                val nextEventFilters = findNextNDays(
                    startDate = Date().nextDate(),
                    market = Market.Early.ByDate,
                    MAX_DAYS,
                )
                eventFilterLists.add(eventFilterLite)
                eventFilterLists.addAll(nextEventFilters)
            }

            is Market.Parlay -> {
                val todayInPlayFilter = EventDateFilter(isFirstItem = true, market = Market.Parlay.InPlay)
                val todayEventFilter = EventDateFilter(market = Market.Parlay.TodayEvent, eventDate = Date())
                // 7 minus 1 gives 6 days from tomorrow; with the today entry, that still covers
                // seven calendar days.
                val nextEventFilters = findNextNDays(
                    startDate = Date().nextDate(),
                    market = Market.Parlay.ByDate,
                    numberOfDays = MAX_DAYS.minus(1),
                )
                eventFilterLists.add(todayInPlayFilter)
                eventFilterLists.add(todayEventFilter)
                eventFilterLists.addAll(nextEventFilters)
            }

            else -> Unit
        }
        emit(eventFilterLists)
    }

    // Builds one filter per day, starting at startDate, for the given number of consecutive days.
    fun findNextNDays(
        startDate: Date,
        market: Market.FilterByDate,
        numberOfDays: Int,
    ): List<EventDateFilter>{
        // generateSequence is endless and take bounds it. A numberOfDays of zero returns an empty
        // list, and a negative count makes take throw IllegalArgumentException.
        return generateSequence(startDate) { date ->
            date.nextDate()
        }.take(numberOfDays).map { date ->
            val formattedDate = date.format(
                pattern = when (OddsSdk.languageType) {
                    // For 5 March this gives "03/05" in Chinese and "05/03" otherwise.
                    LanguageType.CHINA -> "MM/dd"
                    else -> "dd/MM"
                },
                locale = Locale.ENGLISH,
            )

            // The "u" pattern gives the ISO day number, from 1 for Monday to 7 for Sunday, which
            // toInt parses.
            val dayOfWeek = SimpleDateFormat("u", Locale.getDefault()).format(date).toInt()

            EventDateFilter(
                displayDate = formattedDate,
                eventDate = date,
                market = market,
                dayOfWeek = dayOfWeek,
            )
        }.toList()
    }

    companion object {
        const val MAX_DAYS = 7
    }
}
