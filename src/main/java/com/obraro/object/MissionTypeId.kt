/*
 * Lists the mission kinds, each with the numeric id that identifies it.
 */
package com.obraro.`object`

enum class MissionTypeId(val id: Int) {
    DEPOSIT(8000),
    VALID_BET(8001),
    NEW_USER(8002),
    DAILY_DEPOSIT_TARGET(8003),
    EACH_DEPOSIT_TARGET(8004),
}
