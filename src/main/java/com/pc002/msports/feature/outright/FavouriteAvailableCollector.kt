/*
 * Reports each favourite-outright availability value to the parent EventListActivity's view model
 * and leaves the favourite market once it becomes unavailable.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.feature.event_list.EventListActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun collectFavouriteAvailable(
    model: OutRightViewModel,
    fragment: OutRightFragment
) {
    model.favouriteAvailable.collectLatest {
        (fragment.parentFragment as? EventListActivity)?.mViewModel
            ?.apply {
                setIsFavouriteOutrightAvailable(it)

                // The market is reset only when favourites are unavailable and currently selected.
                if (!it && eventSettingsFlow.value.market == Market.Favourite) {
                    setMarket(previousMarket)
                }
            }
    }
}
