/*
 * Builds and reads the odds data behind the event list: it fills each event's odds group from
 * server market lines and keeps the bet cart table in step with the odds the user has picked.
 * handleEventOddsGroup runs makeOddsGroupByBetType once for each of three bet types, and each run
 * writes one column of the group's slots (left, middle and right). updateCart then walks those
 * slots through canAddEventGroup and addEvent, copying selected, open odds into a Guava table
 * keyed by wager selection id and event id. isSelected reads that same table back.
 */
package com.pc002.msports.feature.event_list

import com.google.common.collect.HashBasedTable
import com.pc002.msports.core.util.OddsUtils
import com.pc002.msports.core.util.ext.safeFloat
import com.pc002.msports.data.remote.model.BetType
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.MoneyLineSelectionIdType
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.data.remote.response.MarketLineResponse
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultFalse
import com.pc002.msports.ext.isOddsClosed
import com.pc002.msports.ext.toOddFormat
import com.pc002.msports.feature.event_list.ui_model.IEventOddsGroup
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.EventOddsGroup
import com.pc002.msports.feature.events.uimodel.EventOddsGroupWLD
import com.pc002.msports.feature.events.uimodel.OddType
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.feature.sportcount.SportCountByMarket
import java.util.Locale

/**
 * Singleton with no mutable fields of its own; every method works only on the tables, groups and
 * lists passed in, so callers own any state that is changed.
 */
object EventListUtil {

    /**
     * One shared list of seven markets, each built with the flag false; being a val on an object,
     * the same instance is handed to every reader.
     */
    val sportCountByMarkets = listOf(
        SportCountByMarket(Market.InPlay, false),
        SportCountByMarket(Market.Today, false),
        SportCountByMarket(Market.Early.All, false),
        SportCountByMarket(Market.Parlay.All, false),
        SportCountByMarket(Market.OutRight, false),
        SportCountByMarket(Market.BetHistory, false),
        SportCountByMarket(Market.MatchResult, false)
    )

    /**
     * Mutates oldEvents in place and returns the same table, not a copy, so the caller's reference
     * already holds the result. Existing entries are never removed here: odds that are deselected
     * or stopped simply aren't added again.
     */
    fun updateCart(
        oldEvents: HashBasedTable<String, String, SingleBetBundle>,
        eventList: List<EventMatch>
    ): HashBasedTable<String, String, SingleBetBundle> {
        // Visits every odds group of every event; a group type other than the two checked below
        // contributes nothing.
        eventList.forEach { event ->
            event.eventOddGroups.forEach { eventOddsGroup ->
                canAddEventGroup(oldEvents, eventOddsGroup)
            }
        }
        return oldEvents
    }

    /**
     * The two type checks are independent ifs, so a group is scanned by whichever of them matches
     * its runtime type.
     */
    private fun canAddEventGroup(
        oldEvents: HashBasedTable<String, String, SingleBetBundle>,
        iEventOddsGroup: IEventOddsGroup
    ) {
        // EventOddsGroup carries six slots, home and away for the left, middle and right columns.
        if (iEventOddsGroup is EventOddsGroup) {
            addEvent(oldEvents, iEventOddsGroup.awayOddsMiddle)
            addEvent(oldEvents, iEventOddsGroup.awayOddsLeft)
            addEvent(oldEvents, iEventOddsGroup.awayOddsRight)
            addEvent(oldEvents, iEventOddsGroup.homeOddsLeft)
            addEvent(oldEvents, iEventOddsGroup.homeOddsMiddle)
            addEvent(oldEvents, iEventOddsGroup.homeOddsRight)
        }
        // EventOddsGroupWLD has the same six positions plus drawOdd, seven slots in all.
        if (iEventOddsGroup is EventOddsGroupWLD) {
            addEvent(oldEvents, iEventOddsGroup.awayRightOdd)
            addEvent(oldEvents, iEventOddsGroup.awayMiddleOdd)
            addEvent(oldEvents, iEventOddsGroup.awayWinOdd)
            addEvent(oldEvents, iEventOddsGroup.homeMiddleOdd)
            addEvent(oldEvents, iEventOddsGroup.homeRightOdd)
            addEvent(oldEvents, iEventOddsGroup.homeWinOdd)
            addEvent(oldEvents, iEventOddsGroup.drawOdd)
        }
    }

