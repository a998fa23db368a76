/*
 * Lists the two wager kinds, each paired with a fixed integer code.
 */
package com.pc002.msports.model

enum class WagerType(val type: Int) {
    SINGLE(1),
    COMBO(2);
}
