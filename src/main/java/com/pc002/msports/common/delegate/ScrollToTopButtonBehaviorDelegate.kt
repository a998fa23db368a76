package com.pc002.msports.common.delegate

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Every view is nullable and skipped when unset, so a screen can attach only the ones it has.
 */
interface ScrollToTopButtonBehaviorDelegate {
    val onScrollListener: RecyclerView.OnScrollListener
    var announcementHeader: LinearLayout?//Announcement header
    var matchResultTab: View?//Match/Result tab
    var sportTypeHeader: RecyclerView?//Sport header tab soccer, basketball
    var marketTypeHeader: RecyclerView?//MarketType tab (popular, 1st half, full time)
    var btnScrollToTop: View?//Button Scroll to top
    var betSlipIcon: View?//Bet slip FAB icon

    fun moveToTop(recyclerView: RecyclerView)
    /**
     * Shows or hides the scroll button from the first visible item.
     */
    fun shouldMoveToTop(recyclerView: RecyclerView)
}
