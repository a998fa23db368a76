/*
 * Launches three separate coroutines in the given scope: markets go to the market filter adapter,
 * sports go to the sport filter adapter, and the favourite flag goes back into the view model.
 * invoke returns after launching, and the collectors run until the scope is cancelled.
 */
package com.pc002.msports.feature.event_list

import com.pc002.msports.feature.sportcount.SportCountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

internal class SportCountCollectors(
    private val viewModel: SportCountViewModel,
    private val activity: EventListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            viewModel.markets.collectLatest {
                activity.mMarketTypeFilterAdapter.refresh(it)
            }
        }
        coroutineScope.launch {
            // A list is passed on only after 200 ms with no newer value, so a burst ends in one
            // submitList.
            viewModel.sports.debounce(200).collectLatest {
                activity.mEventListSportFilterAdapter.submitList(it)
            }
        }
        coroutineScope.launch {
            viewModel.isFavouriteAvailable.collectLatest {
                // The flag goes back into the view model rather than to the activity.
                viewModel.setFavoriteTab(it)
            }
        }
    }
}
