/*
 * Presenter for the message list screen that turns each view request into one SDK API call,
 * subscribes to it, and passes the result or the error back to the view. Every subscription goes
 * through addDisposable from AbsPresenter. Errors reach the view with a label string naming the
 * call. Single-item read calls take full item objects, send only their ids, and return those same
 * objects, and any position, to the view with the response. Read-all calls take id lists directly.
 * News categories are also stored app-wide in KZApplication before the view is told.
 */
package com.obraro.ui.message_list

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkClientInstantInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDeleteAnnouncementApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDeleteMessageApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetNewsCategoryApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMessagesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkReadActivityApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkReadAnnouncementAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkReadMessageApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.MarqueeActivityInfo
import com.obraro.`object`.MessageInfo
import com.obraro.ui.custom.MarqueeAnnouncementInfo
import com.renvara.core.RenvaRa
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale

class MessageListPresenter : AbsPresenter<MessageListContract.View>(), MessageListContract.Presenter {

    override fun getKZSdkGetNewsCategoryApi(context: Context) {
        // An empty language code is sent when the SDK language cannot be read
        val lang = try {
            // Lowercased with the root locale; if the SDK language cannot be read, an empty code
            // is sent instead of failing the request.
            RenvaRa.getInstance().langCode.name.lowercase(Locale.ROOT)
        } catch (e: Exception) {
            ""
        }
        addDisposable(GetKZSdkGetNewsCategoryApi(context).lang(lang).execute().subscribe({
            // A null result stores an empty list, so categories from an earlier call do not stay
            // in KZApplication; the view still receives the null result.
            if (it != null) {
                KZApplication.setNewsCategories(it.newsCategoryList)
            } else {
                KZApplication.setNewsCategories(arrayListOf())
            }
            // Called only after the categories are stored, so the view runs after KZApplication
            // holds the new list.
            view.getKZSdkGetNewsCategoryApiResponse(it)
        }, {
            view.getKZSdkGetNewsCategoryApiThrowable("getNewsCategory(s)", it)
        }, {}))
    }

    override fun getKZSdkDeleteMessageApi(context: Context, checkedMessageIds: ArrayList<String>) {
        // The checked ids are sent as given, with no check for an empty list or duplicates.
        addDisposable(GetKZSdkDeleteMessageApi(context).setMessageIds(checkedMessageIds).execute().subscribe({
            view.getKZSdkDeleteMessageApiResponse(it)
        }, {
            view.getKZSdkDeleteMessageApiThrowable("getDeleteMessage(s)", it)
        }, {}))
    }

    override fun getKZSdkDeleteAnnouncementApi(context: Context, checkedMessageIds: ArrayList<String>) {
        addDisposable(GetKZSdkDeleteAnnouncementApi(context).setMessageIds(checkedMessageIds).execute().subscribe({
            view.getKZSdkDeleteAnnouncementApiResponse(it)
        }, {
            view.getKZSdkDeleteMessageApiThrowable("getDeleteMessage(s)", it)
        }, {}))
    }

    /**
     * The caller builds and configures the request object, so this method only runs it and passes
     * firstTimeCall through unchanged.
     */
    override fun getKZSdkMessagesApi(context: Context, getMessageListRx: GetKZSdkMessagesApi, firstTimeCall: Boolean) {
        // Of the calls shown, only this one adds observeOn to move its callbacks to the Android
        // main thread.
        addDisposable(getMessageListRx.execute().observeOn(AndroidSchedulers.mainThread()).subscribe({
            view.getKZSdkMessagesApiResponse(it, firstTimeCall)
        }, {
            view.getKZSdkMessagesApiThrowable("getMessages", it)
        }, {}))
    }

    override fun getKZSdkReadMessageApi(context: Context, messageInformation: ArrayList<MessageInfo>, fromSnackBar: Boolean) {
        // Only ids go to the server, for example two messages with ids "a" and "b" send ["a",
        // "b"], while the full MessageInfo list goes back to the view with the response.
        val ids = ArrayList<String>()
        for (message in messageInformation) {
            ids.add(message.id)
        }
        // This subscribe passes only success and error handlers, with no completion handler.
        addDisposable(GetKZSdkReadMessageApi(context).setIds(ids).execute()
            .subscribe({
               view.getKZSdkReadMessageApiResponse(it, messageInformation, fromSnackBar)
            }, {
                view.getKZSdkReadMessageApiThrowable("getReadMessageOneMessage", it)
            }))
    }

    override fun getKZSdkReadAnnouncementApi(
        context: Context,
        marqueeAnnouncements: ArrayList<MarqueeAnnouncementInfo>,
        fromSnackBar: Boolean,
        position: Int
    ) {
        // As with messages, only ids are sent, and position is returned to the view unchanged
        // alongside the original list.
        val ids = ArrayList<String>()
        for (announcement in marqueeAnnouncements) {
            ids.add(announcement.id)
        }
        addDisposable(GetKZSdkReadAnnouncementAPI(context).setIds(ids).execute()
            .subscribe({
               view.getKZSdkReadAnnouncementApiResponse(it, marqueeAnnouncements, fromSnackBar, position)
            }, {
                view.getKZSdkReadMessageApiThrowable("getReadMessageOneMessage", it)
            }))
    }

    override fun getKZSdkReadActivityApi(
        context: Context,
        marqueeActivities: ArrayList<MarqueeActivityInfo>,
        fromSnackBar: Boolean,
        position: Int
    ) {
        val ids = ArrayList<String>()
        for (activity in marqueeActivities) {
            ids.add(activity.id)
        }
        addDisposable(GetKZSdkReadActivityApi(context).setIds(ids).execute()
            .subscribe({
               view.getKZSdkReadActivityApiResponse(it, marqueeActivities, fromSnackBar, position)
            }, {
                view.getKZSdkReadMessageApiThrowable("getReadMessageOneMessage", it)
            }))
    }

    /**
     * Uses the same read endpoint as the single-message read, but the caller supplies the ids
     * directly, so no MessageInfo objects are returned to the view.
     */
    override fun getKZSdkReadAllMessageApi(context: Context, messageList: ArrayList<String>) {
        addDisposable(GetKZSdkReadMessageApi(context).setIds(messageList).execute().subscribe({
            view.getKZSdkReadAllMessageApiResponse(it)
        }, {
            view.getKZSdkReadAllMessageApiThrowable("getReadMessageReadAll", it)
        }))
    }

    override fun getKZSdkReadAllAnnouncementApi(context: Context, announcementList: ArrayList<String>) {
        addDisposable(GetKZSdkReadAnnouncementAPI(context).setIds(announcementList).execute()
            .subscribe({
                view.getKZSdkReadAllAnnouncementApiResponse(it)
            }, {
                view.getKZSdkReadAllMessageApiThrowable("getReadMessageReadAll", it)
            }))
    }

    override fun getKZSdkReadAllActivityApi(context: Context, activityList: ArrayList<String>) {
        addDisposable(GetKZSdkReadActivityApi(context).setIds(activityList).execute().subscribe({
            view.getKZSdkReadAllAnnouncementApiResponse(it)
        }, {
            view.getKZSdkReadAllMessageApiThrowable("getReadMessageReadAll", it)
        }))
    }

    /**
     * A failure is only printed to the stack trace, so the view gets no callback when the client
     * info request fails.
     */
    override fun getClientInfo(context: Context) {
        addDisposable(GetKZSdkClientInstantInfoApi(context).execute().subscribe({
            view.getClientInfoResponse(it)
        }, {
            it.printStackTrace()
        }))
    }


}
