/*
 * Defines the view and presenter contract for the FAQ list. The presenter starts one fetch, and
 * the view receives either the result list or the error.
 */
package com.obraro.ui.faqs

import android.content.Context

import com.obraro.baseclass.AbsView
import com.renvara.entity.WebsiteContentConfig

import java.util.ArrayList

class FaqsContract {
    interface View : AbsView {
        fun callWebsiteContentConfigResponse(response: ArrayList<WebsiteContentConfig>)
        fun callWebsiteContentConfigThrowable(throwable: Throwable)
    }

    interface Presenter {
        fun callWebsiteContentConfigApiRx(context: Context)
    }
}
