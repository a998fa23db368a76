/*
 * Keeps the match-result screen's state as one LiveData pair of the selected page index and the
 * EventSettings, starting at page 0 with a MatchResult market. Each update replaces one half of
 * the pair and copies over the other.
 */
package com.pc002.msports.feature.event_list_setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.model.eventlist.EventSettings

class MatchResultsViewModel(
    private val mErrorHandling: ICommonErrorHandling
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {

    private val _eventSettings: MutableLiveData<Pair<Int, EventSettings>> =
        MutableLiveData(0 to EventSettings(market = Market.MatchResult))
    val eventSettingsData: LiveData<Pair<Int, EventSettings>> get() = _eventSettings

    fun updatePage(page: Int) {
        // Assigning value posts synchronously, so this must be called on the main thread.
        _eventSettings.value = page to _eventSettings.value!!.second
    }

    fun saveEventSettings(eventSettings: EventSettings) {
        _eventSettings.value = _eventSettings.value!!.first to eventSettings
    }

}
