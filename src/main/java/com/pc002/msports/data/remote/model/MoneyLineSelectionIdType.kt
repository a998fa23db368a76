/*
 * Holds the string selection ids for home and away money-line picks.
 */
package com.pc002.msports.data.remote.model

enum class MoneyLineSelectionIdType(val id: String) {
    HOME("8"),
    AWAY("9")
}
