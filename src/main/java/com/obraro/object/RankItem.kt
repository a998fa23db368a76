/*
 * One ranking-table row as display strings; isHeader marks title rows.
 */
package com.obraro.`object`

data class RankItem(
    val rank: String = "",
    val name: String = "",
    val wager: String = "",
    val prize: String = "",
    val percentage: String = "",
    val isHeader: Boolean = false
)
