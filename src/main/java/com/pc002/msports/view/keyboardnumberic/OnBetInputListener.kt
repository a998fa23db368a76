/*
 * Callbacks for a bet input gaining focus with its bound item and position, and losing it.
 */
package com.pc002.msports.view.keyboardnumberic

import androidx.viewbinding.ViewBinding

import com.pc002.msports.model.combobet.BetItem

interface OnBetInputListener {
    
    fun onEditTextFocus(viewBinding: ViewBinding, item: BetItem, position: Int = 0)
    
    fun onFocusedOut(viewBinding: ViewBinding)
    
}
