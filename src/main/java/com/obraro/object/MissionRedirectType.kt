/*
 * Pairs each mission redirect target page with its numeric type code.
 */
package com.obraro.`object`

enum class MissionRedirectType(val type: Int) {
    DEPOSIT_PAGE(1),
    PROFILE_PAGE(3),
    GP_TYPE_PAGE(4),
    CARD_MANAGEMENT_PAGE(6)
}
