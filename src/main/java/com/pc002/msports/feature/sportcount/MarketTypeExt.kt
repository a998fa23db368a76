/*
 * Looks up the SportType with the given sportId, falling back to UN_KNOWN.
 */
package com.pc002.msports.feature.sportcount

import com.pc002.msports.data.remote.model.SportType

fun findSportTypeById(sportId: Int) =
    SportType.values()
        .associateBy(SportType::sportId)[sportId] ?: SportType.UN_KNOWN
