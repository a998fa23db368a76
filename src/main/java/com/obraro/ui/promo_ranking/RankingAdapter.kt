/*
 * Binds the ranking list to a vertical PeasyRecyclerView list with three row layouts chosen by
 * position. The first row is the event header, the second is the column header, and every later
 * row is a ranked entry.
 */
package com.obraro.ui.promo_ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ViewholderRankingHeaderBinding
import com.obraro.obraro.databinding.ViewholderRankingItemBinding
import com.obraro.obraro.databinding.ViewholderRankingItemHeaderBinding
import com.obraro.`object`.RankItem

class RankingAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<RankItem>) :
    PeasyRecyclerView.VerticalList<RankItem>(context, recyclerView, arrayList) {
    /**
     * The view type is the position itself, so onCreateViewHolder sees 0 and 1 only for the first
     * two rows and a distinct larger number for each later one.
     */
    override fun getItemViewType(position: Int, item: RankItem) = position

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PeasyViewHolder {
        return when (viewType) {
            0 -> RankingHeaderViewHolder(
                ViewholderRankingHeaderBinding.inflate(inflater, parent, false)
            )

            1 -> RankingItemHeaderViewHolder(
                ViewholderRankingItemHeaderBinding.inflate(inflater, parent, false)
            )

            else -> RankingItemViewHolder(
                ViewholderRankingItemBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(
        context: Context,
        holder: PeasyViewHolder,
        position: Int,
        item: RankItem
    ) {
        // Each holder type has its own bind, and only the ranked-entry bind needs the context to
        // resolve theme colors.
        when (holder) {
            is RankingHeaderViewHolder -> {
                holder.bindView(item)
            }

            is RankingItemViewHolder -> {
                holder.bindView(context, item)
            }

            is RankingItemHeaderViewHolder -> {
                holder.bindView(item)
            }
        }
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        // These run after the base setup, so they override whatever nesting and decorations it
        // applied.
        enableNestedScroll(false)
        resetItemDecorations()
    }
}
