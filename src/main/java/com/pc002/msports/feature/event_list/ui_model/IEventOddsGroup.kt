/*
 * Contract for odds group models: a read-only group type and a reassignable group id.
 */
package com.pc002.msports.feature.event_list.ui_model

interface IEventOddsGroup {
    val type: EventOddsGroupType
    var eventOddsGroupId: String
}
