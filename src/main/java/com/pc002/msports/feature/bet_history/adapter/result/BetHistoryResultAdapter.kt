/*
 * Shows match results in a RecyclerView: submitted lists are diffed with the result diff callback,
 * and each row is inflated here and filled by the result view holder.
 */
package com.pc002.msports.feature.bet_history.adapter.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.core.adapter.BaseListAdapter
import com.pc002.msports.databinding.ItemBetHistoryResultOddsBinding
import com.pc002.msports.feature.bet_history.model.BetHistoryResultOddsModel

class BetHistoryResultAdapter :
    BaseListAdapter<BetHistoryResultOddsModel>(BetHistoryResultDiffCallback()) {
    override fun onCreateViewHolder(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false keeps the row detached, since RecyclerView attaches it itself.
        val binding = ItemBetHistoryResultOddsBinding.inflate(inflater, parent, false)
        return BetHistoryResultViewHolder(binding)
    }
}
