/*
 * Fetches an incremental event-info delta from the repository and turns it into competition UI
 * models paired with the server time. The Rx call runs on the computation scheduler but is awaited
 * with blockingGet, so the calling thread waits for the result. The stored delta token is sent
 * with each request and replaced from each response, so successive calls carry on from the last
 * one. Errors return null.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.data.helper.DirtyDeltaException
import com.pc002.msports.data.remote.model.ELEventGroupTypeIds
import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.data.remote.model.findEventSortById
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.model.eventlist.EventSettings

import io.reactivex.schedulers.Schedulers

internal suspend fun EventCompetitionViewModel.fetchEventInfoDeltaInternal(eventSettings: EventSettings, isPopular: Boolean): Pair<String, List<EventCompetition>>? {
    // Combo markets request EURO odds; otherwise the stored odds type is used. Popular requests
    // ignore this and send the stored type.
    var oddsType = if (eventSettings.market.isComboMarket) OddsType.EURO.id else this.sharedPreference.oddsType
    return try {
        this.mEventInfoRepository.getEventInfoDelta(
                this.delta,
                if (isPopular) false else eventSettings.market.isComboMarket,
                isPopular,
                eventSettings.sportType.sportId,
                if (isPopular) listOf(1, 2, 3) else eventSettings.market.ids,
                if (isPopular) this.sharedPreference.oddsType else oddsType,
                eventSettings.eventDate,
                if (isPopular) emptyList() else getBetTypeIdsByMarket(),
                listOf(1, 2, 3, 4),
                listOf(1, 2, 3),
                ELEventGroupTypeIds.list,
                this.sharedPreference.competitionIDList,
                if (isPopular) 7 else eventSettings.eventOrderBy.findEventSortById().requestParam,
                eventSettings.appTimeZone
            )
            .subscribeOn(Schedulers.computation())
            .blockingGet().let {
                // The delta is saved before mapping, so a later call continues from this response
                // even if mapping throws.
                this.delta = it.second.delta
                it.second.serverTime to this.eventListHelper.markOldEventType(
                    eventSettings.market,
                    mapNormalEventInfoResponse(
                        eventSettings.sportType,
                        markAsFavoriteEvents(
                            it.first.map { eventMatch ->
                                this.eventListHelper.updateSelectedOddsForEventMatch(eventMatch)
                            },
                            this.favoriteEventsRepository.getFavoriteEventsFromCacheBy(eventSettings.sportType)
                        ),
                        true,
                        false),
                    this._competitionList.value.defaultEmpty()
                )
            }
    } catch (e: Exception) {
        // A dirty delta is dropped quietly; other errors go through common error handling with a
        // callback that posts the message.
        if (e is DirtyDeltaException) {
            null
        } else {
            this.mErrorHandling.handleCommonError(e) { this._errorMsg.postValue(e.message) }
            null
        }
    }
}
