/*
 * Applies each event-settings value from the parent EventListActivity's view model to this model
 * and toggles the swipe layout's gestures.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.feature.event_list.EventListActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * If the parent is not an EventListActivity, nothing is collected and the function returns at
 * once.
 */
suspend fun collectEventSettings(
    fragment: OutRightFragment,
    model: OutRightViewModel
) {
    (fragment.parentFragment as? EventListActivity)?.mViewModel?.eventSettingsFlow?.collectLatest {
        model.setEventSetting(it)

        // Refresh and load-more are enabled only for the MY_FAVOURITE market type.
        fragment.binding.swLayout.setEnableRefresh(
            it.market.type == MarketType.MY_FAVOURITE
        )
        fragment.binding.swLayout.setEnableLoadMore(
            it.market.type == MarketType.MY_FAVOURITE
        )
    }
}
