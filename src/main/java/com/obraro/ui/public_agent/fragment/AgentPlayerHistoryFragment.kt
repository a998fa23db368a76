/*
 * Shows a paged, scroll-to-load list of player history records for a date range picked in a custom
 * date picker. The first page comes from the hosting activity's preloaded result. A new date range
 * or a further page is requested through the presenter, whose success callback stores the result
 * and merges it into historyArrayList. pagingCount tracks the requested page: it resets to 1 on a
 * fresh query, goes up on each scroll load and goes back down on a failed load. The inner adapter
 * appends a null sentinel item, which is drawn as the load-more footer.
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
import com.obraro.obraro.databinding.FragmentAgentPlayerHistoryBinding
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

class AgentPlayerHistoryFragment :
    DaggerAbsFragment<AgentHistoryPresenterImpl>(),
    AgentHistoryContract.AgentHistoryView, CustomDatePicker.DatePickerActionListener {

    private lateinit var binding: FragmentAgentPlayerHistoryBinding

    /**
     * Holds the rows gathered across all pages; a first call replaces it and later pages only add
     * rows with unseen playerIds.
     */
    private var historyArrayList = ArrayList<AgentHistory?>()
    /**
     * Holds the latest page; filterContentList reads its list, curIndex and next.
     */
    private var agentHistoryResult: AgentHistoryResult? = null
    /**
     * Stays null until onViewCreated, which is why filterContentList checks it.
     */
    private var downLinesAdapter: DownLinesAdapter? = null

    /**
     * Holds the page index of the most recent request, starting at 1.
     */
    private var pagingCount = 1

    override fun findViewById(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = FragmentAgentPlayerHistoryBinding.inflate(inflater, container, false)
        // Passes the included progress bar to the base class's progressBar.
        progressBar = binding.progressBarContainer.progressBar
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val agentHistoryActivity = (activity as AgentHistoryActivity?)
        // The activity's preloaded result fills the first page without a network request.
        agentHistoryResult = agentHistoryActivity?.extraAgentHistoryResult

        binding.downLineDatePicker.setDateTypeArrayList(ArrayList(listOf(
            CustomDatePicker.DateType.TODAY,
            CustomDatePicker.DateType.YESTERDAY,
            CustomDatePicker.DateType.THIS_MONTH,
            CustomDatePicker.DateType.LAST_MONTH,
            CustomDatePicker.DateType.CUSTOM,
        )))
        binding.downLineDatePicker.setSelectedDateType(CustomDatePicker.DateType.TODAY)
        binding.downLineDatePicker.setDatePickerActionListener(this)

        // The adapter starts empty, and filterContentList(true) then fills it from the activity's
        // result.
        downLinesAdapter = DownLinesAdapter(requireContext(), binding.downLineRecyclerView, ArrayList())
        filterContentList(true)
    }

    /**
     * The picked calendars are ignored here; the request reads the dates back from the picker and
     * starts again at page 1.
     */
    override fun onSubmitClicked(startCalendar: Calendar, endCalendar: Calendar) {
        getAgentTeamHistory(true)
    }

    /**
     * Example: after two scroll loads pagingCount is 3, and a submit resets it to 1 and requests
     * page 1 again.
     */
    fun getAgentTeamHistory(firstTimeCall: Boolean) {
        if (firstTimeCall) {
            pagingCount = 1
        } else {
            pagingCount += 1
        }

        presenter.getAgentPlayerHistory(
            activity, firstTimeCall,
            binding.downLineDatePicker.getStartDateCalendar(), binding.downLineDatePicker.getEndDateCalendar(), pagingCount
        )
    }

    /**
     * On later pages each incoming row is compared by playerId with every stored row and kept only
     * if none matches. Example: stored ids 1, 2, 3 and incoming ids 3, 4 leave 1, 2, 3, 4.
     */
    private fun filterContentList(firstTimeCall: Boolean) {
        if (firstTimeCall) {
            // A first call takes the result's list object itself, so later pages are appended into
            // that same list.
            historyArrayList = agentHistoryResult?.agentHistoryList as ArrayList<AgentHistory?>
        } else {
            for (newAgentHistory in agentHistoryResult?.agentHistoryList as ArrayList<AgentHistory?>) {
                var shouldAddNewAgentHistory = true
                for (agentHistory in historyArrayList) {
                    if (agentHistory?.playerId == newAgentHistory?.playerId) {
                        shouldAddNewAgentHistory = false
                        break
                    }
                }
                if (shouldAddNewAgentHistory) {
                    historyArrayList.add(newAgentHistory)
                }
            }
        }

        if (downLinesAdapter != null) {
            // A copy is passed because setContentList appends a null footer to it. showNoMore is
            // true when curIndex equals next, for example 3 and 3, which marks the last page.
            downLinesAdapter?.setContentList(
                ArrayList(historyArrayList),
                agentHistoryResult?.curIndex == agentHistoryResult?.next
            )
        }
    }

    private inner class DownLinesAdapter : PeasyRecyclerView.VerticalList<AgentHistory?> {
        private var showLoadMore = false
        private var showNoMore = false
        /**
         * Formats timestamps that are scaled from seconds to milliseconds below, using the default
         * locale and time zone.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        constructor(
            context: Context,
            recyclerView: RecyclerView?,
            contentList: java.util.ArrayList<AgentHistory?>?
        ) :
            super(context, recyclerView, contentList)

        /**
         * Also clears showLoadMore, so the next scroll near the end can start another load.
         */
        fun setContentList(contentList: java.util.ArrayList<AgentHistory?>, showNoMore: Boolean) {
            // a trailing null item is shown as the load-more footer
            contentList.add(null)
            super.setContent(contentList)
            this.showNoMore = showNoMore
            showLoadMore = false
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            // View type 1 is the null footer sentinel, as set in getItemViewType.
            if (viewType == 1) {
                val footerBinding =
                    ViewholderLoadMoreFooterBinding.inflate(inflater, parent, false)
                return ProgressViewHolder(footerBinding)
            } else {
                val binding = ViewholderDownLineListBinding.inflate(inflater, parent, false)
                return DownLineViewHolder(binding)
            }
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: AgentHistory?
        ) {
            item ?: return
            if (holder is DownLineViewHolder) {
                holder.binding.run {
                    playerId.text = item.playerName
                    parentId.text = item.agentName
                    // Timestamps arrive in seconds and are multiplied by 1000 for the formatter.
                    registerDate.text = dateFormat.format(item.regDate * 1000L)
                    registerDomain.text = item.regDomain
                    lastLoginDate.text = dateFormat.format(item.lastLoginTime.toLong() * 1000L)
                    lastLoginDomain.text = item.lastDomain
                    // Amounts go through Double.toString, so 5 is shown as 5.0.
                    totalDepositAmount.text = item.totalDptAmt.toDouble().toString()
                    totalWithdrawalAmount.text = item.totalWtdAmt.toDouble().toString()
                    totalValidBetAmount.text = item.totalValidBetAmt.toDouble().toString()
                    totalWinLoss.text = item.totalWinloss.toDouble().toString()
                }
            } else if (holder is ProgressViewHolder) {
                holder.footerBinding.pbLoadMore.visibility = if (showLoadMore) View.VISIBLE else View.GONE
                holder.footerBinding.tvLoadMore.visibility = if (showNoMore) View.VISIBLE else View.GONE
            }
        }

        override fun onViewScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            Timber.d("ON SCROLL")
            // Loads when the last visible position is within five of the item count. Example: 20
            // items including the footer and a last visible position of 15 gives 20 <= 20, so it
            // loads. showLoadMore blocks repeat requests while one is pending.
            if (getItemCount() <= getLastVisibleItemPosition() + 5) {
                if (!showLoadMore) {
                    loadData()
                }
            }
        }

        override fun getItemViewType(position: Int, item: AgentHistory?): Int {
            return if (item == null) 1 else 0
        }

        private fun loadData() {
            // No request goes out once the last page has been flagged.
            if (showNoMore) return

            // Only reached while the flag is false, so this sets it true until setContentList
            // clears it.
            showLoadMore = !showLoadMore

            // Posted so the adapter is not notified from inside the scroll callback.
            getRecyclerView().post { notifyDataSetChanged() }

            try {
                getAgentTeamHistory(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        private inner class DownLineViewHolder(val binding: ViewholderDownLineListBinding) :
            PeasyViewHolder(binding.root) {

            init {
                binding.run {
                    container.setEnabled(false)

                    val layoutParams = container.layoutParams as ViewGroup.MarginLayoutParams
                    // Gives a 1 dp gap between consecutive rows.
                    layoutParams.bottomMargin = Util.dpToPx(1)
                    container.layoutParams = layoutParams
                }
            }
        }

        private inner class ProgressViewHolder(val footerBinding: ViewholderLoadMoreFooterBinding) :
            PeasyFooterViewHolder(footerBinding.root) {

            init {
                footerBinding.run {
                    tvLoadMore.text = getString(R.string.history_list_no_more_record)

                    val layoutParams = root.layoutParams
                    // The footer spans the screen width minus 10 dp on each side.
                    layoutParams.width =
                        Util.getScreenWidth(this@DownLinesAdapter.context) - Util.dpToPx(10) * 2
                    root.layoutParams = layoutParams

                }

            }
        }


    }

    /**
     * Stores the page before merging, because filterContentList reads agentHistoryResult.
     */
    override fun getAgentPlayerHistorySuccess(
        agentHistoryResult: AgentHistoryResult,
        firstTimeCall: Boolean
    ) {
        this.agentHistoryResult = agentHistoryResult
        filterContentList(firstTimeCall)
    }

    override fun getAgentTeamHistorySuccess(
        agentHistoryResult: AgentHistoryResult,
        firstTimeCall: Boolean
    ) {

    }

    /**
     * A failed next page is asked for again on the next scroll.
     */
    override fun getAgentHistoryThrowable(throwable: Throwable, firstTimeCall: Boolean) {
        // Example: if page 4 fails, pagingCount drops back to 3 and the next scroll load raises it
        // to 4 again. Setting the list again clears showLoadMore, which lets that scroll start a
        // new load.
        if (!firstTimeCall) {
            pagingCount -= 1
            downLinesAdapter?.setContentList(ArrayList(historyArrayList), false)
        }
    }
}
