/*
 * Event kinds with numeric ids: FIXTURE is 1, OUTRIGHT is 2.
 */
package com.pc002.msports.feature.event_list_setting.common

enum class EventType(val id: Int) {
    OUTRIGHT(2), FIXTURE(1),
}
