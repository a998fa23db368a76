/*
 * Shows the friend referral log as a paged list, filtered by a date range and by the selected
 * status tab. A date tab, the search button or a status tab change sets the range where needed and
 * calls requestRecord(true), which restarts at page 1 and replaces the rows in refLogArrayList.
 * Scrolling near the list end goes through the adapter's loadData to requestRecord(false), which
 * appends the next page. Each response is copied into ReferralRecordAdapter with a trailing null
 * footer row, and the toolbar's collapsing is switched by the row count. findViewByID must run
 * setDateTabList before any date tab is tapped, since the tabs read the calendars it fixes.
 */
package com.obraro.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyFooterViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetFriendRefLogsApi
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityFriendReferralRecordBinding
import com.obraro.obraro.databinding.ViewholderLoadMoreFooterBinding
import com.obraro.obraro.databinding.ViewholderReferralRecordBinding
import com.obraro.`object`.DateTab
import com.obraro.ui.adapter.DateTabAdapter
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.custom_date_picker.DateBoundary
import com.obraro.util.extension.defaultEmpty
import com.renvara.entity.FriendRefLog
import com.renvara.entity.GetFriendRefLogResult
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.util.Calendar

class FriendReferralRecordActivity : AbsActivity<AbsPresenter<*>>() {
    /**
     * Rows collected for the current query, across pages 1 to pagingCount; the adapter only
     * receives copies of it, and its size decides whether the toolbar may collapse.
     */
    private val refLogArrayList = ArrayList<FriendRefLog?>()
    /**
     * Date tab strip: the highlighted tab is the activity's userSelectedDate, and a tap turns the
     * tab into a start/end range and starts a new query.
     */
    private inner class ReferralDateTabAdapter(
        context: Context, recyclerView: RecyclerView,
        arrayList: ArrayList<DateTab>?
    ) : DateTabAdapter(context, recyclerView, arrayList) {
        override fun getSelectedDate(): DateTab? {
            return userSelectedDate
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: DateTab,
            viewHolder: PeasyViewHolder
        ) {
            // Kept in the activity field, which getSelectedDate returns and resetButton clears.
            userSelectedDate = item
            notifyDataSetChanged()
            // Each branch ends on endDate (today 23:59:59) and starts at a calendar fixed in
            // setDateTabList; the range fields then refer to those same Calendar instances, and
            // the picker is given the same pair. Example: on March 10 in a non-leap year, TWO_WEEK
            // gives February 24 00:00:00 to March 10 23:59:59.
            when (item) {
                DateTab.ONE_WEEK -> {
                    startDateCalendar = oneWeek
                    endDateCalendar = endDate
                    binding.startEndDatePicker.setStartEndDateCalendar(
                        oneWeek,
                        endDate
                    )
                    requestRecord(true)
                    return
                }
                DateTab.TWO_WEEK -> {
                    startDateCalendar = twoWeek
                    endDateCalendar = endDate
                    binding.startEndDatePicker.setStartEndDateCalendar(
                        twoWeek,
                        endDate
                    )
                    requestRecord(true)
                    return
                }
                DateTab.ONE_MONTH -> {
                    startDateCalendar = oneMonth
                    endDateCalendar = endDate
                    binding.startEndDatePicker.setStartEndDateCalendar(
                        oneMonth,
                        endDate
                    )
                    requestRecord(true)
                    return
                }
                DateTab.TODAY -> {
                    startDateCalendar = today
                    endDateCalendar = endDate
                    binding.startEndDatePicker.setStartEndDateCalendar(
                        today,
                        endDate
                    )
                    requestRecord(true)
                    return
                }
            }
        }

    }

