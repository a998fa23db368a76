/*
 * Holds a header's id, expand flags and event status, plus flags telling whether an update came
 * from scrolling or a click.
 */
package com.pc002.msports.feature.events.uimodel

import com.pc002.msports.feature.event_list.ui_model.EventStatus

data class TopStatusTitle(
    val headerId: String = "",
    var forceExpand: Boolean = false,
    var isExpanded: Boolean? = true,
    var status: EventStatus?,
    var updateByScroll: Boolean,
    var updateByClick: Boolean = false,
)
