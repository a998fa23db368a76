/*
 * Exposes a read-only integer view type for each implementing market line group event.
 */
package com.pc002.msports.feature.sev

interface IMarketLineGroupEvent {
    val viewType: Int
}
