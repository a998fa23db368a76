/*
 * A RecyclerView adapter that shows one announcement text per AnnouncementModel, taken from a
 * mutable list it keeps. Creating the adapter attaches it to the given RecyclerView, so callers do
 * not set the adapter themselves. updateData replaces the list contents in place and redraws every
 * row. onItemClick(position) looks up the model and hands it to the onItemClick lambda.
 */
package com.pc002.msports.view.custom_view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.databinding.ItemMarqueeAnnouncementBinding
import com.pc002.msports.model.announcement.AnnouncementModel

class SportAnnouncementAdapter(
    private var rvAnnouncementItem: RecyclerView,
    private var announcementItems: MutableList<AnnouncementModel>,
    val onItemClick: (AnnouncementModel) -> Unit = {}
) : RecyclerView.Adapter<SportAnnouncementAdapter.AnnouncementItemViewHolder>() {

    init {
        rvAnnouncementItem.adapter = this
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<AnnouncementModel>) {
        // The list passed to the constructor is changed in place, so whoever holds that list sees
        // the new contents.
        announcementItems.clear()
        announcementItems.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AnnouncementItemViewHolder {
        val viewBinding = ItemMarqueeAnnouncementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AnnouncementItemViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: AnnouncementItemViewHolder, position: Int) {
        with(holder) {
            onBind(announcementItems[position])
        }
    }

    override fun getItemCount(): Int = announcementItems.size

    // Looks up the model by position; a position outside 0 until itemCount throws
    // IndexOutOfBoundsException.
    fun onItemClick(position: Int) {
        onItemClick(announcementItems[position])
    }

    inner class AnnouncementItemViewHolder(private val binding: ItemMarqueeAnnouncementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(announcementModel: AnnouncementModel) {
            with(binding) {
                tvAnnouncementItem.text = "${announcementModel.announcementDetail?.content?.trim()}"
            }
        }
    }
}
