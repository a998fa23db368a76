/*
 * Fetches maintenance information once and caches it in memory, handing it out through a one-shot
 * Flow of Result. clearMaintenanceCache empties the cache so the next collection asks the server
 * again.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.mapper.toMaintenanceModel
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.model.MaintenanceModel
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ImplMaintenanceRepository(
    private val mIMService: IMService,
    private val mRequestHelper: RequestHelper
) : MaintenanceRepository {
    private var maintenance: MaintenanceModel? = null
    override fun getMaintenance() = flow {
        try {
            // Only a null cache triggers a request, so a "0" status with no data is fetched again
            // on the next collection.
            if (maintenance == null) {
                val request = mRequestHelper.maintenanceRequest()
                // blockingGet holds the collecting coroutine's thread until the response arrives.
                val response = mIMService.getMaintenance(request).subscribeOn(Schedulers.io())
                    .blockingGet()

                if (response.status == "0") {
                    maintenance = response.data?.toMaintenanceModel()
                } else {
                    // A non-"0" status is reported as success with null and is not cached.
                    emit(Result.success(null))
                    return@flow
                }
            }

            emit(Result.success(maintenance))
        } catch (e: Exception) {
            emit(Result.failure(e))
            e.printStackTrace()
        }
    }

    override fun clearMaintenanceCache() {
        maintenance = null
    }
}
