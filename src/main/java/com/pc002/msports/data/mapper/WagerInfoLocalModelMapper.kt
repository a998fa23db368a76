/*
 * Merges freshly built wager selection infos with stored local models matched by event id. It
 * copies the stored handicap flag, bet type, period and any non-empty specifiers onto the current
 * info, then places that info into the stored model. Current infos with no stored match are
 * dropped, and the result follows the order of the current list.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.request.WagerSelectionInfos
import com.pc002.msports.model.combobet.WagerSelectionInfoLocalModel

class WagerInfoLocalModelMapper : NeoMapper<Pair<List<WagerSelectionInfos>, List<WagerSelectionInfoLocalModel>>, List<WagerSelectionInfoLocalModel>> {
    override fun map(from: Pair<List<WagerSelectionInfos>, List<WagerSelectionInfoLocalModel>>): List<WagerSelectionInfoLocalModel> {
        val currentInfoList = from.first
        val localInfoList = from.second
        val result = mutableListOf<WagerSelectionInfoLocalModel>()

        // The first stored model with a matching event id is used; two current infos for the same
        // event both update and add that same stored model.
        currentInfoList.forEach { currentInfo ->
            val storedModel = localInfoList.firstOrNull { localInfo ->
                localInfo.wagerSelectionInfos.eventId == currentInfo.eventId
            } ?: return@forEach

            currentInfo.returnNearestHandicap = storedModel.wagerSelectionInfos.returnNearestHandicap
            currentInfo.betTypeId = storedModel.wagerSelectionInfos.betTypeId
            currentInfo.periodId = storedModel.wagerSelectionInfos.periodId

            currentInfo.specifiers = if (storedModel.wagerSelectionInfos.specifiers.isNullOrEmpty()) {
                currentInfo.specifiers
            } else {
                storedModel.wagerSelectionInfos.specifiers
            }

            // Both input lists are changed in place, and the returned list holds the stored
            // objects themselves.
            storedModel.wagerSelectionInfos = currentInfo
            result.add(storedModel)
        }

        return result
    }
}
