/*
 * Models one match row for an event list as a data class implementing IEventNormalItem. Most
 * fields are read-only, but eventOddGroups and eventType are vars that can be reassigned after
 * construction.
 */
package com.pc002.msports.feature.events.uimodel

import android.text.SpannableString
import com.pc002.msports.data.remote.model.SevBundle
import com.pc002.msports.data.remote.response.ExtraInfo
import com.pc002.msports.data.remote.response.MarketLineResponse
import com.pc002.msports.feature.event_list.ui_model.EventListItemType
import com.pc002.msports.feature.event_list.ui_model.EventStatus
import com.pc002.msports.feature.event_list.ui_model.IEventNormalItem
import com.pc002.msports.feature.event_list.ui_model.IEventOddsGroup

/**
 * Logos, bestOfN, lastScore, sumScore, odds groups, competition, sevBundle and eventType have
 * defaults, so callers may omit them. The generated equals, hashCode and copy use every
 * constructor field, including the two vars.
 */
data class EventMatch(
    val eventId: String,
    val isLive: Boolean,
    val hasLiveStream: Boolean,
    val hasVisualization: Boolean,
    val eventTime: String,
    val homeName: String,
    val homeTeamLogoUrl: String = "",
    val awayName: String,
    val awayTeamLogoUrl: String = "",
    val homeScore: String,
    val awayScore: String,
    val homeRedCard: String,
    val awayRedCard: String,
    val firstScoreSet: SpannableString,
    val bestOfN: String = "",
    val lastScore: String = "",
    val sumScore: String = "",
    var eventOddGroups: List<IEventOddsGroup> = listOf(),
    val eventStatus: EventStatus,
    val extraInfo: ExtraInfo?,
    val isFavorite: Boolean,
    val competition: Competition = Competition(),
    val sevBundle: SevBundle? = null,
    val marketLines: List<MarketLineResponse>,
    val totalMarketLineCount: Int,
    val showFlag: Boolean,
    var eventType: EventType = EventType.FULL_TIME
) : IEventNormalItem {
    /**
     * Because type is declared in the body, equals, hashCode and copy ignore it. It is MATCH for
     * every instance.
     */
    override val type: EventListItemType = EventListItemType.MATCH
}
