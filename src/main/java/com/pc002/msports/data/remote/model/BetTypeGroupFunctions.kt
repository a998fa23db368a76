package com.pc002.msports.data.remote.model

/**
 * True for a sub-event group (a quarter, set, ...): one that is set and not an event-list group.
 */
fun isBetTypeGroupSpecial(eventGroupTypeId: Int?): Boolean =
    eventGroupTypeId != null && eventGroupTypeId != -1 && eventGroupTypeId !in ELEventGroupTypeIds.list

/**
 * True for the tennis "set X / game Y" groups, whose names carry x, y and z placeholders.
 */
fun isBetTypeGroupTennisXY(betTypeGroup: BetTypeGroup): Boolean = betTypeGroup in setOf(
    BetTypeGroup.BET_TYPE_ID_140, BetTypeGroup.BET_TYPE_ID_141, BetTypeGroup.BET_TYPE_ID_142,
    BetTypeGroup.BET_TYPE_ID_143, BetTypeGroup.BET_TYPE_ID_144, BetTypeGroup.BET_TYPE_ID_145,
    BetTypeGroup.BET_TYPE_ID_146, BetTypeGroup.BET_TYPE_ID_147, BetTypeGroup.BET_TYPE_ID_148,
    BetTypeGroup.BET_TYPE_ID_150, BetTypeGroup.BET_TYPE_ID_151, BetTypeGroup.BET_TYPE_ID_152,
)
