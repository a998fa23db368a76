/*
 * A ViewPager whose swiping can be switched off. When isPagingEnabled is false, neither touch
 * method consumes or intercepts events, so children and parents still receive them. setCurrentItem
 * still moves pages.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var isPagingEnabled: Boolean = true

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if(isPagingEnabled) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if(isPagingEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

}
