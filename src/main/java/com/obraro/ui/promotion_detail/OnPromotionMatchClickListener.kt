/*
 * Declares the callback a match row uses to report a bet-now tap.
 */
package com.obraro.ui.promotion_detail

import com.renvara.entity.ActivityMatch

interface OnPromotionMatchClickListener {
  fun onBetNow(item: ActivityMatch)
}
