/*
 * Mirrors the view model's events card in the activity's floating button count, and opens the
 * combo bet screen when the card goes from empty to one selection.
 */
package com.pc002.msports.feature.event_list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EventsCardCollector(
    private val viewModel: EventListViewModel,
    private val activity: EventListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.eventsCard.collectLatest {
            // Open the combo bet screen when the first selection is added
            if (activity.mBinding.fab.number == 0 && it.size() == 1) activity.navigateToComboBet()
            // Set after the check so the check sees the previous count: 0 to 1 navigates, but 1 to
            // 2 does not.
            activity.mBinding.fab.number = it.size()
        }
    }
}
