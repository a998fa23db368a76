/*
 * Names the seven odds slots; HOME_MIDDLE and AWAY_MIDDLE have no selection name resource, so
 * their selectionNameRes is null.
 */
package com.pc002.msports.feature.events.uimodel

import com.pc002.msports.R

enum class OddType(val selectionNameRes:Int? = null) {
    HOME_WIN(R.string.eventlisting_home_text),
    AWAY_WIN(R.string.eventlisting_away_text),
    DRAW(R.string.eventlisting_draw_text),
    HOME_MIDDLE,
    AWAY_MIDDLE,
    HOME_RIGHT(R.string.eventlisting_over_text),
    AWAY_RIGHT(R.string.eventlisting_under_text)
}
