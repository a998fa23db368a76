/*
 * Pairs a view that receives category news results or errors with a presenter that requests news
 * for one category id.
 */
package com.obraro.ui.message_list

import android.content.Context
import com.obraro.baseclass.AbsView
import com.renvara.entity.GetCategoryNewsResult

class MessageNewsListContract {

    interface View : AbsView {
        fun getKZSdkGetCategoryNewsApiResponse(result: GetCategoryNewsResult)
        fun getKZSdkGetCategoryNewsApiThrowable(type: String, throwable: Throwable)
    }

    interface Presenter {
        fun getKZSdkGetCategoryNewsApi(context: Context, catId: String)
    }

}
