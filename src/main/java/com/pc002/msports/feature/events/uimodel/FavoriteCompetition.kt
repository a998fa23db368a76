/*
 * Pairs one SportType, UN_KNOWN by default, with a replaceable list of OutRightCountryGroupModel,
 * which is empty by default.
 */
package com.pc002.msports.feature.events.uimodel

import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.feature.outright.OutRightCountryGroupModel

data class FavoriteCompetition(val sportType: SportType = SportType.UN_KNOWN,
                               var competitions: List<OutRightCountryGroupModel> = listOf())
