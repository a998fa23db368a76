/*
 * Drives a two-level checklist of competitions in a RecyclerView, with group header rows that
 * expand or collapse to show their competition rows, and a checkbox on each competition row.
 * updateData stores the full list in defaultList and gives the visible data its own list.
 * Expanding and collapsing only insert into or remove from data. Competition objects are shared by
 * both lists, so toggling a checkbox or calling selectedAll/unSelectedAll changes what
 * isSelectedAll and getSelectedIds later read from defaultList. Both callbacks run after the
 * adapter has updated its own state.
 */
package com.pc002.msports.feature.event_list_setting.competition_filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.core.util.PinyinComparator
import com.pc002.msports.core.util.ext.animateRotateView
import com.pc002.msports.databinding.ItemCompetitionFilterBinding
import com.pc002.msports.databinding.ItemGroupCompetitionFilterBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.getImageResInTheme
import com.pc002.msports.feature.event_list_setting.competition_filter.shape_item.CompetitionItem
import com.pc002.msports.feature.event_list_setting.competition_filter.shape_item.CompetitionType
import com.pc002.msports.feature.event_list_setting.competition_filter.shape_item.GroupCompetitionItem
import com.pc002.msports.feature.event_list_setting.competition_filter.shape_item.ICompetitionItem

