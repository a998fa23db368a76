package com.pc002.msports.data.mapper

import com.pc002.msports.data.local.model.LanguageEntity
import com.pc002.msports.data.remote.response.LanguageResponse
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty

/**
 * Spreads up to ten response chunks over data1–data10. Chunks beyond the tenth are dropped, and
 * missing ones become empty.
 */
class ResponseToEntityLanguageMapper : NeoMapper<List<LanguageResponse>, LanguageEntity> {
    override fun map(from: List<LanguageResponse>): LanguageEntity {
        // Version comes from the first chunk only and is -1 for an empty list.
        return LanguageEntity(
            version = from.getOrNull(0)?.version.default(-1),
            data1 = from.getOrNull(0)?.data.defaultEmpty(),
            data2 = from.getOrNull(1)?.data.defaultEmpty(),
            data3 = from.getOrNull(2)?.data.defaultEmpty(),
            data4 = from.getOrNull(3)?.data.defaultEmpty(),
            data5 = from.getOrNull(4)?.data.defaultEmpty(),
            data6 = from.getOrNull(5)?.data.defaultEmpty(),
            data7 = from.getOrNull(6)?.data.defaultEmpty(),
            data8 = from.getOrNull(7)?.data.defaultEmpty(),
            data9 = from.getOrNull(8)?.data.defaultEmpty(),
            data10 = from.getOrNull(9)?.data.defaultEmpty()
        )
    }
}
