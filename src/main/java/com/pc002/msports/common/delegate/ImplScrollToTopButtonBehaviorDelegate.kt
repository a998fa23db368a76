/*
 * Couples a list's surrounding bars to its scrolling. The scroll listener records direction in
 * three flags and shows the scroll-to-top button on downward scrolls. When scrolling settles or
 * goes idle, it hides or restores the match/result tab, the sport header and the host's bottom
 * navigation through OddsSdk.callback. The host assigns the view properties and attaches
 * onScrollListener to its RecyclerView, and any property left null is skipped. Every visibility
 * change of the button is followed by handleMarginForBetSlipIcon, so the bet slip icon sits higher
 * while the button shows.
 */
package com.pc002.msports.common.delegate

import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.ext.defaultZero

class ImplScrollToTopButtonBehaviorDelegate: ScrollToTopButtonBehaviorDelegate {

    override var btnScrollToTop: View? = null
    override var announcementHeader: LinearLayout? = null
    override var sportTypeHeader: RecyclerView? = null
    override var marketTypeHeader: RecyclerView? = null
    override var matchResultTab: View? = null
    override var betSlipIcon: View? = null

    /**
     * These hold the direction of the latest non-zero scroll and are read when settling begins, so
     * they reflect the drag that started the fling.
     */
    private var isScrollDown = false
    private var isScrollUp = false
    /**
     * Set only when an upward scroll reaches the top; cleared at the next drag.
     */
    private var isScrollTop = false

    override val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, offsetX: Int, offsetY: Int) {
            // RecyclerView also reports zero offsets after layout changes, and returning early
            // keeps those calls from clearing the direction flags.
            if (offsetX == 0 && offsetY == 0) return
            super.onScrolled(recyclerView, offsetX, offsetY)

            updateUIBasedOnScrollDirection(offsetY, recyclerView)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> recyclerView.handleIdleState()
                // A new drag forgets the previous gesture's direction and top flag.
                RecyclerView.SCROLL_STATE_DRAGGING -> resetScrollFlags()
                RecyclerView.SCROLL_STATE_SETTLING -> handleSettlingState()
            }
        }

        //handle UI based on scroll direction
        private fun updateUIBasedOnScrollDirection(offsetY: Int, recyclerView: RecyclerView) {
            val scrollToTopButton = btnScrollToTop
            //scroll down -> show scroll to top FAB
            if (offsetY > 0) {
                if (scrollToTopButton != null
                    && scrollToTopButton.visibility != View.VISIBLE
                ) {
                    scrollToTopButton.visibility = View.VISIBLE
                }
            }

            //scroll up to the top of the list -> hide scroll to top FAB
            if (offsetY < 0) {
                // canScrollVertically(-1) is false only when the list cannot move further up,
                // meaning it is at its top.
                if (!recyclerView.canScrollVertically(-1)) {
                    btnScrollToTop?.visibility = View.INVISIBLE
                    isScrollTop = true
                }
            }

            //track scroll direction for later
            isScrollDown = offsetY > 0
            isScrollUp = offsetY < 0
            handleMarginForBetSlipIcon()
        }

        private fun RecyclerView.handleIdleState() {
            when {
                // At the top every bar comes back; the isScrollTop branch handles going idle away
                // from the top after an upward scroll had touched it.
                !canScrollVertically(-1) -> {
                    showTopBar()
                }

                isScrollTop -> {
                    // If the top of the list was reached while scrolling up, show sport header
                    if (announcementHeader?.visibility != View.VISIBLE) {//ensure announcement header is not visible
                        sportTypeHeader?.visibleOrGone(true)
                    }
                }
            }
        }

        private fun resetScrollFlags() {
            isScrollDown = false
            isScrollUp = false
            isScrollTop = false
        }

        private fun handleSettlingState() {
            //Handle scroll up behavior
            if (!isScrollDown && isScrollUp) {
                matchResultTab?.visibility = View.VISIBLE
                OddsSdk.callback?.showBottomNavigation()
            }

            //Handle scroll down behavior
            if (isScrollDown && !isScrollUp) {
                sportTypeHeader?.visibleOrGone(false)
                matchResultTab?.visibility = View.GONE
                OddsSdk.callback?.hideBottomNavigation()
            }
        }
    }

    /**
     * Jumps straight to the first item and restores the bars and margin directly instead of
     * waiting for the listener.
     */
    override fun moveToTop(recyclerView: RecyclerView) {
        recyclerView.scrollToPosition(0)
        btnScrollToTop?.visibility = View.GONE
        showTopBar()
        handleMarginForBetSlipIcon()
    }

    override fun shouldMoveToTop(recyclerView: RecyclerView) {
        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager)
        // With a layout manager that is not a LinearLayoutManager the position is null and goes
        // through defaultZero.
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition().defaultZero()

        //show the scroll FAB button only when the first visible item is not the first one
        btnScrollToTop?.visibility = if (firstVisibleItemPosition > 0) View.VISIBLE else View.GONE

        //click the scroll button when the list is already at the top
        if (firstVisibleItemPosition == 0) btnScrollToTop?.callOnClick()
        handleMarginForBetSlipIcon()
    }


    private fun showTopBar() {
        matchResultTab?.visibility = View.VISIBLE
        sportTypeHeader?.visibleOrGone(true)
        OddsSdk.callback?.showBottomNavigation()
    }

    private fun handleMarginForBetSlipIcon() {
        betSlipIcon?.let {
            //handle dynamic bottom margin
            val params = it.layoutParams as CoordinatorLayout.LayoutParams
            params.bottomMargin = if (btnScrollToTop?.visibility == View.VISIBLE) {
                it.context?.resources?.getDimensionPixelSize(R.dimen._140sdp).defaultZero()
            } else {
                it.context?.resources?.getDimensionPixelSize(R.dimen._68sdp).defaultZero()
            }
            // Assigning layoutParams again makes the view request a layout so the new margin takes
            // effect.
            it.layoutParams = params
        }
    }
}
