/*
 * Carries the competition list and favorite keys loaded together for search.
 */
package com.pc002.msports.feature.search.model

import com.pc002.msports.data.remote.response.CompetitionCountItem

data class InitialDataResult(
    val competitions: List<CompetitionCountItem>,
    val favorites: Set<String>
)
