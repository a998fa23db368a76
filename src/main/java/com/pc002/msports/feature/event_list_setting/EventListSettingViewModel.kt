/*
 * Stores the competition filter chosen in EventListSettingActivity in NeoSharedPreference,
 * delegating error handling to the injected ICommonErrorHandling.
 */
package com.pc002.msports.feature.event_list_setting

import androidx.lifecycle.LiveData
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.model.NetworkState
import com.pc002.msports.data.local.NeoSharedPreference

class EventListSettingViewModel(
    private val sharedPreference: NeoSharedPreference,
    private val mErrorHandling: ICommonErrorHandling
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {

    /**
     * Replaces the stored list; the activity passes it already deduplicated.
     */
    fun saveCompetitionIDList(competitionFilterIDList: List<String>) {
        sharedPreference.competitionIDList = competitionFilterIDList
    }
}
