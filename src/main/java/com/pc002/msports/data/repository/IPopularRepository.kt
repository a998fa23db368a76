/*
 * Declares popular events fetched for a time zone as a Single, plus clearing of cached data.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.model.popular_events.PopularEventModel
import io.reactivex.Single

interface IPopularRepository {
    fun getEventByCategory(
        timeZone:String
    ): Single<List<PopularEventModel>>

    fun onClearCacheData()
}
