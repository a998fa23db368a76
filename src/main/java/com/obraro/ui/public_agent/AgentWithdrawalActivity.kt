/*
 * Shows a list of agent withdrawal records for a date range chosen on a date picker. findViewByID
 * wires the picker so that its submit callback asks the presenter for records. The presenter
 * answers through updateAgentWithdrawal, which hands the list to a private adapter. The adapter
 * appends a null entry that it draws as a footer row, so a loaded list ends with a footer. Of the
 * AgentContract.AgentView callbacks, only updateAgentWithdrawal does anything on this screen; the
 * rest are empty.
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
import com.obraro.obraro.databinding.ActivityAgentWithdrawalBinding
import com.obraro.obraro.databinding.ViewholderAgentWithdrawalListBinding
import com.obraro.obraro.databinding.ViewholderFooterBinding
import com.obraro.ui.custom.CustomDatePicker
import com.obraro.ui.custom.LoadingView
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero
import com.renvara.entity.AgentHistoryResult
import com.renvara.entity.agency.AgentCommission
import com.renvara.entity.agency.AgentCommissionSummary
import com.renvara.entity.agency.AgentDownline
import com.renvara.entity.agency.AgentWithdrawal
import com.renvara.entity.agency.MemberAgent
import com.renvara.requests.GetCommissionDetailsAPI
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AgentWithdrawalActivity : DaggerAbsActivity<AgentPresenterImpl>(), AgentContract.AgentView,
    CustomDatePicker.DatePickerActionListener {

    private lateinit var binding: ActivityAgentWithdrawalBinding
    /**
     * Null until findViewByID runs; updateAgentWithdrawal uses a safe call, so a result that
     * arrives before then is dropped.
     */
    private var withdrawalAdapter: AgentWithdrawalAdapter? = null

    override fun findViewByID() {
        binding = ActivityAgentWithdrawalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))

        // Clips the list to the container's outline so rows cannot draw outside the container's
        // shape.
        binding.withdrawalRecordContainer.clipToOutline = true
        binding.customDatePicker.setDatePickerActionListener(this)

        // Starts with an empty list; records arrive only through updateAgentWithdrawal.
        withdrawalAdapter = AgentWithdrawalAdapter(this, binding.withdrawalRecordRecyclerView, ArrayList())

        // Sets the one-week range before reading the picker's calendars, then requests records at
        // once, so the screen loads data without waiting for the user to submit.
        binding.customDatePicker.setSelectedDateType(CustomDatePicker.DateType.ONE_WEEK)
        onSubmitClicked(binding.customDatePicker.getStartDateCalendar(), binding.customDatePicker.getEndDateCalendar())
    }

    override fun getActivityTitle(): String = getString(R.string.member_agent_withdrawal_title)

    override fun updateCommission(commissions: ArrayList<AgentCommission>) { }

    override fun updateCommissionDetails(result: GetCommissionDetailsAPI.GetCommissionDetailsResult) { }

    override fun updateAgentSalesHistory(commissionSummaries: ArrayList<AgentCommissionSummary>) { }

    override fun getAgentTeamHistorySuccess(result: AgentHistoryResult) { }

    override fun getAgentPlayerHistorySuccess(result: AgentHistoryResult) { }

    override fun updateMemberAgent(memberAgent: MemberAgent) { }

    override fun updateMemberAgentDownLine(downLines: ArrayList<AgentDownline>) { }

    override fun updateAgentWithdrawal(agentWithdrawals: ArrayList<AgentWithdrawal>) {
        withdrawalAdapter?.setContent(agentWithdrawals)
    }

    override fun memberAgentWithdrawSuccess() { }

    override fun onSubmitClicked(startCalendar: Calendar, endCalendar: Calendar) {
        // The second argument is always 1 from this screen; if presenter is null, no request is
        // made.
        presenter?.getMemberAgentWithdrawal(applicationContext, 1, startCalendar, endCalendar)
    }

    private class AgentWithdrawalAdapter(
        context: Context, recyclerView: RecyclerView,
        arrayList: ArrayList<AgentWithdrawal>
    ) : PeasyRecyclerView.VerticalList<AgentWithdrawal>(context, recyclerView, arrayList) {
        private val df: DecimalFormat = Util.getDecimalFormatter()
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        /**
         * Appends the footer marker to the caller's own list, so the list passed in grows by one
         * entry, and passing the same list twice would leave two footer markers.
         */
        override fun setContent(content: ArrayList<AgentWithdrawal>) {
            // A trailing null item is rendered as the footer row
            @Suppress("UNCHECKED_CAST")
            (content as ArrayList<AgentWithdrawal?>).add(null)
            super.setContent(content)
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            // View type 1 is what getItemViewType returns for the null footer entry.
            if (viewType == 1) {
                val footerBinding = ViewholderFooterBinding.inflate(inflater, parent, false)
                return FooterViewHolder(footerBinding)
            }

            val binding = ViewholderAgentWithdrawalListBinding.inflate(inflater, parent, false)
            return AgentWithdrawalViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            index: Int,
            item: AgentWithdrawal?
        ) {
            // Fields are read through safe calls because the item type is nullable, though only
            // non-null records reach this branch.
            if (holder is AgentWithdrawalViewHolder)  {
                holder.binding.playerId.text = item?.getPlayerName()
                holder.binding.parentId.text = item?.getUplineName()
                // An sno of exactly "0" shows the player label; any other value, null included,
                // shows the backend label.
                holder.binding.agentType.text = context.getString(if (item?.sno == "0")
                    R.string.agent_withdrawal_type_player else R.string.agent_withdrawal_type_backend)
                holder.binding.commissionClaimed.text = df.format(item?.getAmount()?.toDouble())
                holder.binding.commissionUnclaimed.text = df.format(item?.nowBalance?.toDouble())
                // getCreated() is treated as seconds and multiplied to milliseconds, e.g. 1,500
                // becomes 1,500,000 ms; the pattern keeps only year, month and day in the device's
                // default time zone.
                holder.binding.transactionTime.text = dateFormat.format(Date((item?.getCreated()).defaultZero() * 1000))
            } else if (holder is FooterViewHolder) {
                val layoutParams = holder.itemView.layoutParams
                // The footer spans the screen width minus 10dp, e.g. a 1080px-wide screen where
                // 10dp is 30px gives a 1050px footer.
                layoutParams.width = Util.getScreenWidth(context) - Util.dpToPx(10)
                holder.itemView.layoutParams = layoutParams
            }
        }

        /**
         * Null marks the footer appended by setContent and gets type 1; every real record is type
         * 0.
         */
        override fun getItemViewType(index: Int, item: AgentWithdrawal?): Int {
            return if (item == null) {
                1
            } else {
                0
            }
        }

        /**
         * Runs the library's default setup first, then resetItemDecorations, so the reset acts on
         * whatever that setup installed.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        private inner class AgentWithdrawalViewHolder constructor(val binding: ViewholderAgentWithdrawalListBinding) :
            PeasyViewHolder(binding.root) {
            init {
                // Gives each record row a 1dp top margin; the params are assigned back so the view
                // picks up the change.
                with(binding.container.layoutParams as ViewGroup.MarginLayoutParams) {
                    topMargin = Util.dpToPx(1)
                    binding.container.layoutParams = this
                }
            }
        }

        private inner class FooterViewHolder(val footerBinding: ViewholderFooterBinding) :
            PeasyViewHolder(footerBinding.root)

    }
}
