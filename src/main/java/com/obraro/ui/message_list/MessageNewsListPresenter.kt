/*
 * Calls the category news API with the current language code in lowercase and the given category
 * id, then sends the result or the error back to the view. The subscription is handed to
 * addDisposable.
 */
package com.obraro.ui.message_list

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetCategoryNewsApi
import com.obraro.baseclass.AbsPresenter
import com.renvara.core.RenvaRa

import java.util.Locale

class MessageNewsListPresenter : AbsPresenter<MessageNewsListContract.View>(), MessageNewsListContract.Presenter {

    override fun getKZSdkGetCategoryNewsApi(context: Context, catId: String) {
        // Uses an empty language when reading the language code throws.
        val lang = try {
            RenvaRa.getInstance().langCode.name.lowercase(Locale.getDefault())
        } catch (ex: Exception) {
            ""
        }
        val apiCaller = GetKZSdkGetCategoryNewsApi(context)
            .lang(lang)
            .catId(catId)
            .execute()
        addDisposable(
            apiCaller.subscribe(
                { view.getKZSdkGetCategoryNewsApiResponse(it) },
                { view.getKZSdkGetCategoryNewsApiThrowable("getCategoryNews(s)", it) }
            )
        )
    }
}
