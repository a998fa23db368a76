/*
 * Turns the maintenance status from MaintenanceRepository into the page the main fragment should
 * show, reusing one page instance per status.
 */
package com.pc002.msports.feature

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.pc002.msports.OddsSdk
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.MaintenanceStatus
import com.pc002.msports.data.repository.MaintenanceRepository
import com.pc002.msports.ext.default_
import com.pc002.msports.feature.event_list.EventListActivity
import com.pc002.msports.feature.maintenance.MaintenanceFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class OddMainViewModel(
    maintenanceRepository: MaintenanceRepository,
) : ViewModel() {

    // Pages keyed by maintenance status name
    private val pages by lazy {
        hashMapOf<String, Fragment>(
            "PENDING" to MaintenanceFragment.newInstance(),
            "NONE" to EventListActivity.newInstance(
                sportType = SportType.SOCCER,
                market = OddsSdk.market.default_(Market.InPlay)
            ),
        )
    }

    /**
     * getOrNull turns a failed Result into null before default_ is applied with PENDING, so an
     * error also maps to a status.
     */
    val maintenanceModel: Flow<MaintenanceStatus> = maintenanceRepository.getMaintenance()
        .map { it.getOrNull()?.status.default_(MaintenanceStatus.PENDING) }

    /**
     * flowOf(pages) forces the lazy map when the view model is built and emits it once; combine
     * then looks up each new status, and getValue throws for any status name other than PENDING or
     * NONE.
     */
    val fragment = flowOf(pages).combine(maintenanceModel) { pages, status ->
        pages.getValue(status.name)
    }
}
