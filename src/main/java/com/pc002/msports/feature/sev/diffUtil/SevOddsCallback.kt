/*
 * Compares two ISevItem lists for DiffUtil, reading items by position from the lists given to the
 * constructor. Only title items of the same class with equal titles count as the same item, so
 * every other row is reported as removed and inserted. Content checks are used only for pairs that
 * matched as the same item.
 */
package com.pc002.msports.feature.sev.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.feature.sev.shape_item.ISevItem
import com.pc002.msports.feature.sev.shape_item.SEVTitleMaxSpanItem
import com.pc002.msports.feature.sev.shape_item.SEVTitleSpanItem
import com.pc002.msports.feature.sev.shape_item.SevKeyValueHandicapItem
import com.pc002.msports.feature.sev.shape_item.SevKeyValueItem
import com.pc002.msports.feature.sev.shape_item.SevValueOnlyItem

class SevOddsCallback(
    private val oldNormal: List<ISevItem>,
    private val newNormal: List<ISevItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldNormal.size

    override fun getNewListSize() = newNormal.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldNormal[oldItemPosition]
        val new = newNormal[newItemPosition]

        // A span title and a max-span title with equal text still differ because both sides must
        // be the same class.
        return when {
            old is SEVTitleMaxSpanItem && new is SEVTitleMaxSpanItem -> old.title == new.title
            old is SEVTitleSpanItem && new is SEVTitleSpanItem -> old.title == new.title
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldNormal[oldItemPosition]
        val new = newNormal[newItemPosition]

        return when {
            old is SEVTitleMaxSpanItem && new is SEVTitleMaxSpanItem -> old == new
            old is SEVTitleSpanItem && new is SEVTitleSpanItem -> old == new
            // Only value is compared, so a change in key alone counts as unchanged content.
            old is SevKeyValueItem && new is SevKeyValueItem -> old.value == new.value
            old is SevKeyValueHandicapItem && new is SevKeyValueHandicapItem -> old.value == new.value
            old is SevValueOnlyItem && new is SevValueOnlyItem -> old == new
            else -> false
        }
    }
}
