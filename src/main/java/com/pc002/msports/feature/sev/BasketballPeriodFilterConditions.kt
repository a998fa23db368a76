package com.pc002.msports.feature.sev

import com.pc002.msports.data.remote.model.BetTypeGroupBasketBall
import com.pc002.msports.data.remote.model.ELEventGroupTypeIds

/** Basketball-only bet types (ids 78 to 94 and the BetTypeGroupBasketBall ids). */
internal val SPECIALS: List<String> =
    (78..94).map { it.toString() } + BetTypeGroupBasketBall.values().map { it.id }

/** Whole-game markets: period 1 of the main event group (0 when the group is unknown). */
class FTFilterConditionBasketball : IFilterConditionBasketball {
    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean =
        periodId == 1 && (eventGroupTypeId == 0 || eventGroupTypeId in ELEventGroupTypeIds.list)
}

/** Quarter markets: those of a sub-event group (a quarter) rather than the main group. */
class QuarterFilterConditionBasketball : IFilterConditionBasketball {
    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean =
        eventGroupTypeId != 0 && eventGroupTypeId !in ELEventGroupTypeIds.list
}
