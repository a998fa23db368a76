/*
 * Shows a search screen for sport events. initData copies the market, sport type, event date and
 * next-day flag from the arguments into the view model and then loads the initial data. Text typed
 * into the search field is debounced and switches between the home panel (history and popular
 * searches) and the results panel. The search runs on a background dispatcher, and a new query
 * cancels the one still running. Results reach the result adapter from both this text flow and the
 * view model's LiveData, each time paired with the current query. Tapping a result saves the query
 * and opens the event page, closing this screen first.
 */
package com.pc002.msports.feature.search

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.FragmentSearchBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.textChangesWithFlow
import com.pc002.msports.feature.search.adapter.PopularSearchAdapter
import com.pc002.msports.feature.search.adapter.SearchHistoryAdapter
import com.pc002.msports.feature.search.adapter.SearchResultAdapter
import com.pc002.msports.feature.search.model.SearchEvent
import com.pc002.msports.feature.search.model.SearchResultModel
import com.pc002.msports.feature.sev.SevActivity
import com.pc002.msports.model.sev.SevEventInfoModel
import com.pc002.msports.view.custom_view.PaddingVerticalItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : ApplicationFragment<SearchViewModel>() {

    override val mViewModel: SearchViewModel by viewModel()

    private var mBinding: FragmentSearchBinding by autoCleared()
    private var searchResultAdapter by autoCleared<SearchResultAdapter>()
    private var searchHistoryAdapter by autoCleared<SearchHistoryAdapter>()
    private var popularSearchAdapter by autoCleared<PopularSearchAdapter>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSearchBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. initView creates the adapters that the observeData observers write
        // into, and initData sets the market and filters before fetchInitialData runs.
        initView()
        initData()
        observeData()
    }

    private fun initView() = mBinding.apply {
        // RecyclerView for search history
        searchHistoryAdapter = SearchHistoryAdapter {
            // Only writes the text into the field. Any search then comes through the text-change
            // flow below, not from this callback.
            fillSearchQuery(it)
        }
        rvSearchHistory.adapter = searchHistoryAdapter

        // RecyclerView for search results
        searchResultAdapter = SearchResultAdapter({
            // Saves currentQuery, which is the last debounced text, before navigating, because
            // navigateToSev closes this fragment.
            mViewModel.saveSearchQuery(mViewModel.currentQuery)
            // Handle clicking a search result - navigate to SEV page
            navigateToSev(it)
        }, {
            // Toggle favorite status
            mViewModel.toggleFavorite(it)
        })
        rvSearchResults.adapter = searchResultAdapter

        // RecyclerView for popular searches
        popularSearchAdapter =
            PopularSearchAdapter { fillSearchQuery(it) }
        rvPopularSearches.adapter = popularSearchAdapter
        rvPopularSearches.addItemDecoration(
            PaddingVerticalItemDecoration(
                paddingVertical = resources.getDimensionPixelOffset(R.dimen._6sdp)
            )
        )
        btnBack.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                // The first press clears a non-empty query, which after the debounce brings the
                // home panel back. A press with an empty field closes the screen.
                if (etSearch.text?.toString().orEmpty().isNotEmpty()) {
                    etSearch.setText("")
                } else {
                    this@SearchFragment.clearFragment()
                }
            }

        })
        btnClearHistory.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                mViewModel.clearSearchHistory()
            }

        })

        // debounce(200) waits for 200 ms without a change, so typing "abc" quickly gives one
        // emission of "abc". The first onEach records the query and swaps the panels before any
        // search runs. mapLatest cancels an unfinished searchEvents call when newer text arrives.
        // An empty query clears the results without calling the view model. The flow is tied to
        // the view's lifecycle scope, so it stops when the view is destroyed.
        etSearch.textChangesWithFlow()
            .debounce(200)
            .onEach {
                val query = it?.toString().orEmpty()
                mViewModel.currentQuery = query
                svSearchHome.visibleOrGone(query.isEmpty())
                flSearchResults.visibleOrGone(query.isNotEmpty())
            }
            .mapLatest {
                val query = it?.toString().orEmpty()
                if (query.isEmpty()) {
                    emptyList<SearchResultModel>()
                } else {
                    // searchEvents runs on Dispatchers.Default rather than the main thread.
                    withContext(Dispatchers.Default) {
                        mViewModel.searchEvents(query)
                    }
                }
            }
            .onEach { results ->
                searchResultAdapter.submitList(
                    results,
                    mViewModel.currentQuery
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Returns true for the keyboard's search action, which consumes it. The search itself
        // already runs from the text flow.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    private fun observeData() {
        // Observe search history
        mViewModel.searchHistoryLiveData.observe(viewLifecycleOwner) { historyList ->
            searchHistoryAdapter.setData(historyList.toMutableList())
            // Shows the clear-history button only when there is history to clear.
            mBinding.btnClearHistory.visibleOrGone(historyList.isNotEmpty())
        }

        // Observe popular searches
        mViewModel.popularSearchesLiveData.observe(viewLifecycleOwner) { popularSearches ->
            popularSearchAdapter.setData(popularSearches.toMutableList())
        }

        // Observe search results
        mViewModel.searchResultsLiveData.observe(viewLifecycleOwner) { results ->
            if (mViewModel.currentQuery.isNotBlank()) {
                // Skipped when the query is blank, so a late emission cannot fill the results
                // while the home panel is showing.
                searchResultAdapter.submitList(
                    results,
                    mViewModel.currentQuery
                )
            }
        }
    }

    private fun fillSearchQuery(query: String) {
        mBinding.etSearch.setText(query)
        // Puts the cursor after the inserted text.
        mBinding.etSearch.setSelection(query.length)
    }

    private fun navigateToSev(searchEvent: SearchEvent) {
        // market!! throws if the arguments carried no Market, since initData stores null in that
        // case. isCombo is true only for Market.Parlay.
        SevEventInfoModel(
            sportId = searchEvent.sportId,
            market = mViewModel.market!!,
            competitionId =  searchEvent.competitionId,
            eventId = searchEvent.data.eventId,
            isCombo = mViewModel.market is Market.Parlay,
            homeTeamName = searchEvent.data.homeTeam,
            awayTeamName = searchEvent.data.awayTeam,
            competitionName = searchEvent.competitionName,
            eventTime = searchEvent.data.eventDate,
        ).run {
            // The fragment is cleared before the event page is pushed.
            clearFragment()
            navigate(SevActivity.newInstance(this))
        }
    }

    private fun initData() {
        arguments?.let { bundle ->
            mViewModel.market = bundle.getParcelable<Parcelable>(MARKET_TYPE_KEY) as? Market
            mViewModel.sportType =
                (bundle.getSerializable(SPORT_ID) as? SportType).default_(SportType.UN_KNOWN)
            mViewModel.eventDate = bundle.getString(EVENT_DATE, "")
            mViewModel.includeNextDay = bundle.getBoolean(INCLUDE_NEXT_DAY)
        }
        // Called after the fields above are set, including when there are no arguments.
        mViewModel.fetchInitialData()
    }

    companion object {
        private const val MARKET_TYPE_KEY = "MARKET_TYPE_KEY"
        private const val SPORT_ID = "SPORT_ID"
        private const val EVENT_DATE = "EVENT_DATE"
        const val INCLUDE_NEXT_DAY = "INCLUDE_NEXT_DAY"
        /**
         * The keys written here must match the keys read in initData. The Market must go through
         * the Bundle as a Parcelable and the SportType as a Serializable, matching getParcelable
         * and getSerializable.
         */
        fun newInstance(
            marketType: Market, sportType: SportType, eventDate: String,
            includeNextDay: Boolean
        ) = SearchFragment().apply {
            arguments = bundleOf(
                MARKET_TYPE_KEY to marketType,
                SPORT_ID to sportType,
                EVENT_DATE to eventDate,
                INCLUDE_NEXT_DAY to includeNextDay
            )
        }
    }
}
