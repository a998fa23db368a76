/*
 * Shows a mixed list of KZSerializable items in a horizontal PeasyRecyclerView strip, with one of
 * two card layouts per item. getItemViewType sorts each item into the child or platform type, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then binds the card using the
 * strip's inner width. Tapping a Playable item passes it to the optional listener; any other item
 * only reaches the base click handling.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ViewholderChildPlatformItemGridBinding
import com.obraro.obraro.databinding.ViewholderGameplatformItemGridBinding
import com.obraro.`object`.AppTemplate
import com.obraro.`object`.MainGameLayoutType
import com.obraro.`object`.game.KZSerializable
import com.obraro.util.extension.widthNoPadding
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.Playable

/**
 * Horizontal strip of home-page games: platforms (live) or child games (slot). A tap reports the
 * game to listener.
 */
class GamePromoAdapter(
    context: Context,
    recyclerView: RecyclerView,
    arrayList: ArrayList<KZSerializable>,
    private val listener: GamePlatformAdapterListener?,
) : PeasyRecyclerView.HorizontalList<KZSerializable>(context, recyclerView, arrayList) {

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        // Runs after the base setup, so the reset acts on whatever decorations that setup added.
        resetItemDecorations()
    }

    /**
     * A GamePlatformChild gets type 1. Every other item, null included, gets type 0 and the
     * platform layout.
     */
    override fun getItemViewType(position: Int, item: KZSerializable?): Int =
        if (item is GamePlatformChild) VIEW_TYPE_CHILD else VIEW_TYPE_PLATFORM

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder =
        if (viewType == VIEW_TYPE_CHILD) {
            ChildPlatformViewHolder(ViewholderChildPlatformItemGridBinding.inflate(inflater, parent, false))
        } else {
            InnerV2ViewHolder(ViewholderGameplatformItemGridBinding.inflate(inflater, parent, false))
        }

    override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: KZSerializable?) {
        // The RecyclerView's width minus its padding, passed to both holder kinds.
        val width = recyclerView.widthNoPadding()
        // A holder and item pair that matches neither branch stays unbound, for example a platform
        // holder whose item is not Playable.
        when {
            holder is ChildPlatformViewHolder && item is GamePlatformChild ->
                holder.bindView(context, MainGameLayoutType.SMALL, item, width, template = AppTemplate.V3)
            holder is InnerV2ViewHolder && item is Playable ->
                holder.bindView(context, MainGameLayoutType.SMALL_V2, item, width)
        }
    }

    override fun onItemClick(view: View?, viewType: Int, position: Int, item: KZSerializable?, viewHolder: PeasyViewHolder?) {
        // The base handling runs before the listener, and it runs even when the item is not
        // Playable.
        super.onItemClick(view, viewType, position, item, viewHolder)
        (item as? Playable)?.let { listener?.onGamePlatformClicked(it) }
    }

    companion object {
        private const val VIEW_TYPE_PLATFORM = 0
        private const val VIEW_TYPE_CHILD = 1
    }
}
