/*
 * Contract for fetching maintenance status as a Result and dropping its cached value.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.model.MaintenanceModel
import kotlinx.coroutines.flow.Flow

interface MaintenanceRepository {
    fun getMaintenance(): Flow<Result<MaintenanceModel?>>
    fun clearMaintenanceCache()
}
