/*
 * Animates a small round dot, coloured from the SDK theme, from a clicked view toward
 * destinationView. The start point comes from the clicked view's window location. The dot is added
 * to fromView after a 300 ms delay, and once measured it slides to the destination's centre in 200
 * ms and is then removed. destinationView is read when the delayed block runs, not when
 * animationToCart is called.
 */
package com.pc002.msports.common.delegate

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.getColorInTheme

class ImplAddToCartAnimationDelegate : AddToCartAnimationDelegate {

    override var destinationView: View? = null

    override fun animationToCart(
        context: Context,
        fromView: ViewGroup,
        clickView: View,
        isOutRightItem: Boolean?,
    ) {
        val contextWrapper = ContextThemeWrapper(context, OddsSdk.theme)
        val clickLocation = IntArray(2)
        clickView.getLocationInWindow(clickLocation)
        // For outright items the start sits 50 px in from the right edge, otherwise at the
        // horizontal centre, so a view at x 100 that is 200 wide gives 250 or 200.
        val startX = if (isOutRightItem == true) {
            clickLocation[0] + clickView.width - 50
        } else {
            clickLocation[0] + clickView.width / 2
        }
        val startY = clickLocation[1] + clickView.height / 2
        val color = contextWrapper.getColorInTheme(R.attr.oddColorBackground1)
        val dotView = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(40, 40)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            }
            x = (startX - 25).toFloat()
            y = (startY - 75).toFloat()
        }

        fromView.postOnAnimationDelayed({
            fromView.addView(dotView)
            // The end point is computed after measuring, so dotView.width is known (40). Example:
            // destination x=500, width 60 gives endX 510.
            dotView.doOnPreDraw {
                val endX = destinationView?.x.defaultZero() + (destinationView?.width.defaultZero() / 2) - (dotView.width / 2)
                val endY = destinationView?.y.defaultZero() + (destinationView?.height.defaultZero() / 2) - (dotView.height / 2)

                dotView.animate()
                    .x(endX)
                    .y(endY)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(200)
                    .withEndAction {
                        // Removing the dot in the end action stops each click from leaving a view
                        // behind in fromView.
                        fromView.removeView(dotView)
                    }
                    .start()
            }
        }, 300)


    }

}
