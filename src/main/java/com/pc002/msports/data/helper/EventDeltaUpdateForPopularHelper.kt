package com.pc002.msports.data.helper

/**
 * Delta cache for the popular events, kept apart from the event list's EventDeltaUpdateHelper.
 */
class EventDeltaUpdateForPopularHelper : BaseEventDeltaHelper()
