/*
 * Lists agent commission entries, each with a title, a sales amount and a pay rate. findViewByID
 * builds the screen and asks the presenter for commissions once. The presenter's reply arrives in
 * updateCommission, which replaces the adapter's content. Every row uses a single layout, and both
 * numeric columns go through the shared decimal formatter from Util. All other
 * AgentContract.AgentView callbacks are empty on this screen.
 */
package com.obraro.ui.public_agent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.baseclass.DaggerAbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityAgentCommissionBinding
import com.obraro.obraro.databinding.ViewholderCommissionListBinding
import com.obraro.ui.custom.LoadingView
import com.obraro.util.Util
import com.renvara.entity.AgentHistoryResult
import com.renvara.entity.agency.AgentCommission
import com.renvara.entity.agency.AgentCommissionSummary
import com.renvara.entity.agency.AgentDownline
import com.renvara.entity.agency.AgentWithdrawal
import com.renvara.entity.agency.MemberAgent
import com.renvara.requests.GetCommissionDetailsAPI

class CommissionActivity : DaggerAbsActivity<AgentPresenterImpl>(), AgentContract.AgentView {

    private lateinit var binding: ActivityAgentCommissionBinding
    /**
     * Null until findViewByID runs; updateCommission uses a safe call, so a reply that arrives
     * earlier is ignored.
     */
    private var commissionAdapter: CommissionAdapter? = null

    override fun findViewByID() {
        binding = ActivityAgentCommissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))

        // Clips the list to the container's outline so rows stay inside the container's shape.
        binding.commissionContainer.clipToOutline = true
        commissionAdapter = CommissionAdapter(this, binding.commissionRecyclerView, ArrayList())
        // Fetched only once, at setup; this screen has no date range or refresh path, so new data
        // needs another getCommission call.
        presenter?.getCommission(applicationContext)
    }

    override fun getActivityTitle(): String = getString(R.string.commission_list_title)

    override fun updateCommission(commissions: ArrayList<AgentCommission>) {
        // No footer marker is appended here, so the list is shown exactly as the presenter
        // delivers it.
        commissionAdapter?.setContent(commissions)
    }

    override fun updateCommissionDetails(result: GetCommissionDetailsAPI.GetCommissionDetailsResult) {}

    override fun updateAgentSalesHistory(commissionSummaries: ArrayList<AgentCommissionSummary>) { }

    override fun getAgentTeamHistorySuccess(result: AgentHistoryResult) { }

    override fun getAgentPlayerHistorySuccess(result: AgentHistoryResult) { }

    override fun updateMemberAgent(memberAgent: MemberAgent) { }

    override fun updateMemberAgentDownLine(downLines: ArrayList<AgentDownline>) { }

    override fun updateAgentWithdrawal(agentWithdrawals: ArrayList<AgentWithdrawal>) { }

    override fun memberAgentWithdrawSuccess() { }

    private class CommissionAdapter(context: Context,recyclerView: RecyclerView, arrayList: ArrayList<AgentCommission>) :
        PeasyRecyclerView.VerticalList<AgentCommission>(context, recyclerView, arrayList) {
        /**
         * One formatter per adapter, reused for the sales amount and the pay rate on every row.
         */
        private val df = Util.getDecimalFormatter()

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return CommissionViewHolder(ViewholderCommissionListBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            index: Int,
            item: AgentCommission
        ) {
            // Every holder comes from onCreateViewHolder as a CommissionViewHolder, so this return
            // only guards against a foreign holder type.
            if (holder !is CommissionViewHolder) {
                return
            }
            holder.binding.commissionLevel.text = item.title
            // Both values are converted to Double before formatting, so amount and rate print
            // under the same formatter rules.
            holder.binding.commissionSalesAmount.text = df.format(item.salesAmount.toDouble())
            holder.binding.commissionPayRate.text = df.format(item.commissionRate.toDouble())
        }

        override fun getItemViewType(index: Int, item: AgentCommission): Int {
            // A single view type: every item is 0, and onCreateViewHolder ignores viewType and
            // always builds the same row.
            return 0
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Runs the library's default setup first, then resetItemDecorations, so the reset acts
            // on whatever that setup installed.
            resetItemDecorations()
        }

        private class CommissionViewHolder(val binding: ViewholderCommissionListBinding) :
            PeasyViewHolder(binding.root) {
            init {
                // Each row container is disabled when its holder is created, so every row shows in
                // the disabled state.
                binding.container.isEnabled = false
                // Gives each row a 1dp top margin; the params are assigned back so the view picks
                // up the change.
                with(binding.container.layoutParams as ViewGroup.MarginLayoutParams) {
                    topMargin = Util.dpToPx(1)
                    binding.container.layoutParams = this
                }
            }
        }
    }
}
