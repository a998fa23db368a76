package com.obraro.ui.maintenance

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkIsMaintenanceApi
import com.obraro.baseclass.AbsPresenter
import com.renvara.entity.IsMaintenanceResult

class MaintenancePresenterImpl : AbsPresenter<MaintenanceContract.MaintenanceView?>(), MaintenanceContract.MaintenancePresenter {
    override fun isMaintenance(context: Context) {
        val observable = GetKZSdkIsMaintenanceApi(context).execute()
        // Errors are printed and passed to the view, which polls again. The subscription is
        // registered so the presenter can dispose it.
        addDisposable(observable.subscribe({ result: IsMaintenanceResult -> view!!.maintenanceResponse(result) }) { throwable: Throwable -> throwable.printStackTrace(); view!!.maintenanceThrowable(throwable) })
    }
}
