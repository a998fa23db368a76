/*
 * Hands grouping to the view model's groupEventsByMarket, so callers can call it as a function and
 * get back a flow of grouped out-right items.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.feature.event_list.ui_model.IEventListOutRightItem
import kotlinx.coroutines.flow.Flow

internal class OutRightEventGroupReference(
    private val viewModel: OutRightViewModel,
) {
    suspend operator fun invoke(events: List<OutRightEventModel>): Flow<List<IEventListOutRightItem>> {
        return viewModel.groupEventsByMarket(events)
    }
}
