/*
 * Runs the three requests of MessageChildListContract.Presenter. Each one builds a KZSdk API
 * object and executes it to get an observable. It then subscribes and registers the subscription
 * with addDisposable. Results and errors go to the matching View method, and the pin and unpin
 * calls hand back unchanged the position and load-more flags they were given.
 */
package com.obraro.ui.message_list

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAddIsTopMessageApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetPlatformMaintenanceApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRemoveIsTopMessageApi
import com.obraro.baseclass.AbsPresenter
import com.renvara.entity.PlatformMaintenanceApiResult

class MessageChildListPresenter : AbsPresenter<MessageChildListContract.View?>(), MessageChildListContract.Presenter {
    override fun getKZSdkGetPlatformMaintenanceApi(context: Context) {
        val observable = GetKZSdkGetPlatformMaintenanceApi(context).execute()
        // Subscribes with a result handler, an error handler and an empty third handler. Errors
        // are tagged "getPlatformMaintenance(s)" for the view.
        addDisposable(observable.subscribe({ result: PlatformMaintenanceApiResult -> view!!.getKZSdkGetPlatformMaintenanceApiResponse(result) },
            { throwable: Throwable? -> view!!.getKZSdkGetPlatformMaintenanceApiThrowable("getPlatformMaintenance(s)", throwable!!) }
        ) { }
    )
    }

    override fun getKZSdkAddIsTopMessageApi(context: Context, msgId: String, position: Int, showLoadMore: Boolean, showNoMore: Boolean) {
        // msgId is the only request parameter. Position and the flags never reach the API object
        // and are only handed to the view with the result.
        val observable = GetKZSdkAddIsTopMessageApi(context).setMsgId(msgId).execute()
        addDisposable(observable.subscribe({ isSuccess: Boolean? -> view!!.getKZSdkAddIsTopMessageApiResponse(isSuccess!!, position, showLoadMore, showNoMore) }
        ) { throwable: Throwable -> view!!.getKZSdkAddIsTopMessageApiThrowable(throwable) }
    )
    }

    override fun getKZSdkRemoveIsTopMessageApi(context: Context, msgId: String, position: Int, showLoadMore: Boolean, showNoMore: Boolean) {
        // Mirrors the pin request, using GetKZSdkRemoveIsTopMessageApi and reporting through the
        // remove methods.
        val observable = GetKZSdkRemoveIsTopMessageApi(context).setMsgId(msgId).execute()
        addDisposable(observable.subscribe({ isSuccess: Boolean? -> view!!.getKZSdkRemoveIsTopMessageApiResponse(isSuccess!!, position, showLoadMore, showNoMore) }
        ) { throwable: Throwable -> view!!.getKZSdkRemoveIsTopMessageApiThrowable(throwable) }
    )
    }
}
