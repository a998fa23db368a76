package com.pc002.msports.feature.event_list

import com.pc002.msports.model.eventlist.EventSettings
import kotlinx.coroutines.delay

// Waits one interval, then refreshes the sport count once per interval for as long as the coroutine runs.
suspend fun runDeltaTimer(
    eventSettings: EventSettings, activity: EventListActivity
) {
    // No count is requested before the first interval has passed.
    delay(
        EventListUtil.getIntervalTimerEventList(
            eventSettings.market, eventSettings.sportType
        )
    )
    // There is no exit condition; the loop stops only when the coroutine is cancelled, which delay
    // detects.
    while (true) {
        activity.mViewModel.getSportCount(
            Triple(
                eventSettings.market,
                eventSettings.eventDateFilter,
                eventSettings.appTimeZone
            )
        )
        delay(
            EventListUtil.getIntervalTimerEventList(
                eventSettings.market, eventSettings.sportType
            )
        )
    }
}
