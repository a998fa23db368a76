/*
 * Passes every touch through a GestureDetector and turns qualifying flings into one of four swipe
 * directions for a listener, otherwise letting the WebView handle the touch. The inner detector
 * reads three fields of the outer view: the enable flag, the listener and the first size recorded
 * by onSizeChanged. A fling counts only if it uses one pointer, starts in the top 40% of that
 * recorded height, and its start-to-end angle falls in one direction's sector. Both
 * enableSwipeDetector and setGestureListener must be called before any swipe is reported.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.util.Pair
import com.obraro.util.extension.defaultFalse
import kotlin.math.atan2

class CustomWebView : WebView {

    enum class CustomWebviewGesture {
        SWIPE_UP, SWIPE_DOWN, SWIPE_LEFT, SWIPE_RIGHT
    }

    interface CustomWebviewGestureListener {
        fun onFling(view: WebView, gesture: CustomWebviewGesture)
    }

    /**
     * The first (width, height) seen by onSizeChanged; later resizes do not replace it, and inArea
     * uses its height.
     */
    private var fullMeasurement: Pair<Int, Int>? = null
    private var gestureDetector: GestureDetector? = null
    private var detectSwipeGesture: Boolean = false
    private var gestureListener: CustomWebviewGestureListener? = null

    /**
     * Every constructor calls onCreated, so the detector exists whichever constructor the inflater
     * or caller uses.
     */
    constructor(context: Context) : super(context) {
        this.onCreated()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.onCreated()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.onCreated()
    }

    private fun onCreated() {
        this.gestureDetector = GestureDetector(this.context, CustomGestureDetector(this))
    }

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)

        this.fullMeasurement = this.fullMeasurement ?: Pair(w, h)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
    }

    /**
     * The detector sees each event first; when it returns true, super.onTouchEvent is not called,
     * so the WebView does not get that event.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean = this.gestureDetector?.onTouchEvent(ev).defaultFalse() || super.onTouchEvent(ev)

    fun enableSwipeDetector() {
        this.detectSwipeGesture = true
    }

    fun disableSwipeDetector() {
        this.detectSwipeGesture = false
    }

    fun setGestureListener(gestureListener: CustomWebviewGestureListener?) {
        this.gestureListener = gestureListener
    }

    /**
     * Inner so it can read detectSwipeGesture, gestureListener and fullMeasurement of the
     * enclosing view.
     */
    private inner class CustomGestureDetector(private val webView: WebView) : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without the start event no direction can be computed, so the fling is left
            // unconsumed.
            if (e1 == null) {
                return false
            }
            if (e1.pointerCount > 1 || e2.pointerCount > 1 || !detectSwipeGesture || gestureListener == null) {
                return false
            } else {
                // Directions are tried in order left, right, up, down, and the first match wins. A
                // fling is only reached here, and consumed, when detection is enabled and a
                // listener is set.
                return try {
                    when {
                        this.detect(CustomWebviewGesture.SWIPE_LEFT, 100, 800, e1, e2, velocityX, velocityY) -> {
                            if (detectSwipeGesture && gestureListener != null) {
                                gestureListener?.onFling(webView, CustomWebviewGesture.SWIPE_LEFT)
                            }
                            true
                        }
                        this.detect(CustomWebviewGesture.SWIPE_RIGHT, 100, 800, e1, e2, velocityX, velocityY) -> {
                            if (detectSwipeGesture && gestureListener != null) {
                                gestureListener?.onFling(webView, CustomWebviewGesture.SWIPE_RIGHT)
                            }
                            true
                        }
                        this.detect(CustomWebviewGesture.SWIPE_UP, 100, 800, e1, e2, velocityX, velocityY) -> {
                            if (detectSwipeGesture && gestureListener != null) {
                                gestureListener?.onFling(webView, CustomWebviewGesture.SWIPE_UP)
                            }
                            true
                        }
                        this.detect(CustomWebviewGesture.SWIPE_DOWN, 100, 800, e1, e2, velocityX, velocityY) -> {
                            if (detectSwipeGesture && gestureListener != null) {
                                gestureListener?.onFling(webView, CustomWebviewGesture.SWIPE_DOWN)
                            }
                            true
                        }
                        else -> false
                    }
                } catch (e: Exception) {
                    false
                }
            }
        }

        /**
         * Each direction needs the start inside the top 40% and an angle in its sector. The left
         * and right sectors are each written as two ranges because they straddle 180 and the 0/360
         * wrap.
         */
        private fun detect(direction: CustomWebviewGesture, threshold: Long, velocity: Long, e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return when (direction) {
                CustomWebviewGesture.SWIPE_LEFT -> this.inArea(0.4, e1, e2) && (this.inRange(135f, 180f, e1, e2) || this.inRange(180f, 225f, e1, e2))
                CustomWebviewGesture.SWIPE_RIGHT -> this.inArea(0.4, e1, e2) && (this.inRange(0f, 45f, e1, e2) || this.inRange(315f, 360f, e1, e2))
                CustomWebviewGesture.SWIPE_UP -> this.inArea(0.4, e1, e2) && (this.inRange(45f, 135f, e1, e2))
                CustomWebviewGesture.SWIPE_DOWN -> this.inArea(0.4, e1, e2) && (this.inRange(225f, 315f, e1, e2))
            }
        }

        fun inRange(init: Float, end: Float, e1: MotionEvent, e2: MotionEvent): Boolean {
            // Swipe direction in degrees within [0, 360): 0 points right, 90 points up
            val radians = atan2((e1.y - e2.y).toDouble(), (e2.x - e1.x).toDouble()) + Math.PI
            // Adding PI and then 180 degrees adds a full turn, so the mod returns the atan2 angle
            // moved into [0, 360). For example, a move 100 right and 100 up gives atan2(100, 100)
            // = 45, then 225 after adding PI, then 405 % 360 = 45. That fails the right sector [0,
            // 45) and lands in up.
            val angle = (radians * 180.0 / Math.PI + 180.0) % 360.0

            // The range is half-open, so a boundary angle belongs only to the sector that starts
            // there.
            return (angle >= init && angle < end)
        }

        fun inArea(threshold: Double, e1: MotionEvent, e2: MotionEvent): Boolean {
            // Clamps the fraction to [0, 1].
            val fraction = minOf(maxOf(threshold, 0.0), 1.0)

            fullMeasurement?.let {
                // Only the start point is tested. With a recorded height of 2000 and fraction 0.4,
                // e1.y must lie in [0, 800).
                return e1.y >= 0 && e1.y < it.second * fraction
            }

            // Before any size is recorded, every start point is accepted.
            return true
        }
    }


}
