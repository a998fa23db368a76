/*
 * Immutable holder for one side's display and selection data; every field has a default, so Team()
 * can be built with no arguments.
 */
package com.pc002.msports.model.eventlist

data class Team(
    val name: String = "",
    val score: String = "",
    val image: String = "",
    val odds: String = "",
    val handiCap: Float = Float.MIN_VALUE,
    val selectionId: String = "",
    val selectionName: String = ""
)
