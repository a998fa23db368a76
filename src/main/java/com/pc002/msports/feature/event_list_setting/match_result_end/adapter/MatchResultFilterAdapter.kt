/*
 * Binds a filter header row that shows the current result type and date choices, each opening its
 * own picker through a callback. Each item is a pair: first is the type choice, second the date
 * choice.
 */
package com.pc002.msports.feature.event_list_setting.match_result_end.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemEventFilterDateHeaderBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.event_list_setting.model.SelectResultModel

class MatchResultFilterAdapter(
    private val onTypeClick: (SelectResultModel) -> Unit,
    private val onTimeClick: (SelectResultModel) -> Unit,
) : NeoDataBoundBindingAdapter<Pair<SelectResultModel, SelectResultModel>, ViewDataBinding>() {
    /**
     * Every row inflates the same header layout whatever the viewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = MatchResultFilterViewHolder(
        ItemEventFilterDateHeaderBinding
            .inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            ),
        onTypeClick,
        onTimeClick,
    )

    class MatchResultFilterViewHolder(
        binding: ItemEventFilterDateHeaderBinding,
        private val onTypeClick: (SelectResultModel) -> Unit,
        private val onTimeClick: (SelectResultModel) -> Unit,
    ) : NeoDataBoundBindingViewHolder<Pair<SelectResultModel, SelectResultModel>, ViewDataBinding>(
            binding,
        ) {
        override fun onBind(item: Pair<SelectResultModel, SelectResultModel>) {
            // Casts mBinding, held by the base as ViewDataBinding, so the header's views can be
            // reached; any other binding type throws ClassCastException.
            mBinding as ItemEventFilterDateHeaderBinding
            mBinding.tvTypeFilter.text = item.first.name.defaultEmpty()
            mBinding.tvDateFilter.text = item.second.name.defaultEmpty()
            // Listeners are replaced on each bind, so a recycled holder reports the pair it now
            // shows.
            mBinding.tvTypeFilter.setOnClickListener(
                object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                    override fun onSingleClick(v: View) {
                        onTypeClick(item.first)
                    }
                },
            )
            mBinding.tvDateFilter.setOnClickListener(
                object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                    override fun onSingleClick(v: View) {
                        onTimeClick(item.second)
                    }
                },
            )
        }
    }
}
