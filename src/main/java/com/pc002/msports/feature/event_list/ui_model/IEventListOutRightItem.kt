/*
 * List item that also reports which out-right row type it is.
 */
package com.pc002.msports.feature.event_list.ui_model

interface IEventListOutRightItem : IEventListItem {
    val outRightType: OutRightItemType
}
