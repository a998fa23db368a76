/*
 * Base holder for event-list rows that keeps its data binding and wraps the binding's root view.
 * Subclasses supply a Context and bind each item against the selected market type, sport type and
 * period position.
 */
package com.pc002.msports.feature.event_list.viewholder

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.feature.event_list.ui_model.IEventNormalItem

abstract class EventListViewHolder<V : ViewDataBinding>(val mBinding: V) :
    RecyclerView.ViewHolder(mBinding.root) {

    abstract val context: Context

    abstract fun onBind(
        item: IEventNormalItem,
        selectedMarketType: MarketType,
        selectedSportType: SportType,
        currentPeriodPosition: Int,
    )
}
