/*
 * Holds no conditions and treats every bet type except ids "1" and "2" as belonging, whatever the
 * period or group type.
 */
package com.pc002.msports.feature.sev

class SpecialFilterCondition : IFilterCondition {
    override var conditions: List<FilterCondition> = emptyList()


    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean {
        return betTypeId != "1" && betTypeId != "2"
    }


}
