/*
 * A looping pager whose swiping can be turned off: with isPagingEnabled false, both touch handlers
 * return false, so it neither consumes nor intercepts touches.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class CustomInfinViewPager(context: Context, attrs: AttributeSet?) : InfiniteLoopViewPager(context, attrs) {

    var pageCount = 0
    var isPagingEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.isPagingEnabled) {
            super.onTouchEvent(event)
        } else false

    }

    /**
     * Returning false here lets child views keep the gestures.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.isPagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false

    }

}
