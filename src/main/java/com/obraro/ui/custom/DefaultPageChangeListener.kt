/*
 * Keeps a looping ViewPager in step with its indicator. The adapter holds the real pages at
 * positions 1 to count - 2, with an extra page at each end. Landing on an end page jumps, without
 * animation, to the real page at the other end. Selecting a real page highlights the matching dot
 * in galleryIndicator.
 */
package com.obraro.ui.custom

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.obraro.util.extension.defaultZero

class DefaultPageChangeListener(private val viewpager: ViewPager) :
    ViewPager.OnPageChangeListener {

    var galleryIndicator: ViewPagerLoopIndicator? = null

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        var sizeData = viewpager.adapter?.count.defaultZero() //data size
        sizeData -= 2
        var cur = position
        // With count 5, sizeData is 3. Position 0 jumps to 3, position 4 jumps to 1, and positions
        // 1 to 3 highlight dots 0 to 2.
        if (position == 0) {
            cur = sizeData.also { cur = it }
        } else if (position == sizeData + 1) {
            cur = 1.also { cur = it }
        } else if (position in 1..sizeData) {
            val index = position - 1
            //highlight
            val n = galleryIndicator?.childCount ?: 0
            for (i in 0 until n) {
                // Every indicator child is cast to ImageView.
                val v = galleryIndicator?.getChildAt(i) as ImageView
                if (index == i) {
                    //Set highlight
                    v.background = galleryIndicator?.gdOvalHighlight
                } else {
                    //Set not highlighted
                    v.background = galleryIndicator?.gdOval
                }
            }
        }
        if (position != cur) viewpager.setCurrentItem(cur, false)
    }
}
