/*
 * Fetches a language file by name, resolved relative to the base URL; Retrofit URL-encodes the
 * name, including any slashes.
 */
package com.pc002.msports.data.remote.service

import com.pc002.msports.data.remote.response.LanguageResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface LanguageService {
    @GET("{json_file}")
    fun getLanguage(@Path("json_file") file: String): Single<LanguageResponse>
}
