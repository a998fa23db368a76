package com.pc002.msports.feature.sev

class BetTypeIdComparator(
        private val previous: Comparator<MarketLineGroup>
) : Comparator<MarketLineGroup> {
    override fun compare(o1: MarketLineGroup?, o2: MarketLineGroup?): Int {

        val result = previous.compare(o1, o2)

        if (result != 0) return result

        // bet type group ids are compared as numbers, not as text
        return compareValues(o1?.betTypeGroup!!.id.toInt(), o2?.betTypeGroup!!.id.toInt())
    }
}
