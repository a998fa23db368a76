package com.pc002.msports.view.custom_view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/**
 * Gives CoordinatorLayout the (Context, AttributeSet) constructor it needs when this behavior is
 * named in layout XML.
 */
class DragAppBarBehavior @JvmOverloads constructor(
    context: Context? = null, attributeSet: AttributeSet? = null
) : AppBarLayout.Behavior(context, attributeSet) {
    init {
        // Prevent the app bar from being dragged directly by the user
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
    }
}
