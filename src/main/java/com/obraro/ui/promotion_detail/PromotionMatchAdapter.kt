/*
 * Shows each promotion match as a card with competition, kickoff time, teams, logos and a button
 * whose look depends on the match status, all through a single view type and a view binding.
 * Matches that have not started or are live get the themed bet-now button, which reports the item
 * to the optional click listener. Any other status gets the greyed ended button with no click
 * handler. Rows are recycled, so each bind resets the button's background, text colour, label and
 * listener.
 */
package com.obraro.ui.promotion_detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderPromotionMatchItemBinding
import com.obraro.util.Util
import com.renvara.entity.ActivityMatch
import com.renvara.entity.ActivityMatchStatus

/**
 * When onItemClickListener is null, bet-now taps do nothing.
 */
class PromotionMatchAdapter(context: Context, recyclerView: RecyclerView,
                            arrayList: ArrayList<ActivityMatch>,
                            val onItemClickListener: OnPromotionMatchClickListener? = null) : PeasyRecyclerView<ActivityMatch>(context, recyclerView, arrayList) {

  private class PromotionMatchViewHolder(val viewBinding: ViewholderPromotionMatchItemBinding) :
          PeasyViewHolder(viewBinding.root)

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
    val viewBinding = ViewholderPromotionMatchItemBinding.inflate(inflater, parent, false)
    return PromotionMatchViewHolder(viewBinding)
  }

  override fun getItemViewType(position: Int, item: ActivityMatch): Int {
    // There is only one view type, so every row is created as a PromotionMatchViewHolder.
    return 0
  }

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(context: Context?, holder: PeasyViewHolder, position: Int, item: ActivityMatch) {
    // Only PromotionMatchViewHolder is matched; a holder of any other type is left unbound.
    when (holder) {
      is PromotionMatchViewHolder -> {
        val viewBinding = holder.viewBinding
        // The offset is appended as is, so a timeZoneConfig of 8 gives "GMT+8". matchTime itself
        // is shown without conversion.
        val timeZone =
                "GMT+" + KZApplication.getClientInstantInfo().timeZoneConfig

        viewBinding.apply {
          tvTitle.text = item.competitionName
          tvDateTime.text = "${item.matchTime} $timeZone"

          tvHomeName.text = item.homeName
          tvAwayName.text = item.awayName
          // Logos load through the adapter's own context rather than the nullable bind parameter.
          Glide.with(this@PromotionMatchAdapter.context)
                  .load(item.homeLogo)
                  .into(ivHomeLogo)
          Glide.with(this@PromotionMatchAdapter.context)
                  .load(item.awayLogo)
                  .into(ivAwayLogo)

          // A match that has not started shows "VS"; any other status shows the score, so
          // homeScore 2 and awayScore 1 give "2 - 1".
          tvVs.text =
                  if (item.matchStatus == ActivityMatchStatus.NOT_START) "VS" else "${item.homeScore} - ${item.awayScore}"

          if (item.matchStatus == ActivityMatchStatus.NOT_START || item.matchStatus == ActivityMatchStatus.LIVE) {
            btnBetNow.setBackgroundResource(
                    Util.getResIdFromAttributesV2(
                            this@PromotionMatchAdapter.context,
                            R.attr.promotion_match_btn_positive_bg))
            btnBetNow.setTextColor(ContextCompat.getColor(
                    this@PromotionMatchAdapter.context, Util.getResIdFromAttributesV2(context, R.attr.promotion_match_btn_positive_text_color)))
            btnBetNow.text = this@PromotionMatchAdapter.context
                    .getString(R.string.promotion_detail_match_bet_now)
            // The listener captures this bind's item, so a recycled row reports the match it
            // currently shows.
            btnBetNow.setOnClickListener {
              onItemClickListener?.onBetNow(item)
            }
          } else {
            btnBetNow.setBackgroundResource(R.drawable.bg_btn_promotion_match_end)
            btnBetNow.setTextColor(ContextCompat.getColor(this@PromotionMatchAdapter.context, R.color.color_BEBDBE))
            btnBetNow.text = this@PromotionMatchAdapter.context.getString(R.string.promotion_detail_match_ended)
            // The listener is cleared because this view may be recycled from a bettable row that
            // still holds one.
            btnBetNow.setOnClickListener(null)
          }
        }
      }
    }
  }
}
