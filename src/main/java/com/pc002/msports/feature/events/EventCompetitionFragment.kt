/*
 * Shows the event list for one set of EventSettings in a single RecyclerView, whose ConcatAdapter
 * stacks a top header, a popular-match strip, a date filter, an event header and the competition
 * list. Settings arrive from the fragment arguments and from fragment results posted by the parent
 * or the competition filter. The view model then loads pages, and its flows and LiveData feed the
 * adapters, the empty state and the refresh layout. Every new settings value restarts two polling
 * coroutines, one for normal deltas and one for popular deltas, and onDestroyView cancels both.
 * Odds taps need a login and animate towards the parent's bet slip button.
 */
package com.pc002.msports.feature.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.common.delegate.AddToCartAnimationDelegate
import com.pc002.msports.common.delegate.ImplAddToCartAnimationDelegate
import com.pc002.msports.common.delegate.ImplScrollToTopButtonBehaviorDelegate
import com.pc002.msports.common.delegate.ScrollToTopButtonBehaviorDelegate
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.SortingRules
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.FragmentEventCompetitionBinding
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.showCenterToast
import com.pc002.msports.feature.event_list.EventListActivity
import com.pc002.msports.feature.event_list.EventListUtil
import com.pc002.msports.feature.event_list.adapter.DateFilterListAdapter
import com.pc002.msports.feature.event_list.adapter.EventHeaderAdapter
import com.pc002.msports.feature.event_list.adapter.PopularMatchListAdapter
import com.pc002.msports.feature.event_list.adapter.TopViewHeaderAdapter
import com.pc002.msports.feature.event_list.ui_model.SideMenuNavigateType
import com.pc002.msports.feature.event_list_setting.competition_filter.CompetitionFilterFragment
import com.pc002.msports.feature.event_list_setting.match_result_end.adapter.EmptyAdapter
import com.pc002.msports.feature.events.adapter.EventListAdapter
import com.pc002.msports.feature.events.adapter.viewholders.competition.CompetitionEventListViewHolder
import com.pc002.msports.feature.events.adapter.viewholders.match.MatchViewHolder
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.feature.rbTime.RBTime
import com.pc002.msports.feature.sev.SevActivity
import com.pc002.msports.model.eventlist.EventSettings
import com.pc002.msports.model.eventlist.PopularMatch
import com.pc002.msports.model.sev.SevEventInfoModel
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle key written by newInstance and read back in onCreate.
 */
private const val EVENT_COMPETITION_SETTING_ARGUMENT = "EVENT_COMPETITION_SETTING_ARGUMENT"

