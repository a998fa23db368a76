/*
 * Lists the two view kinds: single and combo.
 */
package com.pc002.msports.feature.bet_history.model

enum class ViewType{
    SINGLE, COMBO
}
