/*
 * Adapter for side menu rows. Every view type inflates the same item layout and wraps it in a
 * SideMenuTypeViewHolder, which receives the navigation callback to run when a row is tapped.
 */
package com.pc002.msports.feature.side_menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemSideOddMenuBinding
import com.pc002.msports.feature.event_list.ui_model.SideMenuData
import com.pc002.msports.feature.side_menu.view_holders.SideMenuTypeViewHolder

class SideMenuAdapter(
    private val navigateCallback: (SideMenuData) -> Unit,
) : NeoDataBoundBindingAdapter<SideMenuData, ViewDataBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NeoDataBoundBindingViewHolder<SideMenuData, out ViewDataBinding> {
        val binding = ItemSideOddMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder is typed to ItemSideOddMenuBinding, so it is cast to the adapter's generic
        // holder type to match the override's return type.
        @Suppress("UNCHECKED_CAST")
        return SideMenuTypeViewHolder(binding, navigateCallback) as NeoDataBoundBindingViewHolder<SideMenuData, ViewDataBinding>
    }
}
