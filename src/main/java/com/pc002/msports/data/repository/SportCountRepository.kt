/*
 * Loads sport counts from the remote service and converts them into MarketTypeSelector lists for
 * the sport count screen. Network calls are subscribed on the IO scheduler, and mapper extensions
 * on Pair values turn the raw count responses into selector items. Results counts come from a
 * fixed local default instead of the network.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.mapper.toSportCountByDate
import com.pc002.msports.data.mapper.toSportCountByMarket
import com.pc002.msports.data.mapper.toSportTypeItems
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.response.GetSignResponse
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.feature.sportcount.MarketTypeSelector

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SportCountRepository(
    private val mIMService: IMService,
    private val mRequestHelper: RequestHelper
) : ISportCountRepository {

    /**
     * Requests counts with isPopular and includeNextDay both false. The response is first mapped
     * to sport items for the given market, then wrapped as the single SportCountByMarket entry
     * keyed by market.type.
     */
    override fun getAllSportCount(
        isCombo: Boolean,
        market: Market
    ): Single<List<MarketTypeSelector>> {
        return mIMService.getAllSportCount(
            mRequestHelper.createSportCountBody(
                isCombo = isCombo,
                isPopular = false,
                includeNextDay = false
            )
        ).subscribeOn(Schedulers.io())
            .map { Pair(market, it.sportCountResponse).toSportTypeItems() }
            .map { sportCount ->
                listOf(Pair(market.type, sportCount).toSportCountByMarket())
            }
    }

    override fun getSportCountByDate(
        marketType: MarketType,
        isCombo: Boolean,
        includeNextDay: Boolean,
        timezone: String
    ): Single<List<MarketTypeSelector>> {
        return mIMService.getSportCountByDate(
            mRequestHelper.createSportCountByDateBody(
                isCombo = isCombo,
                includeNextDay = includeNextDay,
                timeZone = timezone
            )
        ).subscribeOn(Schedulers.io())
            .map {
                // Date grouping is left to the toSportCountByDate mapper, keyed by the requested
                // marketType.
                Pair(marketType, it.sportCountResponse).toSportCountByDate()
            }
    }

    override fun getResultsSportCount(): Single<List<MarketTypeSelector>> {
        // No request is made; the list is the default sports under MATCH_RESULT, built when
        // subscribed.
        return Single.fromCallable {
            listOf(
                MarketTypeSelector.SportCountByMarket(
                    MarketType.MATCH_RESULT,
                    MarketTypeSelector.defaultSports.toList()
                )
            )
        }
    }

    override fun getSign(baseUrl: String): Observable<GetSignResponse> {
        return mIMService.getSign(
            mRequestHelper.createGetSignBody()
        ).subscribeOn(Schedulers.io())
    }
}
