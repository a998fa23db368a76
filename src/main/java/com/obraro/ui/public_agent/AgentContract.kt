/*
 * Declares the two halves of the agent screens' view–presenter pair. Each presenter method starts
 * one request for agent data, and each view method is the callback that receives its result. Most
 * presenter calls map to exactly one view callback. The exception is getMemberAgentAllDownLine,
 * which feeds both updateMemberAgentDownLine and updateAgentSalesHistory. Loading and toast
 * handling come from AbsView.
 */
package com.obraro.ui.public_agent

import android.content.Context
import com.obraro.baseclass.AbsView
import com.renvara.entity.AgentHistoryResult
import com.renvara.entity.agency.AgentCommission
import com.renvara.entity.agency.AgentCommissionSummary
import com.renvara.entity.agency.AgentDownline
import com.renvara.entity.agency.AgentWithdrawal
import com.renvara.entity.agency.MemberAgent
import com.renvara.requests.GetCommissionDetailsAPI
import java.util.ArrayList
import java.util.Calendar

class AgentContract {

    /**
     * Callbacks the presenter calls on the screen once a request returns data. The list arguments
     * are the parsed server pages, passed through unchanged.
     */
    interface AgentView : AbsView {
        fun updateMemberAgent(memberAgent: MemberAgent)
        fun updateCommissionDetails(result: GetCommissionDetailsAPI.GetCommissionDetailsResult)
        fun updateCommission(commissions: ArrayList<AgentCommission>)
        fun updateMemberAgentDownLine(downLines: ArrayList<AgentDownline>)
        fun updateAgentSalesHistory(commissionSummaries: ArrayList<AgentCommissionSummary>)
        fun updateAgentWithdrawal(agentWithdrawals: ArrayList<AgentWithdrawal>)
        /**
         * Takes no payload, because the withdraw request reports success only by succeeding.
         */
        fun memberAgentWithdrawSuccess()

        fun getAgentPlayerHistorySuccess(result: AgentHistoryResult)
        fun getAgentTeamHistorySuccess(result: AgentHistoryResult)
    }

    interface AgentPresenter {
        fun getMemberAgent(context: Context)
        fun getCommissionDetails(context: Context)
        fun getCommission(context: Context)
        /**
         * The calendars bound the date range for the sales history that is loaded after the
         * downlines.
         */
        fun getMemberAgentAllDownLine(context: Context, startCalendar: Calendar, endCalendar: Calendar)
        /**
         * currentIndex selects the page, and the first page is 1.
         */
        fun getSalesHistory(context: Context, playerName: String?, currentIndex: Int, startCalendar: Calendar, endCalendar: Calendar)
        fun getMemberAgentWithdrawal(context: Context, currentIndex: Int, startCalendar: Calendar, endCalendar: Calendar)
        fun performMemberAgentWithdraw(context: Context, amount: Double?)

        fun getAgentPlayerHistory(context: Context, startCalendar: Calendar, endCalendar: Calendar, currentIndex: Int)
        fun getAgentTeamHistory(context: Context, startCalendar: Calendar, endCalendar: Calendar, currentIndex: Int, agentName: String?)
    }
}
