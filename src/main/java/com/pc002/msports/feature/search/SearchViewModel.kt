/*
 * Backs a search screen that searches on the device. fetchInitialData loads competitions with
 * their events and the favorite event IDs together, caches both, and publishes competition names
 * as popular searches. searchEvents and refreshSearchResults then filter the cached list against
 * the query, so typing makes no network calls. toggleFavorite calls the favorite API and re-emits
 * results with updated flags. Search history lives in NeoSharedPreference and is copied into
 * LiveData after every change. The filter fields must be set before fetchInitialData, because they
 * are read only when the request is built.
 */
package com.pc002.msports.feature.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.util.ext.isApiSuccess
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.CompetitionCountItem
import com.pc002.msports.data.repository.FavoriteEventsRepository
import com.pc002.msports.data.repository.ICompetitionFilterRepository
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.search.model.InitialDataResult
import com.pc002.msports.feature.search.model.SearchCompetition
import com.pc002.msports.feature.search.model.SearchEvent
import com.pc002.msports.feature.search.model.SearchLayoutType
import com.pc002.msports.feature.search.model.SearchResultModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchViewModel(
    private val mICompetitionFilterRepository: ICompetitionFilterRepository,
    private val mNeoSharedPreference: NeoSharedPreference,
    private val mErrorHandling: ICommonErrorHandling,
    private val mFavoriteEventsRepository: FavoriteEventsRepository
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {
    
    // Filters used when fetching competitions
    var includeNextDay: Boolean = false
    /**
     * When null, the parlay flag sent to the repository is false.
     */
    var market: Market? = null
    var sportType: SportType = SportType.UN_KNOWN
    var eventDate: String = ""
    
    // Current search query
    var currentQuery: String = ""
    
    // LiveData for popular competitions
    private val _popularSearchesLiveData = MutableLiveData<List<String>>()
    val popularSearchesLiveData: LiveData<List<String>> = _popularSearchesLiveData
    
    // LiveData for search history
    private val _searchHistoryLiveData = MutableLiveData<List<String>>()
    val searchHistoryLiveData: LiveData<List<String>> = _searchHistoryLiveData
    
    // LiveData for search results
    private val _searchResultsLiveData = MutableLiveData<List<SearchResultModel>>()
    val searchResultsLiveData: LiveData<List<SearchResultModel>> = _searchResultsLiveData
    
    // Cached data from API for client-side search
    private var allCompetitions: List<CompetitionCountItem> = emptyList()
    /**
     * searchEvents reads this set to fill isFavorite. toggleFavorite changes it only after a
     * successful API response.
     */
    private var favoriteIds: MutableSet<String> = mutableSetOf()
    
    init {
        // History is loaded at construction, so the screen can show it before any fetch finishes.
        loadSearchHistory()
    }
    
    /**
     * Fetches competitions (with events) and favorite IDs together.
     */
    fun fetchInitialData() {
        // zip waits until both sources have emitted and pairs their first items. If either source
        // fails, the combined stream fails and nothing is cached.
        val initialPayload = Observable.zip(
            getCompetitionFilterSingle(),
            getFavoriteIdsSingle()
        ) { competitions, favorites ->
            InitialDataResult(competitions, favorites)
        }

        // On error, the stack trace is only printed; the cache and all LiveData keep their
        // previous values.
        val disposable = (initialPayload
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())).handleTokenExpiredError().subscribe(
            { result ->
                allCompetitions = result.competitions.sortedBy { it.competitionName }
                favoriteIds = result.favorites.toMutableSet()

                // Popular list shows all competition names
                _popularSearchesLiveData.value = allCompetitions.map { it.competitionName.defaultEmpty() }

                // Re-run the current search if the user already typed something
                if (currentQuery.isNotBlank()) {
                    // A query typed before the data arrived gets results here, with no need to
                    // type again.
                    refreshSearchResults()
                }
            },
            { it.printStackTrace() }
        )
        disposable.addToDisposablesOnDestroy()
    }

    /**
     * Fetches the competitions with their events for the current filters.
     */
    private fun getCompetitionFilterSingle(): Observable<List<CompetitionCountItem>> =
        mICompetitionFilterRepository.getCompetitionFilter(
            market is Market.Parlay,
            sportType.sportId,
            market?.ids.defaultEmpty(),
            eventDate,
            listOf(1, 2, 3, 4, 5, 6, 7),
            false,
            false
        ).toObservable()

    /**
     * Every favorite sport's events are flattened into one set of event IDs, and the second part
     * of the pair is ignored. An event with a null sevBundle is not skipped; it adds whatever
     * defaultEmpty returns.
     */
    private fun getFavoriteIdsSingle(): Observable<MutableSet<String>> =
        mFavoriteEventsRepository.favoriteSports.handleTokenExpiredError()
            .map { (sports, _) -> sports.flatMap { it.events }.map { it.sevBundle?.eventId.defaultEmpty() }.toMutableSet() }
            .toObservable()
    
    /**
     * Loads search history from shared preferences.
     */
    private fun loadSearchHistory() {
        val history = mNeoSharedPreference.searchHistory
        _searchHistoryLiveData.value = history
    }
    
    /**
     * Saves a search query to history.
     * 
     * @param query The search query.
     */
    fun saveSearchQuery(query: String) {
        // Blank queries are never stored.
        if (query.isBlank()) return
        
        // Example: history [a, b, c] with query b becomes [a, c] after the remove, then [b, a, c]
        // after the insert. The match is exact and case-sensitive, so "B" would be added as a new
        // entry.
        val currentHistory = mNeoSharedPreference.searchHistory.toMutableList()
        
        // Remove if already exists to move it to the top
        currentHistory.remove(query)
        
        // Add to the beginning of the list
        currentHistory.add(0, query)
        
        // Save updated history
        mNeoSharedPreference.searchHistory = currentHistory
        
        // Update the LiveData
        loadSearchHistory()
    }
    
    /**
     * Clears search history.
     */
    fun clearSearchHistory() {
        // History is written to storage first and then read back, so the LiveData matches what was
        // saved.
        mNeoSharedPreference.searchHistory = emptyList()
        loadSearchHistory()
    }
    
    /**
     * Toggles a favorite event. Calls the API and updates the local favorite cache.
     */
    fun toggleFavorite(event: SearchEvent) {
        // isFav is captured before the call. The success handler then flips the state as it was
        // when the user tapped.
        val isFav = favoriteIds.contains(event.data.eventId)
        // removeFavoriteApi holds either the remove call or the add call, whichever flips the
        // current state.
        val removeFavoriteApi = if (isFav) {
            mFavoriteEventsRepository.removeFavorite(event.sportId, event.data.eventId)
        } else {
            mFavoriteEventsRepository.addFavorite(event.sportId, event.data.eventId)
        }

        val disposable = (removeFavoriteApi
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())).handleTokenExpiredError().subscribe(
            { response ->
                if (response.status.isApiSuccess()) {
                    if (isFav) favoriteIds.remove(event.data.eventId)
                    else favoriteIds.add(event.data.eventId)
                    // Re-running the search rebuilds each SearchEvent, so the isFavorite flags
                    // shown follow the updated set.
                    refreshSearchResults()
                }
            },
            { }
        )
        disposable.addToDisposablesOnDestroy()
    }

    /** Re-runs the current query against the cached competition list and emits updated results. */
    private fun refreshSearchResults() {
        // A blank query leaves the last emitted results in place instead of clearing them.
        if (currentQuery.isNotBlank()) {
            _searchResultsLiveData.value = searchEvents(currentQuery)
        }
    }

    /**
     * Searches events locally from cached competition data.
     * A matching competition name keeps all its events; otherwise events are matched by team names.
     */
    fun searchEvents(query: String): List<SearchResultModel> {
        if (query.isBlank()) return emptyList()

        val results = mutableListOf<SearchResultModel>()
        // Competitions whose events list is null are skipped entirely.
        allCompetitions.forEach { competition ->
            val events = competition.events ?: return@forEach
            val compName = competition.competitionName ?: ""
            // The match is a case-insensitive substring; for example, "prem" matches "Premier
            // League".
            val nameMatch = compName.contains(query, ignoreCase = true)
            // Example: the query "united" against "Premier League" gives no name match, so only
            // events whose home or away team contains "united" are kept.
            val filteredEvents = if (nameMatch) {
                events
            } else {
                events.filter { it.homeTeam.contains(query, ignoreCase = true) || it.awayTeam.contains(query, ignoreCase = true) }
            }
            // A header is added only for a competition with at least one kept event. It is
            // followed by those events, in the sorted competition order.
            if (filteredEvents.isNotEmpty()) {
                // The header's logo URL is built from sportDomain and competitionId.
                results.add(
                    SearchResultModel(
                        layoutType = SearchLayoutType.COMPETITION_HEADER,
                        competition = SearchCompetition(
                            compName,
                            "${mNeoSharedPreference.sportDomain}/CompetitionImageFile/${competition.competitionId}.png"
                        )
                    )
                )
                // Each row carries sportId and competitionId from its competition. toggleFavorite
                // needs the sportId for the API call.
                filteredEvents.forEach { event ->
                    results.add(
                        SearchResultModel(
                            layoutType = SearchLayoutType.EVENT_ITEM,
                            event = SearchEvent(
                                sportId = competition.sportId.defaultZero(),
                                data = event,
                                competitionName = compName,
                                competitionId = competition.competitionId.defaultEmpty(),
                                isFavorite = favoriteIds.contains(event.eventId)
                            )
                        )
                    )
                }
            }
        }
        // The result is one flat list with headers and event rows mixed, told apart by layoutType.
        return results
    }
}
