/*
 * A floating action button that the user can drag inside its parent and that snaps to the nearer
 * side edge on release, while short taps still count as clicks. It registers itself as its own
 * touch listener. ACTION_DOWN stores the finger's raw position and the view's offset from it,
 * ACTION_MOVE uses that offset to follow the finger within margin bounds, and ACTION_UP measures
 * the distance from the down position to choose between a click and a snap.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.obraro.util.Util
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MovableFloatingActionButton : FloatingActionButton, View.OnTouchListener {
    companion object {
        private const val CLICK_DRAG_TOLERANCE = 10f // Often, there will be a slight, unintentional drag when the user taps the FAB, so we need to account for this.
    }

    /**
     * Offset from the finger's raw screen position to the view's x/y, so the view moves with the
     * finger without jumping; e.g. x 100 and rawX 150 give dX -50, and a move to rawX 300 puts x
     * at 250.
     */
    private var dX = 0f
    private var dY = 0f
    private var downRawX = 0f
    private var downRawY = 0f

    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        setOnTouchListener(this)
    }
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                dX = view.x - downRawX
                dY = view.y - downRawY
                return true // Consumed
            }
            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height
                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height
                val newX = motionEvent.rawX + dX
                val left = layoutParams.leftMargin.toFloat()
                // Horizontal range runs from the left margin to the parent width minus the view
                // width. Vertical range runs from the top margin to the parent height less the
                // view height and bottom margin. A duration of 0 applies the new position at once.
                val right = (parentWidth - viewWidth).toFloat()
                var clampedX = max(left, newX)
                clampedX = min(right, clampedX)                // Don't allow the FAB past the right hand side of the parent
                val newY = motionEvent.rawY + dY
                val top = layoutParams.topMargin.toFloat()
                val bottom = (parentHeight - viewHeight - layoutParams.bottomMargin).toFloat()
                var clampedY = max(top, newY)
                clampedY = min(bottom, clampedY)                // Don't allow the FAB past the bottom of the parent
                view
                    .animate()
                    .x(clampedX)
                    .y(clampedY)
                    .setDuration(0)
                    .start()
                return true // Consumed
            }
            MotionEvent.ACTION_UP -> {
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY
                val upDX = upRawX - downRawX
                val upDY = upRawY - downRawY
                // Less than 10 px of movement on both axes counts as a tap and returns
                // performClick's result.
                return if (abs(upDX) < CLICK_DRAG_TOLERANCE && abs(upDY) < CLICK_DRAG_TOLERANCE) { // A click
                    performClick()
                } else { // A drag
                    val viewParent = view.parent as View
                    val yMinAllowable = view.height + Util.dpToPx(10)
                    val xMinAllowable = view.width + Util.dpToPx(10)
                    val parentWidth = viewParent.width
                    val parentHeight = viewParent.height
                    // The side is chosen by comparing the raw screen X with half the parent width.
                    // The left side uses the larger of the left margin and 10dp. The right side
                    // sits 10dp inside the parent's right edge, e.g. parent 1080, width 150 and
                    // 10dp as 30 px give x 900.
                    val snappedX: Float = if (upRawX <= (parentWidth / 2).toDouble())
                    // Move left
                        max(layoutParams.leftMargin.toFloat(), 0f + Util.dpToPx(10))
                    else {
                        max((parentWidth - xMinAllowable).toFloat(),
                            0f + Util.dpToPx(10))
                    }
                    val newY = motionEvent.rawY + dY
                    // The vertical position is shifted down 10dp and then clamped; min runs last,
                    // so the bottom limit wins if the two limits cross.
                    var clampedY = max(layoutParams.topMargin.toFloat(), newY + Util.dpToPx(10))
                    clampedY = min((parentHeight - yMinAllowable - layoutParams.bottomMargin).toFloat(), clampedY)
                    view
                        .animate()
                        .x(snappedX)
                        .y(clampedY)
                        .setDuration(100)
                        .start()
                    true // Consumed
                }
            }
            else -> return super.onTouchEvent(motionEvent)
        }
    }
}
