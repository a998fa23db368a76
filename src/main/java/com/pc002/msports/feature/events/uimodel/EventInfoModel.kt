/*
 * Holds one page of event matches with paging and server-time data.
 */
package com.pc002.msports.feature.events.uimodel

class EventInfoModel(
    val pageSize: Int,
    val delta: Long,
    val serverTime:  String,
    val events: List<EventMatch>,
)
