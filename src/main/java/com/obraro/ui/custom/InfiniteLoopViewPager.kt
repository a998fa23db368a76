/*
 * Extends ViewPager for loop adapters: it starts on page 1 and sizes an optional indicator to the
 * adapter count minus two, then attaches a DefaultPageChangeListener that is given the indicator.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.obraro.util.extension.defaultZero
import com.zyl.androidinfiniteloopviewpager.ViewPagerLoopAdapter

open class InfiniteLoopViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs){

    fun setAdapter(adapter: ViewPagerLoopAdapter?, galleryIndicator : ViewPagerLoopIndicator?) {
        super.setAdapter(adapter)
        // Set after the adapter is attached, so the pager opens on page 1 rather than page 0.
        currentItem = 1
        val pageListener = DefaultPageChangeListener(this)
        // A null adapter counts as zero here, giving an indicator size of -2.
        galleryIndicator?.setSizableIndicator(adapter?.count.defaultZero() - 2)
        pageListener.galleryIndicator = galleryIndicator
        addOnPageChangeListener(pageListener)
    }

    fun setAdapter(adapter: ViewPagerLoopAdapter) {
        setAdapter(adapter, null)
    }
}
