/*
 * Shows game categories as a horizontal row of buttons with one highlighted selection.
 * selectedPosition starts at 0 and goes back to 0 whenever new content is set. A tap stores the
 * new selection, restyles the tapped button at once, passes the position and the whole category
 * list to listener, and then rebinds every button. checkIsFavoriteCategory calls listener again
 * for the current selection, but only when that category is a dummy entry.
 */
package com.obraro.ui.fragment.game_fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.R
import com.obraro.obraro.databinding.CustomviewGameTypeButtonBinding
import com.obraro.`object`.game.KZGamePlatformCategory
import com.obraro.util.Util
import com.obraro.util.extension.defaultFalse

class GameCategoryAdapter(context: Context,
                          recyclerView: RecyclerView?,
                          arrayList: ArrayList<KZGamePlatformCategory>,
                          val listener: (Int, ArrayList<KZGamePlatformCategory>) -> Unit,
)
    : PeasyRecyclerView.HorizontalList<KZGamePlatformCategory>(context, recyclerView, arrayList) {

    /**
     * Zero makes the first category highlighted by default.
     */
    var selectedPosition = 0

    fun checkIsFavoriteCategory() {
        // getOrNull covers an empty list or an index past the end, and defaultFalse treats a null
        // isDummy as false. In those cases the listener is not called.
        if (contents.getOrNull(selectedPosition)?.isDummy.defaultFalse()) {
            listener(selectedPosition, contents)
        }
    }

    override fun setContent(content: ArrayList<KZGamePlatformCategory>?) {
        // Reset before the base class takes the new list, so the first category of the new content
        // is the one highlighted.
        selectedPosition = 0
        super.setContent(content)
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        enableNestedScroll(true)
        resetItemDecorations()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PeasyViewHolder {
        val binding = CustomviewGameTypeButtonBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        context: Context,
        holder: PeasyViewHolder,
        position: Int,
        item: KZGamePlatformCategory
    ) {
        if (holder !is ItemViewHolder) return

        val binding = holder.binding

        binding.textViewCategory.text = item.categoryName

        // Both branches set the colour and background, because a recycled button may still show
        // the other state.
        if(selectedPosition == position){
            binding.textViewCategory.setTextColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.game_list_type_selected_text_color)))
            binding.gameTypeBtn.setBackgroundResource(R.drawable.bg_btn_game_type_selected)
        }else{
            binding.textViewCategory.setTextColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.game_list_type_text_color)))
            binding.gameTypeBtn.setBackgroundResource(R.drawable.bg_btn_game_type)
        }

        // The listener is set again on every bind and captures this bind's position. The tapped
        // button is restyled before the callback, and notifyDataSetChanged then removes the
        // highlight from the previously selected button.
        binding.gameTypeBtn.setOnClickListener {
            selectedPosition = position
            binding.textViewCategory.setTextColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.game_list_type_selected_text_color)))
            binding.gameTypeBtn.setBackgroundResource(R.drawable.bg_btn_game_type_selected)

            listener.invoke(position, contents)

            notifyDataSetChanged()
        }

        // Setting the typeface to null returns the label to the default typeface on every bind.
        binding.textViewCategory.typeface = null
    }

    override fun getItemViewType(position: Int, item: KZGamePlatformCategory): Int {
        return 0
    }

    inner class ItemViewHolder(val binding: CustomviewGameTypeButtonBinding)
        : PeasyViewHolder(binding.root)
}
