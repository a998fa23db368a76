/*
 * Serializable side menu entry pairing an integer title and icon with a navigation type.
 */
package com.pc002.msports.feature.event_list.ui_model

import java.io.Serializable

data class SideMenuData(
    val title: Int,
    val desc: String,
    val icon: Int,
    val type: SideMenuNavigateType
) : Serializable
