/*
 * Holds one fixed activity id string for the ranking promotion.
 */
package com.obraro.ui.promo_ranking

const val RANKING_ACT_ID = "5021"
