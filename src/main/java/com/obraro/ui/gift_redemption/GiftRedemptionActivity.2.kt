package com.obraro.ui.gift_redemption

/**
 * Top-level constant, shared across this package without an activity instance.
 */
const val COLUMN_SIZE = 2
