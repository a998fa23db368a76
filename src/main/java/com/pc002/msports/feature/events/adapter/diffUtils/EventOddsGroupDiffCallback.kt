/*
 * Diffs odds-group rows typed as IEventOddsGroup, which this code handles as either EventOddsGroup
 * or EventOddsGroupWLD. Each method picks the type by casting to EventOddsGroup inside try and,
 * when a cast throws, repeating the work with EventOddsGroupWLD in catch. Identity is the
 * eventOddsGroupId of that type and sameness is equals. The payload lists a string tag for each
 * odd or bet type name that changed, with a separate tag set per type so a holder can tell which
 * layout the change belongs to. Pairs are handled when both items share one of the two types.
 */
package com.pc002.msports.feature.events.adapter.diffUtils

import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.feature.event_list.ui_model.IEventOddsGroup
import com.pc002.msports.feature.events.uimodel.EventOddsGroup
import com.pc002.msports.feature.events.uimodel.EventOddsGroupWLD

/**
 * handle ui change
 * for [EventOddsGroup]
 * for [EventOddsGroupWLD]
 */
class EventOddsGroupDiffCallback : DiffUtil.ItemCallback<IEventOddsGroup>() {
    /**
     * For two EventOddsGroup items the try compares their ids; if either item is not an
     * EventOddsGroup the cast throws a ClassCastException, which is caught, and the ids are then
     * compared as EventOddsGroupWLD.
     */
    override fun areItemsTheSame(oldItem: IEventOddsGroup, newItem: IEventOddsGroup): Boolean {
        return try {
            (oldItem as EventOddsGroup).eventOddsGroupId == (newItem as EventOddsGroup).eventOddsGroupId
        } catch (e: Exception) {
            (oldItem as EventOddsGroupWLD).eventOddsGroupId == (newItem as EventOddsGroupWLD).eventOddsGroupId
        }
    }

    /**
     * Uses the same cast-and-fall-back scheme as areItemsTheSame, with equality checked on the
     * concrete type, so DiffUtil asks for a payload only when a group's values changed.
     */
    override fun areContentsTheSame(oldItem: IEventOddsGroup, newItem: IEventOddsGroup): Boolean {
        return try {
            (oldItem as EventOddsGroup) == (newItem as EventOddsGroup)
        } catch (e: Exception) {
            (oldItem as EventOddsGroupWLD) == (newItem as EventOddsGroupWLD)
        }
    }

