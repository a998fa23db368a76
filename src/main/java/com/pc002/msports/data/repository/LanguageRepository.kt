/*
 * Builds the app's language data from JSON files bundled in the assets. Ten files, one per
 * LanguageType entry used below, are read as UTF-8 text, parsed with Gson into LanguageResponse
 * objects and passed as one list to the mapper, which produces the LanguageEntity. Nothing is
 * cached, so every subscription to language reads and parses all files again.
 */
package com.pc002.msports.data.repository

import android.content.Context
import com.google.gson.Gson
import com.pc002.msports.data.local.model.LanguageEntity
import com.pc002.msports.data.mapper.ResponseToEntityLanguageMapper
import com.pc002.msports.data.remote.model.LanguageType
import com.pc002.msports.data.remote.response.LanguageResponse
import io.reactivex.Single
import java.io.IOException
import java.nio.charset.Charset

class LanguageRepository(
    private val mContext: Context,
    private val mResponseToEntityLanguageMapper: ResponseToEntityLanguageMapper
) : ILanguageRepository {

    /**
     * Single.create defers the work until subscription. A Gson parse error thrown inside the
     * lambda reaches onError through RxJava rather than being thrown to the caller.
     */
    override val language: Single<LanguageEntity> get() {
        return Single.create { emitter -> emitter.onSuccess(getLanguageFromAssert()) }
    }

    private fun getLanguageFromAssert(): LanguageEntity {
        val chinaJsonString = readFile(LanguageType.CHINA.jsonName)
        val englishCollection = readFile(LanguageType.ENGLISH.jsonName)
        val thaiCollection = readFile(LanguageType.THAI.jsonName)
        val indoCollection = readFile(LanguageType.INDO.jsonName)
        val indiaCollection = readFile(LanguageType.INDIA.jsonName)
        val bangladeshCollection = readFile(LanguageType.BANGLADESH.jsonName)
        val koreanCollection = readFile(LanguageType.KOREAN.jsonName)
        val japaneseCollection = readFile(LanguageType.JAPANESE.jsonName)
        val brazilCollection = readFile(LanguageType.BRAZIL.jsonName)
        val vietnameseCollection = readFile(LanguageType.VIETNAMESE.jsonName)

        // A file that cannot be read comes back from readFile as an empty string, which Gson turns
        // into null, so that entry of the list is null.
        val chinaCollection = Gson().fromJson(chinaJsonString, LanguageResponse::class.java)
        val englishResult = Gson().fromJson(englishCollection, LanguageResponse::class.java)
        val thaiResult = Gson().fromJson(thaiCollection, LanguageResponse::class.java)
        val indoResult = Gson().fromJson(indoCollection, LanguageResponse::class.java)
        val indiaResult = Gson().fromJson(indiaCollection, LanguageResponse::class.java)
        val bangladeshResult = Gson().fromJson(bangladeshCollection, LanguageResponse::class.java)
        val koreanResult = Gson().fromJson(koreanCollection, LanguageResponse::class.java)
        val japaneseResult = Gson().fromJson(japaneseCollection, LanguageResponse::class.java)
        val brazilResult = Gson().fromJson(brazilCollection, LanguageResponse::class.java)
        val vietnameseResult = Gson().fromJson(vietnameseCollection, LanguageResponse::class.java)
        // The mapper receives the responses in this fixed order, starting with Chinese and
        // English.
        val collection = listOf(
            chinaCollection,
            englishResult,
            thaiResult,
            indoResult,
            indiaResult,
            bangladeshResult,
            koreanResult,
            japaneseResult,
            brazilResult,
            vietnameseResult
        )

        return mResponseToEntityLanguageMapper.map(collection)
    }

    /**
     * Returns an empty string instead of failing when the asset cannot be opened or read; only
     * IOException is caught.
     */
    private fun readFile(fileName: String): String {
        return try {
            val inputStream = mContext.assets.open(fileName)
            // The buffer is sized from available(), and a single read call is expected to fill it.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            ""
        }
    }
}
