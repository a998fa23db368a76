/*
 * Loads the member's game platform accounts and keeps only the non-seamless ones. getApi builds a
 * GetGameAccountListAPI with no parameters. getGameAccountList sends it on the io scheduler, moves
 * results to the main thread and then filters each emitted list.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.gameplatform.GamePlatformAccount
import com.renvara.requests.GetGameAccountListAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetKZSdkGameAccountListApi(context: Context?) : BaseKzSdkRx<ArrayList<GamePlatformAccount>>(context) {

    override fun getApi(): GetGameAccountListAPI {
        return ObraroAPI.getGameAccountList()
    }

    override fun execute(): Observable<ArrayList<GamePlatformAccount>> {
        return baseExecute()
    }

    override fun doRequest(): Observable<ArrayList<GamePlatformAccount>> {
        return getGameAccountList()
    }

    /**
     * For each list, the filter passes only accounts whose isseamless equals the string "0". For
     * example, flags "0", "1" and null leave one account. An empty input gives an empty ArrayList
     * rather than no emission.
     */
    private fun getGameAccountList(): Observable<ArrayList<GamePlatformAccount>> {
        return getApi().requestRx(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // Keep only non-seamless accounts
                    Observable.fromIterable(it)
                            .filter {
                                it.isseamless == "0"
                            }
                            .toList()
                            .toObservable()
                            .map { ArrayList(it) }
                }
    }
}
