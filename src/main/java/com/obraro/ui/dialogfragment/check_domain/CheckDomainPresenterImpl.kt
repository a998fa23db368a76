/*
 * Times one request per domain concurrently and sends each (domain, elapsed ms, error) result to
 * the view on the main thread. Results arrive in the order the requests finish, not in list order.
 */
package com.obraro.ui.dialogfragment.check_domain

import android.content.Context
import android.os.SystemClock
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCheckFastestDomainApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.util.extension.defaultEmpty
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckDomainPresenterImpl :
    AbsPresenter<CheckDomainContract.CheckDomainView>(), CheckDomainContract.CheckDomainPresenter {

    override fun checkDomains(context: Context, domains: ArrayList<String>) {
        // Cancels any earlier check that is still running, so its results cannot mix into the new
        // list.
        compositeDisposable.clear()

        val observable = Observable.fromIterable(domains).flatMap { domain ->
            val startTime = SystemClock.elapsedRealtime()

            GetKZSdkCheckFastestDomainApi(context).checkFastestBaseDomain(domain)
                .suppressError(true)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { Triple(domain, SystemClock.elapsedRealtime() - startTime, "") }
                .onErrorReturn { Triple(domain, 0L, it.message.defaultEmpty()) }
        }

        addDisposable(
            observable.subscribe({
                view.checkDomainResponse(it)
            }, {
                view.checkDomainFallback(it)
            })
        )
    }
}
