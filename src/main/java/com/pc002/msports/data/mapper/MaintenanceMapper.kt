/*
 * Converts a maintenance detail into a model that shows start and end times as "HH:mm".
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.core.util.ext.format
import com.pc002.msports.data.remote.response.MaintenanceDetail
import com.pc002.msports.data.remote.response.MaintenanceStatus
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.model.MaintenanceModel
import java.util.Date

fun MaintenanceDetail.toMaintenanceModel(): MaintenanceModel {
    // An empty or missing time string becomes "0". The value is read as epoch seconds and
    // multiplied by 1000 into milliseconds, so "90" gives 90000 ms. Non-numeric text makes toLong
    // throw.
    return MaintenanceModel(
        gpId = this.gpId.defaultEmpty(),
        gpName = this.gpName.defaultEmpty(),
        status = this.status.default_(MaintenanceStatus.NONE),
        startTime = Date(this.maintainStart?.ifEmpty { "0" }.default_("0").toLong() * 1000).format("HH:mm"),
        endTime = Date(this.maintainEnd?.ifEmpty { "0" }.default_("0").toLong() * 1000).format("HH:mm")
    )
}
