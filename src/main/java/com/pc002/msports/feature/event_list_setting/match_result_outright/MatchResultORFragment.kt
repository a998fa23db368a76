/*
 * Shows outright match results in one RecyclerView, built from a ConcatAdapter that stacks a
 * header adapter, a filter adapter and either a result adapter or an empty-state adapter. It
 * borrows the scroll-to-top button and header views from a parent MatchResultFragment and reads
 * event settings from the activity-scoped MatchResultsViewModel. Loads are requested through
 * callMatchResultEndApi on its own activity-scoped view model whenever the outright filter, the
 * sport settings, a pull-to-refresh or a tab change calls for it. Results return through
 * competitionList, and the observer swaps the result and empty adapters to match. initView creates
 * the adapters before initViewModel registers the observers that use them.
 */
package com.pc002.msports.feature.event_list_setting.match_result_outright

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.common.delegate.ImplScrollToTopButtonBehaviorDelegate
import com.pc002.msports.common.delegate.ScrollToTopButtonBehaviorDelegate
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.FragmentMatchResultOutrightBinding
import com.pc002.msports.ext.default_
import com.pc002.msports.feature.event_list.adapter.EventHeaderAdapter
import com.pc002.msports.feature.event_list_setting.EventListSettingActivity
import com.pc002.msports.feature.event_list_setting.MatchResultFragment
import com.pc002.msports.feature.event_list_setting.MatchResultsViewModel
import com.pc002.msports.feature.event_list_setting.match_result_end.adapter.EmptyAdapter
import com.pc002.msports.feature.event_list_setting.match_result_end.adapter.MatchResultFilterAdapter
import com.pc002.msports.feature.event_list_setting.match_result_outright.adapter.MatchResultORAdapter
import com.pc002.msports.feature.event_list_setting.select.SelectResultOutrightFragment
import com.pc002.msports.model.eventlist.EventSettings
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Receives tab changes from EventListSettingActivity and acts as a MatchResultFragment page, while
 * scroll-to-top handling is delegated to ImplScrollToTopButtonBehaviorDelegate.
 */
