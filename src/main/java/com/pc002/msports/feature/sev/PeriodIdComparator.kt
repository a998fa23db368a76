/*
 * Chains onto a previous comparator and, only when it reports a tie, orders groups by periodId,
 * with nulls first.
 */
package com.pc002.msports.feature.sev

class PeriodIdComparator(
        private val previous: Comparator<MarketLineGroup>
) : Comparator<MarketLineGroup> {

    override fun compare(o1: MarketLineGroup?, o2: MarketLineGroup?): Int {

        val result = previous.compare(o1, o2)

        if (result != 0) return result

        return compareValues(o1?.periodId, o2?.periodId)
    }
}
