/*
 * Models one selectable competition row for a competition filter, holding its sport, id, name,
 * count and UI flags. englishSpelling and searchKey are derived from competitionName on every
 * read.
 */
package com.pc002.msports.feature.event_list_setting.competition_filter.shape_item

import com.pc002.msports.core.util.CharacterParser
import com.pc002.msports.data.remote.response.CompetitionCountItem

data class CompetitionItem(
  var sportName: String = "",
  var competitionId: String = "",
  var competitionName: String = "",
  var count: Int = 0,
  var sortLetters: String = "",
  var rightContent: String = "",
  var selected: Boolean = false,
  var isExpand: Boolean = true
) : ICompetitionItem {
    /**
     * Declared in the body, so data class equals, hashCode and copy ignore it.
     */
    var eventResponse: CompetitionCountItem? = null

    /**
     * Recomputed through CharacterParser's getSelling on every read, so it follows later changes
     * to competitionName.
     */
    val englishSpelling: String
        get() = CharacterParser.getInstance().getSelling(competitionName)

    override val competitionType: CompetitionType
        get() = CompetitionType.ITEM

    override val searchKey: String
        get() = competitionName
}
