/*
 * Sport settings whose order and odds types can be reassigned; timeZoneId defaults to null.
 */
package com.pc002.msports.model

data class SportConfigModel(
    var orderType: String,
    var oddsType: String,
    val timeZoneId: Int? = null
)
