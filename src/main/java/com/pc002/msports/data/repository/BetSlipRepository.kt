/*
 * Forwards bet-slip operations to the remote service. Each method passes its arguments to a
 * request-body builder and returns the service's Single as is, with no mapping or caching. Bet
 * info, placing a bet and checking pending wager status are independent calls, and none keeps
 * state between them.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.request.ComboSelections
import com.pc002.msports.data.remote.request.WagerSelectionInfos
import com.pc002.msports.data.remote.response.GetBetInfoResponse
import com.pc002.msports.data.remote.response.PendingWagerStatusResponse
import com.pc002.msports.data.remote.response.PlaceBetResponse
import com.pc002.msports.data.remote.service.IMService
import io.reactivex.Single

class BetSlipRepository(
    private val mIMService: IMService,
    private val mRequestHelper: RequestHelper,
    private val mSharedPreference: NeoSharedPreference
) : IBetSlipRepository {

    /**
     * The body carries only the wager type and the selections, both passed through unchanged.
     */
    override fun getBetInfo(
        wagerType: Int,
        wagerSelectionInfos: List<WagerSelectionInfos>
    ): Single<GetBetInfoResponse> {
        return mIMService.getBetInfo(
            request = mRequestHelper.createGetBetInfoBody(wagerType, wagerSelectionInfos),
        )
    }

    /**
     * The request body is built from the wager type, the selections, the combo selections, the
     * combo any-odds flag, and the customer and server IPs. It uses named arguments, so the order
     * of the builder's parameters does not have to match the order here.
     */
    override fun placeBet(
        wagerType: Int,
        wagerSelectionInfos: List<WagerSelectionInfos>,
        comboSelections: List<ComboSelections>,
        customerIP: String?,
        serverIP: String?,
        customerMACAddress: String?,
        userAgent: String?,
        appVersion: String?,
        appDeviceName: String?,
        appModel: String?,
        appPlatform: String?,
        appOSVersion: String?,
        isComboAcceptAnyOdds: Boolean?,
    ): Single<PlaceBetResponse> {
        return mIMService.placeBet(
            request = mRequestHelper.createPlaceBetBody(
                wagerType = wagerType,
                wagerSelectionInfos = wagerSelectionInfos,
                comboSelections = comboSelections,
                isComboAcceptAnyOdds = isComboAcceptAnyOdds,
                customerIP = customerIP,
                serverIP = serverIP
            )
        )
    }

    /**
     * The wager id list is passed through as given, and an empty list is also sent.
     */
    override fun getPendingWagerStatus(
        wagerIds: List<String>
    ): Single<PendingWagerStatusResponse> {
        return mIMService.getPendingWagerStatus(
            request = mRequestHelper.createPendingWagerStatus(
                wagerIds = wagerIds
            )
        )
    }
}
