/*
 * Hosts a nested RecyclerView of a bet's legs inside one outer row. Each holder owns its own
 * BetDetailRecordAdapter, and every bind swaps in that model's betDetails list.
 */
package com.pc002.msports.feature.bet_history.bet_record.adapter

import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemOddBetRecordBinding
import com.pc002.msports.ext.default_
import com.pc002.msports.feature.bet_history.bet_record.BetDetailRecordModel
import com.pc002.msports.view.custom_view.PaddingVerticalItemDecoration

class BetDetailRecordViewHolder (

    binding: ItemOddBetRecordBinding

):NeoDataBoundBindingViewHolder<BetDetailRecordModel,ItemOddBetRecordBinding>(binding){

    /**
     * Created once per holder and reused for every model this holder is bound to.
     */
    private val betDetailRecordAdapter = BetDetailRecordAdapter()

    /**
     * The adapter and decoration are set up in init rather than in onBind, so rebinding does not
     * add one more padding decoration each time.
     */
    init{
        binding.rvBetDetail.adapter=betDetailRecordAdapter

        binding.rvBetDetail.addItemDecoration(
            PaddingVerticalItemDecoration(
                paddingVertical = context.resources.getDimensionPixelOffset(R.dimen._26sdp)
            )
        )
    }

    /**
     * When betDetails is null, the null result goes to default_ with an empty mutable list as the
     * fallback. Otherwise a mutable copy of the list is handed to the inner adapter.
     */
    override fun onBind(item: BetDetailRecordModel) {
        betDetailRecordAdapter.setData(
            item.betDetails?.toMutableList().default_(mutableListOf())
        )
    }
}
