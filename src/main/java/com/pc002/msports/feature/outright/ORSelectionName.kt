/*
 * Models one selectable outright option with a title, odds and a selection flag, plus an optional
 * bet bundle.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.feature.event_list.ui_model.IEventListOutRightItem
import com.pc002.msports.feature.event_list.ui_model.OutRightItemType

data class ORSelectionName(var title: String, var oddsValue: Float, var isSelected: Boolean = false) : IEventListOutRightItem,
    Cloneable {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var bundle: SingleBetBundle? = null

    override val outRightType = OutRightItemType.SELECTION_NAME

    /**
     * Object.clone makes a shallow copy that shares the same bundle reference.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
