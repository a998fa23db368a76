/*
 * Declares the view and presenter interfaces for deleting checked messages, announcements and
 * activities by id. Each presenter request has its own success callback on the view, while
 * failures all share one throwable callback.
 */
package com.obraro.ui.message_list_detail

import android.content.Context

import com.obraro.baseclass.AbsView

import java.util.ArrayList

class MessageListDetailContract {

    interface View:AbsView {
        fun getKZSdkDeleteMessageApiResponse(result: Boolean)
        fun getKZSdkDeleteAnnouncementApiResponse(result: Boolean)
        fun getKZSdkDeleteActivityApiResponse(result: Boolean)
        /**
         * type is a tag chosen by the caller to name the request that failed.
         */
        fun getKZSdkDeleteMessageApiThrowable(type: String, throwable: Throwable)
    }

    interface Presenter {
        fun getKZSdkDeleteMessageApi(context: Context, checkedMessageIds: ArrayList<String>)
        fun getKZSdkDeleteAnnouncementApi(context: Context, checkedMessageIds: ArrayList<String>)
        fun getKZSdkDeleteActivityApi(context: Context, checkedMessageIds: ArrayList<String>)
    }
}
