/*
 * Tags each list entry as a single competition (1) or a group (0).
 */
package com.pc002.msports.feature.event_list_setting.competition_filter.shape_item

enum class CompetitionType(val value: Int) {
  ITEM(1),
  GROUP(0)
}