    /**
     * Adds a single odds slot to the cart table, keyed by row = wager selection id and column =
     * event id.
     */
    private fun addEvent(
        oldEvents: HashBasedTable<String, String, SingleBetBundle>,
        oddsLeft: Odds
    ) {
        // Only odds that are both selected and pass isNotStop() are stored. Such odds must carry a
        // singleBundle with a wagerSelectionId and an event, or the !! operators throw. A second
        // put for the same pair replaces the earlier bundle, so duplicates leave one entry.
        if (oddsLeft.isSelected && oddsLeft.isNotStop()) {
            oldEvents.put(
                oddsLeft.singleBundle!!.wagerSelection?.wagerSelectionId!!,
                oddsLeft.singleBundle!!.event!!.eventId,
                oddsLeft.singleBundle
            )
        }
    }

    /**
     * Extension used to mark odds as picked: true only when the bundle, its wagerSelectionId and a
     * stored cell at (id, eventId) are all present. A null bundle or selection id goes straight to
     * false, and a null eventId also gives false because Guava's get returns null for a null key.
     */
    fun HashBasedTable<String, String, SingleBetBundle>.isSelected(singleBetBundle: SingleBetBundle?): Boolean {
        singleBetBundle?.let { bundle ->
            bundle.wagerSelection?.wagerSelectionId?.let { wagerSelectionId ->
                if (this.get(
                        wagerSelectionId,
                        singleBetBundle.event?.eventId
                    ) != null
                ) return true
            }
        }
        return false
    }

    /**
     * Fills eventOddsGroup in place and returns that same object. The first step picks the left
     * column: WIN_LOSE_DRAW for soccer, MONEY_LINE for any other sport. HANDICAP then fills the
     * middle column and OVER_UNDER the right. The caller must pass an EventOddsGroupWLD for soccer
     * and an EventOddsGroup otherwise, or the casts inside throw ClassCastException.
     */
    fun handleEventOddsGroup(
        marketLinePeriod: List<MarketLineResponse>?,
        eventOddsGroup: IEventOddsGroup,
        event: EventResponse,
        sportType: SportType,
        isFavorite: Boolean
    ): IEventOddsGroup {

        if (sportType == SportType.SOCCER) {
            makeOddsGroupByBetType(
                marketLinePeriod, BetType.WIN_LOSE_DRAW,
                eventOddsGroup, event, sportType, isFavorite
            )
        } else {
            makeOddsGroupByBetType(
                marketLinePeriod, BetType.MONEY_LINE,
                eventOddsGroup, event, sportType, isFavorite
            )
        }
        makeOddsGroupByBetType(
            marketLinePeriod, BetType.HANDICAP,
            eventOddsGroup, event, sportType, isFavorite
        )
        makeOddsGroupByBetType(
            marketLinePeriod, BetType.OVER_UNDER,
            eventOddsGroup, event, sportType, isFavorite
        )

        return eventOddsGroup
    }

