package com.pc002.msports.core.util.custom_view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/* The minimum interval between 2 content change */
const val MAX_INTERVAL = 900L

/**
 * #### information ####
 * Override from webView, adding some realtime option
 * like: the exact offset of the web scroll bar, check out [WebView.computeVerticalScrollRange]
 * #### usage ####
 * ```
 * webView.setChangeContentListener(yourListener)
 * // Handle data from your listener
 * ```
 * ##### about the LISTENER #####
 * It will upload the change properly but how often?
 * I had set the property [MAX_INTERVAL], so you can manipulate it as you want
 */
class RealtimeRenderWebView : WebView{

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Receives the new scroll range at most once per MAX_INTERVAL window.
     */
    var listener: ContentSizeChangeListener? = null
    private var lastHeight = 0
    /**
     * Starts at construction time, so no report can happen within MAX_INTERVAL ms of creating the
     * view.
     */
    private var lastTime = System.currentTimeMillis()
    interface ContentSizeChangeListener{
        fun updateWebContentHeight(view: RealtimeRenderWebView, updatedHeight: Int)
    }

    /**
     * Reports only when the scroll range differs from the last reported value and more than
     * MAX_INTERVAL ms have passed. A change inside the window is dropped until a later invalidate.
     * Since lastHeight starts at 0, an initial range of 0 is never reported.
     */
    override fun invalidate() {
        super.invalidate()
        if(computeVerticalScrollRange() != lastHeight && System.currentTimeMillis() - lastTime > MAX_INTERVAL){
            listener?.updateWebContentHeight(this, computeVerticalScrollRange())
            lastHeight = computeVerticalScrollRange()
            lastTime = System.currentTimeMillis()
        }
    }

    fun setChangeContentListener(listener: ContentSizeChangeListener?){
        this.listener = listener

    }

}
