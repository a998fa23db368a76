/*
 * A NestedScrollView that reports each scroll-position change to one optional listener, after the
 * base class has handled it.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class CustomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    private var onScrollChanged: OnScrollChanged? = null

    /**
     * The offsets are passed on unchanged, in l, t, oldl, oldt order.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChanged?.let { it?.onScroll(l, t, oldl, oldt) }
    }

    /**
     * Replaces the single listener; passing null stops the callbacks.
     */
    fun setOnScrollChanged(onScrollChanged: OnScrollChanged?) {
        this.onScrollChanged = onScrollChanged
    }

    interface OnScrollChanged {
        fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }
}
