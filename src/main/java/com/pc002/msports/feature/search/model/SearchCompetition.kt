package com.pc002.msports.feature.search.model

/**
 * UI 顯示用分組
 */
data class SearchCompetition(
    val name: String,
    val logoUrl: String
)
