/*
 * Contract for a selectable, lockable item that may carry a SingleBetBundle.
 */
package com.pc002.msports.feature.sev.shape_item

import com.pc002.msports.data.remote.model.SingleBetBundle

interface ISevClickable {
    var singleBundle: SingleBetBundle?
    var isSelected:Boolean
    var isLocked:Boolean
}
