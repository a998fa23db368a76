/*
 * Backs the competition filter screen. It loads competitions from the repository, either the
 * open-event filter or the completed-result counts, and maps them into CompetitionItem lists
 * sorted by their first pinyin letter, published through competitionFilterLiveData. Ticking items
 * only changes an in-memory list of competition ids, and that list reaches shared preferences only
 * when applyFilterByListCompetition runs. Loaded items mark as selected the ids last saved to
 * preferences, not the in-memory list. beginSearch reads the loaded list, so a load should finish
 * before searching gives anything but the initial state.
 */
package com.pc002.msports.feature.event_list_setting.competition_filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.util.CharacterParser
import com.pc002.msports.core.util.PinyinComparator
import com.pc002.msports.core.util.TextTransformationUtils
import com.pc002.msports.core.util.ext.safeInt
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.CompetitionCountItem
import com.pc002.msports.data.remote.response.CompetitionInfo
import com.pc002.msports.data.repository.ICompetitionFilterRepository
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.event_list_setting.competition_filter.shape_item.CompetitionItem
import com.pc002.msports.feature.event_list_setting.competition_filter.shape_item.CompetitionType
import com.pc002.msports.feature.event_list_setting.competition_filter.shape_item.GroupCompetitionItem
import com.pc002.msports.feature.event_list_setting.competition_filter.shape_item.ICompetitionItem
import com.pc002.msports.feature.event_list_setting.model.CompetitionFilterState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Locale

