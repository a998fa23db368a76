/*
 * Infinite-loop ViewPager whose swiping can be switched off: with isPagingEnabled false, both
 * touch handlers return false without passing the event on.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.zyl.androidinfiniteloopviewpager.InfiniteLoopViewPager

class M39CustomInfinViewPager
constructor(context: Context, attrs: AttributeSet?) : InfiniteLoopViewPager(context, attrs) {
    var isPagingEnabled = true
    var pageCount = 0

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onTouchEvent(event)
    }

    // Returning false here also leaves touches to the child views.
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onInterceptTouchEvent(event)
    }
}
