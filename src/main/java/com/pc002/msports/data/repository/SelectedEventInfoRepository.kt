/*
 * Fetches event details and keeps them current by merging incremental "delta" responses into a
 * single cached full response. getSelectedEventInfo loads the full snapshot and stores both it and
 * its delta token; getSevDelta then sends that token and folds the returned changes into the
 * cache. The shared state is the delta/cachedResponse pair, so the full fetch must come first and
 * onClearCacheData resets it. Merging also tags each wager selection UP, DOWN or NORMAL by
 * comparing old and new odds. Competition paging and live stream lookups are plain pass-through
 * calls.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.core.util.ext.safeFloat
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.data.remote.response.GetEventInfoResponse
import com.pc002.msports.data.remote.response.GetLiveStreamInfoResponse
import com.pc002.msports.data.remote.response.MarketLineResponse
import com.pc002.msports.data.remote.response.SportResponse
import com.pc002.msports.data.remote.response.WagerSelectionResponse
import com.pc002.msports.data.remote.service.IMService

import io.reactivex.Single

import java.util.Date

class SelectedEventInfoRepository(
    private var mIMService: IMService,
    private val mRequestHelper: RequestHelper,
    private val mSharedPreference: NeoSharedPreference
) : ISelectedEventInfoRepository {
    /**
     * Token from the last response, sent back by getSevDelta so the server returns only changes
     * since then; 0 after a clear.
     */
    private var delta: Long = 0L
    /**
     * Last merged full response that deltas are applied to; null until a full fetch or delta
     * succeeds, or after onClearCacheData.
     */
    private var cachedResponse: GetEventInfoResponse? = null

    override fun getSelectedEventInfo(
        sportId: Int,
        eventIds: List<String>,
        betTypeIds: List<String>,
        periodIds: List<Int>,
        isCombo: Boolean,
        includeGroupEvents: Int,
        oddType: Int
    ): Single<GetEventInfoResponse> {
        return mIMService.getSelectedEventInfo(
            mRequestHelper.createSelectedEventInfoBody(
                sportId,
                eventIds,
                betTypeIds,
                periodIds,
                isCombo,
                includeGroupEvents,
                oddType,
                mSharedPreference.timeZoneSelected
            )
        ).doOnSuccess {
            // Seeding both fields here means a later getSevDelta merges against this snapshot
            // rather than starting fresh.
            delta = it.delta
            cachedResponse = it
        }
    }

    override fun getSevDelta(
        sportId: Int,
        eventIds: List<String>,
        betTypeIds: List<String>,
        periodIds: List<Int>,
        isCombo: Boolean,
        includeGroupEvents: Int,
        oddType: Int,
        timeZone: String
    ): Single<GetEventInfoResponse> {
        return mIMService.getSelectedEventInfo(
            mRequestHelper.createGetSEVDeltaBody(
                delta,
                sportId,
                eventIds,
                betTypeIds,
                periodIds,
                isCombo,
                includeGroupEvents,
                oddType,
                timeZone
            )
        ).map {
            delta = it.delta
            // With no cache, the raw delta response becomes the new baseline unmerged. Otherwise
            // processDeltaResponse edits the cached object in place and returns it, and the raw
            // response is used only if that comes back null.
            if (cachedResponse == null) it else processDeltaResponse(deltaResponse = it) ?: it
        }.doOnSuccess {
            cachedResponse = it
        }
    }

    // Merges the delta's market lines into the cached events and marks odds movement.
    private fun processDeltaResponse(deltaResponse: GetEventInfoResponse): GetEventInfoResponse? {
        // Only the first sport's events are merged; events present in the delta but absent from
        // the cache are never added to it.
        deltaResponse.sports?.firstOrNull()?.events?.forEach { event ->

            val cachedMarketLines = cachedResponse?.sports?.firstOrNull()?.events
                ?.firstOrNull { it.eventId == event.eventId }
                ?.marketLines
                ?.toMutableList()
                .orEmpty()

            // Absent lists become empty, so a delta with no new, removed or updated lines leaves
            // the cached lines as they were, apart from the status reset below.
            val newMarketLines = event.newMarketLines?.toMutableList().orEmpty()
            val removeMarketLines = event.removedMarketLines?.toMutableList().orEmpty()
            val updateMarketLines = event.marketLines.toMutableList().orEmpty()

            // Cached lines matching the removed list are dropped and new lines appended. For
            // example, cached [A,B,C], removed [B] and new [D] gives [A,C,D].
            val mergedMarketLines =
                cachedMarketLines.filter { it.marketLineId !in removeMarketLines }
                    .toMutableList().apply {
                        addAll(newMarketLines)
                    }

            mergedMarketLines.forEachIndexed { index, cachedLine ->
                val updatedLine =
                    updateMarketLines.firstOrNull { it.marketLineId == cachedLine.marketLineId }
                // A line present in the delta's marketLines is replaced by the updated copy,
                // carrying odds movement arrows.
                if (updatedLine != null) {
                    mergedMarketLines[index] = processMarketLineOddsStatus(
                        updatedResponse = updatedLine,
                        cachedResponse = cachedLine
                    )
                } else {
                    // Lines with no update, including just-added ones, get every selection reset
                    // to NORMAL, so arrows from an earlier delta do not linger.
                    mergedMarketLines[index] = cachedLine.copy(
                        wagerSelections = cachedLine.wagerSelections?.map {
                            it.copy(
                                oddsStatus = OddsStatus.NORMAL
                            )
                        }
                    )
                }
            }

            // The delta event object takes the matching cached event's slot, keeping the cached
            // specialCompetitionName. The slot is only replaced when the cached list is actually a
            // MutableList.
            cachedResponse?.sports?.firstOrNull()?.events?.forEachIndexed { index, latestEvent ->
                if (latestEvent.eventId == event.eventId) {
                    event.marketLines = mergedMarketLines
                    event.specialCompetitionName = latestEvent.specialCompetitionName
                    (cachedResponse?.sports?.firstOrNull()?.events as? MutableList<EventResponse>)?.set(index, event)
                }
            }
        }
        return cachedResponse
    }

    private fun processMarketLineOddsStatus(
        updatedResponse: MarketLineResponse,
        cachedResponse: MarketLineResponse
    ): MarketLineResponse {
        // Pairs selections by wagerSelectionId and writes the status onto the updated object.
        // Updated selections with no cached partner keep whatever status they arrived with.
        cachedResponse.wagerSelections?.forEach { cached ->
            updatedResponse.wagerSelections?.forEach { updated ->
                if (cached.wagerSelectionId == updated.wagerSelectionId) {
                    // Odds strings are parsed and passed through safeFloat before comparing. For
                    // example, cached "1.95" against updated "1.80" gives DOWN, "1.80" against
                    // "1.95" gives UP, and equal values give NORMAL.
                    updated.oddsStatus = when {
                        cached.odds?.toFloatOrNull()
                            .safeFloat() > updated.odds?.toFloatOrNull().safeFloat() -> {
                            OddsStatus.DOWN
                        }

                        cached.odds?.toFloatOrNull()
                            .safeFloat() < updated.odds?.toFloatOrNull().safeFloat() -> {
                            OddsStatus.UP
                        }

                        else -> {
                            OddsStatus.NORMAL
                        }
                    }
                }
            }

        }
        return updatedResponse
    }

    override fun getEventInfoCompetitionByPage(
        sportId: Int,
        markets: List<Int>,
        competitionIds: List<String>,
        page: Int,
        isCombo: Boolean,
        oddType: Int,
        eventDate: Date?,
        betTypeIds: List<String>,
        periodIds: List<Int>,
        marketLineLevels: List<Int>,
        eventGroupTypeIds: List<Int>,
        eventOrderBy: Int
    ): Single<GetEventInfoResponse> {
        return mIMService.getEventInfoByPage(
            mRequestHelper.createGetEventInfoByPageBody(
                page = page,
                isCombo = isCombo,
                sportId = sportId,
                markets = markets,
                oddsType = oddType,
                eventDate = eventDate,
                betTypeIds = betTypeIds,
                periodIds = periodIds,
                marketLineLevels = marketLineLevels,
                eventGroupTypeIds = eventGroupTypeIds,
                competitionIds = competitionIds,
                eventOrderBy = eventOrderBy,
                includeNextDay = false,
            )
        )
    }

    override fun getLiveStreamInfo(sportId: Int, eventId: String): Single<GetLiveStreamInfoResponse> {
        return mIMService.getLiveStreamInfo(
            mRequestHelper.createLiveStreamInfoBody(sportId, eventId)
        )
    }

    /**
     * After this, the next getSevDelta sends delta 0 and its response becomes the new cache
     * unmerged.
     */
    override fun onClearCacheData() {
        cachedResponse = null
        delta = 0L
    }
}
