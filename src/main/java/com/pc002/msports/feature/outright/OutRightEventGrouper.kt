/*
 * Sets each selection name's isSelected by checking whether its bundle's wager selection id and
 * event id pair matches a bundle stored in the bet selection table. Events and names are copied,
 * not changed in place.
 */
package com.pc002.msports.feature.outright

import com.google.common.collect.HashBasedTable
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.ext.defaultEmpty

internal class OutRightEventGrouper {

    suspend operator fun invoke(
        outRightEvents: List<OutRightEventModel>,
        selection: HashBasedTable<String, String, SingleBetBundle>,
    ): List<OutRightEventModel> {
        val values = selection.values()
        // The pair keys may hold nulls, so a name with neither id matches any stored bundle that
        // also has neither id.
        val associateByWagerSelectionIdAndEventId = values?.associateBy { bundle ->
            val wagerSelectionId = bundle.wagerSelection?.wagerSelectionId
            val eventId = bundle.event?.eventId
            wagerSelectionId to eventId
        } ?: emptyMap()
        return outRightEvents.defaultEmpty().map { event ->
            val updatedOREventNames = event.oREventNames.map { orSelectionName ->
                val wagerSelectionId = orSelectionName.bundle?.wagerSelection?.wagerSelectionId
                val eventId = orSelectionName.bundle?.event?.eventId

                orSelectionName.copy(
                    isSelected = associateByWagerSelectionIdAndEventId.containsKey(
                        wagerSelectionId to eventId
                    ),
                ).apply {
                    bundle = orSelectionName.bundle
                }
            }
            event.copy(oREventNames = updatedOREventNames)
        }.toMutableList()
    }
}
