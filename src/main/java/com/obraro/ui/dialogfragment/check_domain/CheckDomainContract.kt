/*
 * Links the domain-check dialog and its presenter: the presenter times the given domains and
 * reports each result, or a failure of the whole stream, to the view.
 */
package com.obraro.ui.dialogfragment.check_domain

import android.content.Context
import com.obraro.baseclass.AbsView

interface CheckDomainContract {
    interface CheckDomainView: AbsView {
        fun checkDomainResponse(result: Triple<String, Long, String>)
        fun checkDomainFallback(throwable: Throwable)
    }

    interface CheckDomainPresenter {
        fun checkDomains(context: Context, domains: ArrayList<String>)
    }
}
