/*
 * Shows game platform groups as a horizontal row of icon buttons. Icons come from the resource
 * domain and use a local drawable if loading fails. selectedIndex starts at 0, and the matching
 * button gets the selected background and icon tint while the others get the normal pair, both
 * taken from theme attributes. onItemClick stores the tapped index, reports it through listener,
 * and then rebinds the row so the highlight moves.
 */
package com.obraro.ui.fragment.game_fragment

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderSpecialGameGroupingBinding
import com.obraro.util.Util
import com.renvara.entity.gameplatform.GamePlatformGroup

class GameGroupAdapter(
    context: Context,
    recyclerView: RecyclerView?,
    arrayList: ArrayList<GamePlatformGroup>,
    val listener: ((Int) -> Unit))
    : PeasyRecyclerView.HorizontalList<GamePlatformGroup>(context, recyclerView, arrayList) {

    var selectedIndex = 0

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PeasyViewHolder {
        val binding = ViewholderSpecialGameGroupingBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        context: Context,
        holder: PeasyViewHolder,
        position: Int,
        item: GamePlatformGroup
    ) {
        if (holder !is ItemViewHolder) return

        val binding = holder.binding
        // The group's image path is appended directly to the resource domain, so the path must
        // carry its own leading separator if the domain does not end with one.
        val imageURL = KZApplication.clientInstantInfo.resourceDomain + item.image

        Glide.with(context)
            .load(imageURL)
            .error(R.drawable.img_default_game_white)
            .into(binding.gameSpecialCategoryIcon)

        // Both branches set a tint and a background, so a recycled view does not keep the previous
        // row's selection look.
        if(selectedIndex == position){
            binding.gameSpecialCategoryIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.game_list_type_selected_text_color)))
            binding.gameTypeBtn.setBackgroundResource(R.drawable.bg_btn_game_type_selected)
        }else{
            binding.gameSpecialCategoryIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.game_list_type_text_color)))
            binding.gameTypeBtn.setBackgroundResource(R.drawable.bg_btn_game_type)
        }
    }

    override fun getItemViewType(position: Int, item: GamePlatformGroup): Int {
        return 0
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        resetItemDecorations()
    }

    override fun onItemClick(
        view: View,
        viewType: Int,
        position: Int,
        item: GamePlatformGroup,
        viewHolder: PeasyViewHolder) {
        super.onItemClick(view, viewType, position, item, viewHolder)

        // Set before the listener runs, so code reacting to the callback sees the new index. The
        // rebind afterwards repaints both the old and new buttons.
        selectedIndex = position

        listener.invoke(position)

        notifyDataSetChanged()
    }

    /**
     * An inner class holding the binding so onBindViewHolder can reach the icon and button after
     * the PeasyViewHolder type check.
     */
    inner class ItemViewHolder(val binding: ViewholderSpecialGameGroupingBinding)
        : PeasyViewHolder(binding.root)
}
