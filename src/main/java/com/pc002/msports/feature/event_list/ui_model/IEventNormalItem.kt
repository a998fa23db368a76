/*
 * List item that reports its EventListItemType, such as a match-day title or a match row.
 */
package com.pc002.msports.feature.event_list.ui_model

interface IEventNormalItem : IEventListItem {
    val type: EventListItemType
}
