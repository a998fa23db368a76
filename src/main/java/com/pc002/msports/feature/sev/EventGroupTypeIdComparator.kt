/*
 * Orders market line groups by eventGroupTypeId ascending, with a null group or null id sorting
 * first.
 */
package com.pc002.msports.feature.sev

class EventGroupTypeIdComparator : Comparator<MarketLineGroup> {
    override fun compare(o1: MarketLineGroup?, o2: MarketLineGroup?): Int {
        return compareValues(o1?.eventGroupTypeId, o2?.eventGroupTypeId)
    }

}
