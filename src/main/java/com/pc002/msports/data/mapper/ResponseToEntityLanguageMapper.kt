/*
 * Packs a list of language responses into one LanguageEntity. Position in the list decides the
 * language, from Chinese at index 0 to Vietnamese at index 9. The version is taken only from the
 * first entry, with -1 as the fallback.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.local.model.LanguageEntity
import com.pc002.msports.data.remote.response.LanguageResponse
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty

class ResponseToEntityLanguageMapper : NeoMapper<List<LanguageResponse>, LanguageEntity> {
    override fun map(from: List<LanguageResponse>): LanguageEntity {
        return LanguageEntity(
            version = from.getOrNull(0)?.version.default(-1),
            chinese = from.getOrNull(0)?.data.defaultEmpty(),
            english = from.getOrNull(1)?.data.defaultEmpty(),
            thai = from.getOrNull(2)?.data.defaultEmpty(),
            indo = from.getOrNull(3)?.data.defaultEmpty(),
            india = from.getOrNull(4)?.data.defaultEmpty(),
            bangladesh = from.getOrNull(5)?.data.defaultEmpty(),
            korea = from.getOrNull(6)?.data.defaultEmpty(),
            japanese = from.getOrNull(7)?.data.defaultEmpty(),
            brazil = from.getOrNull(8)?.data.defaultEmpty(),
            vietnamese = from.getOrNull(9)?.data.defaultEmpty()
        )
    }
}
