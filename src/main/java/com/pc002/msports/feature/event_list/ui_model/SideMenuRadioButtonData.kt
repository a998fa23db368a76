/*
 * Serializable radio option whose mutable isSelected flag starts false unless passed in.
 */
package com.pc002.msports.feature.event_list.ui_model

import java.io.Serializable

data class SideMenuRadioButtonData(
    val title: String,
    val type: SideMenuSelectedRadioType,
    var isSelected: Boolean = false
) : Serializable
