/*
 * Binds one date-filter chip in the event list. The selection flag sets the colour of both texts
 * and the card background. The market decides whether the date label shows a fixed live, today or
 * all caption or the item's own displayDate. dayOfWeek supplies a weekday label in parentheses, or
 * hides it when it is -1.
 */
package com.pc002.msports.feature.event_list.viewholder

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.databinding.ItemEventListDateFilterBinding
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.feature.event_list.ui_model.EventDateFilter

class EventListDateFilterViewHolder(binding: ItemEventListDateFilterBinding) :
    NeoDataBoundBindingViewHolder<EventDateFilter, ItemEventListDateFilterBinding>(binding) {

    /**
     * The weekday text is written even when the view is hidden, so the order of visibility and
     * text updates here does not matter.
     */
    override fun onBind(item: EventDateFilter) {
        val binding = mBinding

        // Both text views get the same theme colour, so the weekday and the date always switch
        // colour together.
        setContentForTextView(item, binding.tvDayInWeek)
        setContentForTextView(item, binding.tvDate)

        val background =
            if (item.isSelected) ContextCompat.getDrawable(
                context,
                R.drawable.bg_date_filter
            ) else ContextCompat.getDrawable(context, R.drawable.bg_rect_round_8_2)
        // The background is replaced only when the drawable lookup returned non-null; otherwise
        // the card keeps its current background.
        background?.let {
            binding.cvDate.background = it
        }

        /** show day in week **/
        binding.tvDayInWeek.visibleOrGone(item.dayOfWeek != -1)

        /** show date **/
        val dateInFormat = when (item.market) {
            // Only these three markets replace the date with a fixed caption; for example,
            // Parlay.InPlay shows title_odd_market_live.
            Market.Parlay.InPlay -> {
                context.resources.getString(R.string.title_odd_market_live)
            }

            Market.Parlay.TodayEvent -> {
                context.resources.getString(R.string.title_odd_market_today)
            }

            Market.Early.All -> {
                context.resources.getString(R.string.txt_odd_eventListing_all_title)
            }

            else -> {
                // Every other market must carry a non-null displayDate, or this throws a
                // NullPointerException during binding.
                item.displayDate!!
            }
        }
        binding.tvDate.text = dateInFormat

        // Day numbering: 1 = Monday ... 6 = Saturday, anything else = Sunday
        val dayOfWeek = when (item.dayOfWeek) {
            // A dayOfWeek of -1 also falls to the Sunday branch, but that label stays unseen
            // because the view was hidden above; for example, 3 picks txt_odd_wed.
            1 -> R.string.txt_odd_mon
            2 -> R.string.txt_odd_tue
            3 -> R.string.txt_odd_wed
            4 -> R.string.txt_odd_thu
            5 -> R.string.txt_odd_fri
            6 -> R.string.txt_odd_sat
            else -> R.string.txt_odd_sun
        }
        val dayDisplay = context.getString(dayOfWeek)
        binding.tvDayInWeek.text = "($dayDisplay)"
    }

    /**
     * Reads the colour from the text view's own context theme, using oddColorTextSelectedDate when
     * selected and oddColorText16 otherwise.
     */
    private fun setContentForTextView(item: EventDateFilter, inputTextView: TextView) {
        val colorInTheme =
            if (item.isSelected)
                inputTextView.context.getColorInTheme(R.attr.oddColorTextSelectedDate)
            else
                inputTextView.context.getColorInTheme(R.attr.oddColorText16)
        inputTextView.setTextColor(colorInTheme)

    }
}
