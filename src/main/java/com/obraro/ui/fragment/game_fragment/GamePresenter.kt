/*
 * Runs a hot-games request passed in by the caller and forwards each emitted result to the view,
 * tagged with that request's type, or forwards the error instead. The subscription is registered
 * with addDisposable.
 */
package com.obraro.ui.fragment.game_fragment

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetHotGamesApi
import com.obraro.baseclass.AbsPresenter

class GamePresenter : AbsPresenter<GameContract.View>(), GameContract.Presenter {

    override fun requestHotGamesApi(getKZSdkGetHotGamesApi: GetKZSdkGetHotGamesApi) {

        val observable = getKZSdkGetHotGamesApi.execute()

        addDisposable(observable.subscribe({
            view.requestHotGamesApiResponse(
                hotGames = it,
                type = getKZSdkGetHotGamesApi.type
            )
        }, {
            view.requestHotGamesApiThrowable(throwable = it)
        }, {
        }))
    }
}
