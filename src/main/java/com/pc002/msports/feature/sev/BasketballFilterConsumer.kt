/*
 * Decides whether a basketball market line group belongs under a chosen filter tab. It reads the
 * period, bet type ID and event group type from the group. It then builds a new condition object
 * for the filter type, and that condition's hasBelongs gives the yes/no answer.
 */
package com.pc002.msports.feature.sev

import com.pc002.msports.core.util.ext.safeInt

object BasketballFilterConsumer {
    operator fun invoke(filterType: SevFilterType, marketLineGroup: MarketLineGroup): Boolean {
        val periodId = marketLineGroup.periodId
        val betTypeId = marketLineGroup.betTypeGroup.id
        val eventGroupTypeId = marketLineGroup.eventGroupTypeId.safeInt(0)

        // Any filter type not listed below makes the whole call return false at once.
        val filterCondition: IFilterConditionBasketball = when(filterType) {
            SevFilterType.FT -> FTFilterConditionBasketball()
            SevFilterType.HALVES -> HalvesFilterConditionBasketball()
            SevFilterType.QUARTER -> QuarterFilterConditionBasketball()
            SevFilterType.SPECIALS -> SpecialsFilterConditionBasketball()
            SevFilterType.AH_OU -> AHOUFilterConditionBasketball()
            SevFilterType.ODD_EVEN -> OddEventFilterConditionBasketball()
            SevFilterType.MONEY_LINE -> MoneyLineFilterConditionBasketball()
            SevFilterType.OTHER -> OtherFilterConditionBasketball()
            else -> return false
        }

        return filterCondition.hasBelongs(periodId, betTypeId, eventGroupTypeId)
    }
}