    /**
     * notify views based on [IEventOddsGroup]
     */
    override fun getChangePayload(
        oldItem: IEventOddsGroup,
        newItem: IEventOddsGroup,
    ): Any? {
        // DiffUtil calls this only for pairs that passed areItemsTheSame and failed
        // areContentsTheSame, so the types resolved there hold here as well.
        return try {
            val payload = mutableListOf<String>()

            // These bare casts test the type, throwing into the catch branch for a WLD group, and
            // smart-cast the parameters so the field reads below compile.
            oldItem as EventOddsGroup
            newItem as EventOddsGroup

            // home left odd
            if (oldItem.homeOddsLeft != newItem.homeOddsLeft) {
                payload.add(EVENT_ODDS_GROUP_HOME_ODDS_LEFT_CHANGE)
            }
            // home mid odd
            if (oldItem.homeOddsMiddle != newItem.homeOddsMiddle) {
                payload.add(EVENT_ODDS_GROUP_HOME_ODDS_MIDDLE_CHANGE)
            }
            // home right odd
            if (oldItem.homeOddsRight != newItem.homeOddsRight) {
                payload.add(EVENT_ODDS_GROUP_HOME_ODDS_RIGHT_CHANGE)
            }
            // left away odd
            if (oldItem.awayOddsLeft != newItem.awayOddsLeft) {
                payload.add(EVENT_ODDS_GROUP_AWAY_ODDS_LEFT_CHANGE)
            }
            // middle away odd
            if (oldItem.awayOddsMiddle != newItem.awayOddsMiddle) {
                payload.add(EVENT_ODDS_GROUP_AWAY_ODDS_MIDDLE_CHANGE)
            }
            // right away odd
            if (oldItem.awayOddsRight != newItem.awayOddsRight) {
                payload.add(EVENT_ODDS_GROUP_AWAY_ODDS_RIGHT_CHANGE)
            }

            // left bet type name
            if (oldItem.leftBetTypeName != newItem.leftBetTypeName) {
                payload.add(EVENT_ODDS_GROUP_LEFT_BET_TYPE_NAME_CHANGE)
            }
            // mid bet type name
            if (oldItem.midBetTypeName != newItem.midBetTypeName) {
                payload.add(EVENT_ODDS_GROUP_MID_BET_TYPE_NAME_CHANGE)
            }
            // right bet type name
            if (oldItem.rightBetTypeName != newItem.rightBetTypeName) {
                payload.add(EVENT_ODDS_GROUP_RIGHT_BET_TYPE_NAME_CHANGE)
            }


            // As the last expression in try, this list or null becomes the value of the whole try
            // expression and so the method's result.
            if (payload.isNotEmpty()) {
                payload
            } else {
                super.getChangePayload(oldItem, newItem)
            }
        } catch (e: Exception) {
            // Reached when either cast above throws; a fresh list is built because the one from
            // the try block is out of scope here.
            val payload = mutableListOf<String>()

            // Same cast and smart-cast step, this time for the WLD shape, so its own fields can be
            // read below.
            oldItem as EventOddsGroupWLD
            newItem as EventOddsGroupWLD

            // home win
            if (oldItem.homeWinOdd != newItem.homeWinOdd) {
                payload.add(EVENT_ODDS_GROUP_WLD_HOME_WIN_ODD_CHANGE)
            }
            // away win
            if (oldItem.awayWinOdd != newItem.awayWinOdd) {
                payload.add(EVENT_ODDS_GROUP_WLD_AWAY_WIN_ODD_CHANGE)
            }
            // draw
            if (oldItem.drawOdd != newItem.drawOdd) {
                payload.add(EVENT_ODDS_GROUP_WLD_DRAW_ODD_CHANGE)
            }
            // home middle
            if (oldItem.homeMiddleOdd != newItem.homeMiddleOdd) {
                payload.add(EVENT_ODDS_GROUP_WLD_HOME_MIDDLE_ODD_CHANGE)
            }
            // home right
            if (oldItem.homeRightOdd != newItem.homeRightOdd) {
                payload.add(EVENT_ODDS_GROUP_WLD_HOME_RIGHT_ODD_CHANGE)
            }
            // away middle
            if (oldItem.awayMiddleOdd != newItem.awayMiddleOdd) {
                payload.add(EVENT_ODDS_GROUP_WLD_AWAY_MIDDLE_ODD_CHANGE)
            }
            // away right
            if (oldItem.awayRightOdd != newItem.awayRightOdd) {
                payload.add(EVENT_ODDS_GROUP_WLD_AWAY_RIGHT_ODD_CHANGE)
            }

            // left bet type name
            if (oldItem.leftBetTypeName != newItem.leftBetTypeName) {
                payload.add(EVENT_ODDS_GROUP_WLD_LEFT_BET_TYPE_NAME_CHANGE)
            }
            // mid bet type name
            if (oldItem.midBetTypeName != newItem.midBetTypeName) {
                payload.add(EVENT_ODDS_GROUP_WLD_MID_BET_TYPE_NAME_CHANGE)
            }
            // right bet type name
            if (oldItem.rightBetTypeName != newItem.rightBetTypeName) {
                payload.add(EVENT_ODDS_GROUP_WLD_RIGHT_BET_TYPE_NAME_CHANGE)
            }

            // No tracked field differs, so the base result, null, asks for a full rebind of the
            // holder.
            if (payload.isNotEmpty()) {
                payload
            } else {
                super.getChangePayload(oldItem, newItem)
            }
        }

    }

