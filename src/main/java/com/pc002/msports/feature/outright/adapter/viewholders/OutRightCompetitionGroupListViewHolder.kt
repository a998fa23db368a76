/*
 * Renders one outright competition row: a header with the name, date, time, favourite star and
 * expand icon, plus a nested list of events shown by a market adapter. The model's isExpanded flag
 * decides the header colours and which views are visible. Taps on the row and on the star only
 * pass the bound item to the constructor callbacks. The holder never changes the model itself, so
 * a new state appears only when the caller binds an updated item again.
 */
package com.pc002.msports.feature.outright.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pc002.msports.R
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.ItemOutrightCompetitionGroupBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.feature.outright.ORSelectionName
import com.pc002.msports.feature.outright.OutRightCompetitionGroupModel
import com.pc002.msports.feature.outright.OutRightEventModel
import com.pc002.msports.feature.outright.adapter.OutRightMarketAdapter

/**
 * ViewHolder สำหรับแสดง Competition Group ใน OutRight (2 levels)
 */
class OutRightCompetitionGroupListViewHolder(
    binding: ItemOutrightCompetitionGroupBinding,
    onSelectionItemClick: (ORSelectionName, View) -> Unit = { _, _ -> },
    sportDomain: String,
    onEventTitleOnClickListener: (OutRightEventModel) -> Unit = {},
    onSelected: (OutRightEventModel) -> Unit,
    private val onExpandCompetition: ((OutRightCompetitionGroupModel) -> Unit) = {},
    private val onFavoriteToggle: (OutRightCompetitionGroupModel) -> Unit = {},
) : BaseBindingViewHolder<OutRightCompetitionGroupModel, ItemOutrightCompetitionGroupBinding>(binding) {
    // The holder creates the child adapter once and keeps it across recycling; each bind only
    // swaps its list through submitList.
    private val childAdapter = OutRightMarketAdapter(
        sportDomain, onSelectionItemClick, onEventTitleOnClickListener, onSelected
    )

    init {
        // The adapter and the divider are set once in init because the holder is rebound many
        // times. Adding the decoration in onBind would stack one more divider on every bind.
        viewBinding.rvOutRightEvent.adapter = childAdapter
        //divider
        viewBinding.rvOutRightEvent.addItemDecoration(MaterialDividerItemDecoration(binding.root.context,
            RecyclerView.VERTICAL).apply {
            dividerColor = binding.root.context.getColorInTheme(R.attr.oddWindowBackground)
            dividerThickness = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dsp_6)
            // No divider is drawn after the last event row.
            isLastItemDecorated = false
        })

    }

    override fun ItemOutrightCompetitionGroupBinding.onBind(
        item: OutRightCompetitionGroupModel, position: Int
    ) {
        viewBinding.apply {
            // The event list is submitted even when the row is collapsed; only the list's
            // visibility changes further down.
            childAdapter.submitList(item.outRightEventList)
            tvCompetition.text = item.competitionName

            // เปลี่ยนสีเมื่อ expanded หรือ collapsed
            if (item.isExpanded) {
                // เมื่อเปิด
                tvCompetition.setTextColor(context.getColorInTheme(R.attr.oddColorText2))
                cardHeader.setBackgroundColor(
                    context.getColorInTheme(R.attr.oddColorBackgroundCompetitionOutRightHeader)
                )
            } else {
                // เมื่อปิด
                tvCompetition.setTextColor(
                    context.getColorInTheme(R.attr.oddColorText58)
                )
                // The background must be cleared here because views are recycled. Without this, a
                // collapsed row could keep the header colour of an expanded row that used the same
                // view before.
                cardHeader.background = null
            }

            // Format eventDate to yyyy-MM-dd
            tvEventDate.text =
                NeoDateTimeConverter.format(item.dateTime, "yyyy-MM-dd").defaultEmpty()

            // Format eventDate to HH:mm:ss
            tvEventTime.text =
                NeoDateTimeConverter.format(item.dateTime, "HH:mm:ss").defaultEmpty()

            // Every visibility is set on every bind, in both states, so no leftover state from a
            // recycled view survives.
            rvOutRightEvent.visibleOrGone(item.isExpanded)

            // ซ่อน ivFavorite และ imvExpand เมื่อ isExpanded เป็น true ส่วน tvEventDate และ tvEventTime แสดงเฉพาะเมื่อ isExpanded เป็น true
            ivFavorite.visibleOrGone(!item.isExpanded)
            imvExpand.visibleOrGone(!item.isExpanded)
            tvEventDate.visibleOrGone(item.isExpanded)
            tvEventTime.visibleOrGone(item.isExpanded)


            // The listener is replaced on each bind so that it captures the current item, not one
            // from an earlier bind. The tap does not flip isExpanded itself; onExpandCompetition
            // must lead to a rebind with the changed model.
            root.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                override fun onSingleClick(v: View) {
                    onExpandCompetition(item)
                }
            })


            // The star is hidden while the row is expanded, so this toggle can only be reached
            // from a collapsed row.
            ivFavorite.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                override fun onSingleClick(v: View) {
                    onFavoriteToggle(item)
                }
            })

            // Set initial star state based on isFavorite flag
            ivFavorite.setImageResource(
                if (item.isFavorite) {
                    // The icon is taken from isFavorite on each bind; tapping the star does not
                    // change it until the item is rebound.
                    R.drawable.odd_ic_selected_star
                } else {
                    R.drawable.odd_ic_unselected_star
                }
            )
        }
    }


}
