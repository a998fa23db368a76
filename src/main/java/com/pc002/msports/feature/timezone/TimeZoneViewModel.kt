/*
 * Backs a time zone picker. On creation it subscribes to the repository's time zone list and to
 * the user's stored preferences, publishing the list through timezoneListLiveData and keeping the
 * preferences in a field. A later updateUserPreferences call reads that field, so it only has an
 * effect once the preferences have arrived. When the update succeeds, the new zone is published
 * through timezone and some preferences are copied into NeoSharedPreference, with loading set to
 * true before the request and back to false after it. Each subscription is passed to
 * addToDisposablesOnDestroy.
 */
package com.pc002.msports.feature.timezone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.util.ext.toKeyOrValueTimeZone
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.ITimezoneRepository
import com.pc002.msports.data.repository.IUserRepository
import com.pc002.msports.model.TimeZoneModel
import com.pc002.msports.model.UserPreferencesModel

import io.reactivex.android.schedulers.AndroidSchedulers

class TimeZoneViewModel(private val timezoneRepository: ITimezoneRepository,
                        private val userRepository: IUserRepository,
                        private val mErrorHandling: ICommonErrorHandling,
                        private val sharedPreference: NeoSharedPreference): BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {

    //list zone
    private val _timezoneListLiveData = MutableLiveData<List<TimeZoneModel>>()
    val timezoneListLiveData: LiveData<List<TimeZoneModel>> = _timezoneListLiveData

    /**
     * Only a successful updateUserPreferences call emits here, carrying the zone id converted by
     * toKeyOrValueTimeZone.
     */
    private val _timezone = MutableLiveData<String>()
    val timezone: LiveData<String> = _timezone

    //loading
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Stays null until the preferences stream emits, and while it is null updateUserPreferences
     * returns without sending anything.
     */
    var userPreferences: UserPreferencesModel? = null

    /**
     * Both loads start when the model is built, and LiveData keeps its last value, so an observer
     * attaching later still gets the list.
     */
    init {
        getTimeZoneList()
        getUserPreferencesZone()
    }

    /**
     * Writes only to shared preferences, so neither the LiveData values nor userPreferences change
     * here.
     */
    fun setTimeZoneSharedPre(timeZone : String){
        sharedPreference.timeZone = timeZone
    }

    //Get list time zone
    private fun getTimeZoneList() {
        (timezoneRepository.listTimeZone.subscribe(
            {
                _timezoneListLiveData.value = it
            },
            {
                mErrorHandling.handleCommonError(it)
            }
        )).addToDisposablesOnDestroy()
    }

    private fun getUserPreferencesZone(){
        (userRepository.userPreferences.observeOn(AndroidSchedulers.mainThread()).handleTokenExpiredError()
                .subscribe(
                    {
                        userPreferences = it
                    },
                    {
                        mErrorHandling.handleCommonError(it)
                    }
                )).addToDisposablesOnDestroy()
    }

    /**
     * Sends the new zone id together with every other field of the cached preferences unchanged,
     * so the odds type, sorting, sport, fast bet and view type settings keep their current values.
     */
    fun updateUserPreferences(idTimeZone: Int) {
        userPreferences?.let { preferences ->
            _loading.postValue(true)
            ((userRepository.updateUserPreferences(
                    idTimeZone,
                    preferences.selectedOddsType,
                    preferences.selectedEventSorting,
                    preferences.selectedSport,
                    preferences.fastBetSingle,
                    preferences.fastBetCombo,
                    preferences.selectedViewTypeBySport
            ).observeOn(AndroidSchedulers.mainThread())).handleTokenExpiredError()
                    .subscribe(
                        {
                            // On success only odds type and sorting are copied locally, taken from
                            // the cached copy, and the zone inside userPreferences is not
                            // refreshed.
                            sharedPreference.oddsType = preferences.selectedOddsType
                            sharedPreference.sorting = preferences.selectedEventSorting
                            _timezone.postValue(idTimeZone.toKeyOrValueTimeZone() as String)
                            _loading.postValue(false)
                        },
                        {
                            // Failures clear loading, print the trace and pass the error to the
                            // common error handler.
                            _loading.postValue(false)
                            it.printStackTrace()
                            mErrorHandling.handleCommonError(it)
                        }
                    )).addToDisposablesOnDestroy()
        }
    }

    /**
     * Reads a key separate from the one setTimeZoneSharedPre writes, and nothing in this class
     * sets it.
     */
    val timeZonSelected: String
        get() = sharedPreference.timeZoneSelected

    /**
     * Marks each item whose name equals the argument and clears the rest. For example, names [A,
     * B] with "B" give A false and B true, a name not in the list clears all of them, and a null
     * list stays null.
     */
    fun updateItemSelected(name: String) {
        _timezoneListLiveData.value = _timezoneListLiveData.value?.map {
            it.copy(isSelected = it.name == name)
        }
    }
}
