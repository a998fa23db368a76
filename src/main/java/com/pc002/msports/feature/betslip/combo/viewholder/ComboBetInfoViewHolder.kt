/*
 * Binds one combo bet slip selection row from a WagerSelectionInfoLocalModel. onBind fills the
 * texts, icons and visibility, then calls showBetStatus and then showOddStatus. Both of those
 * recolour the row through handleTextOddValid and can write the shared tvError text. Because
 * showOddStatus runs second, a CLOSED odds status overrides the colours and message set from the
 * bet status. Taps on the delete icon pass the bound item to the onDeleteClicked callback.
 */
package com.pc002.msports.feature.betslip.combo.viewholder

import android.view.View
import android.widget.TextView
import com.pc002.msports.R
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.core.util.OddsUtils
import com.pc002.msports.core.util.ext.parseToDouble
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.BetConfirmationStatus
import com.pc002.msports.data.remote.model.BetStatus
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.model.findOddsTypeById
import com.pc002.msports.databinding.ItemComboBetInfoBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.model.OddsStatusType
import com.pc002.msports.model.combobet.WagerSelectionInfoLocalModel
import com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView

class ComboBetInfoViewHolder(
    viewBinding: ItemComboBetInfoBinding,
    private val onDeleteClicked: (WagerSelectionInfoLocalModel) -> Unit
) :
    BaseBindingViewHolder<WagerSelectionInfoLocalModel, ItemComboBetInfoBinding>(viewBinding) {

    override fun ItemComboBetInfoBinding.onBind(
        item: WagerSelectionInfoLocalModel,
        position: Int
    ) {
        // Label for the odds type, resolved from the oddsType id; a null id is treated as 0 before
        // the lookup.
        val odds = context.getString(
            item.wagerSelectionInfos.oddsType.defaultZero().findOddsTypeById().betSlipStringRes
        )
        // Selection name, with the converted handicap appended in parentheses when one is set (see
        // showSelectionNameHandicapOdds).
        tvSectionName.text = showSelectionNameHandicapOdds(
            item.selectionName.defaultEmpty(),
            item.wagerSelectionInfos.handicap,
            item.sportId,
            item.wagerSelectionInfos.betTypeId.defaultEmpty(),
            item.wagerSelectionInfos.wagerSelectionId.defaultEmpty(),
            item.isCombo
        )
        // tvComboIcon is shown only for items whose isCombo is false.
        tvComboIcon.visibleOrGone(!item.isCombo)
        // Picks the first SportType whose sportId matches, falling back to SOCCER when none
        // matches.
        ivSportIcon.setImageResource(SportType.entries.firstOrNull { it.sportId == item.sportId }
            .default(SportType.SOCCER).selectedResId)
        // The text is "@", then the parsed odds formatted by format2Digits (or nothing when odds
        // is null), then the UP or DOWN status icon string. The second argument is true only for
        // UP and DOWN, so NO_CHANGE and CLOSED get no arrow.
        tvOdd.setText(
            StringBuilder("@").append(
                item.wagerSelectionInfos.odds?.parseToDouble()?.format2Digits() ?: ""
            ).append(
                when (item.oddStatus) {
                    OddsStatusType.DOWN -> OddsStatus.DOWN.icStatus
                    OddsStatusType.UP -> OddsStatus.UP.icStatus
                    else -> ""
                }
            ).toString(),
            item.oddStatus == OddsStatusType.UP || item.oddStatus == OddsStatusType.DOWN
        )
        tvBetSlipName.text = item.betTypeName.defaultEmpty()
        tvHome.text = item.homeName.defaultEmpty()
        tvAway.text = item.awayName.defaultEmpty()

        // Outright items show the event's outright name, which may be null; all other items show
        // the competition name or an empty default.
        tvCompetitionInfo.text =
            if (item.isOutRight) item.event?.outrightEventName else item.competitionName.defaultEmpty()
        tvOddsType.text = odds
        showBetStatus(item)
        showOddStatus(item)
        // The listener is replaced on every bind, so it always captures the currently bound item.
        // SingleClickListener with MIN_CLICK_INTERVAL filters out rapid repeat taps.
        ivDelete.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                onDeleteClicked.invoke(item)
            }
        })
        tvLiveOdd.visibleOrGone((item.wagerSelectionInfos.market == MarketType.LIVE.marketId))
        // Delete is offered only while confirmationStatus is NONE; a null status counts as NONE.
        ivDelete.visibleOrGone(item.confirmationStatus.default(BetConfirmationStatus.NONE) == BetConfirmationStatus.NONE)
        // The bet info block is hidden for outright items.
        lnBetInfo.visibleOrGone(!item.isOutRight)
    }

    private fun showSelectionNameHandicapOdds(
        selectionName: String,
        handicap: Float?,
        sportId: Int,
        betTypeId: String,
        selectionId: String,
        isCombo: Boolean
    ): String {
        // A null or exactly zero handicap keeps the plain name. Otherwise the result is name + "("
        // + converted handicap + ")", for example "Home(" + convertHandicap(...) + ")".
        return if (handicap == null || handicap == 0f) {
            selectionName
        } else {
            (
                selectionName + "("
                        + OddsUtils.convertHandicap(
                    sportId,
                    betTypeId,
                    selectionId,
                    handicap
                )
                        + ")"
            )
        }
    }

    /**
     * Sets the odds colour per status. The rolling animation runs DOWN only for DOWN; UP,
     * NO_CHANGE and CLOSED all roll UP.
     */
    private fun handleOddStatusText(oddStatus: OddsStatusType) {
        viewBinding.tvOdd.setTextColor(
            context.getColorInTheme(when (oddStatus) {
                    OddsStatusType.DOWN -> R.attr.oddColorText7
                    OddsStatusType.UP -> R.attr.oddColorText6
                    OddsStatusType.NO_CHANGE -> R.attr.oddColorText2
                    OddsStatusType.CLOSED -> R.attr.oddColorText46
                })
        )
        viewBinding.tvOdd.setAnimationDirection(
            if (oddStatus == OddsStatusType.DOWN)
                RollingTextView.AnimationDirection.DOWN
            else
                RollingTextView.AnimationDirection.UP
        )
    }

    /**
     * Invalid rows use oddColorText24 and valid rows use oddColorText25.
     */
    private fun TextView.setTextColorBet(isValid: Boolean) {
        val color: Int = if (!isValid) {
            context.getColorInTheme(R.attr.oddColorText24)
        } else {
            context.getColorInTheme(R.attr.oddColorText25)
        }
        setTextColor(
            color
        )
    }

    /**
     * Same invalid colour as setTextColorBet, but a valid row uses the caller's colour instead of
     * a fixed one.
     */
    private fun TextView.setTextColorBetWithCustomColor(isValid: Boolean, color: Int) {
        val newColor =
            if (!isValid) context.getColorInTheme(R.attr.oddColorText24) else color
        setTextColor(
            newColor
        )
    }

    /**
     * BET_INVALID and BET_CLOSE show lnMessage with the closed-odds message plus a status code.
     * Every other status, including null, restores the valid colours and hides the message.
     */
    private fun showBetStatus(item: WagerSelectionInfoLocalModel) {
        val betStatus = item.status
        when (betStatus) {
            BetStatus.BET_INVALID -> {
                viewBinding.lnMessage.visibleOrGone(true)
                handleTextOddValid(false)
                viewBinding.tvError.text = context.getString(
                    R.string.txt_odd_bet_message_odd_closed,
                    (item.status?.code.default(BetStatus.BET_INVALID)).toString()
                )
            }

            BetStatus.BET_CLOSE -> {
                viewBinding.lnMessage.visibleOrGone(true)
                handleTextOddValid(false)
                viewBinding.tvError.text = context.getString(
                    R.string.txt_odd_bet_message_odd_closed, BetStatus.BET_CLOSE.code.toString()
                )
            }

            else -> {
                handleTextOddValid(true)
                viewBinding.lnMessage.visibleOrGone(false)
            }
        }
    }

    /**
     * tvVs is coloured twice here. The later call wins, so a valid row ends up with oddColorText1
     * and an invalid row with oddColorText24.
     */
    private fun handleTextOddValid(valid: Boolean) {
        viewBinding.tvBetSlipName.setTextColorBet(valid)
        viewBinding.tvHome.setTextColorBetWithCustomColor(
            valid,
            context.getColorInTheme(R.attr.oddColorText53)
        )
        viewBinding.tvVs.setTextColorBet(valid)
        viewBinding.tvAway.setTextColorBetWithCustomColor(
            valid,
            context.getColorInTheme(R.attr.oddColorText53)
        )
        viewBinding.tvCompetitionInfo.setTextColorBetWithCustomColor(
            valid,
            context.getColorInTheme(R.attr.oddColorText53)
        )
        viewBinding.tvSectionName.setTextColorBetWithCustomColor(
            valid,
            context.getColorInTheme(R.attr.oddColorText2)
        )
        viewBinding.tvVs.setTextColorBetWithCustomColor(
            valid,
            context.getColorInTheme(R.attr.oddColorText1)
        )
    }

    /**
     * imgOddStatus is visible for every status except CLOSED.
     */
    private fun showOddStatus(item: WagerSelectionInfoLocalModel) {
        val oddStatus: OddsStatusType = item.oddStatus
        viewBinding.imgOddStatus.visibleOrGone(oddStatus != OddsStatusType.CLOSED)
        when (oddStatus) {
            OddsStatusType.DOWN -> {
                handleOddStatusText(item.oddStatus.default(OddsStatusType.DOWN))
            }

            OddsStatusType.UP -> {
                handleOddStatusText(item.oddStatus.default(OddsStatusType.UP))
            }

            OddsStatusType.NO_CHANGE -> {
                handleOddStatusText(item.oddStatus.default(OddsStatusType.NO_CHANGE))
            }

            // Runs after showBetStatus, so a CLOSED odds status marks the row invalid and shows
            // the closed message even when the bet status was valid.
            OddsStatusType.CLOSED -> {
                viewBinding.imgOddStatus.visibleOrGone(false)
                handleOddStatusText(item.oddStatus.default(OddsStatusType.CLOSED))
                viewBinding.tvError.visibleOrGone(true)
                handleTextOddValid(false)
                viewBinding.tvError.text = context.getString(
                    R.string.txt_odd_bet_message_odd_closed, "${BetStatus.BET_CLOSE.code}"
                )
            }
        }
    }
}
