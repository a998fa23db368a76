/*
 * Declares the choices offered by the results selection screen. The default day, season and
 * league, and the lists of seasons and days, are built synchronously from a Context.
 */
package com.pc002.msports.data.repository

import android.content.Context
import com.pc002.msports.feature.event_list_setting.model.SelectResultModel
import io.reactivex.Single

interface ISelectResultRepository {

    fun getDefaultDay(
        context: Context
    ): SelectResultModel
    fun getDefaultSeason(
        context: Context
    ): SelectResultModel
    fun getDefaultLeague(
        context: Context
    ): SelectResultModel
    fun getListSeason(
        context: Context
    ): List<SelectResultModel>
    fun getListDay(
        context: Context
    ): List<SelectResultModel>

    /**
     * Only the league list is asynchronous. It takes combo, sport, event type, date range and
     * next-day arguments.
     */
    fun getListLeague(
        context: Context,
        isCombo: Boolean,
        sportId: Int,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        includeNextDay: Boolean,
    ): Single<List<SelectResultModel>>
}
