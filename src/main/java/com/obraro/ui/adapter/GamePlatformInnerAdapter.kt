/*
 * Shows a list of Playable items as either a three-column grid or a horizontal strip, chosen by
 * template; a null template counts as V1. configureRecyclerView sets the layout manager,
 * getItemViewType picks one of three holders, and onBindViewHolder passes sizes and a
 * MainGameLayoutType to the holder. onItemClick forwards the tapped item to listener, and isBig
 * decides both a grid item's span and its BIG or SMALL type.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ViewholderChildPlatformItemGridBinding
import com.obraro.obraro.databinding.ViewholderGameplatformItemGridBinding
import com.obraro.`object`.AppTemplate
import com.obraro.`object`.MainGameLayoutType
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGamePlatformType
import com.obraro.util.extension.widthNoPadding
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.Playable

/**
 * The platforms of one game type inside a GamePlatformAdapter row. V1 lays them out as a grid
 * sized to width x height (big platforms take a whole row); V2 and V3 as a horizontal strip.
 * A tap reports the item to listener.
 */
class GamePlatformInnerAdapter(
    context: Context,
    recyclerView: RecyclerView,
    contents: ArrayList<Playable>,
    private val width: Int = 0,
    private val height: Int = 0,
    private val template: AppTemplate? = null,
    val gamePlatformType: KZGamePlatformType? = null,
    private val listener: GamePlatformAdapterListener? = null,
) : PeasyRecyclerView<Playable>(context, recyclerView, contents) {

    init {
        // The base constructor configured the list before template was set.
        configureRecyclerView(recyclerView)
    }

    /** Accepts lists of any Playable subtype, e.g. KZGamePlatform. */
    fun setContent(content: List<Playable>) {
        // Builds a new ArrayList from content, so the adapter is handed a copy rather than the
        // caller's list.
        setContent(ArrayList(content))
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        resetItemDecorations()
        // Grid for V1 or a null template, otherwise a horizontal LinearLayoutManager.
        // getItemViewType and layoutTypeOf repeat the same test and must stay in step with it.
        recyclerView.layoutManager = if (template == null || template.isV1()) {
            GridLayoutManager(context, COLUMN_SIZE).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // A big platform spans all three columns, so it takes a row alone; [big,
                    // small, small, small] gives two rows. A position past the list yields null
                    // and span 1.
                    override fun getSpanSize(position: Int): Int =
                        if (isBig(contents?.getOrNull(position))) COLUMN_SIZE else 1
                }
            }
        } else {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun getItemViewType(position: Int, item: Playable?): Int = when {
        // Children get their own holder under every template, because this test comes before the
        // template test.
        item is GamePlatformChild -> VIEW_TYPE_CHILD
        template == null || template.isV1() -> VIEW_TYPE_V1
        else -> VIEW_TYPE_V2
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder =
        when (viewType) {
            VIEW_TYPE_CHILD -> ChildPlatformViewHolder(ViewholderChildPlatformItemGridBinding.inflate(inflater, parent, false))
            VIEW_TYPE_V1 -> InnerV1ViewHolder(ViewholderGameplatformItemGridBinding.inflate(inflater, parent, false))
            else -> InnerV2ViewHolder(ViewholderGameplatformItemGridBinding.inflate(inflater, parent, false))
        }

    override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: Playable?) {
        item ?: return
        // A width of 0, the default, falls back to recyclerView.widthNoPadding() at bind time.
        val parentWidth = if (width > 0) width else recyclerView.widthNoPadding()
        // Ceiling of the item count over three, at least 1: 7 items give (7+2)/3 = 3, and 0 items
        // give 1. It counts items, not spans, so big items are not weighted.
        val rowSize = maxOf(1, ((contents?.size ?: 0) + COLUMN_SIZE - 1) / COLUMN_SIZE)
        val appTemplate = template ?: AppTemplate.V1
        // An InnerV1ViewHolder binds only GamePlatform items; any other Playable leaves the holder
        // as it was. InnerV2ViewHolder gets no column or row counts.
        when (holder) {
            is ChildPlatformViewHolder -> holder.bindView(context, layoutTypeOf(item), item as GamePlatformChild,
                parentWidth, height, COLUMN_SIZE, rowSize, appTemplate)
            is InnerV1ViewHolder -> if (item is GamePlatform) holder.bindView(context, layoutTypeOf(item), item,
                parentWidth, height, COLUMN_SIZE, rowSize, appTemplate, recyclerView.layoutManager)
            is InnerV2ViewHolder -> holder.bindView(context, layoutTypeOf(item), item, parentWidth, height)
        }
    }

    override fun onItemClick(view: View?, viewType: Int, position: Int, item: Playable?, viewHolder: PeasyViewHolder?) {
        super.onItemClick(view, viewType, position, item, viewHolder)
        // The listener is called after the base handling and only for a non-null item.
        item?.let { listener?.onGamePlatformClicked(it) }
    }

    /**
     * Items that are not a GamePlatform never count as big.
     */
    private fun isBig(item: Playable?): Boolean = item is GamePlatform && KZGamePlatform(item).isBig

    private fun layoutTypeOf(item: Playable): MainGameLayoutType {
        val v1 = template == null || template.isV1()
        return when {
            isBig(item) -> if (v1) MainGameLayoutType.BIG else MainGameLayoutType.BIG_V2
            else -> if (v1) MainGameLayoutType.SMALL else MainGameLayoutType.SMALL_V2
        }
    }

    companion object {
        private const val COLUMN_SIZE = 3
        private const val VIEW_TYPE_V1 = 0
        private const val VIEW_TYPE_V2 = 1
        private const val VIEW_TYPE_CHILD = 2
    }
}
