/*
 * Declares the Retrofit calls of a betting backend in which every operation POSTs its body to the
 * root path, so the URL never tells the calls apart and only the SBBaseRequest payload differs.
 * The path starts with a slash, so it resolves against the host of the base URL and drops any base
 * path. The four bet-record calls at the top are suspend functions that return the decoded body or
 * throw. All the rest return cold RxJava 2 sources that send the request only when subscribed.
 * Several calls share a request type, so the type alone does not identify the operation.
 */
package com.pc002.msports.data.remote.service

import com.pc002.msports.data.remote.request.AnnouncementRequest
import com.pc002.msports.data.remote.request.CompletedResultRequest
import com.pc002.msports.data.remote.request.FavoriteListRequest
import com.pc002.msports.data.remote.request.FavoriteRequest
import com.pc002.msports.data.remote.request.GetBetInfoRequest
import com.pc002.msports.data.remote.request.GetBetListByStatusRequest
import com.pc002.msports.data.remote.request.GetCompetitionFilterRequest
import com.pc002.msports.data.remote.request.GetDeltaBetTradeRequest
import com.pc002.msports.data.remote.request.GetEventByCategoryRequest
import com.pc002.msports.data.remote.request.GetEventInfoRequest
import com.pc002.msports.data.remote.request.GetSignRequest
import com.pc002.msports.data.remote.request.GetStatementByStatusRequest
import com.pc002.msports.data.remote.request.GetVSEventInfoRequest
import com.pc002.msports.data.remote.request.LiveResultRequest
import com.pc002.msports.data.remote.request.LiveStreamInfoRequest
import com.pc002.msports.data.remote.request.MatchResultCountRequest
import com.pc002.msports.data.remote.request.OutRightResultRequest
import com.pc002.msports.data.remote.request.PendingWagerStatusRequest
import com.pc002.msports.data.remote.request.PlaceBetRequest
import com.pc002.msports.data.remote.request.SelectedEventInfoRequest
import com.pc002.msports.data.remote.request.SportCountRequest
import com.pc002.msports.data.remote.request.SubmitBuyBackRequest
import com.pc002.msports.data.remote.request.UpdateUserPreferencesRequest
import com.pc002.msports.data.remote.response.AnnouncementMarqueeResponse
import com.pc002.msports.data.remote.response.BalanceResponse
import com.pc002.msports.data.remote.response.CompletedResultResponse
import com.pc002.msports.data.remote.response.FavoriteResponse
import com.pc002.msports.data.remote.response.GetBetInfoResponse
import com.pc002.msports.data.remote.response.GetBetRecordResponse
import com.pc002.msports.data.remote.response.GetCompetitionFilterResponse
import com.pc002.msports.data.remote.response.GetEventByCategoryResponse
import com.pc002.msports.data.remote.response.GetEventInfoResponse
import com.pc002.msports.data.remote.response.GetLiveStreamInfoResponse
import com.pc002.msports.data.remote.response.GetRecordDeltaResponse
import com.pc002.msports.data.remote.response.GetSignResponse
import com.pc002.msports.data.remote.response.LiveResultsResponse
import com.pc002.msports.data.remote.response.MaintenanceResponse
import com.pc002.msports.data.remote.response.MatchResultCountResponse
import com.pc002.msports.data.remote.response.MemberTokenResponse
import com.pc002.msports.data.remote.response.OutrightResultResponse
import com.pc002.msports.data.remote.response.PendingWagerStatusResponse
import com.pc002.msports.data.remote.response.PlaceBetResponse
import com.pc002.msports.data.remote.response.SBBaseDataRequest
import com.pc002.msports.data.remote.response.SBBaseRequest
import com.pc002.msports.data.remote.response.SportCountByDateResponse
import com.pc002.msports.data.remote.response.SportCountsResponse
import com.pc002.msports.data.remote.response.SubmitBuyBackResponse
import com.pc002.msports.data.remote.response.UserPreferencesReResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface IMService {

    /**
     * This call and getBetListByStatus both decode into GetBetRecordResponse; because they are
     * suspend functions, a non-2xx reply is thrown as an HttpException rather than returned as
     * null.
     */
    @POST("/")
    suspend fun getStatementByStatus(
        @Body request: SBBaseRequest<GetStatementByStatusRequest>,
    ): GetBetRecordResponse

    @POST("/")
    suspend fun getBetListByStatus(
        @Body request: SBBaseRequest<GetBetListByStatusRequest>,
    ): GetBetRecordResponse

    /**
     * Decodes into GetRecordDeltaResponse, a separate type from the GetBetRecordResponse returned
     * by the two calls above.
     */
    @POST("/")
    suspend fun getDeltaBetTrade(
        @Body request: SBBaseRequest<GetDeltaBetTradeRequest>,
    ): GetRecordDeltaResponse

    /**
     * Like the three calls above, this is a suspend function and must be called from a coroutine;
     * cancelling that coroutine cancels the HTTP call.
     */
    @POST("/")
    suspend fun submitBuyBack(
        @Body request: SBBaseRequest<SubmitBuyBackRequest>,
    ): SubmitBuyBackResponse

    /**
     * From here on each call returns a Single, which emits the decoded body once or an error
     * (HttpException for non-2xx) and sends a new request on every subscription.
     */
    @POST("/")
    fun getSportCountByDate(
        @Body request: SBBaseRequest<SportCountRequest>,
    ): Single<SportCountByDateResponse>

    /**
     * getSelectedEventInfo, getEventInfoDelta, getEventInfoByPage, getEventInfo, getFavorites and
     * getVSEventInfo all decode into GetEventInfoResponse, so code that parses that response
     * serves all six.
     */
    @POST("/")
    fun getSelectedEventInfo(
        @Body request: SBBaseRequest<SelectedEventInfoRequest>,
    ): Single<GetEventInfoResponse>

    /**
     * Takes the same GetEventInfoRequest as getEventInfoByPage and getEventInfo, so the Kotlin
     * signatures of the three differ only in name.
     */
    @POST("/")
    fun getEventInfoDelta(
        @Body request: SBBaseRequest<GetEventInfoRequest>,
    ): Single<GetEventInfoResponse>

    @POST("/")
    fun getEventInfoByPage(
        @Body request: SBBaseRequest<GetEventInfoRequest>,
    ): Single<GetEventInfoResponse>

    @POST("/")
    fun getAnnouncement(
        @Body request: SBBaseRequest<AnnouncementRequest>
    ): Single<AnnouncementMarqueeResponse>

    /**
     * addFavorite and removeFavorite share FavoriteRequest and FavoriteResponse, and their
     * signatures differ only in method name.
     */
    @POST("/")
    fun addFavorite(
        @Body request: SBBaseRequest<FavoriteRequest>,
    ): Single<FavoriteResponse>

    @POST("/")
    fun removeFavorite(
        @Body request: SBBaseRequest<FavoriteRequest>,
    ): Single<FavoriteResponse>

    @POST("/")
    fun getFavorites(
        @Body request: SBBaseRequest<FavoriteListRequest>,
    ): Single<GetEventInfoResponse>

    @POST("/")
    fun getCompletedResult(
        @Body request: SBBaseRequest<CompletedResultRequest>,
    ): Single<CompletedResultResponse>

    @POST("/")
    fun getLiveResult(
        @Body request: SBBaseRequest<LiveResultRequest>,
    ): Single<LiveResultsResponse>

    @POST("/")
    fun getOutRightResults(
        @Body request: SBBaseRequest<OutRightResultRequest>,
    ): Single<OutrightResultResponse>

    @POST("/")
    fun getLiveStreamInfo(
        @Body request: SBBaseRequest<LiveStreamInfoRequest>,
    ): Single<GetLiveStreamInfoResponse>

    /**
     * getMaintenance, getUserPreferences, getMemberByToken and getBalance take SBBaseDataRequest
     * instead of a request type specific to the operation.
     */
    @POST("/")
    fun getMaintenance(
        @Body request: SBBaseRequest<SBBaseDataRequest>,
    ): Single<MaintenanceResponse>

    @POST("/")
    fun getEventInfo(
        @Body request: SBBaseRequest<GetEventInfoRequest>,
    ): Single<GetEventInfoResponse>

    @POST("/")
    fun getEventInfoByCategory(
        @Body request: SBBaseRequest<GetEventByCategoryRequest>,
    ): Single<GetEventByCategoryResponse>

    /**
     * Shares SportCountRequest with getSportCountByDate but decodes into SportCountsResponse
     * instead of SportCountByDateResponse.
     */
    @POST("/")
    fun getAllSportCount(
        @Body request: SBBaseRequest<SportCountRequest>,
    ): Single<SportCountsResponse>

    /**
     * Returns the same UserPreferencesReResponse type as getUserPreferences below.
     */
    @POST("/")
    fun updateUserPreferences(
        @Body request: SBBaseRequest<UpdateUserPreferencesRequest>,
    ): Single<UserPreferencesReResponse>

    @POST("/")
    fun getUserPreferences(
        @Body request: SBBaseRequest<SBBaseDataRequest>,
    ): Single<UserPreferencesReResponse>

    /**
     * This is the only Observable here; Retrofit's RxJava adapter emits one decoded body and then
     * completes, so it acts like the Singles but composes with Observable operators.
     */
    @POST("/")
    fun getSign(
        @Body request: SBBaseRequest<GetSignRequest>,
    ): Observable<GetSignResponse>

    @POST("/")
    fun getMemberByToken(
        @Body request: SBBaseRequest<SBBaseDataRequest>,
    ): Single<MemberTokenResponse>

    @POST("/")
    fun getBalance(
        @Body request: SBBaseRequest<SBBaseDataRequest>,
    ): Single<BalanceResponse>

    @POST("/")
    fun getMatchResultCount(
        @Body request: SBBaseRequest<MatchResultCountRequest>,
    ): Single<MatchResultCountResponse>

    @POST("/")
    fun getCompetitionFilter(
        @Body request: SBBaseRequest<GetCompetitionFilterRequest>,
    ): Single<GetCompetitionFilterResponse>

    @POST("/")
    fun getVSEventInfo(
        @Body request: SBBaseRequest<GetVSEventInfoRequest>
    ): Single<GetEventInfoResponse>

    /**
     * placeBet, getPendingWagerStatus and getBetInfo each have their own request and response
     * types; as with every Single here, a retry re-subscribes and sends the request again.
     */
    @POST("/")
    fun placeBet(
        @Body request: SBBaseRequest<PlaceBetRequest>
    ): Single<PlaceBetResponse>

    @POST("/")
    fun getPendingWagerStatus(
        @Body request: SBBaseRequest<PendingWagerStatusRequest>
    ): Single<PendingWagerStatusResponse>

    @POST("/")
    fun getBetInfo(
        @Body request: SBBaseRequest<GetBetInfoRequest>
    ): Single<GetBetInfoResponse>
}
