/*
 * Exposes the current language as a Single of LanguageEntity.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.local.model.LanguageEntity
import io.reactivex.Single

interface ILanguageRepository {
    val language : Single<LanguageEntity>
}
