/*
 * Holds one country-zone row of the outright list, with its program name, the competition groups
 * nested under it and mutable expanded and selected flags.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.feature.event_list.ui_model.IEventListOutRightItem
import com.pc002.msports.feature.event_list.ui_model.OutRightItemType
import com.pc002.msports.model.CountryZoneModel

data class OutRightCountryGroupModel(
    var countryZoneModel: CountryZoneModel,
    var programName: String,
    val competitionList: List<OutRightCompetitionGroupModel> = emptyList(),
    var isExpanded: Boolean = false,
    var isSelected: Boolean = false
) : IEventListOutRightItem {

    /**
     * Always COUNTRY_GROUP, whatever the fields hold.
     */
    override val outRightType: OutRightItemType
        get() = OutRightItemType.COUNTRY_GROUP
}
