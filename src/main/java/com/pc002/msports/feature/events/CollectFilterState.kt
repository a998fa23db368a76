/*
 * Updates the filter button whenever the filter-page flag or the filtered competition list
 * changes, and leaves filter mode once that list empties.
 */
package com.pc002.msports.feature.events

import android.view.View
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

suspend fun EventCompetitionViewModel.collectFilterState(fragment: EventCompetitionFragment) {
    isFilterPage.combine(competitionFilterList) { isFilterPage, filterList ->
        fragment.binding.btnFilter.visibility =
            if (filterList.isNotEmpty() && !isFilterPage) View.VISIBLE else View.GONE

        // The label is the market title then the count, such as the title plus " 3". It stays
        // unchanged while the settings or the title key are null.
        eventSettings.value?.market?.type?.titleKey?.let { title ->
            fragment.binding.btnFilter.text =
                fragment.getString(title) + " " + filterList.size
        }

        // Leave filter mode once no filtered competitions remain
        if (isFilterPage && filterList.isEmpty()) {
            setIsFilter(false)
        }
    }.collect()
}
