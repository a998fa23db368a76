/*
 * Shows a paged list of team downline history rows, starting from a result handed over by the
 * hosting activity so the first page appears without a request. The date picker's submit and the
 * search button start a fresh request from page 1, and scrolling near the end asks the presenter
 * for the next page. Results come back through getAgentTeamHistorySuccess, which stores the result
 * and merges its rows into historyArrayList before the adapter gets a copy. pagingCount is shared
 * by the request path and the failure callback, so each request moves it and a failed next page
 * moves it back.
 */
package com.obraro.ui.public_agent.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyFooterViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.baseclass.DaggerAbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentAgentTeamHistoryBinding
import com.obraro.obraro.databinding.ViewholderDownLineListBinding
import com.obraro.obraro.databinding.ViewholderLoadMoreFooterBinding
import com.obraro.ui.custom.CustomDatePicker
import com.obraro.ui.public_agent.AgentHistoryActivity
import com.obraro.util.Util
import com.renvara.entity.AgentHistory
import com.renvara.entity.AgentHistoryResult
import java.text.SimpleDateFormat
import java.util.Calendar
import timber.log.Timber

class AgentTeamHistoryFragment : DaggerAbsFragment<AgentHistoryPresenterImpl>(),
    CustomDatePicker.DatePickerActionListener, AgentHistoryContract.AgentHistoryView {
    private lateinit var binding: FragmentAgentTeamHistoryBinding
    private var agentHistoryResult: AgentHistoryResult? = null  //物件來儲存從API回傳過來得到的資料
    /**
     * Merged rows shown in the list; on a first call it becomes the result's own list object, so
     * later appends also add to that list.
     */
    private var historyArrayList = ArrayList<AgentHistory?>()
    private var teamDownLinesAdapter: TeamDownLinesAdapter? = null
    /**
     * Page number sent with each request: 1 for a fresh search, raised per next-page request,
     * lowered on failure, so a failed page 3 leaves it at 2 and the next scroll asks for 3 again.
     */
    private var pagingCount: Int = 1

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentAgentTeamHistoryBinding.inflate(inflater, container, false)
        setProgressBar(binding.progressBarContainer.progressBar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = this.activity as AgentHistoryActivity?
        agentHistoryResult = activity?.extraAgentHistoryResult

        binding.teamDownLineDatePicker.setDateTypeArrayList(ArrayList<CustomDatePicker.DateType>(listOf(
            CustomDatePicker.DateType.TODAY,
            CustomDatePicker.DateType.YESTERDAY,
            CustomDatePicker.DateType.THIS_MONTH,
            CustomDatePicker.DateType.LAST_MONTH,
            CustomDatePicker.DateType.CUSTOM
        )))
        binding.teamDownLineDatePicker.setSelectedDateType(CustomDatePicker.DateType.TODAY)
        binding.teamDownLineDatePicker.setDatePickerActionListener(this)

        // Starts empty; filterContentList fills it from the result taken from the activity.
        teamDownLinesAdapter = TeamDownLinesAdapter(requireContext(), binding.teamDownLineRecyclerView, ArrayList<AgentHistory?>())
        filterContentList(true)
        // Searching always restarts from page 1 with the current dates and agent name.
        binding.teamDownLineSearchButton.setOnClickListener{ getAgentTeamHistory(true) }
    }

    /**
     * The calendars are not used here; getAgentTeamHistory reads the range back from the picker.
     */
    override fun onSubmitClicked(startCalendar: Calendar, endCalendar: Calendar) {
        getAgentTeamHistory(true)
    }

    /**
     * Replaces the rows on a first call; otherwise merges by playerId with a linear scan, so with
     * A and B listed and a page of A and C, only C is appended.
     */
    private fun filterContentList(firstTimeCall : Boolean){
        if(firstTimeCall){
            historyArrayList = agentHistoryResult!!.agentHistoryList
        }else{
            // Append only players that are not already listed
            for (agentHistoryList in agentHistoryResult!!.agentHistoryList){
                var isDuplicated = false
                for (existingHistory in historyArrayList) {
                    if (existingHistory?.playerId == agentHistoryList?.playerId) {
                        isDuplicated = true
                        break
                    }
                }

                if(!isDuplicated){
                    historyArrayList.add(agentHistoryList)
                }
            }
        }
        // A copy is passed because setContentList appends the footer null to it; "no more" is
        // flagged when the result's curIndex equals its next, e.g. both 3.
        teamDownLinesAdapter?.setContentList(ArrayList<AgentHistory?>(historyArrayList), (agentHistoryResult?.curIndex == agentHistoryResult?.next))

    }

    /**
     * Returns this so the result can be set while the fragment is being built.
     */
    fun setAgentHistoryResult(agentHistoryResult: AgentHistoryResult?): AgentTeamHistoryFragment {
        this.agentHistoryResult = agentHistoryResult
        return this
    }

    /**
     * Player history results are not used by the team list.
     */
    override fun getAgentPlayerHistorySuccess(
        agentHistoryResult: AgentHistoryResult,
        firstTimeCall: Boolean
    ) {

    }

    override fun getAgentTeamHistorySuccess(
        agentHistoryResult: AgentHistoryResult,
        firstTimeCall: Boolean
    ) {
        // Stored first because filterContentList reads the field, not the parameter.
        this.agentHistoryResult = agentHistoryResult
        filterContentList(firstTimeCall)
    }

    override fun getAgentHistoryThrowable(throwable: Throwable, firstTimeCall: Boolean) {
        // A failed next page is asked for again on the next scroll.
        if (!firstTimeCall) {
            pagingCount--
            teamDownLinesAdapter?.setContentList(ArrayList<AgentHistory?>(historyArrayList), false)
        }
    }

    fun getAgentTeamHistory(firstTimeCall : Boolean)
    {
        // The counter moves before the call, so the presenter receives the page being asked for.
        if (firstTimeCall) pagingCount = 1 else pagingCount++
        presenter.getAgentTeamHistory(
            activity,
            firstTimeCall,
            binding.teamDownLineDatePicker.getStartDateCalendar(),
            binding.teamDownLineDatePicker.getEndDateCalendar(),
            binding.teamDownLineAgentNameEditText.getText().toString(),
            pagingCount)
    }

    private inner class TeamDownLinesAdapter(context: Context, recyclerView: RecyclerView?, arrayList: ArrayList<AgentHistory?>)
        : PeasyRecyclerView.VerticalList<AgentHistory?>(context, recyclerView, arrayList) {
        /**
         * Set while a next-page request is pending; it blocks further scroll-triggered loads until
         * setContentList clears it.
         */
        private var showLoadMore = false
        /**
         * Set when the last page is reached; loadData then requests nothing.
         */
        private var showNoMore = false
        /**
         * Uses the device's default time zone and locale; the entity times are seconds and are
         * multiplied by 1000 into milliseconds before formatting.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        fun setContentList(gameTypes : ArrayList<AgentHistory?>, showNoMore:Boolean){
             // Trailing null item is shown as the load-more footer
             gameTypes.add(null)
             setContent(gameTypes)
             this.showNoMore = showNoMore
             // Clearing the flag here is what lets the next scroll request another page.
             showLoadMore = false
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return when(viewType){
                // View type 1 comes from getItemViewType for the trailing null item.
                1 -> ProgressViewHolder(ViewholderLoadMoreFooterBinding.inflate(inflater, parent, false))
                else -> TeamDownLineViewHolder(ViewholderDownLineListBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: AgentHistory?) {
            when(holder){
                is TeamDownLineViewHolder -> {
                    with(holder.binding){
                        playerId.text = item!!.playerName
                        parentId.text = item.agentName
                        registerDate.text =
                            dateFormat.format(item.regDate.toLong() * 1000)
                        registerDomain.text = item.regDomain
                        lastLoginDate.text = dateFormat.format(item.lastLoginTime.toLong() * 1000)
                        lastLoginDomain.text = item.lastDomain
                        totalDepositAmount.text = item!!.totalDptAmt.toDouble().toString()
                        totalWithdrawalAmount.text = item!!.totalWtdAmt.toDouble().toString()
                        totalValidBetAmount.text = item!!.totalValidBetAmt.toDouble().toString()
                        totalWinLoss.text = item!!.totalWinloss.toDouble().toString()
                    }
                }

                is ProgressViewHolder -> {
                    // The footer shows a spinner while a page loads and the no-more text after the
                    // last page, and is blank otherwise.
                    holder.footerBinding.pbLoadMore.visibility = if(showLoadMore)
                        View.VISIBLE else View.GONE
                    holder.footerBinding.tvLoadMore.visibility = if(showNoMore)
                        View.VISIBLE else View.GONE
                }

            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onViewScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            Timber.d("ON SCROLL")
            val totalItemCount = itemCount
            // Loads when the last visible row is within 5 of the end: with 20 items and row 15
            // visible, 20 <= 20 triggers it.
            if (totalItemCount <= lastVisibleItemPosition + 5) {
                // Without this guard every scroll event near the end would send another request.
                if (!showLoadMore) {
                    loadData()
                }
            }
        }

        private fun loadData(){
            if(!showNoMore){
                // Always becomes true here, because onViewScrolled only calls this while it is
                // false.
                showLoadMore = !showLoadMore
                // Posted so the refresh runs after the current scroll callback instead of inside
                // it.
                recyclerView.post{ notifyDataSetChanged() }
                try {
                    getAgentTeamHistory(false)
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }


        }

        override fun getItemViewType(position: Int, item: AgentHistory?): Int {
            return when(item){
                // Only the appended null maps to the footer; every real row uses type 0.
                null -> 1
                else -> 0
            }
        }

        private inner class TeamDownLineViewHolder(val binding : ViewholderDownLineListBinding) : PeasyViewHolder(binding.root) {
            init {
                // Rows are display-only, and the 1dp bottom margin draws a thin gap between them.
                binding.container.isEnabled = false
                val params: ViewGroup.MarginLayoutParams =
                    binding.container.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = Util.dpToPx(1)
                binding.container.layoutParams = params
            }
        }

        private inner class ProgressViewHolder(val footerBinding: ViewholderLoadMoreFooterBinding) : PeasyFooterViewHolder(footerBinding.root) {
            init {
                // The text is set once; onBindViewHolder only toggles its visibility.
                footerBinding.tvLoadMore.text = getString(R.string.history_list_no_more_record)

                val params: ViewGroup.LayoutParams =  footerBinding.root.getLayoutParams()
                // The footer spans the screen width minus 10dp on each side.
                params.width = Util.getScreenWidth(context) - Util.dpToPx(10) * 2
                footerBinding.root.setLayoutParams(params)
            }
        }
    }
}
