/*
 * Bundles a list of bet settings with a list of wager selection infos.
 */
package com.pc002.msports.model.combobet

data class ComboBetSlipItem(
    val betSetting: List<BetSettingLocalModel>,
    val betInfo: List<WagerSelectionInfoLocalModel>
)
