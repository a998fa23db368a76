/*
 * Builds the option lists and defaults for a results filter. Leagues come from the
 * match-result-count endpoint, while days and seasons come from local date helpers. Every option
 * is a SelectResultModel. The league list starts with an all-leagues entry of id 0, matching
 * getDefaultLeague. The day and season lists turn any exception into an empty list. The defaults
 * use today's date and the current quarter.
 */
package com.pc002.msports.data.repository

import android.content.Context

import com.pc002.msports.R
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.getCurrentQuarter
import com.pc002.msports.core.util.ext.getDateInQuarter
import com.pc002.msports.core.util.ext.getHistoryQuarters
import com.pc002.msports.core.util.ext.getLatestDays
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.event_list_setting.model.SelectResultModel

import io.reactivex.Single

import java.util.Date

class SelectResultRepository(
    private val mIMService: IMService,
    private val mRequestHelper: RequestHelper,
    private val sharedPreferences: NeoSharedPreference
) : ISelectResultRepository {
    override fun getListLeague(
        context: Context,
        isCombo: Boolean,
        sportId: Int,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        includeNextDay: Boolean,
    ): Single<List<SelectResultModel>> {
        // The time zone comes from shared preferences rather than the caller, unlike the other
        // request values.
        return mIMService.getMatchResultCount(
            mRequestHelper.getMatchResultCount(
                isCombo,
                sportId,
                includeNextDay,
                eventTypeId,
                startDate,
                endDate,
                sharedPreferences.timeZoneSelected
            ),
        ).map {
            // League ids arrive as strings; toIntOrNull yields null for a non-numeric id, which is
            // then passed to defaultZero.
            val list = it.data.map { league ->
                SelectResultModel(
                    id = league.id.toIntOrNull().defaultZero(),
                    name = league.name
                )
            }.toMutableList()
            // The entry is inserted after mapping so it is always first, even when the response
            // holds no leagues.
            list.add(
                index = 0,
                SelectResultModel(
                    id = 0,
                    name = context.getString(R.string.txt_odd_all_leagues)
                )
            )
            list
        }
    }

    override fun getListDay(context: Context, ): List<SelectResultModel> {
        try {
            // The id is the list position; position 0 shows the today label instead of a
            // dd/MM/yyyy date and is the only entry with the fourth flag set.
            return getLatestDays(7).mapIndexed { index, s ->
                // not selected; the fourth flag marks today's entry
                SelectResultModel(
                    index, if (index == 0) {
                        context.getString(R.string.title_odd_market_today)
                    } else {
                        s.time.format("dd/MM/yyyy")
                    }, false, index == 0
                )
            }
        } catch (_: Exception) {
            // A failure in the date helpers or formatting yields no options rather than an error.
            return emptyList()
        }
    }

    override fun getListSeason(context: Context, ): List<SelectResultModel> {
        try {
            // History starts from the current quarter's number; isSelected compares only quarter
            // numbers, so the same quarter of an earlier year, if listed, is marked too.
            return getHistoryQuarters(getCurrentQuarter().first).map {
                SelectResultModel(
                    id = it.quarterNumber,
                    name = context.getString(
                        R.string.txt_odd_quarter_year, it.quarterNumber.toString(), it.year
                    ),
                    isSelected = it.quarterNumber == getCurrentQuarter().first,
                    startDate = it.startDate,
                    endDate = it.endDate
                )
            }
        } catch (_: Exception) {
            return emptyList()
        }
    }

    override fun getDefaultLeague(context: Context,): SelectResultModel {
        return SelectResultModel(
            id = 0,
            name = context.getString(R.string.txt_odd_all_leagues),
            isSelected = true
        )
    }

    override fun getDefaultDay(context: Context,): SelectResultModel {
        // The name shows today as a dd/MM/yyyy range, while start and end use yyyy-MM-dd;
        // positionally this is id, name, selected and the today flag.
        return SelectResultModel(
            0,
            "${Date().format("dd/MM/yyyy")} - ${Date().format("dd/MM/yyyy")}",
            true,
            true,
            Date().format("yyyy-MM-dd"),
            Date().format("yyyy-MM-dd")
        )
    }

    override fun getDefaultSeason(context: Context): SelectResultModel {
        // getCurrentQuarter's first value is the quarter number; second is converted with toInt
        // here and fills the slot that getListSeason fills with the year.
        val period = getDateInQuarter(getCurrentQuarter().second.toInt(), getCurrentQuarter().first, "yyyy-MM-dd")
        return SelectResultModel(
            id = getCurrentQuarter().first,
            name = context.getString(
                R.string.txt_odd_quarter_year,
                getCurrentQuarter().first.toString(),
                getCurrentQuarter().second
            ),
            isSelected = true,
            startDate = period.startDate,
            endDate = period.endDate
        )

    }

}
