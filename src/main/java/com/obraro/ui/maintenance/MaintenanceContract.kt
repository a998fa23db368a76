/*
 * Defines the maintenance check's two sides: the presenter starts a check with a Context, and the
 * view receives its result or its error.
 */
package com.obraro.ui.maintenance

import android.content.Context
import com.obraro.baseclass.AbsView
import com.renvara.entity.IsMaintenanceResult

class MaintenanceContract {
    interface MaintenancePresenter {
        fun isMaintenance(context: Context)
    }

    interface MaintenanceView : AbsView {
        fun maintenanceResponse(maintenanceResult: IsMaintenanceResult)
        fun maintenanceThrowable(throwable: Throwable)
    }
}
