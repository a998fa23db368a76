/*
 * Declares Retrofit calls for the account, sport-configuration and bet-history endpoints. The /api
 * paths are absolute, so they resolve against the host of the base URL and drop any base path, and
 * each response is wrapped in KzOddResponse.
 */
package com.pc002.msports.data.remote.service

import com.pc002.msports.data.remote.response.KzOddResponse
import com.pc002.msports.data.remote.response.SetSportConfigResponse
import com.pc002.msports.data.remote.response.SportConfigResponse
import com.pc002.msports.data.remote.response.bet_history.BetHistoryListingOddsResponse
import com.pc002.msports.data.remote.response.user_info.OddUserInfoResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface KzOddService {
    /**
     * Kotlin fills in default values for omitted arguments before Retrofit sees them, so every
     * field is sent form-encoded; a null pageCount is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/api/get-bet-hist")
    suspend fun getBetHistory(
        @Field("start") startDate: String,
        @Field("end") endDate: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("offset") offset: Int = 0,
        @Field("realgpid") realgpid: String = "",
        @Field("pageCount") pageCount: Int? = 10,
        @Field("type") type: String = "1",
        @Field("settle") settle: String = "",
    ): KzOddResponse<BetHistoryListingOddsResponse>

    /**
     * Neither this call nor getSportConfig declares parameters, so the POST carries no form
     * fields.
     */
    @POST("/api/get-acc-info")
    fun getMemberInfo(): Single<KzOddResponse<OddUserInfoResponse>>

    @POST("/api/get-sport-config")
    fun getSportConfig(): Single<KzOddResponse<SportConfigResponse>>

    @FormUrlEncoded
    @POST("/api/set-sport-config")
    fun setSportConfig(
        @Field("ordertype") orderType: String,
        @Field("oddstype") oddType: String,
        @Field("timezone") timeZoneId: Int,
    ): Single<KzOddResponse<SetSportConfigResponse>>
}
