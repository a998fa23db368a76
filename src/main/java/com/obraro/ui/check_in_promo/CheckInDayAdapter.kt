/*
 * Feeds the check-in day grid from a flat list of CheckInDay items, each drawn by one of two
 * holders chosen by isSpecial. submitList replaces the list and redraws everything, and both
 * holders use the adapter's context for strings and image loading. A normal day shows a day label
 * with either an animated tick or a grey icon. The special day shows a fixed image, dimmed until
 * it is checked, and forwards taps to onItemClick.
 */
package com.obraro.ui.check_in_promo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ItemCheckInLayoutBinding
import com.obraro.obraro.databinding.ItemCheckinDay7LayoutBinding
import com.obraro.`object`.PromotionCheckInStatus

class CheckInDayAdapter(
    private val context: Context,
    private val onItemClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        /**
         * The span lookup in CheckInActivity tests for the literal 1 to give this type two
         * columns, so the value must stay 1.
         */
        private const val VIEW_TYPE_SPECIAL = 1
    }

    private val items = mutableListOf<PromotionCheckInStatus.CheckInDay>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding = ItemCheckInLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NormalDayViewHolder(binding)
            }
            VIEW_TYPE_SPECIAL -> {
                val binding = ItemCheckinDay7LayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SpecialDayViewHolder(binding, onItemClick)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is NormalDayViewHolder -> holder.bind(item)
            is SpecialDayViewHolder -> holder.bind(item)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any item with isSpecial set gets the wide layout, not only day 7; CheckInActivity marks
        // only day 7.
        return if (items[position].isSpecial) VIEW_TYPE_SPECIAL else VIEW_TYPE_NORMAL
    }

    fun submitList(newItems: List<PromotionCheckInStatus.CheckInDay>) {
        items.clear()
        items.addAll(newItems)
        // A full notifyDataSetChanged rebinds every cell, so each checked day loads its GIF again.
        notifyDataSetChanged()
    }

    inner class NormalDayViewHolder(private val binding: ItemCheckInLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PromotionCheckInStatus.CheckInDay) {
            binding.tvDay.text = context.getString(R.string.txt_check_in_day, item.day.toString())
            if (item.isChecked) {
                binding.apply {
                    container.isActivated = true
                    // With no disk or memory cache, each bind decodes the GIF again.
                    Glide.with(context)
                        .asGif()
                        .load(R.drawable.check_in_success)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.ivIcon)
                }
            } else {
                binding.apply {
                    // Clearing first cancels any GIF load still pending on this recycled view,
                    // which could otherwise replace the grey icon when it finishes.
                    Glide.with(context).clear(ivIcon)
                    ivIcon.setImageResource(R.drawable.checkin_gray)
                    container.isActivated = false
                }
            }
        }
    }

    inner class SpecialDayViewHolder(
        private val binding: ItemCheckinDay7LayoutBinding,
        private val onItemClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PromotionCheckInStatus.CheckInDay) {

            binding.tvDay.text = context.getString(R.string.txt_check_in_day, item.day.toString())
            // The listener is set again on every bind, which replaces the previous one.
            binding.root.setOnClickListener { onItemClick() }
            Glide.with(context)
                .load(R.drawable.check_in_day7)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivIcon)
            binding.container.apply {
                // Example: an unchecked day 7 is drawn at half opacity, and a checked one fully
                // opaque.
                alpha = if (item.isChecked) {
                    1.0f
                } else {
                    0.5f
                }
            }
        }
    }

}
