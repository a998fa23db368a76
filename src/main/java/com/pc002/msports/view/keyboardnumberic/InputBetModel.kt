/*
 * Holds a bet amount as raw text, formatted text and unit.
 */
package com.pc002.msports.view.keyboardnumberic

data class InputBetModel(
    val valueBeforeFormat: String = "0",
    val valueAfterFormat: String = "0",
    val unit: String = ""
)
