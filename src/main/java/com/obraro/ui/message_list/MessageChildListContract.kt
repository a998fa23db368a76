/*
 * Defines the calls between a message list view and its presenter: a platform maintenance query,
 * and pinning or unpinning a message by msgId. The pin calls take a list position and two
 * load-more flags that their View responses take too.
 */
package com.obraro.ui.message_list

import android.content.Context
import com.obraro.baseclass.AbsView
import com.renvara.entity.PlatformMaintenanceApiResult

class MessageChildListContract {
    interface View : AbsView {
        fun getKZSdkGetPlatformMaintenanceApiResponse(result: PlatformMaintenanceApiResult)

        /**
         * type labels the failed call; the presenter passes "getPlatformMaintenance(s)".
         */
        fun getKZSdkGetPlatformMaintenanceApiThrowable(type: String, throwable: Throwable)

        fun getKZSdkAddIsTopMessageApiResponse(result: Boolean, position: Int, showLoadMore: Boolean, showNoMore: Boolean)

        fun getKZSdkAddIsTopMessageApiThrowable(throwable: Throwable)

        fun getKZSdkRemoveIsTopMessageApiResponse(result: Boolean, position: Int, showLoadMore: Boolean, showNoMore: Boolean)

        fun getKZSdkRemoveIsTopMessageApiThrowable(throwable: Throwable)
    }

    interface Presenter {
        fun getKZSdkGetPlatformMaintenanceApi(context: Context)

        fun getKZSdkAddIsTopMessageApi(context: Context, msgId: String, position: Int, showLoadMore: Boolean, showNoMore: Boolean)

        fun getKZSdkRemoveIsTopMessageApi(context: Context, msgId: String, position: Int, showLoadMore: Boolean, showNoMore: Boolean)
    }
}