    /**
     * Vertical list of referral rows plus one footer row; the two flags decide what that footer
     * shows and also guard paging.
     */
    private inner class ReferralRecordAdapter
    (context: Context, recyclerView: RecyclerView, arrayList: ArrayList<FriendRefLog?>?) :
        PeasyRecyclerView.VerticalList<FriendRefLog>(context, recyclerView, arrayList) {
        // True while a next page is being requested; set by loadData and cleared when a response
        // or failure calls setContentList with false, so scrolling cannot start a second request
        // meanwhile.
        private var showLoadMore = false
        // True once a page came back empty; loadData then requests nothing until a later
        // setContentList resets it.
        private var showNoMore = false
        fun setContentList(show: Boolean, contentList: ArrayList<FriendRefLog?>, showNoMore: Boolean) {
            // The caller's list is copied so adding the footer sentinel never touches it. Example:
            // 10 rows become 11 items, the last one null; an empty list gets no footer.
            val baseList = ArrayList<FriendRefLog?>()
            baseList.addAll(contentList)
            if (baseList.isNotEmpty()) baseList.add(null) // add null if it's not empty
            super.setContent(baseList)
            showLoadMore = show
            this.showNoMore = showNoMore
        }

        override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return when (viewType) {
                REFERRAL_RECORD_VIEW_HOLDER_VIEW_TYPE -> ReferralRecordViewHolder(
                    ViewholderReferralRecordBinding.inflate(
                        layoutInflater, viewGroup, false
                    )
                )
                REFERRAL_RECORD_PROCESS_VH_VIEW_TYPE -> ReferralRecordProcessVH(
                    ViewholderReferralRecordBinding.inflate(
                        layoutInflater, viewGroup, false
                    )
                )
                else -> ProgressViewHolder(
                    ViewholderLoadMoreFooterBinding.inflate(
                        layoutInflater, viewGroup, false
                    )
                )
            }
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            friendRefLog: FriendRefLog?
        ) {
            // The null footer sentinel added by setContentList gets no binding here.
            if (friendRefLog == null) return
            // The subclass check must come first: ReferralRecordProcessVH is also a
            // ReferralRecordViewHolder and would otherwise take the full branch below.
            if (holder is ReferralRecordProcessVH) {
                val recordViewHolder = holder
                // This variant hides refereeProcessingGroup and fills only account and
                // registration date.
                recordViewHolder.referralRecordBinding.refereeProcessingGroup.visibility = View.GONE
                recordViewHolder.referralRecordBinding.refereeAccount.text = friendRefLog.playerName
                recordViewHolder.referralRecordBinding.refereeRegDate.text = friendRefLog.regDate
            } else if (holder is ReferralRecordViewHolder) {
                val recordViewHolder = holder
                val binding = recordViewHolder.referralRecordBinding
                binding.refereeProcessingGroup.visibility =
                    View.VISIBLE
                binding.refereeAccount.text = friendRefLog.playerName
                binding.refereeRegDate.text = friendRefLog.regDate
                binding.refereeDepositDate.text = friendRefLog.firstSaveTime
                binding.refereeDepositAmount.text = friendRefLog.firstSaveAmount
                binding.refereeBonusAmount.text = friendRefLog.bonusAmount
                binding.refereeBonusStatus.text = friendRefLog.processStatus
                // Status picks the badge background: 1 is success, 2 and 100 failed, anything else
                // such as 0 pending; these are the statuses the two tabs request.
                when (friendRefLog.status) {
                    1 -> binding.refereeBonusStatus.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_rounded_status_success
                        )
                    )
                    2, 100 -> binding.refereeBonusStatus.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_rounded_status_failed
                        )
                    )
                    else -> binding.refereeBonusStatus.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_rounded_status_pending
                        )
                    )
                }
            } else {
                // Any other holder is taken as the footer: the spinner follows showLoadMore and
                // the end-of-list text follows showNoMore.
                val progressViewHolder = holder as ProgressViewHolder
                Timber.d("LOAD PROGRESS :$showLoadMore")
                Timber.d("SHOW NO MORE : $showNoMore")
                progressViewHolder.progressBinding.pbLoadMore.visibility =
                    if (showLoadMore) View.VISIBLE else View.GONE
                progressViewHolder.progressBinding.tvLoadMore.visibility =
                    if (showNoMore) View.VISIBLE else View.GONE
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            super.resetItemDecorations()
        }

        override fun onViewScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            Timber.d("ON SCROLL")
            val mLastVisibleItemPosition = lastVisibleItemPosition
            val mItemCount = itemCount
            // Fires when the last visible position is within five of the item count, which
            // includes the footer item. Example: 21 items with position 16 visible gives 21 <= 21,
            // so a load starts; at position 15 it waits.
            if (mItemCount <= mLastVisibleItemPosition + 5) {
                if (!showLoadMore) {
                    loadData()
                }
            }
        }

        private fun loadData() {
            Timber.d("LOAD DATA $showNoMore")
            if (!showNoMore) {
                // Callers only get here with showLoadMore false, so this turns the spinner on.
                showLoadMore = !showLoadMore
                // Posted so the redraw runs after the current scroll callback returns instead of
                // inside it.
                recyclerView.post { notifyDataSetChanged() }
                requestRecord(false)
            }
        }

        // Null marks the footer sentinel; every log row uses view type 0.
        override fun getItemViewType(position: Int, item: FriendRefLog?): Int {
            return if (item == null) {
                PROGRESS_VIEW_HOLDER_VIEW_TYPE
            } else {
                REFERRAL_RECORD_VIEW_HOLDER_VIEW_TYPE
            }
        }

        // Binding is public so onBindViewHolder can fill the row, and the class is open so the
        // process variant can reuse it.
        private open inner class ReferralRecordViewHolder(val referralRecordBinding: ViewholderReferralRecordBinding) :
            PeasyContentViewHolder(referralRecordBinding.root)

        private inner class ReferralRecordProcessVH(referralRecordProcessVHBinding: ViewholderReferralRecordBinding) :
            ReferralRecordViewHolder(referralRecordProcessVHBinding)

        private inner class ProgressViewHolder(val progressBinding: ViewholderLoadMoreFooterBinding) : PeasyFooterViewHolder(
            progressBinding.root
        )

    }

    private var referralRecordAdapter: ReferralRecordAdapter? = null
    private var referralDateTabAdapter: ReferralDateTabAdapter? = null
    private lateinit var binding: ActivityFriendReferralRecordBinding
    /**
     * Highlighted date tab, or null when none is; a search through the picker leaves it unchanged.
     */
    private var userSelectedDate: DateTab? = null
    private var logResult: GetFriendRefLogResult? = null
    /**
     * Page number of the last request: reset to 1 for a new query, advanced for each next page,
     * stepped back when a next page fails.
     */
    private var pagingCount = 1
    /**
     * Range sent with every request; set from a date tab or, on search, from the picker.
     */
    var startDateCalendar: Calendar = Calendar.getInstance()
    var endDateCalendar: Calendar = Calendar.getInstance()

    override fun getActivityTitle(): String =
        resources.getString(R.string.friend_referral_record_title)

    /**
     * Created with the activity, so all date tabs count from that day; setDateTabList then fixes
     * their times.
     */
    private val today = Calendar.getInstance()
    private val oneWeek = Calendar.getInstance()
    private val twoWeek = Calendar.getInstance()
    private val oneMonth = Calendar.getInstance()
    private val endDate = Calendar.getInstance()
    /**
     * Content view is set first so the loading view and binding exist before adapters, calendars,
     * picker and tab listener are set up.
     */
    override fun findViewByID() {
        setTitle(R.string.friend_referral_record_title)
        binding = ActivityFriendReferralRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingView = findViewById<LoadingView>(R.id.progressBar)
        binding.referralSearchButton.setOnClickListener {
            // Any load in progress is finished first, so the new first-page call starts its own
            // onLoading.
            if (isLoading) onFinishLoading()
            startDateCalendar = binding.startEndDatePicker.getStartDateCalendar()
            endDateCalendar = binding.startEndDatePicker.getEndDateCalendar()
            requestRecord(true)
        }
        // Tab items come from referralDateTab, which leaves out ONE_MONTH.
        referralDateTabAdapter =
            ReferralDateTabAdapter(this, binding.referralDateTabRecyclerView, referralDateTab)
        referralRecordAdapter = ReferralRecordAdapter(
            applicationContext,
            binding.referralRecyclerView,
            refLogArrayList
        )
        // Runs with an empty list here, so the toolbar starts without scroll flags.
        setupCollapsingToolbarLayout()
        setDateTabList()
        setupDatePicker()
        setupTabLayout()
    }

    private fun setupTabLayout() {
        // set tab onChangeListener
        binding.referralTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Switching status tab restarts the query at page 1 with the other status set.
            override fun onTabSelected(tab: TabLayout.Tab) {
                requestRecord(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * The check skips a redraw when no tab is highlighted.
     */
    fun resetButton() {
        if (userSelectedDate != null) {
            userSelectedDate = null
            referralDateTabAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Position 0 requests statuses 0, 2 and 100; any other tab requests status 1.
     */
    private val isFirstTabSelected: Boolean
        private get() = binding.referralTabLayout.selectedTabPosition == 0

    private fun setupDatePicker() {
        binding.startEndDatePicker.attachWithCollapsibleLayout(binding.customCollapsibleDatePicker)
        binding.startEndDatePicker.setmActivity(this)
        binding.startEndDatePicker.setDateBoundary(DateBoundary.TEN_YEAR)
    }

    /**
     * Built fresh on each read from DateTab entries in declaration order, minus ONE_MONTH.
     */
    val referralDateTab: ArrayList<DateTab>
        get() {
            val dateTabEntries = DateTab.values()
            val referralDateTabs = ArrayList<DateTab>()
            for (dateTab in dateTabEntries) {
                if (dateTab == DateTab.ONE_MONTH) continue
                referralDateTabs.add(dateTab)
            }
            return referralDateTabs
        }
    private val giftDateTabList: ArrayList<DateTab?>
        private get() = ArrayList(listOf(*DateTab.values()))

    private fun setDateTabList() {
        // Kotlin's indexed set maps to Calendar.set(year, month, day, hour, minute, second), so
        // endDate becomes today 23:59:59; milliseconds are left as they were.
        endDate[endDate.get(Calendar.YEAR), endDate
            .get(Calendar.MONTH), endDate.get(
            Calendar.DAY_OF_MONTH
        ), 23, 59] = 59
        // today becomes the same day at 00:00:00; it must be set before oneMonth, which copies its
        // time.
        today[today.get(Calendar.YEAR), today
            .get(Calendar.MONTH), today.get(
            Calendar.DAY_OF_MONTH
        ), 0, 0] = 0
        // Calendar is lenient by default, so a day below 1 rolls back into the previous month: on
        // March 3 the day becomes -4, which resolves to February 24 in a non-leap year.
        oneWeek[today.get(Calendar.YEAR), today
            .get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH) - 7, 0, 0] =
            0
        // Same rule, 14 days back: on March 10 this gives February 24.
        twoWeek[today.get(Calendar.YEAR), today
            .get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH) - 14, 0, 0] =
            0
        // One month back, in January to December of the previous year. A day that does not exist
        // in the earlier month is clamped to its last day, so March 31 becomes Feb 28.
        oneMonth.time = today.time
        oneMonth.add(Calendar.MONTH, -1)
    }

    private fun resetDateTypeContainer() {
        userSelectedDate = null
        referralDateTabAdapter?.notifyDataSetChanged()
    }

    /**
     * Called at start-up and after every response, since the decision depends on how many rows are
     * collected.
     */
    private fun setupCollapsingToolbarLayout() {
        val layoutParams = binding.referralCollapsingToolbarLayout.layoutParams
        val appBarLayoutParams = layoutParams as AppBarLayout.LayoutParams
        // if size of results is lt or equals to 3, then disable the collapsing toolbar layout
        val size = refLogArrayList.size
        // Example: 3 rows keep the toolbar fixed; a fourth row lets it scroll away.
        if (size > 3) {
            appBarLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        } else {
            appBarLayoutParams.scrollFlags = 0
        }
        // Assigning the params back makes the view lay out again with the new flags.
        binding.referralCollapsingToolbarLayout.layoutParams = appBarLayoutParams
    }

    /**
     * Every fresh query (date tab, search button, status tab) passes true; only the adapter's
     * loadData passes false.
     */
    private fun requestRecord(firstTimeCall: Boolean) {
        requestFriendRefLogRx(firstTimeCall)
    }

    /**
     * Requests a page of friend referral logs for the selected date range and tab.
     */
    private fun requestFriendRefLogRx(firstTimeCall: Boolean) {
        // A new query restarts at page 1 and shows the loading view; a next page only advances the
        // counter.
        if (firstTimeCall) {
            pagingCount = 1
            onLoading()
        } else pagingCount++
        val kzSdkGetFriendRefLogsApi =
            GetKZSdkGetFriendRefLogsApi(this).setStartDateCalendar(startDateCalendar)
                .setEndDateCalendar(endDateCalendar).setPage(pagingCount)

        // setStatus is called once for each status the tab stands for.
        if (isFirstTabSelected) {
            kzSdkGetFriendRefLogsApi.setStatus(0).setStatus(2).setStatus(100)
        } else {
            kzSdkGetFriendRefLogsApi.setStatus(1)
        }
        val getFriendRefLogsApiObservable = kzSdkGetFriendRefLogsApi.execute()
        // Rows arrive in onNext; loading ends on error or on completion.
        addDisposable(
            getFriendRefLogsApiObservable.subscribe(Consumer<GetFriendRefLogResult> { logResult ->
                this.logResult = logResult
                val logList = defaultEmpty(
                    this.logResult?.friendRefLogList
                ).toList()
                // The end is marked only when a page returns no rows, so a short page still allows
                // one more request, which then comes back empty.
                val showNoMore = logList.isEmpty() || logList.size < 1
                // The empty layout shows only for a first page with no rows; an empty later page
                // keeps the rows already shown.
                showEmptyRecordLayout(firstTimeCall && logList.isEmpty())
                // This response's rows are appended to the collected rows, which restart on a
                // first call, and showLoadMore is cleared.
                if (firstTimeCall) refLogArrayList.clear()
                refLogArrayList.addAll(logList)
                // A copy is passed and the spinner flag is cleared; setContentList copies again to
                // add the footer.
                referralRecordAdapter?.setContentList(
                    false,
                    ArrayList(refLogArrayList),
                    showNoMore
                )
                setupCollapsingToolbarLayout()
            }, Consumer<Throwable> {
                // A failed next page keeps the current rows and lets scrolling ask for it again.
                if (!firstTimeCall) {
                    // Example: page 3 fails, the counter goes back to 2, and the next scroll asks
                    // for page 3 again.
                    pagingCount--
                    referralRecordAdapter?.setContentList(false, ArrayList(refLogArrayList), false)
                }
                onFinishLoading()
            }, Action { onFinishLoading() })
        )
    }

    private fun showEmptyRecordLayout(show: Boolean) {
        binding.referralEmptyRecord.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * View types shared by onCreateViewHolder and getItemViewType; any value other than 0 or 1
     * gets the footer holder.
     */
    companion object {
        const val REFERRAL_RECORD_VIEW_HOLDER_VIEW_TYPE = 0
        const val REFERRAL_RECORD_PROCESS_VH_VIEW_TYPE = 1
        const val PROGRESS_VIEW_HOLDER_VIEW_TYPE = 2
    }
}
