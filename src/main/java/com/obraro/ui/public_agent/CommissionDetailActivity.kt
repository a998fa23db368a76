/*
 * Shows an agent's commission figures for a latest and a previous period, each in a personal table
 * and a team table. findViewByID builds the screen and asks the presenter for the details. The
 * result arrives through updateCommissionDetails, which writes every figure into the bound text
 * views. The other view callbacks are left empty, so other agent data reaching this screen changes
 * nothing.
 */
package com.obraro.ui.public_agent

import com.obraro.baseclass.DaggerAbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityCommissionDetailBinding
import com.obraro.ui.custom.LoadingView
import com.renvara.entity.AgentHistoryResult
import com.renvara.entity.agency.AgentCommission
import com.renvara.entity.agency.AgentCommissionSummary
import com.renvara.entity.agency.AgentDownline
import com.renvara.entity.agency.AgentWithdrawal
import com.renvara.entity.agency.MemberAgent
import com.renvara.requests.GetCommissionDetailsAPI

class CommissionDetailActivity: DaggerAbsActivity<AgentPresenterImpl>(), AgentContract.AgentView {
    private lateinit var binding: ActivityCommissionDetailBinding

    override fun findViewByID() {
        // The binding has to be assigned and set as content before any view is touched, or later
        // access to binding fails as uninitialised.
        binding = ActivityCommissionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This lookup only finds the loading view after setContentView has attached the inflated
        // layout.
        loadingView = findViewById<LoadingView>(R.id.progressBar)

        // Clipping to the outline keeps the table's children inside the shape of its background.
        binding.tableLayoutPersonal.clipToOutline = true
        binding.tableLayoutTeam.clipToOutline = true

        // The safe call means no request is sent while presenter is null, leaving the tables
        // unfilled.
        presenter?.getCommissionDetails(this.applicationContext)
    }

    override fun updateCommissionDetails(result: GetCommissionDetailsAPI.GetCommissionDetailsResult) {
        val latestCommission = result.latestCommission
        val prevCommission = result.prevCommission

        // "%.2f" uses the default locale, so 1234.5 shows as "1234.50" or "1234,50".
        binding.latestCommissionSelfSales.text = String.format("%.2f", latestCommission.selfSales.toDouble())
        binding.latestSelfCompanyWin.text = String.format("%.2f", latestCommission.directDownlineCompanyWin.toDouble())
        // Count changes are shown as whole numbers with no decimal places.
        binding.latestDirectDownLineCountDiff.text = latestCommission.directDownlineCountDiff.toInt().toString()
        binding.prevCommissionSelfSales.text = String.format("%.2f", prevCommission.selfSales.toDouble())
        binding.prevSelfCompanyWin.text = String.format("%.2f", prevCommission.directDownlineCompanyWin.toDouble())
        binding.prevDirectDownLineCountDiff.text = prevCommission.directDownlineCountDiff.toInt().toString()

        // The team table's sales figure comes from totalSales, not from a team-specific field.
        binding.latestDownLinesSales.text = String.format("%.2f", latestCommission.totalSales.toDouble())
        binding.latestTeamDownLineCompanyWin.text = String.format("%.2f", latestCommission.teamDownlineCompanyWin.toDouble())
        binding.latestTeamDownLineCountDiff.text = latestCommission.teamDownlineCountDiff.toInt().toString()
        binding.prevDownLinesSales.text = String.format("%.2f", prevCommission.totalSales.toDouble())
        binding.prevTeamDownLineCompanyWin.text = String.format("%.2f", prevCommission.teamDownlineCompanyWin.toDouble())
        binding.prevTeamDownLineCountDiff.text = prevCommission.teamDownlineCountDiff.toInt().toString()
    }

    override fun getActivityTitle(): String {
        return getString(R.string.commission_detail_title)
    }

    override fun updateMemberAgent(memberAgent: MemberAgent) {}
    override fun updateAgentWithdrawal(agentWithdrawals: ArrayList<AgentWithdrawal>) {}
    override fun updateCommission(commissions: ArrayList<AgentCommission>) {}
    override fun updateAgentSalesHistory(commissionSummaries: ArrayList<AgentCommissionSummary>) {}
    override fun memberAgentWithdrawSuccess() {}
    override fun updateMemberAgentDownLine(downLines: ArrayList<AgentDownline>) {}
    override fun getAgentPlayerHistorySuccess(result: AgentHistoryResult) {}
    override fun getAgentTeamHistorySuccess(result: AgentHistoryResult) {}
}
