/*
 * Declares the view and presenter interfaces of the agent history screen. The presenter fetches
 * team or player history for a date range and a page number. It reports back through one success
 * callback for each kind plus one shared error callback, and each callback carries firstTimeCall
 * so the view can tell a fresh query from a later page.
 */
package com.obraro.ui.public_agent.fragment

import android.content.Context
import com.obraro.baseclass.AbsView
import com.renvara.entity.AgentHistoryResult
import java.util.Calendar

class AgentHistoryContract {

    interface AgentHistoryView: AbsView {
        fun getAgentTeamHistorySuccess(
            agentHistoryResult: AgentHistoryResult,
            firstTimeCall: Boolean
        )

        fun getAgentPlayerHistorySuccess(
            agentHistoryResult: AgentHistoryResult,
            firstTimeCall: Boolean
        )

        /**
         * Serves failures of both team and player requests.
         */
        fun getAgentHistoryThrowable(throwable: Throwable, firstTimeCall: Boolean)
    }

    interface AgentHistoryPresenter {
        /**
         * Team history takes an extra agent-name filter that player history lacks.
         */
        fun getAgentTeamHistory(
            context: Context?,
            firstTimeCall: Boolean,
            startCalendar: Calendar?,
            endCalendar: Calendar?,
            agentName: String?,
            paging: Int
        )

        fun getAgentPlayerHistory(
            context: Context?,
            firstTimeCall: Boolean,
            startCalendar: Calendar?,
            endCalendar: Calendar?,
            paging: Int
        )
    }
}
