/*
 * Declares sport-count lookups that each return a one-shot Single of MarketTypeSelector lists.
 * getSign is the exception: it targets a caller-supplied base URL and returns an Observable, which
 * may emit more than once.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.response.GetSignResponse
import com.pc002.msports.feature.sportcount.MarketTypeSelector

import io.reactivex.Observable
import io.reactivex.Single

interface ISportCountRepository {
    fun getAllSportCount(
        isCombo: Boolean = false,
        market: Market,
    ): Single<List<MarketTypeSelector>>

    /**
     * No defaults here, so the market type, both flags and the timezone string must all be passed.
     */
    fun getSportCountByDate(
        marketType: MarketType,
        isCombo: Boolean,
        includeNextDay: Boolean,
        timezone: String,
    ): Single<List<MarketTypeSelector>>

    fun getResultsSportCount(): Single<List<MarketTypeSelector>>
    fun getSign(baseUrl: String) : Observable<GetSignResponse>
}
