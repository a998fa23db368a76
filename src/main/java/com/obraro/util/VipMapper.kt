/*
 * Builds the rows that show a player's progress toward the next VIP level, each pairing a label
 * with the player's current figure and the target from vipSetting. Keys "1" to "4" stand for
 * deposit, valid bet, win/loss and days registered. vipSettingV2's promotionConditionList chooses
 * which rows appear and in what order.
 */
package com.obraro.util

import android.content.Context
import android.text.TextUtils
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.`object`.PromotionData
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.toArrayList
import com.renvara.entity.PlayerStatV3
import com.renvara.entity.VipSetting
import com.renvara.entity.VipSettingV2
import java.math.BigDecimal

fun createPromotionData(
    context: Context,
    vipSetting: VipSetting?,
    vipSettingV2: VipSettingV2?,
    playerStat: PlayerStatV3,
): ArrayList<PromotionData> {

    val currentDeposit = playerStat.depositAmount
    val currentValidBet = playerStat.validBet
    val currentWinLoss = playerStat.winLoss

    // The range option name is used only outside the U49 flavor and only when it is non-empty;
    // otherwise labels stay plain.
    val optName = if (!isU49Flavor() && !TextUtils.isEmpty(vipSettingV2?.upLvlRangeOptName)) {
        vipSettingV2?.upLvlRangeOptName
    } else {
        null
    }

    // The map stays empty when vipSetting is null, so every key is dropped and the result is
    // empty.
    val map = object : HashMap<String, PromotionData>() {
        init {
            if (vipSetting != null) {
                put("1", PromotionData(
                    name = appendRangeOptName(context.getString(R.string.vip_privilege_current_deposit_label), optName),
                    current = currentDeposit,
                    target = vipSetting.autoUpTargetDeposit
                ))
                put("2", PromotionData(
                    name = appendRangeOptName(context.getString(R.string.vip_privilege_current_validbet_label), optName),
                    current = currentValidBet,
                    target = vipSetting.autoUpTargetBet
                ))
                put("3", PromotionData(
                    name = appendRangeOptName(context.getString(R.string.vip_privilege_current_winloss_label), optName),
                    current = currentWinLoss,
                    target = vipSetting.autoUpTargetWinloss
                ))
                // Days registered come from the shared KZApplication.mainPageInfo rather than
                // playerStat, converted to BigDecimal so they match the other rows.
                put("4", PromotionData(
                    name = appendRangeOptName(context.getString(R.string.vip_privilege_current_days_registered_label), optName),
                    current = BigDecimal(KZApplication.mainPageInfo.joinDays),
                    target = vipSetting.autoUpTargetReg
                ))
            }
        }
    }

    // Rows follow the key order, keys with no entry are skipped, and a repeated key yields a
    // repeated row.
    return defaultEmpty(vipSettingV2?.promotionConditionList)
        .mapNotNull { key -> map[key] }
        .toArrayList()
}

private fun appendRangeOptName(name: String, optName: String?): String {
    // Every colon is replaced, so "Deposit:" with optName "Monthly" becomes "Deposit (Monthly):".
    return if (!TextUtils.isEmpty(optName)) name.replace(Regex(":"), " ($optName):") else name
}