    /**
     * Builds the Odds for one bet type and stores them on the group. If marketLinePeriod is null
     * or holds no line for betType, nothing is written and the group's earlier values stay.
     */
    private fun makeOddsGroupByBetType(
        marketLinePeriod: List<MarketLineResponse>?,
        betType: BetType,
        eventOddsGroup: IEventOddsGroup,
        event: EventResponse,
        sportType: SportType,
        isFavorite: Boolean
    ) {
        // The list is regrouped by betTypeId on every call, so one handleEventOddsGroup pass
        // groups it three times.
        val resultBetType = marketLinePeriod?.groupBy { marketLine ->
            marketLine.betTypeId
        }
        // Only the first market line of the wanted bet type is used; any further lines with the
        // same id are ignored.
        resultBetType?.get(betType.id)?.firstOrNull()?.let { betTypeResponse ->
            val betTypeName =
                if (isFavorite) betTypeResponse.betTypeNameList?.find { language ->
                    language.languageCode?.localeCode?.lowercase() == Locale.getDefault().language
                        .lowercase()
                }?.betTypeName
                    .default_(betTypeResponse.betTypeName.defaultEmpty()) else betTypeResponse.betTypeName.defaultEmpty()
            // Each branch tags its slots with an OddType and also stamps eventOddsGroupId with the
            // event id, so whichever branch runs leaves the group linked to the event.
            when (betType) {
                // Selections are taken by list position, not by selectionId: index 0 becomes the
                // home win, 1 the away win and 2 the draw. A list shorter than three throws
                // IndexOutOfBoundsException. The displayed selectionName is only the first item of
                // the server's selectionName, turned into text.
                BetType.WIN_LOSE_DRAW -> {
                    val betTypeLeft = betTypeResponse.wagerSelections?.get(0)
                    val betTypeLeftMiddle = betTypeResponse.wagerSelections?.get(1)
                    val betTypeLeftRight = betTypeResponse.wagerSelections?.get(2)
                    // Every Odds keeps a SingleBetBundle holding the sport id, the whole market
                    // line, its own wager selection and the event, which addEvent later uses as
                    // the cart value.
                    val homeWinOdd = Odds(
                        selectionName = betTypeLeft?.selectionName?.firstOrNull()?.toString().defaultEmpty(),
                        number = (betTypeLeft?.odds?.toOddFormat()).defaultEmpty(),
                        status = betTypeLeft?.oddsStatus.default_(OddsStatus.NORMAL),
                        isLocked = isOddsClosed(betTypeResponse, betTypeLeft),
                        singleBundle = SingleBetBundle(
                            sportId = sportType.sportId,
                            betTypeResponse,
                            wagerSelection = betTypeLeft,
                            event = event
                        ),
                        oddType = OddType.HOME_WIN
                    )
                    val awayWinOdd = Odds(
                        selectionName = betTypeLeftMiddle?.selectionName?.firstOrNull()?.toString()
                            .defaultEmpty(),
                        number = (betTypeLeftMiddle?.odds?.toOddFormat()).defaultEmpty(),
                        status = betTypeLeftMiddle?.oddsStatus.default_(OddsStatus.NORMAL),
                        isLocked = isOddsClosed(betTypeResponse, betTypeLeftMiddle),
                        singleBundle = SingleBetBundle(
                            sportId = sportType.sportId,
                            betTypeResponse,
                            wagerSelection = betTypeLeftMiddle,
                            event = event
                        ),
                        oddType = OddType.AWAY_WIN
                    )
                    val drawOdd = Odds(
                        selectionName = betTypeLeftRight?.selectionName?.firstOrNull()?.toString()
                            .defaultEmpty(),
                        number = (betTypeLeftRight?.odds?.toOddFormat()).defaultEmpty(),
                        status = betTypeLeftRight?.oddsStatus.default_(OddsStatus.NORMAL),
                        isLocked = isOddsClosed(betTypeResponse, betTypeLeftRight),
                        singleBundle = SingleBetBundle(
                            sportId = sportType.sportId,
                            betTypeResponse,
                            wagerSelection = betTypeLeftRight,
                            event = event
                        ),
                        oddType = OddType.DRAW
                    )
                    (eventOddsGroup as EventOddsGroupWLD).apply {
                        // Sets the left column of the soccer group; the cast needs an
                        // EventOddsGroupWLD.
                        leftBetTypeName = betTypeName
                        this.homeWinOdd = homeWinOdd
                        this.awayWinOdd = awayWinOdd
                        this.drawOdd = drawOdd
                        eventOddsGroupId = event.eventId
                    }
                }
                // Handicap takes selection 0 as the home side and selection 1 as the away side, so
                // at least two selections are needed. Each raw handicap passes through safeFloat
                // with 0f before OddsUtils.convertHandicap turns it into display text.
                BetType.HANDICAP -> {
                    val betTypeMiddle = betTypeResponse.wagerSelections?.get(0)
                    val betTypeRightLeft = betTypeResponse.wagerSelections?.get(1)

                    val handicapValue = OddsUtils.convertHandicap(
                        sportType.sportId,
                        betTypeResponse.betTypeId,
                        betTypeMiddle?.selectionId,
                        betTypeMiddle?.handicap.safeFloat(0f)
                    )

                    val handicapValueRightLeft = OddsUtils.convertHandicap(
                        sportType.sportId,
                        betTypeResponse.betTypeId,
                        betTypeMiddle?.selectionId,
                        betTypeMiddle?.handicap.safeFloat(0f)
                    )

                    // For handicap odds, selectionName and handicap are both filled with converted
                    // handicap text instead of a selection label.
                    val homeOddsMiddle = Odds(
                        selectionName = handicapValue,
                        handicap = handicapValueRightLeft,
                        number = (betTypeMiddle?.odds?.toOddFormat()).defaultEmpty(),
                        status = betTypeMiddle?.oddsStatus.default_(OddsStatus.NORMAL),
                        isLocked = isOddsClosed(betTypeResponse, betTypeMiddle),
                        singleBundle = SingleBetBundle(
                            sportId = sportType.sportId,
                            betTypeResponse,
                            wagerSelection = betTypeMiddle,
                            event = event,
                        ),
                        oddType = OddType.HOME_MIDDLE
                    )

                    val awayHandicapName = OddsUtils.convertHandicap(
                        sportType.sportId,
                        betTypeResponse.betTypeId,
                        betTypeRightLeft?.selectionId,
                        betTypeRightLeft?.handicap.safeFloat(0f)
                    )

                    val awayHandicapValue = OddsUtils.convertHandicap(
                        sportType.sportId,
                        betTypeResponse.betTypeId,
                        betTypeRightLeft?.selectionId,
                        betTypeRightLeft?.handicap.safeFloat(0f)
                    )

                    val awayOddsMiddle = Odds(
                        selectionName = awayHandicapName,
                        handicap = awayHandicapValue,
                        number = (betTypeRightLeft?.odds?.toOddFormat()).defaultEmpty(),
                        status = betTypeRightLeft?.oddsStatus.default_(OddsStatus.NORMAL),
                        isLocked = isOddsClosed(betTypeResponse, betTypeRightLeft),
                        singleBundle = SingleBetBundle(
                            sportId = sportType.sportId,
                            betTypeResponse,
                            wagerSelection = betTypeRightLeft,
                            event = event,
                        ),
                        oddType = OddType.AWAY_MIDDLE
                    )
                    // HANDICAP is the only bet type that accepts either group class, writing the
                    // middle column of whichever it gets; any other IEventOddsGroup is left
                    // untouched.
                    when (eventOddsGroup) {
                        is EventOddsGroupWLD -> {
                            eventOddsGroup.apply {
                                midBetTypeName = betTypeName
                                this.homeMiddleOdd = homeOddsMiddle
                                this.awayMiddleOdd = awayOddsMiddle
                                eventOddsGroupId = event.eventId
                            }
                        }
                        is EventOddsGroup -> {
                            eventOddsGroup.apply {
                                midBetTypeName = betTypeName
                                this.homeOddsMiddle = homeOddsMiddle
                                this.awayOddsMiddle = awayOddsMiddle
                                eventOddsGroupId = event.eventId
                            }
                        }
                        else -> {}
                    }
                }
                // Over/under maps selection 0 to the home-right slot and selection 1 to the
                // away-right slot.
                BetType.OVER_UNDER -> {
                    val betTypeRightLeft = betTypeResponse.wagerSelections?.get(0)
                    val betTypeRightRight = betTypeResponse.wagerSelections?.get(1)

                    val handicapValueRightLeft = OddsUtils.convertHandicap(
                        sportType.sportId,
                        betTypeResponse.betTypeId,
                        betTypeRightLeft?.selectionId,
                        betTypeRightLeft?.handicap.safeFloat(0f)
                    )

                    // The label joins the first item of selectionName and the converted line with
                    // a space; for example, a first item of "O" and a handicap text of "2.5" gives
                    // "O 2.5".
                    val homeOddsRight = Odds(
                        selectionName = "${
                            betTypeRightLeft?.selectionName?.firstOrNull()?.toString().defaultEmpty()
                        } ${handicapValueRightLeft}",
                        handicap = handicapValueRightLeft,
                        number = (betTypeRightLeft?.odds?.toOddFormat()).defaultEmpty(),
                        status = betTypeRightLeft?.oddsStatus.default_(OddsStatus.NORMAL),
                        isLocked = isOddsClosed(betTypeResponse, betTypeRightLeft),
                        singleBundle = SingleBetBundle(
                            sportId = sportType.sportId,
                            betTypeResponse,
                            wagerSelection = betTypeRightLeft,
                            event = event
                        ),
                        oddType = OddType.HOME_RIGHT
                    )

                    val handicapValueRightRight = OddsUtils.convertHandicap(
                        sportType.sportId,
                        betTypeResponse.betTypeId,
                        betTypeRightRight?.selectionId,
                        betTypeRightRight?.handicap.safeFloat(0f)
                    )
                    val awayOddsRight = Odds(
                        selectionName = "${
                            betTypeRightRight?.selectionName?.firstOrNull()?.toString().defaultEmpty()
                        } ${handicapValueRightRight}",
                        handicap = handicapValueRightRight,
                        number = (betTypeRightRight?.odds?.toOddFormat()).defaultEmpty(),
                        status = betTypeRightRight?.oddsStatus.default_(OddsStatus.NORMAL),
                        isLocked = isOddsClosed(betTypeResponse, betTypeRightRight),
                        singleBundle = SingleBetBundle(
                            sportId = sportType.sportId,
                            betTypeResponse,
                            wagerSelection = betTypeRightRight,
                            event = event
                        ),
                        oddType = OddType.AWAY_RIGHT,
                    )
                    // The group class is chosen by sport here, not by checking the type, so a
                    // soccer event must arrive with an EventOddsGroupWLD and any other sport with
                    // an EventOddsGroup.
                    if (sportType == SportType.SOCCER) {
                        (eventOddsGroup as EventOddsGroupWLD).apply {
                            rightBetTypeName = betTypeName
                            this.homeRightOdd = homeOddsRight
                            this.awayRightOdd = awayOddsRight
                            eventOddsGroupId = event.eventId
                        }
                    } else {
                        (eventOddsGroup as EventOddsGroup).apply {
                            rightBetTypeName = betTypeName
                            this.homeOddsRight = homeOddsRight
                            this.awayOddsRight = awayOddsRight
                            eventOddsGroupId = event.eventId
                        }
                    }
                }
                // Unlike WIN_LOSE_DRAW, money-line selections are found by selectionId using
                // MoneyLineSelectionIdType.HOME and AWAY, so their order in the list doesn't
                // matter. first throws NoSuchElementException if either id is missing.
                BetType.MONEY_LINE -> {
                    //left
                    val leftLeft =
                        betTypeResponse.wagerSelections?.first { it.selectionId == MoneyLineSelectionIdType.HOME.id }
                    val leftRight =
                        betTypeResponse.wagerSelections?.first { it.selectionId == MoneyLineSelectionIdType.AWAY.id }

                    val homeOddsLeft = Odds(
                        selectionName = leftLeft?.selectionName?.firstOrNull()?.toString().defaultEmpty(),
                        number = (leftLeft?.odds?.toOddFormat()).defaultEmpty(),
                        status = leftLeft?.oddsStatus.default_(OddsStatus.NORMAL),
                        isLocked = isOddsClosed(betTypeResponse, leftLeft),
                        singleBundle = SingleBetBundle(
                            sportId = sportType.sportId,
                            betTypeResponse,
                            wagerSelection = leftLeft,
                            event = event,
                        ),
                        oddType = OddType.HOME_WIN
                    )
                    val awayOddsLeft = Odds(
                        selectionName = leftRight?.selectionName?.firstOrNull()?.toString().defaultEmpty(),
                        number = (leftRight?.odds?.toOddFormat()).defaultEmpty(),
                        status = leftRight?.oddsStatus.default_(OddsStatus.NORMAL),
                        isLocked = isOddsClosed(betTypeResponse, leftRight),
                        singleBundle = SingleBetBundle(
                            sportId = sportType.sportId,
                            betTypeResponse,
                            wagerSelection = leftRight,
                            event = event,
                        ),
                        oddType = OddType.AWAY_WIN
                    )
                    (eventOddsGroup as EventOddsGroup).apply {
                        // Money-line odds go into the left column of an EventOddsGroup, the slots
                        // that the soccer WLD group fills from win-lose-draw.
                        leftBetTypeName = betTypeName
                        this.homeOddsLeft = homeOddsLeft
                        this.awayOddsLeft = awayOddsLeft
                        eventOddsGroupId = event.eventId
                    }
                }
            }
        }
    }


    /**
     * Gives the refresh interval used to poll the event list. For in-play markets, including
     * Parlay.InPlay, basketball gets a fixed 2000. Any other sport, and any market that isn't in
     * play, uses the market's own timeUpdate.
     */
    fun getIntervalTimerEventList(
        market: Market,
        sportType: SportType
    ): Long {
        return when (market) {
            is Market.Parlay.InPlay, is Market.InPlay -> {
                when (sportType) {
                    SportType.BASKETBALL -> 2000
                    else -> market.timeUpdate
                }
            }
            else -> market.timeUpdate
        }
    }
}
