/*
 * Provides time zones as a Single that yields a list of TimeZoneModel when subscribed.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.model.TimeZoneModel

import io.reactivex.Single

interface ITimezoneRepository {
    val listTimeZone: Single<List<TimeZoneModel>>
}
