package com.obraro.`object`

import com.obraro.obraro.R

// The sensitivity of click versus drag
const val CLICK_DRAG_TOLERANCE: Float = 10F

/**
 * JvmField lets Java read this as a static field instead of through a getter.
 */
@JvmField
val FADE_ANIM = R.anim.red_pocket_fade_out
