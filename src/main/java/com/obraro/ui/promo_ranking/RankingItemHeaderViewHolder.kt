/*
 * Holds the column header row's binding and copies the item's rank, name, wager and prize text
 * straight into the four header views.
 */
package com.obraro.ui.promo_ranking

import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ViewholderRankingItemHeaderBinding
import com.obraro.`object`.RankItem

class RankingItemHeaderViewHolder(
    private val vb: ViewholderRankingItemHeaderBinding
) : PeasyViewHolder(vb.root) {
    fun bindView(item: RankItem) {
        vb.tvWinnerRank.text = item.rank
        vb.tvWinnerName.text = item.name
        vb.tvWinnerWager.text = item.wager
        vb.tvWinnerPrize.text = item.prize
    }

}
