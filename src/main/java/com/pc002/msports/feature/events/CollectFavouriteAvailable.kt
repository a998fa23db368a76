/*
 * Copies the view model's favourite availability into the parent EventListActivity's view model.
 * When favourites become unavailable while the current market is Favourite, it switches the market
 * back to previousMarket.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.feature.event_list.EventListActivity

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectFavouriteAvailable(
    eventCompetitionViewModel: EventCompetitionViewModel,
    eventCompetitionFragment: EventCompetitionFragment
) {
    eventCompetitionViewModel.favouriteAvailable.collectLatest { isAvailable ->
        (eventCompetitionFragment.parentFragment as? EventListActivity)?.mViewModel?.run {
            setIsFavouriteNormalAvailable(isAvailable)
            // Falls back to the previous market once favourites are no longer available
            if (!isAvailable) {
                eventCompetitionFragment.mViewModel.eventSettings.run {
                    // Only the Favourite market is replaced, so any other selected market is kept.
                    if (value?.market == Market.Favourite) {
                        setMarket(previousMarket)
                    }
                }
            }
        }
    }
}
