/*
 * Pairs cached events with a delta GetEventInfoResponse as a single value.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.data.remote.response.GetEventInfoResponse

data class WrapperGetEventInfoResponse(val cachedEvents: List<EventResponse>, val deltaResponse: GetEventInfoResponse)
