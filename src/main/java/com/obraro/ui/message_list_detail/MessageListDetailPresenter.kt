/*
 * Sends delete requests for the checked ids and forwards each outcome to the attached view. Every
 * method follows the same steps: build a request, set the ids, execute it, subscribe, and hand the
 * resulting subscription to the base presenter through addDisposable.
 */
package com.obraro.ui.message_list_detail

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkDeleteAnnouncementApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDeleteMessageApi
import com.obraro.baseclass.AbsPresenter

import java.util.ArrayList

class MessageListDetailPresenter:AbsPresenter<MessageListDetailContract.View>(),MessageListDetailContract.Presenter {
    override fun getKZSdkDeleteMessageApi(context: Context, checkedMessageIds: ArrayList<String>) {
        val disposable = GetKZSdkDeleteMessageApi(context)
                .setMessageIds(checkedMessageIds)
                .execute()
                .subscribe(
                        {
                            view.getKZSdkDeleteMessageApiResponse(it)
                        },
                        {
                            view.getKZSdkDeleteMessageApiThrowable("getDeleteMessage(s)", it)
                        },
                        {}
                )
        // The subscription is handed to the base presenter. No local reference to it is kept.
        addDisposable(disposable)
    }

    override fun getKZSdkDeleteAnnouncementApi(
        context: Context,
        checkedMessageIds: ArrayList<String>
    ) {
        val disposable = GetKZSdkDeleteAnnouncementApi(context)
            .setMessageIds(checkedMessageIds)
            .execute()
            .subscribe(
                {
                    view.getKZSdkDeleteAnnouncementApiResponse(it)
                },
                {
                    // All three delete methods report failures through the same view callback with
                    // the same tag. The view therefore cannot tell from the tag which delete
                    // failed.
                    view.getKZSdkDeleteMessageApiThrowable("getDeleteMessage(s)", it)
                },
                {}
            )
        addDisposable(disposable)
    }

    override fun getKZSdkDeleteActivityApi(context: Context, checkedMessageIds: ArrayList<String>) {
        // This builds the same announcement-delete request as getKZSdkDeleteAnnouncementApi. Only
        // the success callback differs.
        val disposable = GetKZSdkDeleteAnnouncementApi(context)
            .setMessageIds(checkedMessageIds)
            .execute()
            .subscribe(
                {
                    view.getKZSdkDeleteActivityApiResponse(it)
                },
                {
                    view.getKZSdkDeleteMessageApiThrowable("getDeleteMessage(s)", it)
                },
                {}
            )
        addDisposable(disposable)
    }
}
