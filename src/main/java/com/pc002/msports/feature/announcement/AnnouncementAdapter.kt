/*
 * Shows announcements in a RecyclerView, one row per AnnouncementModel, with the announcement
 * content as the title and the posting date followed by a localized weekday label in parentheses.
 * The adapter attaches itself to the given RecyclerView as soon as it is constructed. It keeps the
 * list it was handed and replaces that list's contents as a whole through updateData. Each bound
 * row sends taps through a SingleClickListener to onItemClick, passing the model that row
 * currently shows.
 */
package com.pc002.msports.feature.announcement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.R
import com.pc002.msports.databinding.ItemSportAnnouncementBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.model.announcement.AnnouncementModel
import java.util.Calendar
import java.util.Date

class AnnouncementAdapter(
    rvAnnouncementItem: RecyclerView,
    private var announcementItems: MutableList<AnnouncementModel>,
    val onItemClick: (AnnouncementModel) -> Unit = {},
) : RecyclerView.Adapter<AnnouncementAdapter.AnnouncementItemViewHolder>() {

    init {
        // Constructing the adapter is enough to display it, so callers do not set the adapter
        // themselves.
        rvAnnouncementItem.adapter = this
    }

    fun updateData(list: List<AnnouncementModel>) {
        // The caller's list object is cleared and refilled in place, so the caller sees the new
        // contents too; notifyDataSetChanged redraws every row because no per-item diff is
        // computed.
        announcementItems.clear()
        announcementItems.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementItemViewHolder {
        val binding = ItemSportAnnouncementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AnnouncementItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnnouncementItemViewHolder, position: Int) {
        holder.onBind(announcementItems[position])
    }

    override fun getItemCount(): Int {
        return announcementItems.size
    }

    inner class AnnouncementItemViewHolder(private val binding: ItemSportAnnouncementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(announcementModel: AnnouncementModel) {
            binding.apply {
                tvMessageTitle.text = announcementModel.announcementDetail.content
                val dayOfWeek = root.context.getString(
                    getResIdDayOfWeek(announcementModel.postingDateValue)
                )
                // postingDateDisplay goes through defaultEmpty before the weekday label is
                // appended, so a row always shows at least the parenthesised day.
                tvMessageDate.text =
                    "${announcementModel.postingDateDisplay.defaultEmpty()} ($dayOfWeek)"

                // The listener is replaced on every bind, so a recycled row always reports the
                // model it currently shows rather than an earlier one.
                root.setOnClickListener(object: SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false){
                    override fun onSingleClick(v: View) {
                        onItemClick.invoke(announcementModel)
                    }
                })
            }
        }

        /**
         * Reads the weekday in the device's default calendar and time zone. Sunday is the
         * fallthrough branch, so any value not matched above gives the Sunday label.
         */
        private fun getResIdDayOfWeek(date: Date): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> R.string.txt_odd_mon
                Calendar.TUESDAY -> R.string.txt_odd_tue
                Calendar.WEDNESDAY -> R.string.txt_odd_wed
                Calendar.THURSDAY -> R.string.txt_odd_thu
                Calendar.FRIDAY -> R.string.txt_odd_fri
                Calendar.SATURDAY -> R.string.txt_odd_sat
                else -> R.string.txt_odd_sun
            }
        }
    }
}
