/*
 * Groups CompetitionItem rows under one name for the competition filter list, with its own
 * selection and expand flags.
 */
package com.pc002.msports.feature.event_list_setting.competition_filter.shape_item

data class GroupCompetitionItem(
  var name: String,
  var items: List<CompetitionItem>,
  var sortLetters: String = ""
) : ICompetitionItem {
    var selected: Boolean = false
    var isExpand: Boolean = true

    override val competitionType: CompetitionType
        get() = CompetitionType.GROUP

    override val searchKey: String
        get() = name

    /**
     * Only name and sortLetters count, so two groups with different items or flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GroupCompetitionItem) {
            return name == other.name && sortLetters == other.sortLetters
        }
        // Any other type falls back to identity comparison.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, which keeps hash-based lookups consistent.
        return 31 * name.hashCode() + sortLetters.hashCode()
    }
}
