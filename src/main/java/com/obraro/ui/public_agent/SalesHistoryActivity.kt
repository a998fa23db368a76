/*
 * Shows an agent's sales history screen, where the user picks a downline agent by name and a date
 * range and then searches. findViewByID builds the view, sets the date picker to today and asks
 * the presenter for every downline in that range. The presenter answers through
 * updateMemberAgentDownLine, which builds a popup list that fills the name field. The search
 * button asks for page 1 of the sales history, and updateAgentSalesHistory passes the result to a
 * list adapter that appends a footer row. The popup, the downline list and the adapter are kept as
 * fields and shared between these callbacks.
 */
package com.obraro.ui.public_agent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.baseclass.DaggerAbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivitySalesHistoryBinding
import com.obraro.obraro.databinding.ViewholderFooterBinding
import com.obraro.obraro.databinding.ViewholderSalesHistoryListBinding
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

import java.util.Calendar

class SalesHistoryActivity : DaggerAbsActivity<AgentPresenterImpl>(), CustomDatePicker.DatePickerActionListener, AgentContract.AgentView {

    /**
     * Assigned in findViewByID; every other method here reads it, so none may run before that.
     */
    private lateinit var binding: ActivitySalesHistoryBinding

    /**
     * The same list is passed to SpinnerAdapter, so a row's click position indexes the entry that
     * row shows.
     */
    private var agentDownlines = arrayListOf<AgentDownline>()
    /**
     * Rebuilt on every downline update and dismissed in onDestroy.
     */
    private var popupWindow: PopupWindow? = null
    private var dropdownView : View? = null
    private var historyAdapter: SaleHistoryAdapter? = null
    private val isFirstLaunch = true

