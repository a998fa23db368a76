/*
 * Defines the calls between a message list view and its presenter for messages, activities,
 * announcements and news categories. These cover fetching a message list, deleting, marking single
 * items or whole lists as read, and loading client info. Several View responses take the same
 * list, fromSnackBar flag or position as the matching presenter request, so the view can tell
 * which items or which entry point an answer belongs to. Some failures reach the view with a type
 * string labelling the call.
 */
package com.obraro.ui.message_list

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMessagesApi
import com.obraro.baseclass.AbsView
import com.obraro.`object`.MarqueeActivityInfo
import com.obraro.`object`.MessageInfo
import com.obraro.ui.custom.MarqueeAnnouncementInfo
import com.renvara.entity.ClientInstantInfo
import com.renvara.entity.GetMessageListResult
import com.renvara.entity.GetNewsCategoryResult
import java.util.ArrayList

class MessageListContract {
    interface View : AbsView {
        fun getKZSdkMessagesApiResponse(result: GetMessageListResult, firstTimeCall: Boolean)

        fun getKZSdkMessagesApiThrowable(type: String, throwable: Throwable)

        fun getKZSdkDeleteMessageApiResponse(result: Boolean)

        fun getKZSdkDeleteMessageApiThrowable(type: String, throwable: Throwable)

        fun getClientInfoResponse(clientInstantInfo: ClientInstantInfo)

        fun getKZSdkReadMessageApiResponse(result: Boolean, messageInfo: ArrayList<MessageInfo>?, fromSnackBar: Boolean)

        fun getKZSdkReadMessageApiThrowable(type: String, throwable: Throwable)

        fun getKZSdkReadAllMessageApiResponse(result: Boolean)

        fun getKZSdkReadAllMessageApiThrowable(type: String, throwable: Throwable)

        fun getKZSdkReadActivityApiResponse(result: Boolean, activityInfo: ArrayList<MarqueeActivityInfo>?, fromSnackBar: Boolean, position: Int)

        fun getKZSdkDeleteAnnouncementApiResponse(result: Boolean)

        fun getKZSdkReadAnnouncementApiResponse(result: Boolean, announcementInfo: ArrayList<MarqueeAnnouncementInfo>?, fromSnackBar: Boolean, position: Int)

        fun getKZSdkReadAllAnnouncementApiResponse(result: Boolean)

        fun getKZSdkGetNewsCategoryApiResponse(result: GetNewsCategoryResult)

        fun getKZSdkGetNewsCategoryApiThrowable(type: String, throwable: Throwable)
    }

    interface Presenter {
        /**
         * getMessageListRx arrives as a prepared GetKZSdkMessagesApi, so the caller sets the
         * request's parameters. firstTimeCall has a matching parameter on
         * getKZSdkMessagesApiResponse.
         */
        fun getKZSdkMessagesApi(context: Context, getMessageListRx: GetKZSdkMessagesApi, firstTimeCall: Boolean)

        fun getKZSdkDeleteMessageApi(context: Context, checkedMessageIds: ArrayList<String>)

        fun getClientInfo(context: Context)

        /**
         * Single read requests take full item objects plus fromSnackBar, while the read-all
         * requests take only lists of strings.
         */
        fun getKZSdkReadMessageApi(context: Context, messageInformation: ArrayList<MessageInfo>, fromSnackBar: Boolean)

        fun getKZSdkReadAllMessageApi(context: Context, messageList: ArrayList<String>)

        /**
         * Activity and announcement reads also take a list position, which their View responses
         * take as well.
         */
        fun getKZSdkReadActivityApi(context: Context, marqueeActivities: ArrayList<MarqueeActivityInfo>, fromSnackBar: Boolean, position: Int)

        fun getKZSdkReadAllActivityApi(context: Context, activityList: ArrayList<String>)

        /**
         * Announcement deletes take the same kind of string list as message deletes, and report
         * through getKZSdkDeleteAnnouncementApiResponse.
         */
        fun getKZSdkDeleteAnnouncementApi(context: Context, checkedMessageIds: ArrayList<String>)

        fun getKZSdkReadAnnouncementApi(context: Context, marqueeAnnouncements: ArrayList<MarqueeAnnouncementInfo>, fromSnackBar: Boolean, position: Int)

        fun getKZSdkReadAllAnnouncementApi(context: Context, announcementList: ArrayList<String>)

        fun getKZSdkGetNewsCategoryApi(context: Context)
    }
}
