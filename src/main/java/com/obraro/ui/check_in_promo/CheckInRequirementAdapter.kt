/*
 * Shows check-in requirement rows in a horizontal list, each with a title, seven daily values and
 * a weekly bonus. The RecyclerView's width is read once after its first layout, and the whole list
 * is then rebound. Each item's width is set from that width and the item count, so up to three
 * columns share the visible space.
 */
package com.obraro.ui.check_in_promo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ItemBetRequirementBinding
import com.obraro.`object`.CheckInRequirement
import com.obraro.util.extension.visibleOrGone

class CheckInRequirementAdapter(
    activity: Context,
    recyclerView: RecyclerView,
    contents: ArrayList<CheckInRequirement>
) : PeasyRecyclerView.HorizontalList<CheckInRequirement>(activity, recyclerView, contents) {

    /**
     * Stays 0 until the first layout pass, so any item bound before then gets zero width until
     * notifyDataSetChanged rebinds it.
     */
    private var parentWidth = 0

    init {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                parentWidth = recyclerView.width
                notifyDataSetChanged()
                // The listener removes itself after one call, so later changes to the
                // RecyclerView's width don't resize the items.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder =
        BetRequirementViewHolder(ItemBetRequirementBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: CheckInRequirement) {
        (holder as? BetRequirementViewHolder)?.onBindView(position, item)
    }

    override fun getItemViewType(position: Int, item: CheckInRequirement): Int = 0

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        resetItemDecorations()
    }

    private inner class BetRequirementViewHolder(val viewBinding: ItemBetRequirementBinding) : PeasyViewHolder(viewBinding.root) {
        fun onBindView(position: Int, item: CheckInRequirement){
            // With a parent width of 900, one item gets 900 and two get 450 each. Five items get
            // 300 each, so three fit on screen and the rest scroll.
            viewBinding.container.layoutParams.width = when(itemCount) {
                1 -> parentWidth
                2 -> parentWidth / 2
                else -> parentWidth / 3
            }
            with(viewBinding){
                tvDepositAmount.text = item.title
                tvDay1.text = item.dayOne
                tvDay2.text = item.dayTwo
                tvDay3.text = item.dayThree
                tvDay4.text = item.dayFour
                tvDay5.text = item.dayFive
                tvDay6.text = item.daySix
                tvDay7.text = item.daySeven
                tvWeekAmount.text = item.daySevenBonus
                // The divider shows on header rows and on every row except the last one.
                verticalDivider.visibleOrGone(item.isHeader || position != lastItemIndex)
            }
        }
    }
}
