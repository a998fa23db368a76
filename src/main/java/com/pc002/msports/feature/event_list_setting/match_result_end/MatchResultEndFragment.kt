/*
 * Shows finished match results in one RecyclerView, built from a ConcatAdapter holding a header
 * row, a filter row, and either the result list or an empty placeholder. Event settings come from
 * the activity-scoped MatchResultsViewModel, and header and scroll-button views are borrowed from
 * a parent MatchResultFragment. Refresh, load-more, date-range picks and tab changes all call
 * MatchResultEndViewModel. Its LiveData then refills the adapters and stops the spinners. The
 * filterCompleted pair of league and date range is the shared filter state, and onViewCreated must
 * run initView before initViewModel because the observers use adapters that initView creates.
 */
package com.pc002.msports.feature.event_list_setting.match_result_end

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.common.delegate.ImplScrollToTopButtonBehaviorDelegate
import com.pc002.msports.common.delegate.ScrollToTopButtonBehaviorDelegate
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.FragmentMatchResultEndBinding
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.showCenterToast
import com.pc002.msports.ext.showDatePicker
import com.pc002.msports.feature.event_list.adapter.EventHeaderAdapter
import com.pc002.msports.feature.event_list_setting.EventListSettingActivity
import com.pc002.msports.feature.event_list_setting.MatchResultFragment
import com.pc002.msports.feature.event_list_setting.MatchResultsViewModel
import com.pc002.msports.feature.event_list_setting.match_result_end.adapter.EmptyAdapter
import com.pc002.msports.feature.event_list_setting.match_result_end.adapter.MatchResultEndAdapter
import com.pc002.msports.feature.event_list_setting.match_result_end.adapter.MatchResultFilterAdapter
import com.pc002.msports.feature.event_list_setting.model.SelectResultModel
import com.pc002.msports.feature.event_list_setting.select.SelectResultCompletedFragment
import com.pc002.msports.model.eventlist.EventSettings
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Date

/**
 * Scroll-to-top button behaviour comes from ImplScrollToTopButtonBehaviorDelegate, and
 * ScreenChangeListener lets the hosting activity report match-result tab switches through
 * onChange.
 */
