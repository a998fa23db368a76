/*
 * Ties a SnapHelper to a RecyclerView and forwards changes of the snapped position to an optional
 * listener. Construction attaches the helper only when the view has no fling listener yet; scroll
 * callbacks then route to maybeNotifySnapPositionChange according to mBehavior.
 */
package com.pc002.msports.view.snap

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the snapped item position to the listener on each scroll, or with
 * NOTIFY_ON_SCROLL_STATE_IDLE once scrolling settles.
 */
public class SnapOnScrollListener(
    mRecyclerView: RecyclerView,
    private val mSnapHelper: SnapHelper = PagerSnapHelper(),
    private var mBehavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    private var mOnSnapPositionChangeListener: OnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {
    /**
     * Preserve the last reported position to avoid redundant notifications.
     */
    private var snapPosition: Int = RecyclerView.NO_POSITION

    init {
        // Attach SnapHelper to RecyclerView
        if (mRecyclerView.onFlingListener == null) {
            mSnapHelper.attachToRecyclerView(mRecyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mBehavior) {
            Behavior.NOTIFY_ON_SCROLL -> {
                maybeNotifySnapPositionChange(recyclerView)
            }
            else -> {
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mBehavior) {
            Behavior.NOTIFY_ON_SCROLL -> {
            }
            else -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    maybeNotifySnapPositionChange(recyclerView)
                }
            }
        }
    }


    /**
     * A position equal to the stored one, including NO_POSITION on the first call, is not
     * reported; the stored value updates only after the listener runs.
     */
    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = getSnapPosition(mSnapHelper, recyclerView)
        val snapPositionChanged = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            mOnSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
            this.snapPosition = snapPosition
        }
    }
}
