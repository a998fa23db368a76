/*
 * Overrides only onAnimationEnd, with an empty body, so no animator event triggers any work.
 */
package com.obraro.ui.fragment.ManualAccountTransferFragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class ScaleAnimationListener : AnimatorListenerAdapter() {
  
  override fun onAnimationEnd(animation: Animator) {
  
  }
}
