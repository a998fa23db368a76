package com.obraro.ui.check_in_promo

/**
 * Kept as a String because the CheckInPresenter methods take actId as String.
 */
const val CHECK_IN_ACT_ID = "6998"
