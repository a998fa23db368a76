/*
 * Pairs an id and name with a MaintenanceStatus and start and end times kept as strings.
 */
package com.pc002.msports.model

import com.pc002.msports.data.remote.response.MaintenanceStatus

data class MaintenanceModel (
    val gpId: String,
    val gpName: String,
    val status: MaintenanceStatus,
    val startTime: String,
    val endTime: String
)
