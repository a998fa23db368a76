/*
 * Receives keypad events: key text input plus max, delete, close and dot presses.
 */
package com.pc002.msports.view.keyboardnumberic

interface OnNumPadInteractionListener {
    fun onNumberNewValue(input: String)
    fun onMaxButtonClick()
    fun onDeleteButtonClick()
    fun onCloseIconClick()
    fun onDotButtonClick()
}