    companion object {
        /**
         * Each tag's value is the same text as its constant name, so every tag in both sets is
         * distinct and a holder can match on them without confusing the two group types.
         */
        const val EVENT_ODDS_GROUP_HOME_ODDS_LEFT_CHANGE = "EVENT_ODDS_GROUP_HOME_ODDS_LEFT_CHANGE"
        const val EVENT_ODDS_GROUP_HOME_ODDS_MIDDLE_CHANGE = "EVENT_ODDS_GROUP_HOME_ODDS_MIDDLE_CHANGE"
        const val EVENT_ODDS_GROUP_HOME_ODDS_RIGHT_CHANGE = "EVENT_ODDS_GROUP_HOME_ODDS_RIGHT_CHANGE"
        const val EVENT_ODDS_GROUP_AWAY_ODDS_LEFT_CHANGE = "EVENT_ODDS_GROUP_AWAY_ODDS_LEFT_CHANGE"
        const val EVENT_ODDS_GROUP_AWAY_ODDS_MIDDLE_CHANGE = "EVENT_ODDS_GROUP_AWAY_ODDS_MIDDLE_CHANGE"
        const val EVENT_ODDS_GROUP_AWAY_ODDS_RIGHT_CHANGE = "EVENT_ODDS_GROUP_AWAY_ODDS_RIGHT_CHANGE"
        const val EVENT_ODDS_GROUP_LEFT_BET_TYPE_NAME_CHANGE = "EVENT_ODDS_GROUP_LEFT_BET_TYPE_NAME_CHANGE"
        const val EVENT_ODDS_GROUP_MID_BET_TYPE_NAME_CHANGE = "EVENT_ODDS_GROUP_MID_BET_TYPE_NAME_CHANGE"
        const val EVENT_ODDS_GROUP_RIGHT_BET_TYPE_NAME_CHANGE = "EVENT_ODDS_GROUP_RIGHT_BET_TYPE_NAME_CHANGE"


        /**
         * [EventOddsGroupWLD]
         */
        const val EVENT_ODDS_GROUP_WLD_HOME_WIN_ODD_CHANGE = "EVENT_ODDS_GROUP_WLD_HOME_WIN_ODD_CHANGE"
        const val EVENT_ODDS_GROUP_WLD_AWAY_WIN_ODD_CHANGE = "EVENT_ODDS_GROUP_WLD_AWAY_WIN_ODD_CHANGE"
        const val EVENT_ODDS_GROUP_WLD_DRAW_ODD_CHANGE = "EVENT_ODDS_GROUP_WLD_DRAW_ODD_CHANGE"
        const val EVENT_ODDS_GROUP_WLD_HOME_MIDDLE_ODD_CHANGE = "EVENT_ODDS_GROUP_WLD_HOME_MIDDLE_ODD_CHANGE"
        const val EVENT_ODDS_GROUP_WLD_HOME_RIGHT_ODD_CHANGE = "EVENT_ODDS_GROUP_WLD_HOME_RIGHT_ODD_CHANGE"
        const val EVENT_ODDS_GROUP_WLD_AWAY_MIDDLE_ODD_CHANGE = "EVENT_ODDS_GROUP_WLD_AWAY_MIDDLE_ODD_CHANGE"
        const val EVENT_ODDS_GROUP_WLD_AWAY_RIGHT_ODD_CHANGE = "EVENT_ODDS_GROUP_WLD_AWAY_RIGHT_ODD_CHANGE"
        const val EVENT_ODDS_GROUP_WLD_LEFT_BET_TYPE_NAME_CHANGE = "EVENT_ODDS_GROUP_WLD_LEFT_BET_TYPE_NAME_CHANGE"
        const val EVENT_ODDS_GROUP_WLD_MID_BET_TYPE_NAME_CHANGE = "EVENT_ODDS_GROUP_WLD_MID_BET_TYPE_NAME_CHANGE"
        const val EVENT_ODDS_GROUP_WLD_RIGHT_BET_TYPE_NAME_CHANGE = "EVENT_ODDS_GROUP_WLD_RIGHT_BET_TYPE_NAME_CHANGE"
    }
}
