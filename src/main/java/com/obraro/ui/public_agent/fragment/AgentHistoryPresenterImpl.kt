/*
 * Runs the team and player history requests for the view and routes their outcome back to it. Each
 * method sets the request builder's start and end dates and page index, and for team history the
 * agent name, then executes it. The resulting subscription goes to addDisposable. The view's
 * loading indicator is started on subscribe only for a first call, and onFinishLoading runs in the
 * error and completion callbacks whatever firstTimeCall is.
 */
package com.obraro.ui.public_agent.fragment

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAgentPlayerHistoryApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAgentTeamHistoryApi
import com.obraro.baseclass.AbsPresenter
import java.util.Calendar
import javax.inject.Inject

class AgentHistoryPresenterImpl @Inject constructor() :
    AbsPresenter<AgentHistoryContract.AgentHistoryView>(),
    AgentHistoryContract.AgentHistoryPresenter {

    override fun getAgentTeamHistory(
        context: Context?,
        firstTimeCall: Boolean,
        startCalendar: Calendar?,
        endCalendar: Calendar?,
        agentName: String?,
        paging: Int
    ) {

        addDisposable(
            GetKZSdkAgentTeamHistoryApi(context)
                .setStartDateCalendar(startCalendar)
                .setEndDateCalendar(endCalendar)
                .setAgent(agentName)
                .setCurrentIndex(paging)
                .execute()
                .doOnSubscribe {
                    // Later page loads skip the screen-wide indicator, because the list footer
                    // shows their progress.
                    if (firstTimeCall) {
                        view?.onLoading()
                    }
                }
                .subscribe(
                    {result ->
                        view.getAgentTeamHistorySuccess(
                            result, firstTimeCall
                        )
                    },
                    {
                        // Loading is stopped before the error is reported, so the view's error
                        // handler runs with the indicator already stopped.
                        view.onFinishLoading()
                        view.getAgentHistoryThrowable(it, firstTimeCall)
                    },
                    {
                        // Loading ends in the completion callback rather than the success one.
                        view.onFinishLoading()
                    }
                )
        )
    }

    override fun getAgentPlayerHistory(
        context: Context?,
        firstTimeCall: Boolean,
        startCalendar: Calendar?,
        endCalendar: Calendar?,
        paging: Int
    ) {

        // Follows the same flow as the team request, with no agent-name filter.
        addDisposable(
            GetKZSdkAgentPlayerHistoryApi(context)
                .setStartDateCalendar(startCalendar)
                .setEndDateCalendar(endCalendar)
                .setCurrentIndex(paging)
                .execute()
                .doOnSubscribe {
                    if (firstTimeCall) {
                        view.onLoading()
                    }
                }
                .subscribe(
                    {result ->
                        view.getAgentPlayerHistorySuccess(
                            result, firstTimeCall
                        )
                    },
                    {
                        view.onFinishLoading()
                        view.getAgentHistoryThrowable(it, firstTimeCall)
                    },
                    {
                        view.onFinishLoading()
                    }
                )
        )
    }
}
