/*
 * Shows a horizontal strip of sport-type chips, with an optional search entry, as a ListAdapter of
 * SportTypeItem. getItemViewType returns 0 for the item whose sportType is SEARCH and 1 for all
 * others, and onCreateViewHolder uses that value to build either a SearchViewHolder or a
 * SportTypeViewHolder. Each sport-chip bind sets the icon, count, selected or unselected styling
 * and click handling, then starts or stops a bouncing, spinning icon animation. The running
 * animator is kept in the view's tag, so a recycled view's earlier animation is cancelled before a
 * new one starts. DiffUtil matches items by sportType.
 */
package com.pc002.msports.feature.favorite

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.R
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.ItemEventlistingSportTypeBinding
import com.pc002.msports.databinding.ItemSearchSportTypeBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.model.eventlist.SportTypeItem

/**
 * onClickListener receives the adapter position and item of a tapped sport chip;
 * onSearchClickListener defaults to a no-op.
 */
class SportTypeAdapter(
    internal val onClickListener: (Int, SportTypeItem) -> Unit,
    private val onSearchClickListener: () -> Unit = {},
) : ListAdapter<SportTypeItem, RecyclerView.ViewHolder>(diffUtil) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is the value getItemViewType returns for the SEARCH item; any other value
        // builds a sport chip.
        return if (viewType == 0) {
            val binding = ItemSearchSportTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SearchViewHolder(binding, onSearchClickListener)
        } else {
            val binding =
                ItemEventlistingSportTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            SportTypeViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // SearchViewHolder is matched but needs no per-item work, because its click wiring is done
        // when it is created.
        when (holder) {
            is SearchViewHolder -> {
                // Handled in binding
            }
            is SportTypeViewHolder -> {
                holder.onBind(item, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type follows the item at this position, so a list of SEARCH followed by one other
        // sport gives types 0 and then 1.
        return if (currentList[position].sportType == SportType.SEARCH) {
            0 // SEARCH type
        } else {
            1 // SPORT type
        }
    }

    inner class SportTypeViewHolder(val binding: ItemEventlistingSportTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            sportItem: SportTypeItem,
            position: Int = 0,
        ) {
            binding.imvSport.setImageResource(sportItem.sportType.selectedResId)
            binding.tvNumber.text = sportItem.sportCount.toString()
            binding.bgSport.background = getSportIconBg(binding.root.context, sportItem.isSelected)
            binding.tvNumber.background = getNumberBg(binding.root.context, sportItem.isSelected)
            binding.tvNumber.setTextAppearance(getTextStyle(sportItem.isSelected))
            binding.tvNumber.setTextColor(getNumberTextColor(binding.root.context, sportItem.isSelected))
            // INVISIBLE rather than GONE keeps the number's layout space, so hiding a count does
            // not change the chip's size.
            binding.tvNumber.visibility = if (!sportItem.isVisibleNumber) View.INVISIBLE else View.VISIBLE
            // The listener is replaced on each bind. A click reports the holder's current adapter
            // position and the item from the latest bind of this holder.
            binding.root.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                override fun onSingleClick(v: View) {
                    val currentPosition = adapterPosition
                    // NO_POSITION means the holder has been removed or is waiting for a layout
                    // pass; in that case the click is dropped.
                    if (currentPosition == RecyclerView.NO_POSITION) return
                    onClickListener(currentPosition, sportItem)
                }
            })

            // Start/stop animation dựa trên selection status
            binding.imvSport.animateSportType(sportItem.isSelected)
        }

        private fun getNumberBg(context: Context, isSelected: Boolean) = if (isSelected)
            ContextCompat.getDrawable(context, R.drawable.bg_circle_selected)
        else
            ContextCompat.getDrawable(context, R.drawable.bg_circle_unselected)

        private fun getNumberTextColor(context: Context, isSelected: Boolean) = if (isSelected)
            context.getColorInTheme(R.attr.oddColorText9)
        else
            context.getColorInTheme(R.attr.oddColorText3)

        private fun getSportIconBg(context: Context, isSelected: Boolean) = if (isSelected)
            ContextCompat.getDrawable(context, R.drawable.bg_selected_event_sport)
        else null


        /**
         * Returns a style resource id for setTextAppearance: the medium style when selected, the
         * regular style otherwise.
         */
        fun getTextStyle(isSelected: Boolean) = if (isSelected) R.style.odd_roboto_medium_style else R.style.odd_roboto_regular_style
    }

    /**
     * Extension function to animate sport type ImageView when selected
     */
    private fun ImageView.animateSportType(isSelected: Boolean) {
        // Get current animator (store as tag to avoid duplicates)
        val currentAnimator = getTag(R.id.animation_tag) as? AnimatorSet
        // Stops an animator left by an earlier bind of this recycled view, so it cannot keep
        // moving an icon that is now unselected.
        currentAnimator?.cancel()

        // Clear any existing animations first
        animate().cancel()
        clearAnimation()

        if (isSelected) {
            // Translation animation (bounce up and down)
            val translationY = ObjectAnimator.ofFloat(this, "translationY", 0f, -20f, 0f).apply {
                duration = 1200
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = AccelerateDecelerateInterpolator()
            }

            // Rotation animation
            val rotation = ObjectAnimator.ofFloat(this, "rotation", 0f, 180f, 360f).apply {
                duration = 1200
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = AccelerateDecelerateInterpolator()
            }

            // Combine animations
            val combinedAnimator = AnimatorSet().apply {
                playTogether(translationY, rotation)
                start()
            }

            // Storing the set under animation_tag lets the next call on this view find it and
            // cancel it.
            setTag(R.id.animation_tag, combinedAnimator)
        } else {
            // Reset to original state
            rotation = 0f
            translationY = 0f
        }
    }

    companion object {
        /**
         * Items count as the same when their sportType matches, so each sport type is expected at
         * most once; contents are compared with equals to decide whether a chip is rebound.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<SportTypeItem>() {
            override fun areItemsTheSame(oldItem: SportTypeItem, newItem: SportTypeItem): Boolean {
                return oldItem.sportType == newItem.sportType
            }

            override fun areContentsTheSame(oldItem: SportTypeItem, newItem: SportTypeItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
