/*
 * Binds one ranked entry of the list: name, wager and prize text, with the prize and wager colored
 * by the theme highlight. The row background alternates with its position. The rank is shown
 * either as a medal image or as a number with its English ordinal suffix.
 */
package com.obraro.ui.promo_ranking

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderRankingItemBinding
import com.obraro.`object`.RankItem
import com.obraro.util.Util
import com.obraro.util.colorSpan
import com.obraro.util.extension.visibleOrGone

class RankingItemViewHolder(
    private val vb: ViewholderRankingItemBinding
) : PeasyViewHolder(vb.root) {

    /**
     * Non-numeric ranks get "th". For numbers, last two digits of 11 to 13 take priority over the
     * last digit, so 112 gives "th" while 102 gives "nd".
     */
    private fun ordinalSuffix(rank: String): String {
        val n = rank.toIntOrNull() ?: return "th"
        if (n % 100 in 11..13) return "th"
        return when (n % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindView(context: Context, item: RankItem) {
        val prizeStr = "${item.prize}"
        val wagerStr = item.wager
        val highLightColor = ContextCompat.getColor(
            context,
            Util.getResIdFromAttributesV2(context, R.attr.ranking_item_highlight_text_color)
        )
        vb.apply {
            tvWinnerName.text = item.name
            tvWinnerWager.text = wagerStr
            tvWinnerPrize.text = prizeStr
            // Both spans run over the full string, so the whole prize and the whole wager are
            // colored.
            tvWinnerPrize.colorSpan(
                start = 0,
                end = prizeStr.length,
                color = highLightColor
            )
            tvWinnerWager.colorSpan(
                start = 0,
                end = wagerStr.length,
                color = highLightColor
            )
            // Even positions use the item background and odd ones the section background, so rows
            // 2 and 3 differ. A position of NO_POSITION (-1) gets the odd color, since -1 % 2 is
            // -1.
            container.setBackgroundColor(
                if (adapterPosition % 2 == 0)
                    ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.ranking_item_bg_color)
                    )
                else
                    ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.ranking_section_bg_color)
                    )
            )
        }

        // Rank is matched as exact text, so only "1", "2" and "3" get medal images. Any other rank
        // shows its value with its ordinal suffix, for example "4th" or "21st". Both views are set
        // on every bind so that exactly one shows.
        when (item.rank) {
            "1" -> {
                vb.ivWinnerRank.setImageResource(R.drawable.img_promo_rank_one)
                visibleOrGone(vb.ivWinnerRank, true)
                visibleOrGone(vb.tvWinnerRank, false)
            }

            "2" -> {
                vb.ivWinnerRank.setImageResource(R.drawable.img_promo_rank_two)
                visibleOrGone(vb.ivWinnerRank, true)
                visibleOrGone(vb.tvWinnerRank, false)
            }

            "3" -> {
                vb.ivWinnerRank.setImageResource(R.drawable.img_promo_rank_three)
                visibleOrGone(vb.ivWinnerRank, true)
                visibleOrGone(vb.tvWinnerRank, false)
            }

            else -> {
                // The suffix is added to whatever the text is, so "0" shows as "0th" and a
                // non-number such as "-" as "-th".
                vb.tvWinnerRank.text = "${item.rank}${ordinalSuffix(item.rank)}"
                visibleOrGone(vb.ivWinnerRank, false)
                visibleOrGone(vb.tvWinnerRank, true)
            }
        }
    }
}
