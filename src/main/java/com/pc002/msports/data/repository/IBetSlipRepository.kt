/*
 * Declares bet-slip calls as RxJava Singles. getBetInfo and placeBet both take a wager type and
 * its selection infos. placeBet also takes combo selections and client details, and
 * getPendingWagerStatus looks up wagers by id.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.remote.request.ComboSelections
import com.pc002.msports.data.remote.request.WagerSelectionInfos
import com.pc002.msports.data.remote.response.GetBetInfoResponse
import com.pc002.msports.data.remote.response.PendingWagerStatusResponse
import com.pc002.msports.data.remote.response.PlaceBetResponse
import io.reactivex.Single

interface IBetSlipRepository {
    fun getBetInfo(
        wagerType: Int,
        wagerSelectionInfos: List<WagerSelectionInfos>
    ): Single<GetBetInfoResponse>

    /**
     * Every client-detail parameter and isComboAcceptAnyOdds defaults to null, so callers may pass
     * only the wager type, selections and combos.
     */
    fun placeBet(
        wagerType: Int,
        wagerSelectionInfos: List<WagerSelectionInfos>,
        comboSelections: List<ComboSelections>,
        customerIP: String? = null,
        serverIP: String? = null,
        customerMACAddress: String? = null,
        userAgent: String? = null,
        appVersion: String? = null,
        appDeviceName: String? = null,
        appModel: String? = null,
        appPlatform: String? = null,
        appOSVersion: String? = null,
        isComboAcceptAnyOdds: Boolean? = null
    ): Single<PlaceBetResponse>

    /**
     * Takes a list of wager ids, so several pending wagers can be checked in one call.
     */
    fun getPendingWagerStatus(wagerIds: List<String>) : Single<PendingWagerStatusResponse>
}
