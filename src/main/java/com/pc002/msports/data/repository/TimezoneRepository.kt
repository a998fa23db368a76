/*
 * Builds the time zone picker list from the fixed TimeZoneUtils map, using each key as id and
 * value as name.
 */
package com.pc002.msports.data.repository

import android.content.Context

import com.pc002.msports.common.TimeZoneUtils
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.model.TimeZoneModel

import io.reactivex.Single

class TimezoneRepository(
    private val mContext: Context,
    private val mSharedPreference: NeoSharedPreference
) : ITimezoneRepository {

    /**
     * A getter, so the selected flag reflects the saved time zone at each access, matched through
     * TimeZoneUtils.isSameTimeZone.
     */
    override val listTimeZone: Single<List<TimeZoneModel>> get() {
        val timeZoneCurrent = mSharedPreference.timeZoneSelected

        return Single.just(TimeZoneUtils.mapTimeZone.map { timeZone ->
            TimeZoneModel(
                id = timeZone.key,
                isSelected = TimeZoneUtils.isSameTimeZone(timeZone.value, timeZoneCurrent),
                name = timeZone.value
            )
        })
    }
}
