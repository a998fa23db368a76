/*
 * Contract for an item whose odds text and OddsStatus can change.
 */
package com.pc002.msports.feature.sev.shape_item

import com.pc002.msports.data.remote.model.OddsStatus

interface ISevChangeableOdds {
    var valueChangeOdds:String
    var oddsStatus: OddsStatus
}
