/*
 * A RecyclerView that blocks finger-drag scrolling but still hands taps and other non-move events
 * to the standard handling, so its items stay clickable.
 */
package com.pc002.msports.view.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NonScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    // Move events are intercepted and then ignored, so the list never scrolls
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean = when (e?.action) {
        MotionEvent.ACTION_MOVE -> true
        else -> super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean = when (e?.action) {
        // The move events it intercepts are reported as not consumed, so no scroll offset is ever
        // applied from a drag.
        MotionEvent.ACTION_MOVE -> false
        else -> super.onTouchEvent(e)
    }
}
