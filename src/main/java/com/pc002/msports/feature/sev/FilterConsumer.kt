/*
 * Decides whether a market line group, or a whole event, belongs under a given SEV filter by
 * building a fresh condition object for the filter type and asking it. Line groups are judged on
 * period, bet type and event group; events on event group alone. A filter type with no mapping
 * gives false.
 */
package com.pc002.msports.feature.sev

import com.pc002.msports.core.util.ext.safeInt

object FilterConsumer {
    operator fun invoke(
        filterType: SevFilterType,
        marketLineGroup: MarketLineGroup
    ): Boolean {
        val periodId = marketLineGroup.periodId
        val betTypeId = marketLineGroup.betTypeGroup.id
        // safeInt is given 0 as its fallback, so a group without a usable type id is not taken as
        // the corner group (2).
        val eventGroupTypeId = marketLineGroup.eventGroupTypeId.safeInt(0)

        val filterCondition = when (filterType) {
            SevFilterType.PERIOD -> PeriodFilterCondition()
            SevFilterType.HALVES -> HalvesFilterCondition()
            SevFilterType.CS -> CsFilterCondition()
            SevFilterType.AH_OU -> AHOUFilterCondition()
            SevFilterType.GOALS -> GoalsFilterCondition()
            SevFilterType.CORNER -> CornerFilterCondition()
            SevFilterType.HALF_FULL_TIME -> HalfFullTimeFilterCondition()
            SevFilterType.SPECIALS -> SpecialFilterCondition()
            SevFilterType.OTHER -> OtherFilterCondition()
            else -> return false
        }

        // Example: filter CS with bet type "6" in group 0 returns true from CsFilterCondition's
        // loop.
        return filterCondition.hasBelongs(periodId, betTypeId, eventGroupTypeId)
    }

    operator fun invoke(
        filterType: SevFilterType,
        marketLineGroupEvent: MarketLineGroupEvent
    ): Boolean {
        val eventGroupTypeId = marketLineGroupEvent.event.eventGroupTypeId.safeInt(0)

        val filterCondition = when (filterType) {
            SevFilterType.PERIOD -> PeriodFilterCondition()
            SevFilterType.HALVES -> HalvesFilterCondition()
            SevFilterType.CS -> CsFilterCondition()
            SevFilterType.AH_OU -> AHOUFilterCondition()
            SevFilterType.GOALS -> GoalsFilterCondition()
            SevFilterType.CORNER -> CornerFilterCondition()
            SevFilterType.HALF_FULL_TIME -> HalfFullTimeFilterCondition()
            SevFilterType.SPECIALS -> SpecialFilterCondition()
            SevFilterType.OTHER -> OtherFilterCondition()
            else -> return false
        }

        // Of the conditions shown, CS, goals, corner and half/full time accept any event group
        // here.
        return filterCondition.hasBelongsGroupTypeId(eventGroupTypeId)
    }
}
