/*
 * Serializable wrapper that holds the side menu entries as an ordered list.
 */
package com.pc002.msports.feature.event_list.ui_model

import java.io.Serializable

data class SideMenuInfo(
    val listData: List<SideMenuData>
) : Serializable
