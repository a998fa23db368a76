/*
 * Declares user-account operations that each return an RxJava Single. Reads cover the member,
 * balance, announcements, configuration and account data. The two writes send preference ids back
 * and return a response type of their own. userPreferences is a property rather than a function,
 * so each read of it hands back a Single from the implementation.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.remote.response.AnnouncementMarqueeResponse
import com.pc002.msports.data.remote.response.BalanceResponse
import com.pc002.msports.data.remote.response.KzOddResponse
import com.pc002.msports.data.remote.response.MemberTokenResponse
import com.pc002.msports.data.remote.response.SetSportConfigResponse
import com.pc002.msports.data.remote.response.UserPreferencesReResponse
import com.pc002.msports.model.OddUserInfoModel
import com.pc002.msports.model.SportConfigModel
import com.pc002.msports.model.UserPreferencesModel

import io.reactivex.Single

interface IUserRepository {
    fun getMemberByToken(): Single<MemberTokenResponse>
    fun getBalance(): Single<BalanceResponse>
    val userPreferences: Single<UserPreferencesModel>

    fun getSportAnnouncementMarquee(timeZone : String, languageCode: String): Single<AnnouncementMarqueeResponse>

    fun getSportConfig(isGuess: Boolean) : Single<SportConfigModel>

    fun getAccInfo() : Single<OddUserInfoModel>

    /**
     * selectedViewTypeBySport is typed List<Any>, so the compiler does not check its element
     * types; implementations must accept whatever callers put there.
     */
    fun updateUserPreferences(
        timeZoneId: Int,
        selectedOddsType: Int,
        selectedEventSorting: Int,
        selectedSport: Int,
        fastBetSingle: List<Double>,
        fastBetCombo: List<Double>,
        selectedViewTypeBySport: List<Any>,
    ): Single<UserPreferencesReResponse>

    /**
     * Sends only three of the preference ids accepted by updateUserPreferences, and the result
     * comes wrapped in KzOddResponse.
     */
    fun setSportConfig(
        timeZoneId: Int,
        selectedOddsType: Int,
        selectedEventSorting: Int
    ): Single<KzOddResponse<SetSportConfigResponse>>
}
