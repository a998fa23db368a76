/*
 * Builds one row for a wheel picker: a FrameLayout around a horizontal LinearLayout that holds a
 * hidden ImageView and a single-line TextView. Each constructor sets the gravity before calling
 * onCreate, so the chosen gravity is applied to the inner row as it is built. Tags 100 and 101
 * mark the image and the text. The text setters act only on the TextView.
 */
package com.obraro.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.wx.wheelview.util.WheelUtils

class WheelItem : FrameLayout {
    /**
     * Read only while onCreate builds the row. Changing it later does not move an existing row.
     */
    var wheelItemGravity = Gravity.CENTER
    private var mText: TextView? = null
    var imageView: ImageView? = null
        private set
    var isDisplayImageView: Boolean = false

    constructor(context: Context) : super(context){
        wheelItemGravity = Gravity.CENTER
        onCreate(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        wheelItemGravity = Gravity.CENTER
        onCreate(null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        wheelItemGravity = Gravity.CENTER
        onCreate(null)
    }

    /**
     * Only this constructor takes a gravity. The others always use CENTER, whatever the attributes
     * say.
     */
    constructor(context: Context, wheelItemGravity: Int) : super(context){
        this.wheelItemGravity = wheelItemGravity
        onCreate(null)
    }

    fun getmText(): TextView? {
        return mText
    }

    private fun onCreate(attrs: AttributeSet?) {
        val linearLayout = LinearLayout(context)
        // Row height is 45dp and its padding 7dp, so a line of text fits at any density; the
        // image margin is raw pixels.
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, WheelUtils.dip2px(
                context, 45f
            )
        )
        linearLayout.orientation = LinearLayout.HORIZONTAL
        val padding = WheelUtils.dip2px(context, 7f)
        linearLayout.setPadding(padding, padding, padding, padding)
        linearLayout.gravity = wheelItemGravity
        addView(linearLayout, layoutParams)

        imageView = ImageView(context)
        // Fixed tags let the image (100) and text (101) be found by tag.
        imageView!!.tag = 100
        // GONE takes no space, so the text has the whole row until a caller makes the image
        // visible.
        imageView!!.visibility = GONE
        var param = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        param.rightMargin = 5
        linearLayout.addView(imageView, param)

        mText = TextView(context)
        mText!!.tag = 101

        mText!!.ellipsize = TextUtils.TruncateAt.END
        mText!!.isSingleLine = true
        mText!!.includeFontPadding = false
        // This centres the text within its full-width box. setLayoutGravity replaces it later.
        mText!!.gravity = Gravity.CENTER
        param = LayoutParams(-1, -2)
        linearLayout.addView(mText, param)
    }

    fun setTextLayoutParam() {
    }

    fun setText(text: CharSequence?) {
        // mText is set in onCreate during construction, so this null check never skips an update
        // on a built item.
        mText?.text = text
    }

    fun setTextColor(colorRsId: Int) {
        // The argument must be a colour resource id, not a colour value. An id that is not found
        // makes getColor throw.
        mText?.setTextColor(resources.getColor(colorRsId))
    }

    fun setLayoutGravity(gravity: Int) {
        mText?.gravity = gravity
    }
}
