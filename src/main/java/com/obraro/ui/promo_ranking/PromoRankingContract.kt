/*
 * Pairs the ranking view's success and failure callbacks with the presenter call that fetches
 * bonus content by activity id.
 */
package com.obraro.ui.promo_ranking

import android.content.Context
import com.obraro.baseclass.AbsView
import com.renvara.entity.ActivityItem

class PromoRankingContract {
    interface View : AbsView {
        fun getRankBonusContentResponse(item: ActivityItem)
        fun getRankBonusContentFallback(throwable: Throwable)
    }

    interface Presenter {
        fun getRankBonusContent(context: Context, actId: String)
    }
}
