/*
 * Handles each outright group list by ending the refresh, regrouping it by country, and switching
 * between the empty placeholder and the list.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.core.util.ext.visibleOrInvisible
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.ext.defaultEmpty
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.flow.collectLatest

suspend fun collectOutRightGroup(
    fragment: OutRightFragment,
    model: OutRightViewModel
) {
    model.eventOutRightGroup.collectLatest {
        fragment.binding.swLayout.finishRefresh()
        val market = model.eventSettings.value?.market
        // The flag is true only when the current settings select Favourite, and a null settings
        // value counts as false.
        model.groupByCountry(it, market == Market.Favourite)

        fragment.binding.icEmptyLayout.lnEmptyHolder.visibleOrGone(it.defaultEmpty().isEmpty())
        fragment.binding.rvOutRight.visibleOrInvisible(it.defaultEmpty().isNotEmpty())

        // Load-more is ended only when one is in progress, shown by the Loading state.
        if (fragment.binding.swLayout.state == RefreshState.Loading) {
            fragment.binding.swLayout.finishLoadMore()
        }
    }
}
