/*
 * Models each odds market screen as a singleton in a sealed hierarchy. Each carries the market ids
 * to query, a refresh interval value, a next-day flag and a MarketType tag. Parlay variants all
 * report COMBO and Early variants EARLY, and both implement FilterByDate. All objects are
 * Parcelable through @Parcelize and also Serializable.
 */
package com.pc002.msports.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

sealed class Market(
    open val ids: List<Int>,
    open val includeNextDay: Boolean = false,
    open val timeUpdate: Long,
    val type: MarketType,
) : Parcelable, Serializable {
    /**
     * True for every Parlay variant, so a value held only as Market can be sent to combo handling
     * without a when over every object.
     */
    val isComboMarket: Boolean
        get() = this is Parlay

    @Parcelize
    object Today : Market(ids = listOf(MarketType.TODAY.marketId), timeUpdate = 5000L, type = MarketType.TODAY)

    @Parcelize
    object InPlay : Market(ids = listOf(MarketType.LIVE.marketId), timeUpdate = 5000L, type = MarketType.LIVE)

    @Parcelize
    object OutRight : Market(ids = listOf(4), timeUpdate = 5000L, type = MarketType.OUTRIGHT)

    @Parcelize
    object MatchResult : Market(ids = listOf(4), timeUpdate = 5000L, type = MarketType.MATCH_RESULT)

    @Parcelize
    object BetHistory : Market(ids = listOf(4), timeUpdate = 5000L, type = MarketType.BET_HISTORY)

    @Parcelize
    object Favourite : Market(ids = emptyList(), timeUpdate = 5000L, type = MarketType.MY_FAVOURITE)

    /**
     * Every Parlay passes type COMBO upward, so its id list can differ from COMBO's marketId of 5;
     * All, for example, queries [1, 2, 3] from EARLY, TODAY and LIVE.
     */
    sealed class Parlay(
        override val ids: List<Int>,
        override val includeNextDay: Boolean = false,
        override val timeUpdate: Long
    ) : Market(ids = ids, includeNextDay = includeNextDay, timeUpdate = timeUpdate, type = MarketType.COMBO), FilterByDate {

        @Parcelize
        object All : Parlay(
            ids = listOf(MarketType.EARLY.marketId, MarketType.TODAY.marketId, MarketType.LIVE.marketId),
            timeUpdate = 5000L
        )

        @Parcelize
        object InPlay : Parlay(
            ids = listOf(MarketType.LIVE.marketId),
            timeUpdate = 5000L,
            includeNextDay = true,
        ) {
            /**
             * Java deserialization would otherwise build a second instance, and returning the
             * object keeps == and is checks against InPlay true after a Serializable round trip.
             */
            private fun readResolve(): Any = InPlay
        }


        @Parcelize
        object TodayEvent : Parlay(
            ids = listOf(MarketType.TODAY.marketId),
            timeUpdate = 5000L,
        ) {
            private fun readResolve(): Any = TodayEvent
        }

        @Parcelize
        object Today : Parlay(
            ids = listOf(MarketType.TODAY.marketId, MarketType.LIVE.marketId),
            timeUpdate = 5000L,
        )

        @Parcelize
        object ByDate : Parlay(ids = listOf(MarketType.EARLY.marketId), timeUpdate = 10000L)
    }

    /**
     * Both Early objects share ids [1] and interval 10000, so they differ only by identity.
     */
    sealed class Early(
        override val ids: List<Int>,
        override val includeNextDay: Boolean = false,
        override val timeUpdate: Long
    ) : Market(ids, includeNextDay, timeUpdate, MarketType.EARLY), FilterByDate {

        @Parcelize
        object All : Early(ids = listOf(MarketType.EARLY.marketId), timeUpdate = 10000L)
        @Parcelize
        object ByDate : Early(ids = listOf(MarketType.EARLY.marketId), timeUpdate = 10000L)
    }

    interface FilterByDate : Parcelable
}
