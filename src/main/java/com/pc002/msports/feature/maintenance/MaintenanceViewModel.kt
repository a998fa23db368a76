/*
 * Passes the repository's maintenance stream to the screen, reducing each wrapped result to its
 * value, or to null where getOrNull yields none.
 */
package com.pc002.msports.feature.maintenance

import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.repository.MaintenanceRepository
import com.pc002.msports.model.MaintenanceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MaintenanceViewModel(
    maintenanceRepository: MaintenanceRepository,
    private val errorHandling: ICommonErrorHandling
) : BaseViewModel(errorHandling) {
    /**
     * Failures are not rethrown here. They become null, which the fragment skips.
     */
    val maintenanceModel: Flow<MaintenanceModel?> =
        maintenanceRepository.getMaintenance().map { it.getOrNull() }
}
