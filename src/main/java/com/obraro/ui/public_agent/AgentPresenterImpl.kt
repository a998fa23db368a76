/*
 * Turns each presenter call into one KZ SDK request. The request is configured through chained
 * setters, then execute() produces an Rx stream. The stream is handed to addDisposable so the
 * subscription is tracked by the base presenter. Every stream calls view.onLoading when it is
 * subscribed and forwards its data to one view callback. onFinishLoading runs only in the error
 * and completion handlers, never in the data handler. getMemberAgentAllDownLine chains two
 * requests into one stream, and performMemberAgentWithdraw replaces the generic error toast with
 * its own message.
 */
package com.obraro.ui.public_agent

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAgentAllDownLineApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAgentPlayerHistoryApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAgentSalesHistoryApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAgentTeamHistoryApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAgentWithdrawalApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCommissionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCommissionDetailsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberAgentApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberAgentWithdrawApi
import com.obraro.baseclass.AbsPresenter
import com.renvara.requests.ObraroRequestException
import java.util.Calendar
import javax.inject.Inject

class AgentPresenterImpl @Inject constructor() : AbsPresenter<AgentContract.AgentView>(),
        AgentContract.AgentPresenter {

    /**
     * Looks up the agent record for the player name held in the application's main page info.
     */
    override fun getMemberAgent(context: Context) {
        addDisposable(GetKZSdkMemberAgentApi(context)
            .setPlayerName(KZApplication.getMainPageInfo().playerName)
            .execute()
            .doOnSubscribe {
                // Runs at subscription time, so the indicator appears before the request result
                // arrives.
                view.onLoading()
            }
            .subscribe(
                { memberAgent ->
                    view.updateMemberAgent(memberAgent)
                }, {
                    // Errors only clear the indicator here, with no view message of their own.
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading()
                }
            ))
    }

    /**
     * Takes no parameters beyond the context, and forwards the whole result object to the view.
     */
    override fun getCommissionDetails(context: Context) {
        addDisposable(GetKZSdkCommissionDetailsApi(context)
            .execute()
            .doOnSubscribe {
                view.onLoading()
            }
            .subscribe(
                { result ->
                    view.updateCommissionDetails(result)
                }, {
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading()
                }
            ))
    }

    /**
     * Forwards the commission list unchanged to updateCommission.
     */
    override fun getCommission(context: Context) {
        addDisposable(GetKZSdkCommissionApi(context)
            .execute()
            .doOnSubscribe {
                view.onLoading()
            }
            .subscribe(
                { commissions ->
                    view.updateCommission(commissions)
                }, {
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading()
                }
            ))
    }

    override fun getMemberAgentAllDownLine(
        context: Context,
        startCalendar: Calendar,
        endCalendar: Calendar
    ) {
        // Both requests share one subscription, so onLoading fires once. A failure in either
        // request reaches the single error handler, and the sales request never runs if the
        // downline request fails.
        addDisposable(GetKZSdkAgentAllDownLineApi(context)
            .execute()
            // once the downlines are shown, load the first page of sales history for all players
            .flatMap { results ->
                view.updateMemberAgentDownLine(results)
                // Only this second request uses the date range, because the downline request takes
                // no dates.
                GetKZSdkAgentSalesHistoryApi(context)
                    .setCurrentIndex(1)
                    .setPlayerName("")
                    .setStartDateCalendar(startCalendar)
                    .setEndDateCalendar(endCalendar)
                    .execute()
            }
            .doOnSubscribe {
                view.onLoading()
            }
            .subscribe(
                { commissionSummaries ->
                    view.updateAgentSalesHistory(commissionSummaries)
                }, {
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading()
                }
            ))
    }

    /**
     * A null playerName is passed straight to the request builder, and currentIndex picks the page
     * of results.
     */
    override fun getSalesHistory(
        context: Context, playerName: String?,
        currentIndex: Int, startCalendar: Calendar, endCalendar: Calendar
    ) {
        addDisposable(GetKZSdkAgentSalesHistoryApi(context)
            .setPlayerName(playerName)
            .setCurrentIndex(currentIndex)
            .setStartDateCalendar(startCalendar)
            .setEndDateCalendar(endCalendar)
            .execute()
            .doOnSubscribe {
                view.onLoading()
            }
            .subscribe(
                { commissionSummaries ->
                    view.updateAgentSalesHistory(commissionSummaries)
                }, {
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading()
                }
            ))
    }

    override fun getMemberAgentWithdrawal(
        context: Context,
        currentIndex: Int,
        startCalendar: Calendar,
        endCalendar: Calendar
    ) {
        // Paged by currentIndex within the given date range, with no player filter.
        addDisposable(GetKZSdkAgentWithdrawalApi(context)
            .setCurrentIndex(currentIndex)
            .setStartDateCalendar(startCalendar)
            .setEndDateCalendar(endCalendar)
            .execute()
            .doOnSubscribe {
                view.onLoading()
            }
            .subscribe(
                { agentWithdrawals ->
                    view.updateAgentWithdrawal(agentWithdrawals)
                }, {
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading()
                }
            ))
    }

    override fun performMemberAgentWithdraw(context: Context, amount: Double?) {
        // suppressErrorToast(true) stops the request layer's own toast, so the error handler below
        // can show a more specific message.
        addDisposable(GetKZSdkMemberAgentWithdrawApi(context)
            .setAmount(amount)
            .suppressErrorToast(true)
            .execute()
            .doOnSubscribe {
                view.onLoading()
            }
            .subscribe(
                {
                    // Loading is not cleared here, so only the completion or error handler hides
                    // it.
                    view.memberAgentWithdrawSuccess()
                }, { throwable ->
                    view.onFinishLoading()
                    // Errors of any other type only clear the indicator, without a toast.
                    if (throwable is ObraroRequestException) {
                        // Prefers the message field from the server's data object, and falls back
                        // to the exception's own message when there is no data object.
                        val dataObject = throwable.getDataObject()
                        if (dataObject != null) {
                            view.showToast(dataObject.optString("message"), false)
                        } else {
                            view.showToast(throwable.message, false)
                        }
                    }
                }, {
                    view.onFinishLoading()
                }
            ))
    }

    override fun getAgentPlayerHistory(
        context: Context,
        startCalendar: Calendar,
        endCalendar: Calendar,
        currentIndex: Int
    ) {
        // Fetches one page of direct-player history for the date range, and passes the result to
        // getAgentPlayerHistorySuccess.
        addDisposable(GetKZSdkAgentPlayerHistoryApi(context)
            .setStartDateCalendar(startCalendar)
            .setEndDateCalendar(endCalendar)
            .setCurrentIndex(currentIndex)
            .execute()
            .doOnSubscribe {
                view.onLoading()
            }
            .subscribe(
                { result ->
                    view.getAgentPlayerHistorySuccess(result)
                }, {
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading()
                }
            ))
    }

    override fun getAgentTeamHistory(
        context: Context,
        startCalendar: Calendar,
        endCalendar: Calendar,
        currentIndex: Int,
        agentName: String?
    ) {
        // Same paging and date range as the player history, plus setAgent to narrow the results to
        // one agent name. A null name is passed through as is.
        addDisposable(GetKZSdkAgentTeamHistoryApi(context)
            .setStartDateCalendar(startCalendar)
            .setEndDateCalendar(endCalendar)
            .setCurrentIndex(currentIndex)
            .setAgent(agentName)
            .execute()
            .doOnSubscribe {
                view.onLoading()
            }
            .subscribe(
                { result ->
                    view.getAgentTeamHistorySuccess(result)
                }, {
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading()
                }
            ))
    }
}
