/*
 * Holds one bet-type group of market lines for an event, together with its shape items, and builds
 * the group's display title on each read of betTypeName. The title starts from the first market
 * line's bet type name and the specifiers of its first wager selection. An optional special prefix
 * and a period title go in front of it, and chosen group ids then replace or wrap the result.
 * fullSevShapeItems and isExpand are the only mutable fields; clone gives a shallow copy, so the
 * lists stay shared with the original.
 */
package com.pc002.msports.feature.sev

import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.remote.model.BetTypeGroup
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.model.isBetTypeGroupSpecial
import com.pc002.msports.data.remote.model.isBetTypeGroupTennisXY
import com.pc002.msports.data.remote.response.MarketLineResponse
import com.pc002.msports.ext.setBetTypeName
import com.pc002.msports.ext.setBetTypeNameFromTo
import com.pc002.msports.ext.setBetTypeNameXY
import com.pc002.msports.ext.translate
import com.pc002.msports.feature.sev.shape_item.ISevItem

data class MarketLineGroup(
    val specialCompetitionName: String = "",
    val betTypeGroupId: String = "",
    val betTypeGroup: BetTypeGroup,
    val periodId: Int,

    val marketLineResponses: List<MarketLineResponse> = emptyList(),
    val sevShapeItems:List<List<SevShape>> = emptyList(),
    val sevShapeItemsWithDesign: SevParentShape,

    val eventGroupTypeId: Int? = -1,
    var fullSevShapeItems: List<ISevItem> = emptyList(),
    var isExpand: Boolean = true,
    val sportId: Int? = -1,
    val homeTeamName: String,
    val awayTeamName: String,
) : IMarketLineGroupEvent, Cloneable {
    /**
     * Group rows report view type 1, while MarketLineGroupEvent rows report 2, so a list holding
     * both can tell them apart.
     */
    override val viewType: Int = 1

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    /**
     * Computed fresh on every access from the current fields, so a change to the group's data
     * changes the title without any caching.
     */
    val betTypeName: String get() {
        var specialPart = ""
        // The special prefix applies only to these three sports and only when
        // isBetTypeGroupSpecial accepts eventGroupTypeId; in every other case it stays empty.
        if (sportId == SportType.BASKETBALL.sportId || sportId == SportType.TENNIS.sportId || sportId == SportType.PING_PONG.sportId ) {
            specialPart = if (isBetTypeGroupSpecial(eventGroupTypeId)) {
                translate("SEV_EventGroupTypeID${eventGroupTypeId}")
            } else {
                ""
            }
        }
        // Period 1 gets no period title. Any other period inserts a translated key built from its
        // number, so periodId 2 looks up "app_period2_title". With no market lines, the name part
        // comes from safeString of null.
        var betTypeNamePart = when(periodId) {
            1 -> "${specialPart} ${marketLineResponses.firstOrNull()?.let { setBetTypeName(it.betTypeName.safeString(), it.wagerSelections?.firstOrNull()?.specifiers) }.safeString()}"
            else -> "${specialPart} ${translate("app_period${periodId}_title")} ${marketLineResponses.firstOrNull()?.let { setBetTypeName(it.betTypeName.safeString(), it.wagerSelections?.firstOrNull()?.specifiers) }.safeString()}"
        }
        // Tennis XY groups replace the whole default, which drops the special prefix and the
        // period title.
        if (isBetTypeGroupTennisXY(betTypeGroup)) {
            betTypeNamePart = marketLineResponses.firstOrNull()?.let { setBetTypeNameXY(it.betTypeName.safeString(), it.wagerSelections?.firstOrNull()?.specifiers) }.safeString()
        }
        // At most one branch of this chain runs. It can overwrite even the tennis XY result.
        if (this.betTypeGroupId == BetTypeGroup._1X2_3.id) {
            // Periods 2 and 3 put their period title before the name; any other period, including
            // 1, gets the bare name.
            if (this.periodId == 2) {
                betTypeNamePart = translate("app_period2_title")+ " "+translate("bettypename_3")
            }else if (this.periodId == 3) {
                betTypeNamePart = translate("app_period3_title")+ " "+ translate("bettypename_3")
            }else{
                betTypeNamePart = translate("bettypename_3")
            }
        }else if (this.betTypeGroupId == BetTypeGroup.EXCLUDE_OVERTIME_QUARTER_WINNING_MARGIN_89.id) {
            betTypeNamePart = translate("bettypename_89")
        }else if (this.betTypeGroupId == BetTypeGroup.EXCLUDE_OVERTIME_QUARTER_DRAW_NO_BET_90.id) {
            betTypeNamePart = translate("bettypename_90")
        }else if (this.betTypeGroupId == BetTypeGroup.EXCLUDE_OVERTIME_QUARTER_RACE_TO_POINTNR_XXX_POINTS_91.id) {
            betTypeNamePart = translate("bettypename_91")
        }else if (this.betTypeGroupId == BetTypeGroup.TEAM_OVER_UNDER_32.id || this.betTypeGroupId == BetTypeGroup.TEAM_OVER_UNDER_31.id) {
            // Both team over/under groups share one key, with a separate key for period 1.
            betTypeNamePart = if(this.periodId == 1) translate("bettypename_31_32_period1") else translate("bettypename_31_32")
        }else if (this.betTypeGroupId == BetTypeGroup.HTN_WIN_1_X_2_OR_ANY_CLEAN_SHEET.id) {
            // Keeps the default name, trimmed, and puts the home team name and the translated
            // "win" in front of it.
            betTypeNamePart = "$homeTeamName ${translate("win")} ${betTypeNamePart.trim()}"
        }else if (this.betTypeGroupId == BetTypeGroup.ATN_WIN_1_X_2_OR_ANY_CLEAN_SHEET.id) {
            betTypeNamePart = "$awayTeamName ${translate("win")} ${betTypeNamePart.trim()}"
        }else if (this.betTypeGroupId == BetTypeGroup.DRAW_1_X_2_OR_ANY_CLEAN_SHEET.id){
            // The draw title is added only when the name does not already contain it, so it never
            // appears twice.
            if (!betTypeNamePart.contains(translate("SEV_draw_title"))) {
                betTypeNamePart = translate("SEV_draw_title") + " " + betTypeNamePart.trim()
            } else {
                betTypeNamePart = betTypeNamePart.trim()
            }
        }else if (this.betTypeGroupId == BetTypeGroup._10_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_1X2_50.id){
            betTypeNamePart = marketLineResponses.firstOrNull()?.let { setBetTypeNameFromTo(it.betTypeName.safeString(), it.wagerSelections?.firstOrNull()?.specifiers) }.safeString()
        }
        return betTypeNamePart.safeString()
    }
}
