/*
 * Pairs a presenter that sends the hot-games request with a view that receives either the hot game
 * list and an optional type, or the failure.
 */
package com.obraro.ui.fragment.game_fragment

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetHotGamesApi
import com.obraro.baseclass.AbsView
import com.renvara.entity.gameplatform.HotGame

class GameContract {
    interface Presenter {
        fun requestHotGamesApi(api: GetKZSdkGetHotGamesApi)    }

    interface View: AbsView {
        fun requestHotGamesApiResponse(hotGames: ArrayList<HotGame>, type: String?)
        fun requestHotGamesApiThrowable(throwable: Throwable)
    }
}
