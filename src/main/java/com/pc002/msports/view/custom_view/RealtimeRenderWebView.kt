/*
 * A WebView that reports its content height to a listener when a redraw is requested. Each
 * invalidate() compares computeVerticalScrollRange() with the last reported height. It forwards a
 * new value only when more than MAX_INTERVAL ms have passed since the previous report.
 */
package com.pc002.msports.view.custom_view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

const val MAX_INTERVAL = 900L

class RealtimeRenderWebView : WebView {
    private var lastHeight = 0

    var listener: ContentSizeChangeListener? = null

    /**
     * Starts at construction, so a height change within the first 900 ms is not reported.
     */
    private var lastTime = System.currentTimeMillis()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Reports content height changes, throttled to at most one report per MAX_INTERVAL ms
    override fun invalidate() {
        super.invalidate()
        if (computeVerticalScrollRange() != lastHeight) {
            // A change inside the window is dropped, not queued; it is reported only if a later
            // invalidate() comes after the window ends.
            if (System.currentTimeMillis() - lastTime > MAX_INTERVAL) {
                listener?.updateWebContentHeight(this, computeVerticalScrollRange())
                lastHeight = computeVerticalScrollRange()
                lastTime = System.currentTimeMillis()
            }
        }
    }

    fun setChangeContentListener(listener: ContentSizeChangeListener?) {
        this.listener = listener
    }

    fun interface ContentSizeChangeListener {
        fun updateWebContentHeight(view: RealtimeRenderWebView, updatedHeight: Int)
    }
}
