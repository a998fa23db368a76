/*
 * Gson-decoded SBBaseResponse that carries wager selection infos from the request package and bet
 * settings, with both lists empty by default in the constructor.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.request.WagerSelectionInfos

data class GetBetInfoResponse(
    @SerializedName("WagerSelectionInfos")
    val wagerSelectionInfos: List<WagerSelectionInfos> = emptyList(),
    @SerializedName("BetSetting")
    val betSetting: List<BetSetting> = emptyList()
) : SBBaseResponse()
