/*
 * Maps VIP privilege ids to a heading and a display value for one VIP level. The companion
 * resolves an id to a constant and delegates to getHeaderLabel or getLabel, giving an empty string
 * for unmatched ids. Most values come from the given VipSetting. TARGET_BET reads the previous
 * level's setting instead, and ANNUAL_INCOME reads annualIncomeList, which
 * initVipSettingAnnualIncome must fill first.
 */
package com.obraro.`object`

import android.content.Context
import com.obraro.obraro.R
import com.obraro.util.Util
import com.obraro.util.isU74Flavor
import com.renvara.entity.VipSetting
import java.util.Locale

enum class VipExclusiveInfo(val id: String) {

    WITHDRAW_COUNT("1"),

    WITHDRAW_PER_DAY("2"),

    LEVEL_UP_BONUS("3"),

    DAILY_BONUS("4"),

    WEEKLY_BONUS("5"),

    MONTHLY_BONUS("6"),

    BIRTHDAY_BONUS("7"),

    TARGET_BET("tmp_1"),

    TARGET_DEPOSIT("tmp_2"),

    ANNUAL_INCOME("tmp_3"),

    UNKNOWN("");

    /**
     * The else branch, reached only by UNKNOWN, gives an empty string.
     */
    fun getHeaderLabel(context: Context): String {
        return when (this) {
            WITHDRAW_COUNT -> context.getString(R.string.vip_setting_withdrawal_count)
            WITHDRAW_PER_DAY -> context.getString(R.string.vip_setting_withdrawal_amount_per_day)
            LEVEL_UP_BONUS -> context.getString(R.string.vip_setting_level_up_bonus)
            DAILY_BONUS -> context.getString(R.string.vip_privilege_daily_bonus_label)
            WEEKLY_BONUS -> context.getString(R.string.vip_setting_bonus_per_week)
            MONTHLY_BONUS -> context.getString(R.string.vip_setting_bonus_per_month)
            BIRTHDAY_BONUS -> context.getString(R.string.vip_setting_birthday_bonus)
            TARGET_BET -> context.getString(R.string.vip_setting_target_bet)
            TARGET_DEPOSIT -> context.getString(R.string.vip_setting_target_deposit)
            ANNUAL_INCOME -> context.getString(R.string.vip_setting_annual_income)
            else -> ""
        }
    }

    fun getLabel(context: Context, vipSetting: VipSetting, prevVipSetting: VipSetting?): String {
        return when (this) {
            // A withdrawTimes of 0 means unlimited and shows the no-limit text.
            WITHDRAW_COUNT -> if (vipSetting.withdrawTimes != 0) vipSetting.withdrawTimes.toString() else context.getString(R.string.withdraw_count_no_limit)
            WITHDRAW_PER_DAY -> {
                // The whole-number string is shortened by its trailing zeros. On the U74 flavor,
                // 50000 becomes 5W. Otherwise three zeros are cut, so 50000 passes 50 and 5000
                // passes 5 to the vip_detail_10thousand_amount resource. Values without three
                // trailing zeros, such as 0, stay unchanged.
                var value = String.format(Locale.getDefault(), "%.0f", vipSetting.withdrawDailyMaxLimit)
                val indexOfThreeZero = if (value.endsWith("000")) value.length - 3 else -1
                val indexOfFourZero = if (value.endsWith("0000")) value.length - 4 else -1

                if (isU74Flavor() && indexOfFourZero != -1) {
                    value = String.format("%sW", value.take(indexOfFourZero))
                }
                else if (indexOfThreeZero != -1) {
                    val ten_thousand_amount = value.take(indexOfThreeZero)
                    value = context.getString(R.string.vip_detail_10thousand_amount, ten_thousand_amount)
                }
                value
            }
            // The bonus amounts go through the shared grouping formatter.
            LEVEL_UP_BONUS -> Util.getGroupFormatter().format(vipSetting.autoLevelReward)
            DAILY_BONUS -> Util.getGroupFormatter().format(vipSetting.dailyReward)
            WEEKLY_BONUS -> Util.getGroupFormatter().format(vipSetting.weeklyReward)
            MONTHLY_BONUS -> Util.getGroupFormatter().format(vipSetting.monthReward)
            BIRTHDAY_BONUS -> Util.getGroupFormatter().format(vipSetting.birthReward)
            TARGET_BET -> {
                // The target to reach this level comes from the previous level, or 0.0 when there
                // is none.
                val target = prevVipSetting?.autoUpTargetBet ?: 0.0

                var value = String.format(Locale.getDefault(), "%.0f", target)
                val indexOfOneHundredMillion = if (value.endsWith("00000000")) value.length - 8 else -1
                val indexOfTenMillion = if (value.endsWith("0000000")) value.length - 7 else -1
                val indexOfFourZero = if (value.endsWith("0000")) value.length - 4 else -1

                // The largest unit is checked first. 300000000 becomes 3 with the first suffix,
                // 20000000 becomes 2 with the second, and 150000 becomes 15 with the third. Other
                // values, such as 12345, use the grouping formatter.
                if (indexOfOneHundredMillion != -1) {
                    val hundredMillionAmount = value.substring(0, indexOfOneHundredMillion)
                    value = String.format("%s亿", hundredMillionAmount)
                }
                else if (indexOfTenMillion != -1) {
                    val tenMillionAmount = value.substring(0, indexOfTenMillion)
                    value = String.format("%s千万", tenMillionAmount)
                }
                else if (indexOfFourZero != -1) {
                    val tenThousandAmount = value.substring(0, indexOfFourZero)
                    value = String.format("%s万", tenThousandAmount)
                }
                else {
                    value = Util.getGroupFormatter().format(target)
                }
                value
            }
            TARGET_DEPOSIT -> Util.getGroupFormatter().format(vipSetting.autoRemainTargetDeposit)
            ANNUAL_INCOME -> {
                // The list is indexed by position rankLevel - 1, not by the entries' own
                // rankLevel. An unloaded list or an out-of-range level shows 0.
                annualIncomeList?.getOrNull(vipSetting.rankLevel - 1)?.annualIncome
                    ?: "0"
            }
            else -> ""
        }
    }

    companion object {

        /**
         * Returns the first constant whose id equals the argument, or null.
         */
        private fun valueOfId(id: String): VipExclusiveInfo? {
            for (vipExclusiveInfo in VipExclusiveInfo.values()) {
                if (vipExclusiveInfo.id == id) {
                    return vipExclusiveInfo
                }
            }
            return null
        }

        fun headerLabel(context: Context, id: String): String {
            return valueOfId(id)?.getHeaderLabel(context) ?: ""
        }

        /**
         * Unmatched ids yield an empty string rather than an exception.
         */
        fun label(context: Context, id: String, vipSetting: VipSetting, prevVipSetting: VipSetting?): String {
            return valueOfId(id)?.getLabel(context, vipSetting, prevVipSetting) ?: ""
        }
    }


}
