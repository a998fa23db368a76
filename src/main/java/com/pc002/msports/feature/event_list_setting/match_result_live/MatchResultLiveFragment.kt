/*
 * Shows live match results in a pull-to-refresh list, with a sport header row and a shadow line
 * stacked above the results through a ConcatAdapter. Settings flow from the activity-scoped
 * MatchResultsViewModel into this screen's own view model. That view model calls the API and
 * pushes results, loading flags and errors back as LiveData. The header views and the
 * scroll-to-top button come from the parent MatchResultFragment. Tab changes reported by the host
 * activity either clear the filter or reload the data.
 */
package com.pc002.msports.feature.event_list_setting.match_result_live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.common.delegate.ImplScrollToTopButtonBehaviorDelegate
import com.pc002.msports.common.delegate.ScrollToTopButtonBehaviorDelegate
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.FragmentMatchResultLiveBinding
import com.pc002.msports.ext.showCenterToast
import com.pc002.msports.feature.event_list.adapter.EventHeaderAdapter
import com.pc002.msports.feature.event_list.ui_model.EventListHeader
import com.pc002.msports.feature.event_list_setting.EventListSettingActivity
import com.pc002.msports.feature.event_list_setting.MatchResultFragment
import com.pc002.msports.feature.event_list_setting.MatchResultsViewModel
import com.pc002.msports.feature.event_list_setting.match_result_end.adapter.EmptyAdapter
import com.pc002.msports.feature.event_list_setting.match_result_live.adapter.EventItemAdapter
import com.pc002.msports.feature.event_list_setting.match_result_live.adapter.ShadowLineAdapter
import com.pc002.msports.feature.rbTime.RBTime
import com.pc002.msports.model.eventlist.EventSettings
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchResultLiveFragment : ApplicationFragment<MatchResultLiveViewModel>(), EventListSettingActivity.ScreenChangeListener, MatchResultFragment.MatchResultPage, ScrollToTopButtonBehaviorDelegate by ImplScrollToTopButtonBehaviorDelegate() {

    /**
     * These fields are assigned in onCreateView or initData and are managed by autoCleared, so
     * they are only meant to be used while the view exists.
     */
    private var mViewBinding: FragmentMatchResultLiveBinding by autoCleared()
    private var liveEventAdapter: EventItemAdapter by autoCleared()
    private var eventHeaderAdapter: EventHeaderAdapter by autoCleared()
    private var shadowLineAdapter: ShadowLineAdapter by autoCleared()
    private var emptyAdapter: EmptyAdapter by autoCleared()
    override val mViewModel: MatchResultLiveViewModel by viewModel()
    private val matchResultsViewModel: MatchResultsViewModel by activityViewModel()
    /**
     * Created in initData and handed to the item adapter; onDestroyView stops it and drops the
     * reference so each new view gets a fresh one.
     */
    private var rbTime: RBTime? = null

    override val isFullScreen: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = FragmentMatchResultLiveBinding.inflate(inflater, container, false)

        (parentFragment as? MatchResultFragment)?.let {
            // Hides the parent's button at first, so it stays gone until the scroll listener
            // decides it should show.
            btnScrollToTop = it.btnScrollToTop.also { btnScrollToTop ->
                btnScrollToTop?.visibility = View.GONE
            }
            marketTypeHeader = it.marketTypeHeader
            sportTypeHeader = it.sportTypeHeader
            announcementHeader = it.announcementHeader
            matchResultTab = it.matchResultTabLayout
        }

        // Repeats the assignments in the let block; when the parent is not a MatchResultFragment,
        // these fields end up null.
        marketTypeHeader = (parentFragment as? MatchResultFragment)?.marketTypeHeader
        sportTypeHeader = (parentFragment as? MatchResultFragment)?.sportTypeHeader
        announcementHeader = (parentFragment as? MatchResultFragment)?.announcementHeader

        betSlipIcon = (parentFragment as? MatchResultFragment)?.betSlipIcon
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData only delivers to an observer once the view lifecycle is started, so initData
        // has built the adapters before any result reaches the observers.
        initViewModel(mViewModel)
        initData()
        setupScrollToTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the setting before any view exists, falling back to a default EventSettings when
        // the activity model holds no value yet.
        mViewModel.eventSetting = matchResultsViewModel.eventSettingsData.value?.second ?: EventSettings()
    }

    override fun scrollToTop() {
        // Finds the list through the fragment's view rather than the binding, so the call does
        // nothing once the view is gone.
        view?.findViewById<RecyclerView>(R.id.rvLiveEventList)?.let {
            moveToTop(it)
        }
    }

    override fun updateStateButtonScrollToTop() {
        view?.findViewById<RecyclerView>(R.id.rvLiveEventList)?.let {
            shouldMoveToTop(it)
        }
    }

    private fun setupScrollToTop() {
        mViewBinding.rvLiveEventList.addOnScrollListener(onScrollListener)
    }

    private fun initViewModel(viewModelLive: MatchResultLiveViewModel) {
        viewModelLive.updateLiveResultsData()
        matchResultsViewModel.eventSettingsData.observe(viewLifecycleOwner) {
            // Only a pair whose first value is 0 is handled here; null values and every other
            // first value are ignored.
            if (it == null || it.first != 0) return@observe
            mViewModel.eventSetting = it.second
            updateDataBySport(it.second.sportType.sportId)
        }
        viewModelLive.loadingLiveData.observe(viewLifecycleOwner) {
            // The refresh spinner is only finished when loading turns false, while the loading
            // status is updated on every change.
            if (!it) {
                mViewBinding.swLayout.finishRefresh()
            }
            setLoadingStatus(it)
        }
        viewModelLive.errorLiveData.observe(viewLifecycleOwner) {
            mViewBinding.swLayout.finishRefresh()
            mViewBinding.swLayout.finishLoadMore()
            requireContext().showCenterToast(it)
        }
        viewModelLive.competitionLiveData.observe(viewLifecycleOwner) {
            mViewBinding.swLayout.finishRefresh()
            mViewBinding.swLayout.finishLoadMore()
            // A non-empty list hides the empty layout and replaces the items. A null or empty list
            // shows the empty layout only while pageCount is below 2. For example, an empty result
            // with pageCount 3 matches neither branch and leaves the earlier items on screen.
            when {
                it.isNullOrEmpty().not() -> {
                    mViewBinding.icEmptyLayout.root.visibleOrGone(false)
                    liveEventAdapter.items = it
                }

                viewModelLive.pageCount < 2 -> {
                    mViewBinding.icEmptyLayout.root.visibleOrGone(true)
                    liveEventAdapter.items = it
                }
            }
        }
    }

    private fun initData() {
        mViewModel.getSelectedSportTypeHeaderEmoji(requireContext())
        eventHeaderAdapter = EventHeaderAdapter().apply {
            hasPeriodTimeDisplay = false
            hasSortDisplay = false
            hasToggleNewbie = false
            hasSearchLayout = false
            hasShowOddsType = false
        }
        eventHeaderAdapter.refresh(
            listOf(
                EventListHeader(
                    isFilter = false,
                    icon = mViewModel.headerEmoji,
                    contentKey = R.string.title_odd_market_match_result,
                    isExpandAll = false
                )
            )
        )

        emptyAdapter = EmptyAdapter()
        emptyAdapter.refresh(listOf(getString(R.string.title_odd_market_match_result)))

        shadowLineAdapter = ShadowLineAdapter()
        // The shadow adapter gets one placeholder item, so it draws exactly one row.
        shadowLineAdapter.refresh(listOf(" "))

        rbTime = RBTime()
        // The same RBTime instance is shared with the item adapter and stopped in onDestroyView.
        liveEventAdapter = EventItemAdapter(rbTime)
        mViewBinding.rvLiveEventList.adapter =
            ConcatAdapter(
                eventHeaderAdapter,
                shadowLineAdapter,
                liveEventAdapter
            )
        // The last-update text is set from the view model's current time before the API call is
        // made.
        mViewBinding.swLayout.setOnRefreshListener {
            mViewBinding.header.setLastUpdateText(resources.getString(R.string.txt_odd_latest_update, mViewModel.latestUpdateTime))
            mViewModel.callMatchResultLiveApi(true)
        }
    }

    private fun updateDataBySport(sportId: Int) {
        updateHeader(sportId)
        // A sport change calls the API with false, whereas pull-to-refresh and tab re-selection
        // pass true.
        mViewModel.callMatchResultLiveApi(false)
    }

    private fun updateHeader(sportId: Int) {
        // Unlike initData, this passes the activity together with the chosen sportId.
        mViewModel.getSelectedSportTypeHeaderEmoji(requireActivity(), sportId)
        eventHeaderAdapter.refresh(
            listOf(
                EventListHeader(
                    isFilter = false,
                    icon = mViewModel.headerEmoji,
                    contentKey = R.string.title_odd_market_match_result,
                    isExpandAll = false
                )
            )
        )
    }

    /**
     * Only two transitions are handled: MR_OR to MR_END resets the filter and data, and MR_END to
     * MR_END reloads with true. Every other pair of tabs is ignored.
     */
    override fun onChange(previousMatchResultTab: Int, newTab: Int) {
        when {
            previousMatchResultTab == EventListSettingActivity.MR_OR && newTab == EventListSettingActivity.MR_END -> {
                resetState()
            }

            previousMatchResultTab == EventListSettingActivity.MR_END && newTab == EventListSettingActivity.MR_END -> {
                mViewModel.callMatchResultLiveApi(true)
            }
        }
    }

    private fun resetState() {
        mViewModel.removeFilter()
        mViewModel.updateLiveResultsData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // removeFilter also runs in onDestroy, so it is applied both when the view goes and when
        // the fragment itself is destroyed.
        mViewModel.removeFilter()
        rbTime?.stop()
        rbTime = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removeFilter()
    }

    companion object {

        fun newInstance(): MatchResultLiveFragment {
            return MatchResultLiveFragment()
        }
    }
}
