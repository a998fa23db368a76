/*
 * One search list row with optional competition and event parts, plus its layoutType.
 */
package com.pc002.msports.feature.search.model

data class SearchResultModel(
    val competition: SearchCompetition? = null,
    val event: SearchEvent? = null,
    val layoutType: SearchLayoutType
)
