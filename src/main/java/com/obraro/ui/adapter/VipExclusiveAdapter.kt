/*
 * Lays out a list of strings as centered, wrapping rows with FlexboxLayoutManager.
 * configureRecyclerView installs that layout manager after the base setup. Each bind gives a cell
 * a fifth of the row when its width is 0, forces a new row at every fourth position and writes the
 * string into the label.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.HolderVipExclusiveBinding

class VipExclusiveAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<String>)
    : PeasyRecyclerView<String>(context, recyclerView, arrayList) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): PeasyViewHolder {
        return VipExclusiveHolder(HolderVipExclusiveBinding.inflate(inflater, parent, false))
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        resetItemDecorations()
        // Created after super and resetItemDecorations, so this manager is the one left on the
        // RecyclerView.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.CENTER
        }
        recyclerView.layoutManager = flexboxLayoutManager
    }

    override fun onBindViewHolder(context: Context?, holder: PeasyViewHolder, position: Int, item: String) {
        if (holder is VipExclusiveHolder) {
            val layoutParams = holder.itemView.layoutParams
            // Params are adjusted only when a FlexboxLayoutManager placed the view. The wrap rule
            // is true for positions 4, 8 and 12, and false for 0 and all other positions.
            if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                val flexboxLayoutManagerLayoutParams = layoutParams
                // Only cells with width 0 get a flex basis. At 0.2, four cells fill 80% of the row
                // width, which leaves room for centering.
                if (flexboxLayoutManagerLayoutParams.width == 0) {
                    flexboxLayoutManagerLayoutParams.flexBasisPercent = 0.2f
                }
                // Start a new row every four items
                flexboxLayoutManagerLayoutParams.isWrapBefore = !(position == 0 || position % 4 != 0)
            }

            holder.viewBinding.tvVipExclusive.text = item
        }
    }

    override fun getItemViewType(position: Int, item: String?): Int {
        return 0
    }

    private class VipExclusiveHolder(val viewBinding: HolderVipExclusiveBinding) : PeasyViewHolder(viewBinding.root)
}
