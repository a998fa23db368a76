/*
 * Builds the ordered bet slip: the caller's selections first, then the response's bet settings
 * turned into local models, with the one-combination setting ahead of the others in response
 * order, so settings for 3, 1, 2 combinations come out as 1, 3, 2. If no one-combination setting
 * exists, first throws, the exception is swallowed and only the selections are returned.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.model.MarketLineStatus
import com.pc002.msports.data.remote.response.BetSetting
import com.pc002.msports.data.remote.response.GetBetInfoResponse
import com.pc002.msports.model.OddsStatusType
import com.pc002.msports.model.combobet.BetItem
import com.pc002.msports.model.combobet.BetSettingLocalModel
import com.pc002.msports.model.combobet.WagerSelectionInfoLocalModel

class ComboBetLocalModelMapper :
    NeoMapper<Pair<GetBetInfoResponse, List<WagerSelectionInfoLocalModel>>, List<BetItem>> {
    override fun map(from: Pair<GetBetInfoResponse, List<WagerSelectionInfoLocalModel>>): List<BetItem> {
        val customWagerItems = from.second
        val webListBetSettingModel = mutableListOf<BetSetting>()
        val betItems = mutableListOf<BetItem>()
        if (!customWagerItems.isNullOrEmpty()) {
            // The map result is discarded; oddStatus is set in place on the caller's own objects,
            // and selections that are not closed keep their status.
            customWagerItems.map {
                val marketLineStatusId = it.wagerSelectionInfos.marketlineStatusId
                if (marketLineStatusId != null && marketLineStatusId == MarketLineStatus.MARKET_CLOSE.id) {
                    it.oddStatus = OddsStatusType.CLOSED
                }
            }
            // Selections go first
            betItems.addAll(0, customWagerItems)
        }
        try {
            // The single bet setting first, then the combinations
            webListBetSettingModel.add(from.first.betSetting.first { it.noOfCombination == 1 })
            webListBetSettingModel.addAll(from.first.betSetting.filter { it.noOfCombination != 1 })
            if (webListBetSettingModel.isNotEmpty()) {
                val betSettingModels = webListBetSettingModel.map {
                    BetSettingLocalModel(
                        maxStakeAmount = it.maxStakeAmount,
                        minStakeAmount = it.minStakeAmount,
                        noOfCombination = it.noOfCombination,
                        comboSelection = it.comboSelection,
                        estimatedPayoutAmount = it.estimatedPayoutAmount,
                    )
                }
                // Appending at betItems.size keeps every setting after every selection.
                betItems.addAll(
                    betItems.size,
                    betSettingModels,
                )
            }
        } catch (e: Exception) {
        }
        // Empty when there are no selections and the settings step fails.
        return betItems
    }
}
