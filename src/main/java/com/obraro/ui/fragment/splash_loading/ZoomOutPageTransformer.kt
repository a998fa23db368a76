/*
 * Scales and shifts two views inside each ViewPager page, the splashIntrosBanner image and the
 * splashIntro04Layout, according to the page's offset from the centre. Position 0 is the centred
 * page and 1 or -1 is one page width away. Both views shrink toward MIN_SCALE as a page moves off
 * centre and are pushed back toward the middle.
 */
package com.obraro.ui.fragment.splash_loading

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.obraro.obraro.R
import kotlin.math.abs

class ZoomOutPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val image = view.findViewById<ImageView>(R.id.splashIntrosBanner)
        val layout = view.findViewById<LinearLayout>(R.id.splashIntro04Layout)
        val imageWidth = image.width
        val pageWidth = layout.width
        val imageHeight = image.height
        val pageHeight = layout.height

        // Covers the centred page, pages to its right up to one page away and every page to its
        // left; pages beyond 1 keep whatever transform they last had.
        if (position <= 1) {
            // Position 0.25 gives scale 0.75; position 0.8 gives 0.2, which is raised to 0.5, as
            // is anything left of -0.5.
            val scaleFactor: Float = MIN_SCALE.coerceAtLeast(1 - abs(position))
            // The space freed on each side by scaling, e.g. height 400 at scale 0.75 gives 50.
            val imageVertMargin = imageHeight * (1 - scaleFactor) / 2
            val pageVertMargin = pageHeight * (1 - scaleFactor) / 2
            val imageHorzMargin = imageWidth * (1 - scaleFactor) / 2
            val pageHorzMargin = pageWidth * (1 - scaleFactor) / 2

            // Pages left of centre move right and pages right of centre move left, pulling them
            // toward the middle.
            if (position < 0) {
                image.translationX = imageHorzMargin - imageVertMargin / 2
                layout.translationX = imageHorzMargin - pageHorzMargin / 2
            } else {
                image.translationX = -imageHorzMargin + imageVertMargin / 2
                layout.translationX = -imageHorzMargin + pageHorzMargin / 2
            }

            // Scale the page down (between MIN_SCALE and 1)
            image.scaleX = scaleFactor
            layout.scaleX = scaleFactor
            image.scaleY = scaleFactor
            layout.scaleY = scaleFactor
        }

    }

    companion object {
        private const val MIN_SCALE = 0.5f
    }

}