class CompetitionFilterViewModel(
    private val mICompetitionFilterRepository: ICompetitionFilterRepository,
    private val sharedPreference: NeoSharedPreference,
    private val mErrorHandling: ICommonErrorHandling
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {
    /**
     * sportType, eventDate and market are read by getCompetitionFilter, so they must be set before
     * it is called.
     */
    var sportType = SportType.UN_KNOWN
    var eventDate = ""
    var market: Market? = null
    var includeNextDay = false
    var comboDatePos = -1
    /**
     * When true and nothing is loaded, applyFilterByListCompetition saves an empty id list instead
     * of the in-memory one.
     */
    var isListEmpty = false
    private val mCompetitionFilterLiveData = MutableLiveData<List<ICompetitionItem>>()
    val competitionFilterLiveData: LiveData<List<ICompetitionItem>>
        get() = mCompetitionFilterLiveData
    /**
     * Pending selection, seeded from the saved ids; saveCompetitionIDList edits it and
     * applyFilterByListCompetition persists it.
     */
    private var listCompetitionIdTemp: List<String> = sharedPreference.competitionIDList

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Being a StateFlow, an emitted value equal to the current one is not delivered again to
     * collectors.
     */
    private val _searchState: MutableStateFlow<CompetitionFilterState> =
        MutableStateFlow(CompetitionFilterState.FilterStateInit)

    val searchState: Flow<CompetitionFilterState>
        get() = _searchState

    /**
     * The checks run in order. With no list loaded yet, the state is always Init, whatever the
     * query. With a list, any non-blank query searches by text. A blank query restores the
     * previous list, or reports DataEmpty if the loaded list is empty.
     */
    fun beginSearch(searchString: String) = viewModelScope.launch {
        if (competitionFilterLiveData.value == null) {
            _searchState.emit(CompetitionFilterState.FilterStateInit)
        } else if (searchString.isNotBlank()) {
            _searchState.emit(CompetitionFilterState.FilterStateSearchByText(searchString))
        } else if (!competitionFilterLiveData.value.isNullOrEmpty()) {
            _searchState.emit(CompetitionFilterState.FilterStateGetPreviousList)
        } else {
            _searchState.emit(CompetitionFilterState.FilterStateDataEmpty)
        }
    }

    /**
     * With isSelectAll the given ids replace the pending list outright. Otherwise each id toggles:
     * pending [a,b] with ids [b,c] becomes [a,c]. Membership is checked against the list as it was
     * before the call, so an id given twice is added or removed twice.
     */
    fun saveCompetitionIDList(isSelectAll: Boolean = false, competitionIds: List<String>?) {
        if (isSelectAll) {
            listCompetitionIdTemp = competitionIds.defaultEmpty()
            return
        }
        val list = listCompetitionIdTemp.toMutableList()
        competitionIds.defaultEmpty().forEach { item ->
            if (listCompetitionIdTemp.contains(item)) {
                list.remove(item)
            } else {
                list.add(item)
            }
        }
        listCompetitionIdTemp = list
    }

    /**
     * Persists the pending selection, or an empty list when isListEmpty is set and no items are
     * loaded.
     */
    fun applyFilterByListCompetition() {
        sharedPreference.competitionIDList =
            if (isListEmpty && mCompetitionFilterLiveData.value.isNullOrEmpty()) emptyList() else listCompetitionIdTemp
    }

    /**
     * Matching is a case-insensitive substring test in the default locale, so an empty query
     * matches every item.
     */
    fun sortDataByText(textSearch: String): MutableList<ICompetitionItem> {
        val result = mutableListOf<ICompetitionItem>()
        val data = mCompetitionFilterLiveData.value
        val listData = data?.filter { it.competitionType == CompetitionType.GROUP }
        // With no group headers, every entry is treated as a CompetitionItem and kept if its name
        // matches.
        if (listData.isNullOrEmpty()) {
            val filter =
                data?.filter {
                    (it as CompetitionItem).competitionName.lowercase(Locale.getDefault())
                        .contains(textSearch.lowercase(Locale.getDefault()))
                }
            if (filter != null) {
                result.addAll(filter)
            }
        } else {
            // For grouped data, each group with at least one matching child yields a copy of the
            // header holding only those children, followed by the same children. Groups with no
            // match are dropped.
            listData.forEach {
                it as GroupCompetitionItem
                val filter = it.items.filter { child ->
                    child.competitionName.lowercase(Locale.getDefault())
                        .contains(textSearch.lowercase(Locale.getDefault()))
                }
                if (filter.isNotEmpty()) {
                    result.add(it.copy(items = filter.toMutableList()))
                    result.addAll(filter)
                }
            }
        }
        return result
    }

    /**
     * Loads completed-match counts per competition. The stored event date is either a single date,
     * used as both ends of the range, or "x@y", split into from x and to y.
     */
    fun getCompletedResult(isCombo: Boolean, eventTypeId: Int) {
        val competitionEventDate = sharedPreference.competitionEventDate.orEmpty()
        val from: String
        val to: String
        if (competitionEventDate.contains("@")) {
            from = competitionEventDate.substringBefore("@")
            to = competitionEventDate.substringAfter("@")
        } else {
            from = competitionEventDate
            to = competitionEventDate
        }
        // A missing or empty stored sport type falls back to 1.
        val type = sharedPreference.competitionSportType?.takeIf { it.isNotEmpty() }
            ?.safeString("0")?.toInt() ?: 1
        mICompetitionFilterRepository.getMatchResultCount(
            isCombo, type, eventTypeId, from, to,
            includeNextDay = false, timeZone = sharedPreference.timeZoneSelected
        )
            .map { mapCompletedResultToCompetitionItem(it.data) }.subscribeOn(Schedulers.io())
            .handleTokenExpiredError()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loading.value = true }.doFinally { _loading.value = false }
            .subscribe({
                mCompetitionFilterLiveData.value = it
            }, {
                // On error the current list is kept unchanged.
                _loading.value = false
            }).addToDisposablesOnDestroy()
    }

    /**
     * Parlay markets request combo data. Market ids default to empty when no market is set.
     */
    fun getCompetitionFilter() {
        val isParlay = market is Market.Parlay
        val marketIds: List<Int> = market?.ids.defaultEmpty()
        val filter = mICompetitionFilterRepository.getCompetitionFilter(
            isCombo = isParlay,
            sportId = sportType.sportId,
            markets = marketIds,
            eventDate = eventDate,
            eventGroupTypeIds = listOf(1, 2, 3, 4, 5, 6, 7),
            includeNextDay = false, includeCloseEvent = false
        )
        // Each response item becomes a CompetitionItem with "*" stripped from its name. It is
        // marked selected if its id is in the saved preferences.
        filter
            .map { listData ->
                sortDataByAToZ(listData.map { item ->
                    CompetitionItem(
                        sportName = item.sportName.safeString(),
                        competitionId = item.competitionId.safeString(),
                        competitionName = item.competitionName.safeString().replace("*", ""),
                        count = item.count.safeInt(),
                        selected = sharedPreference.competitionIDList.contains(item.competitionId)
                    ).apply {
                        eventResponse = item
                        // sortDataByAToZ later overwrites sortLetters with only the first
                        // uppercase letter.
                        sortLetters = CharacterParser().getSelling(competitionName)
                    }
                })
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .handleTokenExpiredError({
                // Token errors post their message to the shared error LiveData. Other errors reach
                // the empty handler, leaving the list as it was.
                _errorMessageLiveData.postValue(it.message)
            })
            .doOnSubscribe { _loading.postValue(true) }
            .doFinally {
                _loading.postValue(false)
            }.subscribe({
                mCompetitionFilterLiveData.value = it
            }, {
            }).addToDisposablesOnDestroy()
    }

    /**
     * Same shape as getCompetitionFilter's mapping, but for result counts. sportName is left
     * blank, and an empty response gives an empty list before any sorting.
     */
    private fun mapCompletedResultToCompetitionItem(response: List<CompetitionInfo>): List<ICompetitionItem> {
        val result = mutableListOf<ICompetitionItem>()
        if (response.isEmpty()) return result
        response.map {
            CompetitionItem(
                sportName = "",
                competitionId = it.id.safeString(),
                competitionName = it.name.safeString(),
                count = it.count,
                selected = sharedPreference.competitionIDList.contains(it.id)
            )
        }.let {
            result.addAll(sortDataByAToZ(it))
        }
        return result
    }

    /**
     * Groups items by country name and sorts the groups by the pinyin of that name. Groups whose
     * pinyin is "#" or "*" go after the others. Each group is emitted as a GroupCompetitionItem
     * header holding its sorted items, followed by those same items in a flat run.
     */
    private fun mapCompetitionFilterToCompetitionItem(response: List<CompetitionCountItem>): List<ICompetitionItem> {
        val result = mutableListOf<ICompetitionItem>()
        val validItems = response.sortedBy { it.countryName }
        val groups = validItems.groupBy(keySelector = { it.countryName }, valueTransform = { it })
        // groups whose name starts with "#" or "*" are placed last
        for ((group, items) in groups.toSortedMap(comparator = { o1, o2 ->
            val sellingO1 = CharacterParser().getSelling(o1)
            val sellingO2 = CharacterParser().getSelling(o2)
            when {
                sellingO2 == "#" || sellingO2 == "*" -> -1
                sellingO1 == "#" || sellingO1 == "*" -> 1
                else -> sellingO1.compareTo(sellingO2)
            }
        })) {
            val competitionItems = sortDataByAToZ(items.map {
                CompetitionItem(
                    it.sportName.safeString(), it.competitionId.safeString(),
                    it.competitionName.safeString(), it.count.safeInt(),
                    selected = sharedPreference.competitionIDList.contains(it.competitionId)
                ).apply {
                    eventResponse = it
                    sortLetters = CharacterParser().getSelling(competitionName)
                }
            })
            // The header gets its own copy of the child list, so later changes to the flat
            // entries' list do not alter it.
            result.add(GroupCompetitionItem(group, competitionItems.toMutableList())
                .apply { sortLetters = CharacterParser().getSelling(name) })
            result.addAll(competitionItems)
        }
        return result
    }


    /**
     * Builds the side index from the distinct first letters of sortLetters, lowercased. Letters
     * come first, in alphabetical order. After them, one "#" is appended for each distinct initial
     * that counts as a symbol, so two different symbol initials give two "#" entries.
     */
    fun getExistedChar(list: List<GroupCompetitionItem>): List<String> {
        val charArray = list.map {
            it.sortLetters.subSequence(0, 1).toString().lowercase(Locale.ENGLISH)
        }.toMutableSet()
        val sortedSet = charArray.filter {
            TextTransformationUtils.isCharacter(it.lowercase(Locale.ENGLISH))
        }.sortedBy {
            it
        }
        return mutableListOf<String>().apply {
            addAll(0, sortedSet.toMutableList())
            charArray.forEach { item ->
                if (TextTransformationUtils.isSymbol(item.lowercase(Locale.ENGLISH))) {
                    add("#")
                }
            }
        }
    }

    /**
     * Same index rules as getExistedChar, applied to plain competition items instead of group
     * headers.
     */
    fun getExistedCharOfCompetitionItems(list: List<CompetitionItem>): List<String> {
        val charArray = list.map {
            it.sortLetters.subSequence(0, 1).toString().lowercase(Locale.ENGLISH)
        }.toMutableSet()
        val sortedSet = charArray.filter {
            TextTransformationUtils.isCharacter(it.lowercase(Locale.ENGLISH))
        }.sortedBy {
            it
        }
        return mutableListOf<String>().apply {
            addAll(0, sortedSet.toMutableList())
            charArray.forEach { item ->
                if (TextTransformationUtils.isSymbol(item.lowercase(Locale.ENGLISH))) {
                    add("#")
                }
            }
        }
    }

    /**
     * Mutates and sorts the given list in place and returns that same instance. Each item gets a
     * count label and a single uppercase pinyin initial as sortLetters, which PinyinComparator
     * then orders.
     */
    private fun sortDataByAToZ(items: List<CompetitionItem>): List<CompetitionItem> {
        items.forEach {
            it.rightContent = "(${it.count}场)"
            val pinyin = CharacterParser().getSelling(it.competitionName)
            val sortString = (pinyin ?: "").uppercase(Locale.ROOT).substring(0, 1)
            it.sortLetters = sortString
        }
        Collections.sort(items, PinyinComparator())
        return items
    }

}
