/*
 * One search-result event row: its sport, raw event data, owning competition and favorite flag.
 */
package com.pc002.msports.feature.search.model

import com.pc002.msports.data.remote.response.Events

data class SearchEvent(
    val sportId: Int,
    val data: Events,
    val competitionName: String,
    val competitionId: String,
    val isFavorite: Boolean
)
