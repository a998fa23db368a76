/*
 * Sealed set of states for filtering the competition list; only the text-search state carries
 * data.
 */
package com.pc002.msports.feature.event_list_setting.model

sealed class CompetitionFilterState{
    data class FilterStateSearchByText(val strSearch:String):CompetitionFilterState()
    object FilterStateDataEmpty:CompetitionFilterState()
    object FilterStateInit:CompetitionFilterState()
    object FilterStateGetPreviousList: CompetitionFilterState()
}