class MatchResultORFragment : ApplicationFragment<MatchResultORViewModel>(), EventListSettingActivity.ScreenChangeListener,
    MatchResultFragment.MatchResultPage, ScrollToTopButtonBehaviorDelegate by ImplScrollToTopButtonBehaviorDelegate() {
    private lateinit var mViewBinding: FragmentMatchResultOutrightBinding
    private var mMatchResultORAdapter: MatchResultORAdapter by autoCleared()
    private var eventHeaderAdapter: EventHeaderAdapter by autoCleared()
    private var filterAdapter: MatchResultFilterAdapter by autoCleared()
    private var emptyAdapter: EmptyAdapter by autoCleared()
    private var concatAdapter: ConcatAdapter by autoCleared()
    /**
     * The view model is scoped to the activity, so its filter and selection state outlive this
     * fragment's view, which is why onDestroyView and onDestroy clear parts of it.
     */
    override val mViewModel: MatchResultORViewModel by activityViewModel()
    override val isFullScreen: Boolean = true
    private val matchResultsViewModel: MatchResultsViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = FragmentMatchResultOutrightBinding.inflate(inflater, container, false)
        (parentFragment as? MatchResultFragment)?.let { parent ->
            parent.btnScrollToTop?.visibility = View.GONE
            btnScrollToTop = parent.btnScrollToTop
            marketTypeHeader = parent.marketTypeHeader
            sportTypeHeader = parent.sportTypeHeader
            announcementHeader = parent.announcementHeader
            matchResultTab = parent.matchResultTabLayout
        }
        marketTypeHeader = (parentFragment as? MatchResultFragment)?.marketTypeHeader
        sportTypeHeader = (parentFragment as? MatchResultFragment)?.sportTypeHeader
        announcementHeader = (parentFragment as? MatchResultFragment)?.announcementHeader
        // betSlipIcon is only assigned here, outside the let block, and is null when the parent is
        // not a MatchResultFragment.
        betSlipIcon = (parentFragment as? MatchResultFragment)?.betSlipIcon
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(mViewBinding)
        initViewModel(mViewModel)
        setupScrollToTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so eventSetting is ready before any load; it falls back to
        // a fresh EventSettings when the shared settings pair or its second element is null.
        mViewModel.eventSetting =
                matchResultsViewModel.eventSettingsData.value?.second.default_(EventSettings())
    }

    override fun scrollToTop() {
        view?.findViewById<RecyclerView>(R.id.rvOREventList)?.let {
            moveToTop(it)
        }
    }

    override fun updateStateButtonScrollToTop() {
        view?.findViewById<RecyclerView>(R.id.rvOREventList)?.let {
            shouldMoveToTop(it)
        }
    }

    private fun setupScrollToTop() {
        mViewBinding.rvOREventList.addOnScrollListener(onScrollListener)
    }

    private fun initViewModel(viewModel: MatchResultORViewModel) {
        matchResultsViewModel.eventSettingsData.observe(viewLifecycleOwner) {
            // Only pairs whose first element equals 2 trigger a reload; any other value is ignored
            // by this page.
            if (it?.first == 2) {
                mViewModel.setIsFilterPage(false)
                mViewModel.headerEmoji.value = it.second.sportType.selectedResId
                updateDataBySport()
            }
        }
        mViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                mViewBinding.swLayout.finishRefresh()
            }
            setLoadingStatus(isLoading)
        }
        mViewModel.errorLiveData.observe(viewLifecycleOwner) {
            mViewBinding.swLayout.finishRefresh()
        }
        viewModel.competitionList.observe(viewLifecycleOwner) { state ->
            mViewBinding.swLayout.finishRefresh()
            // A null list leaves the adapters untouched. An empty list clears the results and
            // shows the empty adapter, and a non-empty list does the reverse.
            state.second?.let { events ->
                if (events.isEmpty()) {
                    mMatchResultORAdapter.submitList(listOf())
                    concatAdapter.removeAdapter(mMatchResultORAdapter)
                    concatAdapter.addAdapter(emptyAdapter)
                } else {
                    mMatchResultORAdapter.submitList(events)
                    // The contains check keeps the result adapter from being added twice; when
                    // re-added it goes after the header and filter adapters.
                    if (concatAdapter.adapters.contains(mMatchResultORAdapter).not()) {
                        concatAdapter.addAdapter(mMatchResultORAdapter)
                    }
                    concatAdapter.removeAdapter(emptyAdapter)
                }
            }
        }

        viewModel.filterButton.observe(viewLifecycleOwner) { selectedLeague ->
            mViewBinding.btnFilter.text =
                    "${getString(R.string.title_odd_market_outright)} ${selectedLeague.second}"
            // The label is still written even though the button is hidden right after.
            mViewBinding.btnFilter.isGone = true
        }
        viewModel.header.observe(viewLifecycleOwner) {
            eventHeaderAdapter.setData(mutableListOf(it))
        }
    }

    private fun initView(binding: FragmentMatchResultOutrightBinding) {
        mViewModel.getSelectedSportTypeHeaderEmoji(requireContext())
        mViewModel.filterOutright.observe(viewLifecycleOwner) {
            filterAdapter.setData(mutableListOf(Pair(it.first, it.second)))
            // For each new league and season pair, the filter row is redrawn and results are
            // reloaded without a forced refresh. A league id of 0 sends an empty id list, while an
            // id of 15 sends ["15"].
            mViewModel.callMatchResultEndApi(
                false,
                it.second.startDate,
                it.second.endDate,

                it.first.id.takeIf { id -> id != 0 }?.let { listOf(it.toString()) } ?: listOf()
            )
        }
        emptyAdapter = EmptyAdapter()
        // The empty adapter carries a single message string shown when no results come back.
        emptyAdapter.refresh(listOf(getString(R.string.title_odd_market_match_result)))
        eventHeaderAdapter = EventHeaderAdapter(
            onExpandListener = mViewModel::expandAllItemFilterResultPageOR
        ).apply {
            hasPeriodTimeDisplay = false
            hasSortDisplay = false
            hasToggleNewbie = false
            hasSearchLayout = false
            hasShowOddsType = false
        }
        mMatchResultORAdapter = MatchResultORAdapter(mViewModel::onSelectItem)
        // The sport id is read once, when the view is built, so both selection callbacks keep that
        // value; it defaults to soccer when no settings exist.
        val sportId =
                (matchResultsViewModel.eventSettingsData.value?.second?.sportType?.sportId
                        ?: SportType.SOCCER.sportId)
        // The first callback opens the league picker and the second opens the season picker, both
        // as added fragments for the same sport.
        filterAdapter = MatchResultFilterAdapter({
            addFragment(SelectResultOutrightFragment.newInstance("LIST_LEAGUE",
                sportId))
        },
                {
                    addFragment(SelectResultOutrightFragment.newInstance("LIST_SEASON",
                        sportId))
                })

        val leagueSelected = mViewModel.getDefaultLeague(requireContext())

        val seasonSelected = mViewModel.getDefaultSeason(requireContext())

        // The filter row is first drawn from the stored default league and season, before
        // filterOutright emits.
        filterAdapter.setData(mutableListOf(Pair(leagueSelected, seasonSelected)))
        // The empty adapter is not part of the initial list; the competitionList observer adds it
        // only when a result list is empty.
        concatAdapter =
                ConcatAdapter(listOf(eventHeaderAdapter, filterAdapter, mMatchResultORAdapter))
        binding.rvOREventList.adapter = concatAdapter

        // Pull-to-refresh updates the last-update text, then reloads with the forced flag, using
        // the filterOutright dates (null if no filter has been emitted) and the selected league
        // id, where 0 again means no league.
        binding.swLayout.setOnRefreshListener {
            mViewBinding.header.setLastUpdateText(resources.getString(R.string.txt_odd_latest_update,
                mViewModel.latestUpdateTime))
            val startDate =
                    mViewModel.filterOutright.value?.second?.startDate
            val endDate = mViewModel.filterOutright.value?.second?.endDate
            mViewModel.callMatchResultEndApi(true,
                startDate,
                endDate,
                mViewModel.leagueSelected.id.takeIf { it != 0 }?.let { listOf(it.toString()) } ?: listOf())
        }
        binding.btnFilter.setOnClickListener {
            mViewModel.filterSelectedItems()
        }
    }

    override fun onChange(previousMatchResultTab: Int, newTab: Int) {
        // Arriving from the end-results tab clears the filter and reloads, whereas reselecting
        // this tab reloads the current season with no league list.
        if (previousMatchResultTab == EventListSettingActivity.MR_END && newTab == EventListSettingActivity.MR_OR) {
            resetState()
        } else if (previousMatchResultTab == EventListSettingActivity.MR_OR && newTab == EventListSettingActivity.MR_OR) {
            mViewModel.callMatchResultEndApi(
                true,
                mViewModel.seasonSelected.startDate,
                mViewModel.seasonSelected.endDate
            )
        }
    }

    private fun resetState() {
        mViewModel.removeFilter()
        mViewModel.callMatchResultEndApi(true,
            mViewModel.seasonSelected.startDate,
            mViewModel.seasonSelected.endDate)
    }

    /**
     * Competition ids are cleared with the view, but the filter is kept until the fragment itself
     * is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.removeCompetitionIds()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removeFilter()
    }

    companion object {
        fun newInstance() = MatchResultORFragment()
    }

    private fun updateDataBySport() {
        // Reloads for a new sport with the non-forced flag, the selected season's dates and no
        // league list.
        mViewModel.callMatchResultEndApi(
            false,
            mViewModel.seasonSelected.startDate,
            mViewModel.seasonSelected.endDate
        )
    }
}
