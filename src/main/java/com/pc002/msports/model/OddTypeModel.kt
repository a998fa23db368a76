/*
 * Odds-type filter item; isSelected is a var, so selection changes mutate the instance.
 */
package com.pc002.msports.model

import com.pc002.msports.filter_dialog.IFilterItem
import java.io.Serializable

data class OddTypeModel(override val id: Int, override var isSelected: Boolean, override val name: String) :
    IFilterItem, Serializable
