/*
 * Holds the option list for a selection screen and tracks which entry is selected. Day and season
 * lists come straight from the repository, while the league list is fetched on an IO thread,
 * passed through token-expiry handling and published on the main thread. Each loader marks the
 * items whose name equals the given name, and updateItemSelected later moves that mark by id.
 * Observers see results only through selectResultLiveData.
 */
package com.pc002.msports.feature.event_list_setting.select

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.repository.ISelectResultRepository
import com.pc002.msports.feature.event_list_setting.model.SelectResultModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectResultViewModel(
    private val selectResultRepository: ISelectResultRepository,
    private val mErrorHandling: ICommonErrorHandling,
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {

    companion object {
        const val LIST_DAY = "LIST_DAY"
        const val LIST_SEASON = "LIST_SEASON"
        const val LIST_LEAGUE = "LIST_LEAGUE"
    }

    private val _selectResultLiveData = MutableLiveData<List<SelectResultModel>>()
    val selectResultLiveData: LiveData<List<SelectResultModel>> = _selectResultLiveData

    fun getListLeague(
        context: Context,
        isCombo: Boolean = false,
        eventTypeId: Int = 1,
        name: String,
        sportId: Int,
        startDate: String,
        endDate: String
    ) {
        (selectResultRepository.getListLeague(
                context,
                isCombo,
                sportId,
                eventTypeId,
                startDate,
                endDate,
                false,
            ).subscribeOn(Schedulers.io())
                .handleTokenExpiredError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Every item whose name equals name is marked, so duplicate names give several
                    // selected items; on error the LiveData keeps its previous value.
                    _selectResultLiveData.value = it.map { item ->
                        item.copy(
                            isSelected = item.name == name
                        )
                    }
                }, {
                    // errors are ignored here
                })).addToDisposablesOnDestroy()
    }

    fun getListDay(context: Context, name: String) {
        // Assigns value directly, so this must be called on the main thread.
        _selectResultLiveData.value = selectResultRepository.getListDay(context).map { item ->
            item.copy(
                isSelected = item.name == name
            )
        }
    }

    fun getListSeason(context: Context, name: String) {
        _selectResultLiveData.value = selectResultRepository.getListSeason(context).map { item ->
            item.copy(
                isSelected = item.name == name
            )
        }
    }

    fun updateItemSelected(id: Int) {
        // Marks only the item with the matching id and clears all others; does nothing if no list
        // has been loaded yet.
        _selectResultLiveData.value = _selectResultLiveData.value?.map { item ->
            item.copy(
                isSelected = item.id == id
            )
        }?.toMutableList()
    }
}