class EventCompetitionFragment : ApplicationFragment<EventCompetitionViewModel>(),
    ScrollToTopButtonBehaviorDelegate by ImplScrollToTopButtonBehaviorDelegate(),
    AddToCartAnimationDelegate by ImplAddToCartAnimationDelegate()
{
    override val mViewModel: EventCompetitionViewModel by viewModel()
    override val isFullScreen: Boolean = true

    /**
     * Polling jobs started by resetDeltaTimer, held so that the next reset or onDestroyView can
     * cancel them.
     */
    private var normalTimerJob: Job? = null
    private var popularTimerJob: Job? = null
    /**
     * Created in onCreateView and nulled in onDestroyView, so it exists only while a view does.
     */
    private var rbTime: RBTime? = null
    internal var binding: FragmentEventCompetitionBinding by autoCleared()
    private var concatAdapter: ConcatAdapter by autoCleared()
    private var emptyAdapter: EmptyAdapter by autoCleared()

    /**
     * Lazy, so it lives as long as the fragment and is reused by every view the fragment creates.
     */
    internal val eventHeaderAdapter: EventHeaderAdapter by lazy {
        EventHeaderAdapter(
            onExpandListener = mViewModel::expandAllItemSelected,
            onSwitchCurrentPeriodPositionListener = {
                val rvEvent = (binding.rvEventList.adapter) as ConcatAdapter
                val index = rvEvent.adapters.indexOf(eventHeaderAdapter)

                mViewModel.setPeriodPosition(it)

                val data = eventHeaderAdapter.data.firstOrNull()
                data?.apply {
                    // The header row's own copy of the period is changed so that the rebind below
                    // shows the new selection.
                    this.eventType = it
                }

                binding.rvEventList.adapter?.apply {
                    // index is the header adapter's place among the concat adapter's child
                    // adapters, and it is passed here as an item position.
                    this.notifyItemChanged(index)
                }

                mEventListAdapter.currentList.forEach { competition ->
                    competition.eventType = it
                }

                scrollToPositionInAllInnerRecyclerViews(it.position)
            },
            onSwitchSortListener = {
                //update sorting of event
                updateSortType()
            },
            onSwitchNewbieListener = { isCheck -> mViewModel.updateNewbie(isCheck) },
            onSearchTextChanged = { query -> mViewModel.onSearchQueryChanged(query) },
            onSearchFocusChanged = { isFocus -> mViewModel.onSearchFocusChanged(isFocus) },
            onOddsTypeSelected = { mViewModel.updateUserPreferences(mViewModel.eventSettings.value?.eventOrderBy ?: SortingRules.TIME.id, it.id) }
        )
    }

    /**
     * Lazy, and built from the lifecycle scope, the sport domain and the two click handlers
     * further down.
     */
    internal val popularMatchListAdapter: PopularMatchListAdapter by lazy {
        PopularMatchListAdapter(lifecycleScope, mViewModel.sportDomain,
            ::onPopularEventClick,
            ::onOddClick)
    }

    /**
     * On a date pick, the parent's competition-ID selection is cleared before the new date filter
     * is set; both calls are skipped when the parent is not an EventListActivity.
     */
    internal val dateFilterListAdapter = DateFilterListAdapter { item, _ ->
        val parentFragment = parentFragment
        (parentFragment as? EventListActivity)?.mainViewModel?.removeCompetitionIDList()
        (parentFragment as? EventListActivity)?.mViewModel?.setEventDateFilter(item)
    }

    /**
     * Reads rbTime with !!, so the first access must come after onCreateView assigns it. The
     * static selectedSportType is seeded from the current settings, with SportType.SOCCER passed
     * as the default.
     */
    internal val mEventListAdapter: EventListAdapter by lazy {
        EventListAdapter(
            rbTime = rbTime!!,
            onClickCompetitionTittle = mViewModel::expandSingleOrAllEventCompetitions,
            onOddsClick = ::setOnOddClickListener,
            onFavoriteClick = ::favoriteClickListener,
            onMatchClick = ::navigateToSev,
            onSelected = mViewModel::onSelectedItem,
            onEventTypeChange = mViewModel::onEventTypeChange,
        ).also { EventListAdapter.selectedSportType = mViewModel.eventSettings.value?.sportType.default(SportType.SOCCER) }
    }

    private val topViewHeaderAdapter = TopViewHeaderAdapter()

    // Scrolls the odds list of every visible match row to the given period position
    private fun scrollToPositionInAllInnerRecyclerViews(position: Int) {
        val rvEventList = binding.rvEventList
        val adapters = (rvEventList.adapter as? ConcatAdapter)?.adapters ?: return
        // Each competition's outer position is its index plus this offset; with an offset of 4,
        // the third competition is looked up at position 6.
        val startIndex = adapters.indexOf(mEventListAdapter)
        val competitionCount = mEventListAdapter.itemCount
        for (i in 0 until competitionCount) {
            // Rows not currently laid out have no view holder, so they are skipped rather than
            // scrolled.
            val competitionHolder = rvEventList.findViewHolderForAdapterPosition(i + startIndex) as? CompetitionEventListViewHolder
            val rvSportCounts = competitionHolder?.viewBinding?.rvSportCounts ?: continue
            val matchCount = rvSportCounts.adapter?.itemCount.defaultZero()
            for (j in 0 until matchCount) {
                val matchHolder = rvSportCounts.findViewHolderForAdapterPosition(j) as? MatchViewHolder
                matchHolder?.viewBinding?.rvOddsGroup?.smoothScrollToPosition(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments or no settings under the key, the view model keeps whatever settings
        // it already has.
        arguments?.getParcelable<EventSettings>(EVENT_COMPETITION_SETTING_ARGUMENT)?.let {
            mViewModel.setEventSetting(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rbTime must be assigned before mEventListAdapter is first touched, because the lazy
        // initializer dereferences it. setRbTime then hands the fresh instance to an adapter that
        // may have outlived an earlier view.
        rbTime = RBTime()
        mEventListAdapter.setRbTime(rbTime!!)
        binding = FragmentEventCompetitionBinding.inflate(inflater, container, false)
        initView(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The clock starts here and is stopped and released in onDestroyView, giving one start and
        // one stop per view.
        rbTime?.start()
        initViewModel(mViewModel)
        listenFragmentResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timers run in their own scopes rather than the view's, so without these cancels they
        // would keep polling after the view is gone.
        normalTimerJob?.cancel()
        normalTimerJob = null
        popularTimerJob?.cancel()
        popularTimerJob = null
        rbTime?.stop()
        rbTime = null
    }

    private fun listenFragmentResult() {
        // Both listeners are tied to the activity's fragment manager and to this view's lifecycle.
        // Registering again for the same key replaces the earlier listener.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            CompetitionFilterFragment::class.java.name,
            viewLifecycleOwner
        ) { _, _ ->
            refreshData(shouldRefreshPopular = false)
            requireActivity().supportFragmentManager.clearFragmentResult(CompetitionFilterFragment::class.java.name)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            EventListActivity::class.java.name,
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getParcelable<EventSettings>("KEY_EVENT_SETTINGS")
                ?.also { event ->
                    val oldEvent = mViewModel.eventSettings.value
                    // oldEvent is read before the new settings are stored, so the comparison below
                    // sees the previous market.
                    mViewModel.setEventSetting(event)

                    // A market change refreshes without touching the popular strip. The same
                    // market also clears the parent's event data and reloads the strip.
                    if (oldEvent?.market != event.market) {
                        refreshData(shouldRefreshPopular = false)
                    } else {
                        refreshData(shouldRefreshPopular = true)
                    }
                }
        }
    }

    private fun initView(binding: FragmentEventCompetitionBinding) {
        // These views belong to the parent's layout and stay null when the parent has no view. The
        // bet slip button is both the icon and the target of the add-to-cart animation.
        betSlipIcon = parentFragment?.view?.findViewById(R.id.fab)
        destinationView = parentFragment?.view?.findViewById(R.id.fab)
        btnScrollToTop = parentFragment?.view?.findViewById(R.id.btnMainScrollToTop)
        marketTypeHeader = parentFragment?.view?.findViewById(R.id.rvMarketFilter)
        sportTypeHeader = parentFragment?.view?.findViewById(R.id.rvSportFilter)
        sportTypeHeader?.visibleOrGone(true)
        announcementHeader = parentFragment?.view?.findViewById(R.id.announcementHeader)
        (parentFragment as? EventListActivity)?.onScrollToTopListener = {
            moveToTop(binding.rvEventList)
        }

        binding.apply {
            swLayout.setOnRefreshListener {
            // Load-more is re-enabled here because loadNextPage turns it off after the last page.
            swLayout.setEnableLoadMore(true)
                refreshData(shouldRefreshPopular = true)
        }
        swLayout.setOnLoadMoreListener {
            // The load-more indicator closes at once; loadNextPage may close it again and disable
            // load-more when no pages remain.
            it.finishLoadMore()
            loadNextPage()
        }

            btnFilter.setOnClickListener {
            mViewModel.setIsFilter(true)
            }
        }

        // One placeholder item, so the empty state renders as a single row.
        emptyAdapter = EmptyAdapter()
        emptyAdapter.refresh(listOf(String().defaultEmpty()))

        // This order is the on-screen order. emptyAdapter is not included here and is only swapped
        // in by displayEmpty.
        concatAdapter = ConcatAdapter(
            topViewHeaderAdapter,
            popularMatchListAdapter,
            dateFilterListAdapter,
            eventHeaderAdapter,
            mEventListAdapter
        )

        binding.rvEventList.adapter = concatAdapter
        binding.rvEventList.addOnScrollListener(onScrollListener)
    }

    private fun initViewModel(viewModel: EventCompetitionViewModel) {
        viewModel.eventSettingLiveData.observe(viewLifecycleOwner) {
            // The Favourite market loads only the favourites list and disables both pull gestures.
            // Any other market re-enables them and loads favourites together with market events.
            if (it.market == Market.Favourite){
                viewModel.getFavorite(it.sportType)
                binding.swLayout.setEnableLoadMore(false)
                binding.swLayout.setEnableRefresh(false)
                return@observe
            }
            binding.swLayout.setEnableLoadMore(true)
            binding.swLayout.setEnableRefresh(true)
            viewModel.getFavoriteAndMarketEvents(it)
        }

        viewModel.selectedSportType.observe(viewLifecycleOwner) {
            // selectedSportType is held statically on EventListAdapter, so it is shared rather
            // than kept per adapter instance.
            EventListAdapter.selectedSportType = it
        }
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) { msg ->
            if (!msg.isNullOrEmpty())
                requireContext().showCenterToast(msg)
        }

        // Each collector gets its own child launch because collect suspends for as long as the
        // flow runs. All of them stop when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.competitionList.collect { competitions ->
                    mEventListAdapter.submitList(competitions)
                    // Swaps between the list and empty adapters, then closes whichever refresh
                    // indicator is still running.
                    displayEmpty(competitions.isEmpty())
                    finishCompetitionLoading()
                }
            }
            launch {
                viewModel.severTime.collect { markLatestTimeUpdate(it) }
            }
            launch { collectFavouriteAvailable(viewModel, this@EventCompetitionFragment) }
            launch { collectEventHeader(viewModel, this@EventCompetitionFragment) }
            launch { collectRefreshing(viewModel, this@EventCompetitionFragment) }
            launch {
                // A null settings value leaves the current timers running unchanged.
                viewModel.eventSettings.collect { settings ->
                    settings?.let { resetDeltaTimer(it) }
                }
            }
        }
    }

    private fun refreshData(shouldRefreshPopular: Boolean) {
        mViewModel.eventSettings.value?.also {
            // Every refresh reloads the events from the first page; the flag only decides whether
            // the popular strip reloads too.
            if (shouldRefreshPopular) {
                (parentFragment as? EventListActivity)?.mViewModel?.clearEventData()
                popularMatchListAdapter.refresh()
            }

            // The favourites list is reloaded in full instead of being paged.
            if (it.market == Market.Favourite) {
                mViewModel.getFavorite(it.sportType)
            } else {
                mViewModel.getEventInfoByPage(isLoadMore = false, showLoading = true, eventSettings = it)
            }
        }
    }

    internal fun resetDeltaTimer(eventSettings: EventSettings) {
        // Cancelling first keeps at most one pair of polling loops alive.
        normalTimerJob?.cancel()
        popularTimerJob?.cancel()
        normalTimerJob = null
        popularTimerJob = null

        val intervalTimerEventList = EventListUtil.getIntervalTimerEventList(eventSettings.market, eventSettings.sportType)

        // Popular deltas poll every 2000 ms for basketball and every 5000 ms for every other
        // sport.
        val popularIntervalMillis = when(eventSettings.sportType) {
            SportType.BASKETBALL -> {
                2000L
            }
            else -> {
                5000L
            }
        }

        // A new scope on the IO dispatcher, bound to no lifecycle, which is why it is cancelled by
        // hand. Each pass waits before fetching, so the first poll comes one interval after the
        // reset. eventSettings is the value captured at this reset.
        normalTimerJob = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            while (this.isActive) {
                delay(intervalTimerEventList)
                // While the fragment is detached the loop keeps waiting instead of ending, so
                // polling resumes if the fragment is added again.
                if (!this@EventCompetitionFragment.isAdded) {
                    continue
                }

                // Favourites are reloaded in full. Other markets fetch only normal deltas and also
                // refresh the parent's sport counts for the same market, date filter and time
                // zone.
                if (eventSettings.market == Market.Favourite) {
                    mViewModel.getFavorite(eventSettings.sportType)
                } else {
                    mViewModel.getDeltaEventInfoNormalOnly(eventSettings)

                    (parentFragment as? EventListActivity)?.mViewModel?.apply {
                        getSportCount(Triple(eventSettings.market, eventSettings.eventDateFilter, eventSettings.appTimeZone))
                    }
                }
            }
        }

        popularTimerJob = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            while (this.isActive) {
                delay(popularIntervalMillis)
                if (!this@EventCompetitionFragment.isAdded) {
                    continue
                }
                mViewModel.getDeltaEventInfoPopularOnly(eventSettings)
            }
        }
    }

    private fun loadNextPage() {
        mViewModel.eventSettings.value?.also {
            // The call returns whether more pages remain. On false the indicator closes and
            // load-more stays off until the next pull-to-refresh.
            val hasMoreData = mViewModel.getEventInfoByPage(isLoadMore = true, showLoading = false, eventSettings = it)
            if (!hasMoreData) {
                binding.swLayout.finishLoadMore()
                binding.swLayout.setEnableLoadMore(false)
            }
        }
    }

    internal fun navigateToSev(eventMatch: EventMatch) {
        // Without settings or a sevBundle there is nothing to open, so the tap is ignored.
        if (mViewModel.eventSettings.value == null || eventMatch.sevBundle == null) {
            return
        }

        navigate(
            fragment = SevActivity.newInstance(
                model = SevEventInfoModel(
                    sportId = eventMatch.sevBundle.sportId,
                    market = mViewModel.eventSettings.value!!.market,
                    competitionId = eventMatch.sevBundle.competitionId,
                    eventId = eventMatch.sevBundle.eventId,
                    isCombo = mViewModel.eventSettings.value?.market is Market.Parlay,
                    homeTeamName = eventMatch.homeName,
                    awayTeamName = eventMatch.awayName,
                    competitionName = eventMatch.competition.name,
                    homeScore = eventMatch.homeScore,
                    awayScore = eventMatch.awayScore,
                    eventTime = eventMatch.eventTime
                )
            )
        )
    }

    /**
     * Popular matches always open with the OutRight market and isCombo false. The event time falls
     * back to eventDate when time's string form is empty.
     */
    internal fun onPopularEventClick(popularMatch: PopularMatch) {
        navigate(
            fragment = SevActivity.newInstance(
                model = SevEventInfoModel(
                    sportId = popularMatch.sportId,
                    market = Market.OutRight,
                    competitionId = popularMatch.competitionId,
                    eventId = popularMatch.eventId,
                    isCombo = false,
                    homeTeamName = popularMatch.homeTeam.name,
                    awayTeamName = popularMatch.awayTeam.name,
                    competitionName = popularMatch.name,
                    homeScore = popularMatch.homeTeam.score,
                    awayScore = popularMatch.awayTeam.score,
                    eventTime = popularMatch.time.toString().takeIf { it.isNotEmpty() } ?: popularMatch.eventDate
                )
            )
        )
    }

    internal fun onOddClick(item: PopularMatch, odds: Odds, view: View) {
        // Without a login, the SDK callback is asked to show the login screen and the selection is
        // left unchanged.
        if (!mViewModel.isLogin) {
            OddsSdk.callback?.navigateToLogin(true)
            return
        }
        // Captured before the update, so the animation runs only when a tapped odd was not already
        // selected.
        val oldOddValue = odds.isSelected
        mViewModel.updateSelectedOddsList(item.eventId, odds)

        if (oldOddValue.not() && parentFragment?.view is ViewGroup) {
            val viewGroup = parentFragment?.view as? ViewGroup
            viewGroup?.also {
                animationToCart(requireContext(), it, view)
            }
        }
    }

    internal fun setOnOddClickListener(eventId: String, odds: Odds, view: View) {
        if (!mViewModel.isLogin) {
            OddsSdk.callback?.navigateToLogin(true)
            return
        }
        mViewModel.updateSelectedOddsList(eventId, odds)
        // Unlike onOddClick, this reads isSelected after the update call. The cast throws if the
        // parent has no view or its view is not a ViewGroup.
        if (!odds.isSelected) {
            animationToCart(requireContext(), parentFragment?.view as ViewGroup, view)
        }
    }

    internal fun favoriteClickListener(event: EventMatch) {
        mViewModel.toggleMatchFavoriteStatus(event)
    }

    internal fun markLatestTimeUpdate(dateTime: String) {
        // The server time string is inserted into the header's last-update label.
        binding.header.setLastUpdateText(getString(R.string.txt_odd_latest_update, dateTime))
    }

    internal fun displayEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            // When empty, the list adapter is replaced by the empty adapter at the end. When not
            // empty, the empty adapter is removed and the header and list adapters are appended.
            concatAdapter.removeAdapter(mEventListAdapter)
            concatAdapter.addAdapter(emptyAdapter)
        }
        else {
            concatAdapter.removeAdapter(emptyAdapter)
            concatAdapter.addAdapter(eventHeaderAdapter)
            concatAdapter.addAdapter(mEventListAdapter)
        }
    }

    internal fun finishCompetitionLoading() {
        // Ends whichever indicator is active; if neither is, nothing changes.
        if (binding.swLayout.state == RefreshState.Loading) {
            binding.swLayout.finishLoadMore()
        }

        if (binding.swLayout.state == RefreshState.Refreshing) {
            binding.swLayout.finishRefresh()
        }
    }

    private fun updateSortType() {
        // Flips between orders: TIME gives POPULAR and POPULAR gives TIME, while null settings or
        // any other order give POPULAR. The result is pushed to the parent's main view model and
        // to its event order.
        val sortingResult = mViewModel.eventSettings.value?.let { event ->
            when(mViewModel.eventSettings.value?.eventOrderBy) {
                SortingRules.TIME.id -> SortingRules.POPULAR.id
                SortingRules.POPULAR.id -> SortingRules.TIME.id
                else -> SortingRules.POPULAR.id
            }
        } ?: SortingRules.POPULAR.id

        (parentFragment as? EventListActivity)?.mainViewModel?.updateOddEvent(id = sortingResult, menuType = SideMenuNavigateType.EVENT_SORT)
        (parentFragment as? EventListActivity)?.mViewModel?.setEventOrderBy(sortingResult)
    }

    companion object {
        const val IS_EXPAND_KEY = "EXPAND_ARGUMENT"

        @JvmStatic
        fun newInstance(eventSettings: EventSettings): EventCompetitionFragment {
            // The settings travel in the arguments bundle, so they survive fragment recreation and
            // are read back in onCreate.
            return EventCompetitionFragment().apply {
                arguments = bundleOf(
                    EVENT_COMPETITION_SETTING_ARGUMENT to eventSettings,
                )
            }
        }
    }
}
