package com.pc002.msports.feature.betslip.combo

import com.pc002.msports.data.remote.request.WagerSelectionInfos

/**
 * True if any selection is closed; an empty list gives false.
 */
fun haveClosedOdd(list: List<WagerSelectionInfos>): Boolean {
    var isClosedOdd = false
    for (item in list) {
        // market line status 2 marks a closed odd
        if (item.marketlineStatusId == 2) {
            isClosedOdd = true
        }
    }
    return isClosedOdd
}
