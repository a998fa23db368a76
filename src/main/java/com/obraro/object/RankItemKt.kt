/*
 * Turns an activity's ranking data into table rows. The first 15 reward tiers are sorted by rank,
 * and each is paired by position with a player entry. A date-range row and a column-title row are
 * then placed on top.
 */
@file:JvmName("RankItemKt")

package com.obraro.`object`

import android.content.Context
import com.obraro.obraro.R
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.formatDecimal
import com.obraro.util.extension.toArrayList
import com.renvara.entity.ActivityItem
import java.text.SimpleDateFormat
import java.util.Locale

fun ActivityItem.mapToRankItem(context: Context): ArrayList<RankItem> {
    val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    // Only the first 15 tiers are kept, and sorting is skipped when there are fewer than two.
    val rankingList = activityRanks.take(15).toMutableList().apply {
        if (size > 1) sortBy { it.rank }
    }

    val containList = rankingList.mapIndexed { index, rank ->
        val playerRank = playerRanks.getOrNull(index)
        // Row numbers start at 1, so index 0 shows "1".
        val playerIdx = (index + 1).toString()
        val playerName = playerRank?.playerName.defaultEmpty()
        val playerWager = if (playerRank != null) {
            "${playerRank.value.defaultEmpty().formatDecimal()} $currency"
        } else ""
        val playerPrize = "${rank?.fixBonusAmount.defaultEmpty()} $currency"
        val playerProgress = rank?.moneyPercentage.defaultEmpty()

        return@mapIndexed RankItem(
            playerIdx,
            playerName,
            playerWager,
            playerPrize,
            playerProgress
        )
    }
    val rankItemList = containList.toMutableList().apply {
        // The column titles go in first at index 0. The date row, inserted at 0 next, pushes them
        // to index 1.
        add(
            0,
            RankItem(
                "#",
                context.getString(R.string.txt_rank_header_player),
                if (criteriaType.equals("1")) context.getString(R.string.txt_rank_header_deposit) else context.getString(R.string.txt_rank_header_wager),
                context.getString(R.string.txt_rank_header_prize),
                "",
                true
            )
        )
        add(
            0, RankItem(
                "", String.format("%s - %s", dateFormatter.format(publishDate.times(1000)), dateFormatter.format(expiredDate.times(1000))),
                "",
                "",
                "",
                true
            )
        )
    }

    return rankItemList.toArrayList()
}
