/*
 * Maps a market line's open or closed state to its numeric id.
 */
package com.pc002.msports.data.remote.model

enum class MarketLineStatus(val id: Int) {
    MARKET_CLOSE(2),
    MARKET_NORMAL(1)
}
