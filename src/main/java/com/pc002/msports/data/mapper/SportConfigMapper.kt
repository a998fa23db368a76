/*
 * Copies sport config fields into the model, where timeZoneId is null when the time zone text is
 * absent or not an integer.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.response.SportConfigResponse
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.model.SportConfigModel

fun SportConfigResponse.toSportConfigModel() = SportConfigModel(
    orderType = orderType.defaultEmpty(),
    oddsType = oddsType.defaultEmpty(),
    timeZoneId = timeZone?.toIntOrNull(),
)