    override fun findViewByID() {
        // The binding is inflated before setContentView so that its root becomes the content view.
        binding = ActivitySalesHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))

        handleKeyboardCover()
        binding.salesHistoryContainer.setClipToOutline(true)

        binding.salesHistoryDatePicker.setDatePickerActionListener(this)
        // Name and dates are read when the button is pressed, and the name is trimmed. The request
        // always starts at page 1.
        binding.saleHistorySearchButton.setOnClickListener {
            presenter.getSalesHistory(
                applicationContext,
                binding.salesHistoryAgentNameEditText.text.toString().trim(),
                1,
                binding.salesHistoryDatePicker.getStartDateCalendar(),
                binding.salesHistoryDatePicker.getEndDateCalendar()
            )
        }

        historyAdapter = SaleHistoryAdapter(this, binding.salesHistoryRecyclerView, arrayListOf())

        // The picker offers only today, yesterday and a custom range.
        binding.salesHistoryDatePicker.setAutoAdjustStartEndCalendar(true)
        binding.salesHistoryDatePicker.setDateTypeArrayList(
            ArrayList(
                listOf(
                    CustomDatePicker.DateType.TODAY,
                    CustomDatePicker.DateType.YESTERDAY,
                    CustomDatePicker.DateType.CUSTOM
                )
            )
        )

        // TODAY is selected before the calendars are read below, so the downline request uses the
        // range that this selection gives.
        binding.salesHistoryDatePicker.setSelectedDateType(com.obraro.ui.custom.CustomDatePicker.DateType.TODAY)
        // The result comes back through updateMemberAgentDownLine.
        presenter.getMemberAgentAllDownLine(
            applicationContext,
            binding.salesHistoryDatePicker.getStartDateCalendar(),
            binding.salesHistoryDatePicker.getEndDateCalendar(),
        )
    }

    /**
     * Builds a fresh dropdown for the new downline list. The popup is only shown when the name
     * field is tapped.
     */
    override fun updateMemberAgentDownLine(downLines: ArrayList<AgentDownline>) {
        agentDownlines = downLines
        dropdownView =
            layoutInflater.inflate(R.layout.popup_agent_list, null)
        val adapter =
            SpinnerAdapter(
                activity,
                R.layout.dropdownview_member_agent,
                agentDownlines
            )

        dropdownView?.findViewById<ListView>(R.id.agentListView)?.apply {
            divider = this@SalesHistoryActivity.resources.getDrawable(R.drawable.bg_divider)
            setAdapter(adapter)
            // A tap copies that agent's name into the field, moves the cursor to its end and
            // closes the popup.
            setOnItemClickListener { _, _, position, _ ->
                binding.salesHistoryAgentNameEditText.setText(agentDownlines[position]?.name)
                binding.salesHistoryAgentNameEditText.setSelection(binding.salesHistoryAgentNameEditText.text?.length.defaultZero())
                popupWindow?.dismiss()
            }
        }
        // The old window is closed before its reference is replaced; otherwise it could stay on
        // screen with nothing left to dismiss it.
        popupWindow?.dismiss()
        popupWindow = PopupWindow(dropdownView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
        }
        // The width is set when the field is tapped, because by then the field has been laid out
        // and its width is known. This listener replaces any earlier one.
        binding.salesHistoryAgentNameEditText.setOnClickListener {
            popupWindow?.width = binding.salesHistoryAgentNameEditText.width
            popupWindow?.showAsDropDown(binding.salesHistoryAgentNameEditText)
        }

    }


    // The adapter appends a null footer item to the given list
    @Suppress("UNCHECKED_CAST")
    override fun updateAgentSalesHistory(commissionSummaries: ArrayList<AgentCommissionSummary>) {
        // The unchecked cast lets the adapter's setContent add a null footer to this same list, so
        // the caller's list grows by one.
        historyAdapter?.setContent(commissionSummaries as ArrayList<AgentCommissionSummary?>)
    }

    /**
     * Left empty: the date range takes effect only when the search button is pressed.
     */
    override fun onSubmitClicked(startCalendar: Calendar, endCalendar: Calendar) {

    }

    override fun getActivityTitle(): String {
        return getString(R.string.sales_history_title)
    }

    /**
     * Dismissing first keeps an open popup from outliving the activity's window.
     */
    override fun onDestroy() {
        popupWindow?.dismiss()
        super.onDestroy()
    }

    /**
     * The cover is visible only while the keyboard is up. A tap on it moves focus to the root and
     * hides the keyboard.
     */
    private fun handleKeyboardCover() {
        binding.keyboardCoverContainer.keyboardCover.setOnClickListener {
            if (binding.keyboardCoverContainer.keyboardCover.visibility == View.VISIBLE) {
                binding.root.requestFocus()
                hideKeyboard()
            }
        }
    }

    override fun onKeyboardShow() {
        super.onKeyboardShow()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.VISIBLE
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.GONE
    }

    /**
     * Both view methods inflate the same row layout, reuse convertView when given one, show only
     * the agent name and clear the parent's padding on every call.
     */
    private inner class SpinnerAdapter(
        context: Context,
        resource: Int,
        objects: List<AgentDownline>
    ) :
        ArrayAdapter<AgentDownline>(context, resource, objects) {

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            parent.setPadding(0, 0, 0, 0)
            val tempView = convertView ?: LayoutInflater.from(context).inflate(
                R.layout.dropdownview_member_agent,
                parent,
                false
            )

            val agentListName = tempView.findViewById<TextView>(R.id.memberAgentName)
            val item = getItem(position)
            agentListName.text = item?.name
            return tempView
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            parent.setPadding(0, 0, 0, 0)
            val tempView = convertView ?: LayoutInflater.from(context).inflate(
                R.layout.dropdownview_member_agent,
                parent,
                false
            )
            val agentListName = tempView.findViewById<TextView>(R.id.memberAgentName)
            val item = getItem(position)
            agentListName.text = item?.name
            return tempView
        }
    }

    /**
     * Lists one summary per row, plus a footer row for the null that setContent appends.
     */
    private inner class SaleHistoryAdapter(
        context: Context,
        recyclerView: RecyclerView,
        content: ArrayList<AgentCommissionSummary?>
    ) : PeasyRecyclerView.VerticalList<AgentCommissionSummary?>(
        context,
        recyclerView,
        content
    ) {
        /**
         * Changes the list it is given. Three summaries become four items, the last being null.
         * Calling it twice with the same list adds two nulls.
         */
        override fun setContent(content: ArrayList<AgentCommissionSummary?>) {
            content.add(null)
            super.setContent(content)
        }

        private val df = Util.getDecimalFormatter()

        /**
         * Rows of type 0 always get non-null content, so the safe calls in the first branch do not
         * give "null" text for real summaries.
         */
        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            content: AgentCommissionSummary?
        ) {
            if (holder is SaleHistoryViewHolder) {
                holder.binding.apply {
                    agentAccount.text = content?.playerName
                    parentAccount.text = content?.parentPlayerName
                    teamSalesAmount.text = df.format(content?.totalSales)
                    selfSalesAmount.text = df.format(content?.selfSales)
                    salesRebate.text = df.format(content?.commissionRateTotalSales)
                    teamCommission.text = df.format(content?.totalCommission)
                    commissionGained.text = df.format(content?.finalizedCommission)
                    selfDownLineCount.text = content?.directDownlineCount.toString()
                    teamDownLineCount.text = content?.teamDownlineCount.toString()
                }
            } else if (holder is FooterViewHolder) {
                // The footer is made as wide as the screen minus 10 dp.
                val container = holder.itemView.layoutParams
                container.width = Util.getScreenWidth(context) - Util.dpToPx(10)
                holder.itemView.layoutParams = container
            }
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            // 1 is the footer type returned by getItemViewType; any other value gives a summary
            // row.
            if (viewType == 1) {
                return FooterViewHolder(
                    ViewholderFooterBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            } else {
                return SaleHistoryViewHolder(
                    ViewholderSalesHistoryListBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }

        /**
         * Only a null item, which in practice is the one setContent appended, maps to the footer
         * type.
         */
        override fun getItemViewType(position: Int, content: AgentCommissionSummary?): Int {
            if (content == null) {
                return 1
            } else {
                return 0
            }
        }

        /**
         * resetItemDecorations runs after the base setup, so it acts on whatever that setup
         * installed.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        private inner class SaleHistoryViewHolder(val binding: ViewholderSalesHistoryListBinding) :
            PeasyViewHolder(binding.root) {

            /**
             * Each row's container is disabled and given a 1 dp top margin. The params object is
             * assigned back so that the change takes effect.
             */
            init {
                itemView.findViewById<LinearLayout>(R.id.container).apply {
                    isEnabled = false
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = Util.dpToPx(1)
                        layoutParams = this
                    }
                }
            }
        }

        private inner class FooterViewHolder(val footerBinding: ViewholderFooterBinding) :
            PeasyViewHolder(footerBinding.root)
    }

    /**
     * This and the following AgentView callbacks are empty, since this screen only handles
     * downlines and the sales history.
     */
    override fun getAgentPlayerHistorySuccess(result: AgentHistoryResult) {
    }

    override fun getAgentTeamHistorySuccess(result: AgentHistoryResult) {
    }

    override fun updateMemberAgent(memberAgent: MemberAgent) {
    }

    override fun memberAgentWithdrawSuccess() {
    }

    override fun updateAgentWithdrawal(agentWithdrawals: ArrayList<AgentWithdrawal>) {
    }

    override fun updateCommission(commissions: ArrayList<AgentCommission>) {
    }

    override fun updateCommissionDetails(result: GetCommissionDetailsAPI.GetCommissionDetailsResult) {
    }

}
