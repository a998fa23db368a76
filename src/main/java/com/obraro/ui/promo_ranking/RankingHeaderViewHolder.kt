/*
 * Holds the first ranking row's binding and shows the item's name in the event date view.
 */
package com.obraro.ui.promo_ranking

import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ViewholderRankingHeaderBinding
import com.obraro.`object`.RankItem

class RankingHeaderViewHolder(
    private val vb: ViewholderRankingHeaderBinding
):PeasyViewHolder(vb.root) {
    fun bindView(item: RankItem) {
        vb.tvEventDate.text = item.name
    }
}
