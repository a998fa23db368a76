/*
 * A contract for flying a marker from a clicked view toward destinationView, which implementers
 * read while animating.
 */
package com.pc002.msports.common.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface AddToCartAnimationDelegate {
    var destinationView: View?
    fun animationToCart(
        context: Context,
        fromView: ViewGroup,
        clickView: View,
        isOutRightItem: Boolean? = false,
    )
}
