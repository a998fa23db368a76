/*
 * Keeps a set of RecyclerViews scrolling together by sharing one scroll listener that replays each
 * scroll delta on the other views. The listener is detached from each view while it is scrolled,
 * so the replayed scroll does not trigger another round of forwarding.
 */
package com.pc002.msports.view.snap

import androidx.recyclerview.widget.RecyclerView

class ScrollSynchronize {
    val boundRecyclerViews = HashSet<RecyclerView>()
    var verticalOffset = 0

    fun add(view: RecyclerView) {
        // Removing first prevents adding the same listener twice to a view already in the set.
        if (boundRecyclerViews.contains(view)) {
            view.removeOnScrollListener(scrollListener)
            boundRecyclerViews.remove(view)
        }
        view.addOnScrollListener(scrollListener)
        boundRecyclerViews.add(view)
    }


    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                boundRecyclerViews.filter {
                    it != recyclerView
                }.forEach {
                    it.let {
                        it.removeOnScrollListener(this)
                        it.scrollBy(dx, dy)
                        it.addOnScrollListener(this)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    // Records the offset of whichever view settled last.
                    verticalOffset = recyclerView.computeVerticalScrollOffset()
            }
        }

}
