/*
 * Enumerates two GP types, each carrying a fixed string id.
 */
package com.pc002.msports.feature.bet_history.model

enum class GPType(val id: String) {
    IM_TRANSFER("649971834001"),
    IM_SEAMLESS("202104050001");
}
