/*
 * Binds one side menu entry to its row: the title comes from a string resource, the description is
 * shown as given, and the icon is resolved from the theme. Tapping the row hands the entry to the
 * callback.
 */
package com.pc002.msports.feature.side_menu.view_holders

import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemSideOddMenuBinding
import com.pc002.msports.ext.getImageResInTheme
import com.pc002.msports.feature.event_list.ui_model.SideMenuData

class SideMenuTypeViewHolder(
    binding: ItemSideOddMenuBinding,
    private val navigateCallback: (SideMenuData) -> Unit,
) : NeoDataBoundBindingViewHolder<SideMenuData, ItemSideOddMenuBinding>(binding) {
    override fun onBind(item: SideMenuData) {
        mBinding.tvMenuItemTitle.text = context.getString(item.title)
        mBinding.tvMenuItemDesc.text = item.desc
        // If the theme yields no icon resource, the image view is left unchanged.
        context.getImageResInTheme(item.icon)?.let {
            mBinding.imvMenuItem.setImageResource(it)
        }
        mBinding.root.setOnClickListener {
            navigateCallback.invoke(item)
        }
    }
}
