/*
 * Animator listener whose end callback is empty, so finishing does nothing.
 */
package com.obraro.ui.withdrawal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class WithdrawScaleAnimationListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {

    }
}
