/*
 * A NestedScrollView that passes each scroll change to one listener of its own interface, after
 * the base class has handled the change.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * This is separate from NestedScrollView's own OnScrollChangeListener; the setter below is an
     * overload that takes this type.
     */
    interface OnScrollChangeListener {
        fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    /**
     * Only one listener is held, so each call to the setter replaces the previous one.
     */
    private var onScrollChangeListener: OnScrollChangeListener? = null

    override fun onScrollChanged(
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        if (onScrollChangeListener != null) {
            onScrollChangeListener!!.onScrollChange(this, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    fun setOnScrollChangeListener(listener: OnScrollChangeListener) {
        onScrollChangeListener = listener
    }
}
