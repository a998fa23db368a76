/*
 * Holds a competition's id, name and event count as text, all empty by default.
 */
package com.pc002.msports.feature.events.uimodel

data class Competition(
    val id: String = "",
    val name: String = "",
    var eventCount: String = ""
)
