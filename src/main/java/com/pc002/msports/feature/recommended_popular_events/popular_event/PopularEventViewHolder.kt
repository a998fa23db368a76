/*
 * Fills one popular-event row. Both team logos load through Glide, each with its own placeholder
 * and error drawable. The text fields come from the PopularEventModel, and the rank number is
 * taken from the adapter position.
 */
package com.pc002.msports.feature.recommended_popular_events.popular_event

import com.bumptech.glide.Glide
import com.pc002.msports.R
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.databinding.ItemOddsPopularEventBinding
import com.pc002.msports.ext.toCalendar
import com.pc002.msports.model.popular_events.PopularEventModel

class PopularEventViewHolder(
    viewBinding: ItemOddsPopularEventBinding,
    onItemClickListener: (PopularEventModel) -> Unit = {}
) : BaseBindingViewHolder<PopularEventModel, ItemOddsPopularEventBinding>(
    viewBinding,
    onItemClickListener
) {
    override fun ItemOddsPopularEventBinding.onBind(item: PopularEventModel, position: Int) {
        with(viewBinding) {
            // The bundled drawable is shown while the image loads and again if the load fails, so
            // the logo slot is never left blank after a failure.
            Glide.with(root.context)
                .load(item.homeTeamUrl)
                .placeholder(R.drawable.ic_home_team)
                .error(R.drawable.ic_home_team)
                .into(imvHomeTeam)

            Glide.with(root.context)
                .load(item.awayTeamUrl)
                .placeholder(R.drawable.ic_away_team)
                .error(R.drawable.ic_away_team)
                .into(imvAwayTeam)

            tvEventDate.text = item.eventDate.toCalendar()
            tvHomeName.text = item.homeTeamName
            tvAwayTeam.text = item.awayTeamName
            tvCompetitionName.text = item.competitionName
            // The rank is one-based: position 0 shows "1" and position 4 shows "5". It follows the
            // row's place in the list, not any field of the item.
            tvNumber.text = (position + 1).toString()
            // The events count is converted to text explicitly. Passing an Int straight to a
            // TextView setter would be read as a string resource ID.
            tvCount.text = item.eventsCount.toString()
        }
    }
}
