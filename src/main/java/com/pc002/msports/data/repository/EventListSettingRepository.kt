/*
 * Implements IEventListSettingRepository for live, completed and outright results and match-result
 * counts. Each method builds a request body with RequestHelper from its arguments, then sends it
 * through IMService and returns the RxJava Single. The body is built as soon as the method is
 * called, before anyone subscribes. Live and completed results come back as the raw response
 * types. Outright results and match-result counts are turned into feature models inside the
 * Single's map step, by CompletedORResultMapper and MatchResultCountMapper.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.CompletedORResultMapper
import com.pc002.msports.data.mapper.MatchResultCountMapper
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.response.CompletedResultResponse
import com.pc002.msports.data.remote.response.LiveResultsResponse
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.event_list_setting.model.CompetitionInfoModel
import com.pc002.msports.feature.event_list_setting.model.CompletedORCompetitionLocalBaseModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class EventListSettingRepository(
    private var mIMService: IMService,
    private val mRequestHelper: RequestHelper,
    private val mapper: CompletedORResultMapper,
    private val matchResultCountMapper: MatchResultCountMapper,
    private val sharedPreference: NeoSharedPreference
) : IEventListSettingRepository {
    /**
     * Forwards all four arguments in the same order and returns the service's Single unchanged.
     */
    override fun getLiveResult(
        sportId: Int,
        eventGroupTypeIds: List<Int>,
        competitionIds: List<Int>,
        timeZone: String?
    ): Single<LiveResultsResponse> {
        val body = mRequestHelper.getLiveResult(
            sportId,
            eventGroupTypeIds,
            competitionIds,
            timeZone
        )
        return mIMService.getLiveResult(body)
    }

    /**
     * includeNextDay is fixed to false here, whatever the caller wants, and page is forwarded so
     * results can be fetched one page at a time.
     */
    override fun getCompletedResult(
        sportId: Int,
        eventGroupTypeIds: List<Int>,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        competitionIds: List<Int>,
        page: Int,
        timeZone: String?
    ): Single<CompletedResultResponse> {
        // The first parameter of the request builder is left at its default
        val body = mRequestHelper.getCompletedResult(
            sportId = sportId,
            includeNextDay = false,
            eventTypeId = eventTypeId,
            startDate = startDate,
            endDate = endDate,
            competitionIds = competitionIds,
            page = page,
            timeZone = timeZone
        )
        // No scheduler is set here, so the caller decides which thread the request runs on.
        return mIMService.getCompletedResult(body)
    }

    override fun getOutrightResult(
        isCombo: Boolean,
        sportId: Int,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        competitionIds: List<Int>,
        domainSport: String,
        timeZone: String?
    ): Single<CompletedORCompetitionLocalBaseModel> {
        // Arguments are positional, so their order must match the builder's signature. The third
        // argument is a fixed false, in the slot where getMatchResultCount passes includeNextDay.
        val body = mRequestHelper.getOutrightResult(
            isCombo,
            sportId,
            false,
            eventTypeId,
            startDate,
            endDate,
            competitionIds,
            timeZone
        )

        // The map step runs only on a successful response. An error from the service reaches the
        // subscriber without touching the mapper.
        return mIMService.getOutRightResults(body).map {
            // The competition list goes through defaultEmpty before mapping. domainSport is not
            // part of the request and is only used by the mapper.
            val mappedList = mapper.map(
                from = it.competition.defaultEmpty(),
                sportDomain = domainSport
            )

            // serverTime is copied from the response unchanged and stored beside the mapped list.
            CompletedORCompetitionLocalBaseModel(
                serverTime = it.serverTime,
                listOR = mappedList
            )
        }
    }

    override fun getMatchResultCount(
        isCombo: Boolean,
        sportId: Int,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        includeNextDay: Boolean,
        timeZone: String?
    ): Single<List<CompetitionInfoModel>> {
        // includeNextDay is passed third, ahead of eventTypeId, which is a different order from
        // this method's own parameters. Keep that order if either signature changes.
        val body = mRequestHelper.getMatchResultCount(
            isCombo,
            sportId,
            includeNextDay,
            eventTypeId,
            startDate,
            endDate,
            timeZone
        )

        // subscribeOn(Schedulers.io()) makes the request run on the IO scheduler wherever it is
        // subscribed. Unless the service switches threads, the mapper then runs on the thread that
        // delivers the response.
        return mIMService
            .getMatchResultCount(body)
            .subscribeOn(Schedulers.io())
            .map { matchResultCountMapper.map(it.data) }
    }
}
