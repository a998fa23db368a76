/*
 * Turns each seven-day sign-in requirement entity into a display row. Each day amount gets the
 * currency as a prefix, and the title states the deposit and valid-bet thresholds. The mapping
 * keeps list order and returns a new list of the same size. isHeader always stays false for rows
 * built here.
 */
package com.obraro.`object`

import android.content.Context
import com.obraro.obraro.R
import com.obraro.util.extension.toArrayList
import com.renvara.entity.ActivitySignIn7DaysRequirement

data class CheckInRequirement(
    val dayOne: String,
    val dayTwo: String,
    val dayThree: String,
    val dayFour: String,
    val dayFive: String,
    val daySix: String,
    val daySeven: String,
    val daySevenBonus: String,
    val title: String,
    val isHeader: Boolean = false
)

fun ArrayList<ActivitySignIn7DaysRequirement>.toCheckInRequirement(context: Context, currency: String): ArrayList<CheckInRequirement> {
    return this.map {
        val day1 = "$currency ${it.dayOne}"
        val day2 = "$currency ${it.dayTwo}"
        val day3 = "$currency ${it.dayThree}"
        val day4 = "$currency ${it.dayFour}"
        val day5 = "$currency ${it.dayFive}"
        val day6 = "$currency ${it.daySix}"
        val day7 = "$currency ${it.daySeven}"
        val day7Bonus = context.getString(R.string.sign_in_bet_requirement_bonus, currency, it.sevenDaysBonus)
        val title = when {
            // Amounts are compared as text, so only the exact string "0" counts as zero, and
            // "0.00" takes this first branch. With deposit 100, bet 500 and currency ¥, the title
            // reads ≥ ¥ 100 / ≥ ¥ 500.
            it.depositAmount != "0" && it.validBetAmount != "0" -> {
                "\u2265 $currency ${it.depositAmount} / \u2265 $currency ${it.validBetAmount}"
            }
            it.depositAmount == "0" -> {
                "\u2265 $currency ${it.validBetAmount}"
            }
            else -> {
                "\u2265 $currency ${it.depositAmount}"
            }
        }
        CheckInRequirement(
            dayOne = day1,
            dayTwo = day2,
            dayThree = day3,
            dayFour = day4,
            dayFive = day5,
            daySix = day6,
            daySeven = day7,
            daySevenBonus = day7Bonus,
            title = title
        )
    }.toArrayList()
}