class MatchResultEndFragment : ApplicationFragment<MatchResultEndViewModel>(),
    EventListSettingActivity.ScreenChangeListener,
    MatchResultFragment.MatchResultPage,
    ScrollToTopButtonBehaviorDelegate by ImplScrollToTopButtonBehaviorDelegate() {
    companion object {
        fun newInstance() = MatchResultEndFragment()
    }

    /**
     * These autoCleared fields are assigned only in onCreateView and initView, so every observer
     * that reads them must be registered after initView has run.
     */
    private var mViewBinding by autoCleared<FragmentMatchResultEndBinding>()
    private var mMatchResultAdapter by autoCleared<MatchResultEndAdapter>()
    private var eventHeaderAdapter by autoCleared<EventHeaderAdapter>()
    private var filterAdapter by autoCleared<MatchResultFilterAdapter>()
    private var emptyAdapter by autoCleared<EmptyAdapter>()
    private var concatAdapter by autoCleared<ConcatAdapter>()
    override val isFullScreen = true
    /**
     * Both view models are activity-scoped, so the filter state and eventSetting outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    override val mViewModel: MatchResultEndViewModel by activityViewModel()
    private val matchResultsViewModel: MatchResultsViewModel by activityViewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentMatchResultEndBinding.inflate(inflater, container, false)
        (parentFragment as? MatchResultFragment)?.let {
            btnScrollToTop = it.btnScrollToTop?.apply { isGone = true }
            marketTypeHeader = it.marketTypeHeader
            sportTypeHeader = it.sportTypeHeader
            announcementHeader = it.announcementHeader
            matchResultTab = it.matchResultTabLayout
        }
        // These lines run with any parent, so the properties end up null when the parent is not a
        // MatchResultFragment; betSlipIcon is set only here.
        marketTypeHeader = (parentFragment as? MatchResultFragment)?.marketTypeHeader
        sportTypeHeader = (parentFragment as? MatchResultFragment)?.sportTypeHeader
        announcementHeader = (parentFragment as? MatchResultFragment)?.announcementHeader
        betSlipIcon = (parentFragment as? MatchResultFragment)?.betSlipIcon
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScrollToTop()
        initView(mViewBinding)
        initViewModel(mViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before any view exists; if no settings have been posted yet, a
        // fresh EventSettings is used.
        val event = matchResultsViewModel.eventSettingsData.value?.second.default_(EventSettings())
        mViewModel.eventSetting = event
    }

    override fun updateStateButtonScrollToTop() {
        // The list is found through view, so nothing happens once the view is gone and view
        // returns null.
        view?.findViewById<RecyclerView>(R.id.rvEndEventList)?.apply {
            shouldMoveToTop(this)
        }
    }

    override fun scrollToTop() {
        view?.findViewById<RecyclerView>(R.id.rvEndEventList)?.apply {
            moveToTop(this)
        }
    }

    private fun setupScrollToTop() {
        mViewBinding.rvEndEventList.addOnScrollListener(onScrollListener)
    }

    private fun initViewModel(viewModel: MatchResultEndViewModel) {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // The pull-to-refresh spinner stops only when loading turns false, while
            // setLoadingStatus gets every value.
            if (!it) {
                mViewBinding.swLayout.finishRefresh()
            }
            setLoadingStatus(it)
        }

        matchResultsViewModel.eventSettingsData.observe(viewLifecycleOwner) {
            // Only settings pairs tagged 1 are acted on. They reset the date filter, leave the
            // filter page and take the header emoji from the new sport type.
            if (it?.first == 1) {
                updateDataBySport()
                mViewModel.setIsFilterPage(false)
                mViewModel.headerEmoji.value = it.second.sportType.selectedResId
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            mViewBinding.swLayout.finishRefresh()
            mViewBinding.swLayout.finishLoadMore()
            requireContext().showCenterToast(it)
        }

        viewModel.selectedSport.observe(viewLifecycleOwner) {

        }
        // filterCompleted holds a league and date-range pair, and each emission redraws the filter
        // row and reloads. A league id of 0 means no league, so the request gets an empty list; id
        // 42 gives listOf("42").
        viewModel.filterCompleted.observe(
            viewLifecycleOwner
        ) {
            filterAdapter.setData(mutableListOf(it))
            mViewModel.callMatchResultEnd(
                matchResultsViewModel.eventSettingsData.value?.second.default_(EventSettings()),
                selectedRange = selectedRange,
                competitionIds = if (it.first.id != 0) listOf(
                    it.first.id.toString()
                ) else emptyList()
            )
        }
        // The first pair element is ignored. Null data leaves the list untouched, and an empty
        // list swaps the empty placeholder in for the result adapter. A non-empty list re-adds the
        // result adapter only if it is absent, so it is never attached twice.
        viewModel.competitionList.observe(
            viewLifecycleOwner
        ) { (_, data) ->
            mViewBinding.swLayout.finishRefresh()
            mViewBinding.swLayout.finishLoadMore()
            data?.apply {
                if (data.isEmpty()) {
                    mMatchResultAdapter.submitList(listOf())
                    concatAdapter.removeAdapter(mMatchResultAdapter)
                    concatAdapter.addAdapter(emptyAdapter)
                } else {
                    mMatchResultAdapter.submitList(this)
                    if (concatAdapter.adapters.contains(mMatchResultAdapter).not()) {
                        concatAdapter.addAdapter(mMatchResultAdapter)
                    }
                    concatAdapter.removeAdapter(emptyAdapter)
                }
            }
        }
        viewModel.filterButton.observe(viewLifecycleOwner) {
            // The label joins the completed-title string with the pair's second value, but the
            // button is hidden on every emission.
            mViewBinding.btnFilter.text =
                "${getString(R.string.txt_odd_completed)} ${it.second}"
            mViewBinding.btnFilter.isGone = true
        }
        viewModel.header.observe(viewLifecycleOwner) {
            eventHeaderAdapter.setData(mutableListOf(it))
        }
    }

    private fun initView(binding: FragmentMatchResultEndBinding) {
        mViewModel.getSelectedSportTypeHeaderEmoji()
        mViewBinding.swLayout.setEnableLoadMoreWhenContentNotFull(true)
        emptyAdapter = EmptyAdapter()
        emptyAdapter.refresh(
            listOf(
                getString(R.string.title_odd_market_match_result)
            )
        )
        // The header row has its period, sort, newbie, search and odds-type options switched off;
        // expanding calls the view model's expandAllItemFilterResultPage.
        eventHeaderAdapter =
            EventHeaderAdapter(
                onExpandListener = mViewModel::expandAllItemFilterResultPage
            ).apply {
                hasPeriodTimeDisplay = false
                hasSortDisplay = false
                hasToggleNewbie = false
                hasSearchLayout = false
                hasShowOddsType = false
            }
        mMatchResultAdapter = MatchResultEndAdapter(mViewModel::onSelectItem)

        // The sport id is read once, when the view is built, and defaults to soccer. The league
        // picker below keeps this captured value even if the sport changes later.
        val sportId =
            matchResultsViewModel.eventSettingsData.value?.second?.sportType?.sportId.default_(
                SportType.SOCCER.sportId
            )
        // A type tap opens the league selector screen with the "LIST_LEAGUE" key. A time tap opens
        // a date-range picker in the SDK language and passes the chosen range to
        // updateRangeSelected.
        filterAdapter = MatchResultFilterAdapter(
            onTypeClick = {
                addFragment(
                    SelectResultCompletedFragment.newInstance(
                        "LIST_LEAGUE", sportId
                    )
                )
            },
            onTimeClick = {
                showDatePicker(language = OddsSdk.language, onClick = { startDate, endDate ->
                    updateRangeSelected(startDate, endDate)
                })
            }
        )
        val defaultLeagueSelection =
            mViewModel.getDefaultLeague(context = requireContext())
        val defaultDaySelection = mViewModel.getDefaultDay(context = requireContext())
        // The filter row shows the default league and day before filterCompleted has ever emitted.
        filterAdapter.setData(mutableListOf(Pair(defaultLeagueSelection, defaultDaySelection)))
        // The adapter order fixes what appears on screen: header, then filter, then results. The
        // empty placeholder is only appended later, after the filter row.
        concatAdapter = ConcatAdapter(
            listOf(
                eventHeaderAdapter,
                filterAdapter,
                mMatchResultAdapter
            )
        )
        mViewBinding.rvEndEventList.adapter = concatAdapter
        binding.swLayout.setOnRefreshListener {
            // The last-update label is set from latestUpdateTime before the new request starts. A
            // null league id counts as 0, so no league filter is sent.
            mViewBinding.header.setLastUpdateText(
                resources.getString(
                    R.string.txt_odd_latest_update,
                    mViewModel.latestUpdateTime
                )
            )
            mViewModel.callMatchResultEnd(
                matchResultsViewModel.eventSettingsData.value?.second.default_(EventSettings()),
                selectedRange = selectedRange,
                competitionIds = if (mViewModel.leagueSelected.id.defaultZero() != 0) listOf(
                    mViewModel.leagueSelected.id.toString()
                ) else emptyList()
            )
        }
        binding.swLayout.setOnLoadMoreListener {
            // Each missing end of the range falls back to today's date in yyyy-MM-dd, so with no
            // filter chosen both ends are today.
            mViewModel.callLoadMoreMatchResultEndApi(
                selectedRange?.startDate.default_(Date().format("yyyy-MM-dd")),
                selectedRange?.endDate.default_(Date().format("yyyy-MM-dd"))
            )
        }
        binding.btnFilter.setOnClickListener {
            mViewModel.setIsFilterPage(true)
        }
    }

    /**
     * This stays null until filterCompleted has a value. Requests then go out with no range, and
     * load-more uses its today fallback.
     */
    private val selectedRange: SelectResultModel?
        get() = mViewModel.filterCompleted.value?.second

    /**
     * Moving from MR_OR to MR_END clears the filter and reloads. Re-selecting MR_END reloads with
     * the current range, and any other transition does nothing.
     */
    override fun onChange(previousMatchResultTab: Int, newTab: Int) {
        if (previousMatchResultTab == EventListSettingActivity.MR_OR && newTab == EventListSettingActivity.MR_END) {
            resetState()
        } else if (previousMatchResultTab == EventListSettingActivity.MR_END && newTab == EventListSettingActivity.MR_END) {
            mViewModel.callMatchResultEnd(
                matchResultsViewModel.eventSettingsData.value?.second.default_(EventSettings()),
                isRefresh = true,
                selectedRange
            )
        }
    }

    private fun resetState() {
        // removeFilter runs before selectedRange is read, so the reload uses whatever range the
        // view model still holds after removal.
        mViewModel.removeFilter()

        mViewModel.callMatchResultEnd(
            matchResultsViewModel.eventSettingsData.value?.second.default_(EventSettings()),
            isRefresh = true,
            selectedRange
        )
    }

    private fun updateDataBySport() {
        updateDateFilter()
    }

    private fun updateDateFilter() {
        mViewModel.updateDateFilter(context = requireContext())
    }

    private fun updateRangeSelected(startDate: Date, endDate: Date) {
        // The range is displayed as dd/MM/yyyy joined by " - ", while startDate and endDate are
        // kept as yyyy-MM-dd for requests.
        val selectedTitle = "${startDate.format("dd/MM/yyyy")} - ${endDate.format("dd/MM/yyyy")}"
        val selectedRange = SelectResultModel(
            name = selectedTitle,
            isSelected = true,
            startDate = startDate.format("yyyy-MM-dd"),
            endDate = endDate.format("yyyy-MM-dd")
        )

        mViewModel.getDefaultDay(requireContext(), selectedRange)

        // Setting filterCompleted fires its observer in initViewModel. That observer redraws the
        // filter row and reloads using the currently selected league with the new range.
        mViewModel.filterCompleted.value =
            Pair(mViewModel.leagueSelected, selectedRange)
    }
}
