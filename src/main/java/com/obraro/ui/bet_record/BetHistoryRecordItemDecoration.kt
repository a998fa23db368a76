package com.obraro.ui.bet_record

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyFooterViewHolder
import com.obraro.util.Util

/**
 * Spaces the bet record rows apart; the last row and the load-more footer get no gap below.
 */
class BetHistoryRecordItemDecoration(private val adapter: RecyclerView.Adapter<*>) : RecyclerView.ItemDecoration() {
    private val spacing = Util.dpToPx(8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount - 1) return
        if (adapter.getItemViewType(position) == PeasyFooterViewHolder.VIEWTYPE_FOOTER) return
        outRect.bottom = spacing
    }
}
