/*
 * Pairs a SportType, UN_KNOWN by default, with a replaceable EventMatch list.
 */
package com.pc002.msports.feature.events.uimodel

import com.pc002.msports.data.remote.model.SportType

data class FavoriteSport(val sportType: SportType = SportType.UN_KNOWN,
                         var events: List<EventMatch> = listOf())
