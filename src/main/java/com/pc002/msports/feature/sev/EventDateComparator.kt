/*
 * Orders events by eventDate ascending; compareValues puts a null event or null date before any
 * set date.
 */
package com.pc002.msports.feature.sev

import com.pc002.msports.data.remote.response.EventResponse

class EventDateComparator : Comparator<EventResponse> {
    override fun compare(o1: EventResponse?, o2: EventResponse?): Int {
        return compareValues(o1?.eventDate, o2?.eventDate)
    }

}
