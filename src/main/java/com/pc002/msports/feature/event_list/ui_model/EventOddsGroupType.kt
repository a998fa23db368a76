package com.pc002.msports.feature.event_list.ui_model

/**
 * These ids start at 1, unlike EventListItemType, which starts at 0.
 */
enum class EventOddsGroupType(val id: Int) {
    NORMAL(1),
    WIN_LOSE_DRAW(2) // 1x2 Market special Market
}
