/*
 * Draws a text string turned by an angle, 90 degrees unless the layout sets another, inside a view
 * whose measured width and height are swapped. The constructor reads the text, angle, color and
 * size from XML attributes. onMeasure keeps the size the parent gave and reports it the other way
 * round. onDraw then moves and rotates the canvas and lays the text out centred across the kept
 * width.
 */
package com.obraro.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.obraro.obraro.R

class CustomRotateView : View {

    var text: String? = null
    private var textColor: Int = 0
    private var textSize: Int = 0
    private var mHeight: Int = 0
    private var mWidth: Int = 0
    private var mDegrees: Int = 0

    companion object {
        private const val DEFAULT_DEGREES: Int = 90
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Indices into R.styleable.CustomRotateView
        (context.obtainStyledAttributes(attrs, R.styleable.CustomRotateView)).run {
            // Attributes are read by position: 2 is the text, 1 the angle, 3 the color (white by
            // default) and 0 the size in pixels (0 by default). recycle hands the TypedArray back.
            val textToDraw = getString(2)
            mDegrees = getInteger(1, DEFAULT_DEGREES)
            text = textToDraw
            textColor = getColor(3, Color.WHITE)
            textSize = getDimensionPixelSize(0, 0)
            this.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = this.measuredWidth
        mHeight = this.measuredHeight
        // The sides are swapped, so a 200×50 measure is reported as 50×200. mWidth and mHeight
        // keep the unswapped values that onDraw uses.
        setMeasuredDimension(mHeight, mWidth)
    }

    override fun onDraw(canvas: Canvas) {
        // Shifting by mHeight, the reported width, and then rotating 90 degrees turns the x axis
        // downward along the right edge. Lines up to mWidth pixels long then run from top to
        // bottom.
        canvas.translate(mHeight.toFloat(), 0f)
        val typeface = ResourcesCompat.getFont(context, R.font.custom_font)
        canvas.rotate(mDegrees.toFloat())
        val textPaint = TextPaint()
            .apply {
                color = textColor
                style = Paint.Style.FILL
                this.typeface = typeface
                textSize = this@CustomRotateView.textSize.toFloat()
            }
        val staticLayout = StaticLayout(
            text.orEmpty(),
            textPaint,
            mWidth,
            Layout.Alignment.ALIGN_CENTER,
            1.0f,
            0.0f,
            false
        )
        staticLayout.draw(canvas)
    }
}
