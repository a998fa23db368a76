/*
 * Converts an outright event response into an OutRightEventModel whose selection list flattens
 * every wager selection of every market line. A selection is marked selected when a card in
 * listCard points to the same selection and event. Each selection also carries a SingleBetBundle
 * flagged isOutRight.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.data.remote.response.MarketLineResponse
import com.pc002.msports.data.remote.response.WagerSelectionResponse
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.outright.ORSelectionName
import com.pc002.msports.feature.outright.OutRightEventModel

fun EventResponse.toOutRightEvent(
    sportType: SportType,
    listCard: List<SingleBetBundle>? = null
): OutRightEventModel {
    // The event itself starts collapsed and unselected. Only the nested selection names reflect
    // listCard.
    return OutRightEventModel(
        id = this.eventId.safeString(),
        title = this.outrightEventName.safeString(),
        isSelected = false,
        isDisplayExpandIcon = false,
        dateTime = this.eventDate.defaultEmpty(),
        marketId = this.market.defaultZero(),
        competitionName = this.competition.competitionName.defaultEmpty(),
        competitionId = this.competition.competitionId.defaultEmpty(),
        programmeId = this.programme?.programmeId.defaultZero(),
        oREventNames = this.marketLines.toOutRightEventNames(
            sportType,
            this,
            listCard
        )
    )
}

fun List<MarketLineResponse>.toOutRightEventNames(
    sportType: SportType,
    eventResponse: EventResponse,
    listCard: List<SingleBetBundle>? = null
): List<ORSelectionName> {
    // Two market lines with 3 and 2 selections give 5 names. A line whose wagerSelections is null
    // adds none through default_(emptyList()).
    return flatMap {
        it.wagerSelections?.map { wagerSelectionResponse ->
            val isSelected = listCard?.any { bundle ->
                bundle.wagerSelection?.wagerSelectionId == wagerSelectionResponse.wagerSelectionId
                        && bundle.event?.eventId == eventResponse.eventId
            }
            // When listCard is null, isSelected is null and default_(false) applies. Otherwise a
            // match needs both wagerSelectionId and eventId to be equal.
            wagerSelectionResponse.toOutRightSelectionName(
                isSelected.default_(false)
            ).apply {
                // Inside apply, it still refers to the outer MarketLineResponse, so each bundle
                // records the market line its selection came from.
                bundle = SingleBetBundle(
                    sportId = sportType.sportId,
                    marketLine = it,
                    wagerSelection = wagerSelectionResponse,
                    event = eventResponse,
                    isOutRight = true
                )
            }
        }.default_(emptyList())
    }
}

fun WagerSelectionResponse.toOutRightSelectionName(
    isSelected: Boolean = false
): ORSelectionName {
    // Odds text such as "2.5" parses to 2.5f. Missing or unparsable odds go through defaultZero.
    return ORSelectionName(
        title = this.selectionName.defaultEmpty(),
        oddsValue = this.odds?.toFloatOrNull().defaultZero(),
        isSelected = isSelected,
    )
}
