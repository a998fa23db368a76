/*
 * Shows ActivityInfo items as a horizontal strip of cards that all share one layout. Each bind
 * sets the name text and loads the cover through Glide from the client's resource domain. A tap
 * passes the non-null item to the optional listener.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.databinding.ViewholderHomeActivityItemBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.ImageLoaderOptions

/**
 * Horizontal strip of promotion cards (cover and name) on the home page; a tap reports the
 * activity to listener.
 */
class HomeActivityAdapter(
    context: Context,
    recyclerView: RecyclerView,
    arrayList: ArrayList<ActivityInfo>,
    private val listener: ((ActivityInfo?) -> Unit)?,
) : PeasyRecyclerView.HorizontalList<ActivityInfo>(context, recyclerView, arrayList) {

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        resetItemDecorations()
    }

    /**
     * There is one layout for every item, so the view type is always 0.
     */
    override fun getItemViewType(position: Int, item: ActivityInfo?): Int = 0

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder =
        ActivityViewHolder(ViewholderHomeActivityItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: ActivityInfo?) {
        // A null item or a holder of another type returns early, leaving the recycled view with
        // whatever it showed before.
        if (holder !is ActivityViewHolder || item == null) return
        holder.binding.tvPromoName.text = item.actName
        // The URL joins resourceDomain and cover with a slash. The same default banner shows while
        // the image loads and when it fails.
        Glide.with(context)
            .load("${KZApplication.getClientInstantInfo().resourceDomain}/${item.cover}")
            .placeholder(ImageLoaderOptions.getDefaultPromoBannerImage(context))
            .error(ImageLoaderOptions.getDefaultPromoBannerImage(context))
            .into(holder.binding.ivPromoImage)
    }

    override fun onItemClick(view: View?, viewType: Int, position: Int, item: ActivityInfo?, viewHolder: PeasyViewHolder?) {
        super.onItemClick(view, viewType, position, item, viewHolder)
        // Null items never reach the listener, and a null listener makes the tap a no-op beyond
        // the base handling.
        item?.let { listener?.invoke(it) }
    }

    private class ActivityViewHolder(val binding: ViewholderHomeActivityItemBinding) : PeasyViewHolder(binding.root)
}
