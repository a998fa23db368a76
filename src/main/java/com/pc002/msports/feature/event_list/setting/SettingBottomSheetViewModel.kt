/*
 * Reads and writes the odds-type and sorting settings straight through the shared preference,
 * holding no copy besides a snapshot taken at construction. The change methods write the
 * preference, and the getters read it back on each access.
 */
package com.pc002.msports.feature.event_list.setting

import androidx.lifecycle.LiveData
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.model.NetworkState
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.model.MarketType

class SettingBottomSheetViewModel(
    private val sharedPreference: NeoSharedPreference,
    private val mErrorHandling: ICommonErrorHandling
) : BaseViewModel(mErrorHandling),
    ICommonErrorHandling by mErrorHandling {

    private val oddType: Int = sharedPreference.oddsType
    private val sortingType: Int = sharedPreference.sorting

    var marketType: MarketType = MarketType.UN_KNOW

    fun changeHandicapSetting(oddType: Int) {
        sharedPreference.oddsType = oddType
    }

    val handicapSetting: Int get() {
        return sharedPreference.oddsType
    }

    fun changeSortingRules(sortingRules: Int) {
        sharedPreference.sorting = sortingRules
    }

    val sortingRules: Int get() {
        return sharedPreference.sorting
    }

    /**
     * True when either setting differs from its construction-time snapshot; setting a value back
     * to its original makes this false again.
     */
    fun isDataChanged(): Boolean {
        return oddType != handicapSetting || sortingType != sortingRules
    }
}
