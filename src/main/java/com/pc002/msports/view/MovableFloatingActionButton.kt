/*
 * Draws a floating action button with a round count badge and an icon, which the user can drag
 * inside its parent and which snaps to the nearer side edge when released. onTouch follows each
 * gesture from ACTION_DOWN to ACTION_UP: it clamps the button inside the parent's margins during
 * moves and animates to the left or right edge on release. Each step saves the translation into
 * CartDataStorage through savePoint, and resetPosition moves the button back to that saved
 * translation. A release that moved less than CLICK_DRAG_TOLERANCE on both axes goes through
 * performClick to the registered MovableFloatingClickListener.
 */
package com.pc002.msports.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pc002.msports.R
import com.pc002.msports.data.shared.CartDataStorage
import com.pc002.msports.ext.convertDpToPixels
import com.pc002.msports.ext.convertSdpToPixels
import com.pc002.msports.ext.getColorInTheme
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class MovableFloatingActionButton : FloatingActionButton, View.OnTouchListener {

    interface MovableFloatingClickListener {
        fun onClickListener()
    }

    private var movableFloatingClickListener: MovableFloatingClickListener? = null
    /**
     * Any value below 1 hides the whole button, not just the badge. For example, 0 gives GONE and
     * 3 gives VISIBLE with "3" in the badge. invalidate makes onDraw repaint the number.
     */
    var number: Int = 0
        set(newNumber) {
            visibility = if (newNumber < 1) GONE else VISIBLE
            field = newNumber
            invalidate()
        }

    /**
     * Its x and y hold the last saved translation and are the default arguments of resetPosition
     * and savePoint.
     */
    private val floatingData by lazy { CartDataStorage }
    private val backgroundColor by lazy { context.getColorInTheme(R.attr.oddColorBackground26) }
    private val textColor by lazy {
        ContextCompat.getColor(context, R.color.oddColorText16)
    }

    /**
     * dX and dY are the offsets from the finger's raw screen position to the view's x and y at
     * ACTION_DOWN. Adding them to later raw positions keeps the grab point under the finger.
     * downRawX and downRawY are kept to measure the total movement on ACTION_UP.
     */
    private var dX = 0f
    private var dY = 0f
    private var downRawX = 0f
    private var downRawY = 0f

    /**
     * A single Paint draws both the badge circle and its text, so onDraw sets its colour before
     * each of the two draws.
     */
    private val textPaint = Paint()

    /**
     * A null context fails at once through !! with a NullPointerException.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context!!,
            attrs,
            defStyleAttr
    )

    fun onMovableFloatingClickListener(movableFloatingClickListener: MovableFloatingClickListener) {
        this.movableFloatingClickListener = movableFloatingClickListener
    }

    init {
        // The text size also sets the badge size in onDraw, so changing it resizes the circle as
        // well as the digits.
        textPaint.textSize = context.convertSdpToPixels(12f).toFloat()
        textPaint.isAntiAlias = true
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.inter_medium)

        init()
    }

    private fun init() {

        // The view is its own touch listener, so the click listener below runs only when onTouch
        // calls performClick for a short tap.
        setOnTouchListener(this)

        setOnClickListener {
            movableFloatingClickListener?.onClickListener()
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val padding = context.convertDpToPixels(3f)

        textPaint.color = backgroundColor
        // The radius is padding plus half the text size, and the centre sits the same distance in
        // from the top and right edges, so the circle touches both. For example, with padding 6
        // and text size 24 the radius is 18 and the centre is at (width - 18, 18).
        val badgeCenterX = width - (padding + (textPaint.textSize / 2))

        canvas.drawCircle(
                badgeCenterX,
                padding + (textPaint.textSize / 2),
                padding + (textPaint.textSize / 2),
                textPaint
        )

        textPaint.color = textColor

        val text = number.toString()

        // The text's x and baseline, centring it horizontally on the badge.
        val textX = badgeCenterX - (textPaint.measureText(text) / 2)

        // With the same numbers, the baseline is 24 + 3 = 27, about 9 below the circle centre, so
        // the digits sit roughly centred vertically.
        val textBaseline = textPaint.textSize + (padding / 2)

        canvas.drawText(text, textX, textBaseline, textPaint)

        val buttonSize = context.convertDpToPixels(60f)
        val iconWidth = context.convertDpToPixels(26f)
        val iconHeight = context.convertDpToPixels(30f)
        // The insets come from a fixed 60dp size, but the bounds use the real width and height.
        // For example, a 26dp-wide icon gets a 17dp inset on each side, so the icon is exactly 26
        // by 30dp only when the view is 60dp square. The icon is drawn after the badge, so it
        // paints over any overlap.
        val horizontalInset = (buttonSize - iconWidth) / 2
        val verticalInset = (buttonSize - iconHeight) / 2
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_floating)
        drawable?.setBounds(horizontalInset.toInt(), verticalInset.toInt(), (this.width - horizontalInset).toInt(), (this.height - verticalInset).toInt())
        drawable?.draw(canvas)
    }

    fun resetPosition(x: Float = floatingData.x, y: Float = floatingData.y) {
        // A zero duration applies the translation at once. It sets translation, not x and y, to
        // match what savePoint stores.
        animate()
                .translationX(x)
                .translationY(y)
                .setDuration(0)
                .start()
    }

    fun savePoint(x: Float = floatingData.x, y: Float = floatingData.y) {
        floatingData.x = x
        floatingData.y = y
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The layout params must be MarginLayoutParams, or this cast throws ClassCastException.
        // The margins set the limits the button may reach inside its parent.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                dX = view.x - downRawX
                dY = view.y - downRawY
                // Saving on the down event records the start translation even if no move follows.
                savePoint(view.translationX, view.translationY)
                return true // Consumed

            }

            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height
                val viewParent: View = (view.parent as View)
                val viewParentWidth = viewParent.width
                val viewParentHeight = viewParent.height
                val nextX = motionEvent.rawX + dX
                val nextXAtLeastLeftMargin = layoutParams.leftMargin.toFloat().coerceAtLeast(nextX)
                // newX is held between leftMargin and parentWidth - viewWidth - rightMargin. For
                // example, with a parent 1080 wide, a view 150 wide and margins of 20, nextX -40
                // becomes 20 and nextX 1000 becomes 910. newY below is held the same way with the
                // top and bottom margins.
                val newX = (viewParentWidth.toFloat() - viewWidth.toFloat() - layoutParams.rightMargin).coerceAtMost(
                        nextXAtLeastLeftMargin
                )
                val nextY = motionEvent.rawY + dY
                val nextYAtLeastTopMargin = layoutParams.topMargin.toFloat().coerceAtLeast(nextY)
                val newY = (viewParentHeight.toFloat() - viewHeight.toFloat() - layoutParams.bottomMargin).coerceAtMost(
                        nextYAtLeastTopMargin
                )
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start()
                savePoint(view.translationX, view.translationY)
                return true // Consumed
            }

            MotionEvent.ACTION_UP -> {
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY
                val upDX: Float = upRawX - downRawX
                val upDY: Float = upRawY - downRawY
                val viewWidth: Int = view.width
                val viewHeight: Int = view.height
                val viewParent: View = view.parent as View
                val viewParentWidth: Int = viewParent.width
                val viewParentHeight: Int = viewParent.height
                val newX: Float = when {
                    // The side is chosen by comparing the raw release x with (parentWidth -
                    // leftMargin + rightMargin) / 2, using integer division. For example, with a
                    // parent 1080 wide and margins of 20, the threshold is 540, so a release at
                    // 600 goes to 910 and a release at 300 goes to 20.
                    upRawX > (viewParentWidth - layoutParams.leftMargin + layoutParams.rightMargin) / 2 -> {
                        viewParentWidth.toFloat() - viewWidth.toFloat() - layoutParams.rightMargin
                    }
                    else -> {
                        layoutParams.leftMargin.toFloat()
                    }
                }
                // Vertically the button stays where it was dropped, held within the top and bottom
                // margins as during the move.
                val nextY = motionEvent.rawY + dY
                val nextYAtLeastTopMargin = layoutParams.topMargin.toFloat().coerceAtLeast(nextY)
                val newY = (viewParentHeight.toFloat() - viewHeight.toFloat() - layoutParams.bottomMargin).coerceAtMost(
                        nextYAtLeastTopMargin
                )



                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(200)
                        .setUpdateListener {
                            // Saving on every animation frame means the stored point ends at the
                            // snapped edge, not the drop point.
                            savePoint(view.translationX, view.translationY)
                        }
                        .start()
                // For example, moving 4px right and 6px down counts as a tap and returns
                // performClick's result. Moving 12px on either axis counts as a drag, and no click
                // fires.
                return if (abs(upDX) < CLICK_DRAG_TOLERANCE && abs(upDY) < CLICK_DRAG_TOLERANCE) {
                    performClick()
                } else { // Otherwise drag
                    true // Consumed
                }
            }

            else -> return super.onTouchEvent(motionEvent)
        }
    }

    companion object {
        /**
         * The limit is in raw pixels, because it is compared with differences of rawX and rawY.
         */
        private const val CLICK_DRAG_TOLERANCE = 10f // Movement below this on both axes counts as a tap, not a drag
    }
}
