/*
 * Callback for a preset-amount tap, passing its list position and text.
 */
package com.obraro.ui.withdrawal

interface WithdrawalFixAmountListener {
    fun onFixAmountClick(position: Int, item: String)
}