class CompetitionFilterAdapter(
    private val onCompetitionItemClick: (ICompetitionItem) -> Unit = {},
    private val onGroupItemClick: () -> Unit = {}
) : NeoDataBoundBindingAdapter<ICompetitionItem, ViewDataBinding>() {

    // Holds the full list from the last updateData call. clear() does not empty it, so selection
    // queries still report on that list after the rows are cleared.
    private var defaultList = mutableListOf<ICompetitionItem>()
    private var isSelectedAll = false

    private var pinyinComparator =  PinyinComparator()

    fun updateData(newData: List<ICompetitionItem>) {
        // Gives data a separate list from defaultList, so rows added or removed when a group
        // expands or collapses never change defaultList.
        val sortedItems = newData.toMutableList()
        defaultList.clear()
        defaultList.addAll(newData)
        setData(sortedItems)
    }

    fun clear() {
        setData(mutableListOf())
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NeoDataBoundBindingViewHolder<ICompetitionItem, out ViewDataBinding> {
        // Only CompetitionType.GROUP gets a header row; any other type value is bound as a
        // competition row.
        return when(viewType) {
            CompetitionType.GROUP.value -> {
                val binding = ItemGroupCompetitionFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GroupCompetitionFilterViewHolder(binding)
            }

            else -> {
                val binding = ItemCompetitionFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CompetitionFilterViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].competitionType.value
    }

    // Marks competition entries in both lists, which covers rows of expanded groups (they sit in
    // data) and top-level competitions in defaultList.
    fun selectedAll(){
        isSelectedAll = true
        data.filterIsInstance<CompetitionItem>().forEach {
            it.selected = true
        }
        defaultList.filterIsInstance<CompetitionItem>().forEach {
            it.selected = true
        }
        notifyDataSetChanged()
    }

    fun unSelectedAll() {
        isSelectedAll = false
        data.filterIsInstance<CompetitionItem>().forEach {
            it.selected = false
        }
        defaultList.filterIsInstance<CompetitionItem>().forEach {
            it.selected = false
        }
        notifyDataSetChanged()
    }

    // Counts a group as selected when every child is selected, so a group with no children counts
    // as selected. An empty defaultList gives false.
    fun isSelectedAll(): Boolean {
        if (defaultList.isEmpty()) return false
        return defaultList.all {
            if (it is CompetitionItem) {
                it.selected
            } else {
                // Any entry that is not a CompetitionItem is assumed to be a group; another type
                // would throw here.
                val group = it as GroupCompetitionItem
                checkSelected(group)
            }
        }
    }

    private fun checkSelected(groupCompetitionItem: GroupCompetitionItem): Boolean {
        return groupCompetitionItem.items.all {
            it.selected
        }
    }

    // Looks only at top-level defaultList entries typed ITEM, so children held inside a group's
    // items are counted only if they are also listed at top level.
    fun getSelectedIds(): List<String> = defaultList.filter {
        it.competitionType == CompetitionType.ITEM
    }.filter {
        (it as CompetitionItem).selected
    }.map {
        (it as CompetitionItem).competitionId
    }

    inner class CompetitionFilterViewHolder(mBinding: ItemCompetitionFilterBinding) : NeoDataBoundBindingViewHolder<ICompetitionItem, ItemCompetitionFilterBinding>(mBinding) {
        override fun onBind(item: ICompetitionItem) {
            // Smart-casts the item; view type routing in onCreateViewHolder guarantees only
            // competition entries reach this holder.
            item as CompetitionItem
            with(mBinding) {
                textCompetitionName.text = item.competitionName
                checkCompetition.text = item.count.toString()
                checkCompetition.isChecked = item.selected

                checkCompetition.setCompetitionCheckDrawable()

                checkCompetition.setOnClickListener(object : SingleClickListener(interval = 500) {
                    override fun onSingleClick(v: View) {
                        // Finds the expanded group in data whose children contain this item. For a
                        // top-level competition, or one whose group is not in data, the result is
                        // null and only this row updates.
                        val parent = data.find {
                            it.competitionType == CompetitionType.GROUP && (it as GroupCompetitionItem).items.contains(item)
                        } as GroupCompetitionItem?

                        item.selected = !item.selected
                        // CheckBox.performClick has already flipped the box before this listener
                        // runs, so it is reset from the model to keep view and item in step.
                        checkCompetition.isChecked = item.selected
                        parent?.let {
                            it.items = it.items.map { c -> if (c == item) item else c }
                            // Writes the group back and rebinds its header row, so the header
                            // reflects the changed child.
                            data[data.indexOf(it)] = it
                            notifyItemChanged(data.indexOf(it))
                        }
                        checkCompetition.setCompetitionCheckDrawable()
                        // The callback runs last, so it sees the new selected value.
                        onCompetitionItemClick(item)
                    }
                })

                // Tapping anywhere on the row goes through the checkbox click, so both paths share
                // the same toggle logic.
                constrainLayout.setOnClickListener(object : SingleClickListener(interval = 500) {
                    override fun onSingleClick(v: View) {
                        checkCompetition.performClick()
                    }

                })
            }
        }

    }

    // Checked boxes use the themed selected image, falling back to ic_odd_cb_selected; unchecked
    // boxes use ic_uncheck_filter. The image is drawn at the end side of the text.
    private fun CheckBox.setCompetitionCheckDrawable() {
        val drawableEnd = when {
            isChecked -> context.getImageResInTheme(R.attr.themeImageCbSelected).default_(R.drawable.ic_odd_cb_selected)
            else -> R.drawable.ic_uncheck_filter
        }
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0)
    }

    inner class GroupCompetitionFilterViewHolder(binding: ItemGroupCompetitionFilterBinding) : NeoDataBoundBindingViewHolder<ICompetitionItem, ItemGroupCompetitionFilterBinding>(binding) {
        override fun onBind(item: ICompetitionItem) {
            item as GroupCompetitionItem
            with(mBinding) {
                tvGroupName.text = item.name

                // Expanded headers show the arrow at 0°, collapsed headers at -180°, matching the
                // angles animated to on click.
                if (item.isExpand) {
                    imvExpand.rotation = 0f
                } else {
                    imvExpand.rotation = -180f
                }

                root.setOnClickListener(object: SingleClickListener(interval = 500) {
                    override fun onSingleClick(v: View) {
                        // Treats the group as expanded only when every child is currently in data.
                        if (data.containsAll(item.items)) {
                            data.removeAll(item.items)
                            item.isExpand = false
                            imvExpand.animateRotateView(-180f)
                            // Assumes the children sit right after the header. Example: a header
                            // at position 3 with 4 children removes positions 4–7.
                            notifyItemRangeRemoved(adapterPosition + 1 , item.items.size)
                        } else {
                            // Reloads the children from the matching defaultList entry before
                            // inserting, so the rows come from the stored full list.
                            if (defaultList.contains(item)) {
                                item.items = (defaultList[defaultList.indexOf(item)] as GroupCompetitionItem).items
                            }
                            // Inserts the children directly below the header. Example: a header at
                            // position 3 with 4 children fills positions 4–7 and shifts later rows
                            // down by 4.
                            data.addAll(adapterPosition + 1, item.items)
                            imvExpand.animateRotateView(0f)
                            item.isExpand = true
                            notifyItemRangeInserted(adapterPosition + 1, item.items.size)
                        }
                        onGroupItemClick()
                    }

                })
            }
        }

    }

}
