/*
 * Implements IUserRepository by building requests with RequestHelper and sending them to two
 * remote services, IMService and KzOddService, exposing each result as an RxJava Single. Several
 * responses are converted into app models through mapper extensions. updateUserPreferences chains
 * the two services: it writes sorting, odds type and time zone to KzOddService first, and sends
 * the full preference set to IMService only after that succeeds. Threading varies by call: some
 * subscribe on the io scheduler, getAccInfo only moves its mapping there, and the rest leave it to
 * the subscriber.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.mapper.toOddUserInfoModel
import com.pc002.msports.data.mapper.toSportConfigModel
import com.pc002.msports.data.mapper.toUserPreferencesModel
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.data.remote.model.SortingRules
import com.pc002.msports.data.remote.model.findEventSortById
import com.pc002.msports.data.remote.model.findOddsTypeById
import com.pc002.msports.data.remote.response.AnnouncementMarqueeResponse
import com.pc002.msports.data.remote.response.BalanceResponse
import com.pc002.msports.data.remote.response.KzOddResponse
import com.pc002.msports.data.remote.response.MemberTokenResponse
import com.pc002.msports.data.remote.response.SetSportConfigResponse
import com.pc002.msports.data.remote.response.UserPreferencesReResponse
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.data.remote.service.KzOddService
import com.pc002.msports.model.OddUserInfoModel
import com.pc002.msports.model.SportConfigModel
import com.pc002.msports.model.UserPreferencesModel

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class UserRepository (private val mRequestHelper: RequestHelper,
                      private val mIMService: IMService,
                      private val mKzService: KzOddService
): IUserRepository {
    override fun getBalance(): Single<BalanceResponse> {
        return mIMService.getBalance(mRequestHelper.createGetBalance())
    }

    override fun getSportAnnouncementMarquee(
        timeZone: String,
        languageCode: String
    ): Single<AnnouncementMarqueeResponse> {
        return mIMService.getAnnouncement(mRequestHelper.createGetSportAnnouncementMarquee(timeZone, languageCode))
    }


    override fun getMemberByToken(): Single<MemberTokenResponse> {
        return mIMService
            .getMemberByToken(mRequestHelper.createMemberByToken())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Each read of this property builds a new request and a new Single, so the result is never
     * cached here.
     */
    override val userPreferences: Single<UserPreferencesModel> get() {
        return mIMService
            .getUserPreferences(mRequestHelper.userPreferences)
            .map {
                it.toUserPreferencesModel()
            }
            .subscribeOn(Schedulers.io())
    }

    override fun updateUserPreferences(
        timeZoneId: Int,
        selectedOddsType: Int,
        selectedEventSorting: Int,
        selectedSport: Int,
        fastBetSingle: List<Double>,
        fastBetCombo: List<Double>,
        selectedViewTypeBySport: List<Any>
    ) : Single<UserPreferencesReResponse>  {
        // The two ints are converted through findEventSortById and findOddsTypeById before they go
        // to KzOddService, while IMService receives the raw ints. The flatMap ignores the
        // KzOddService response body, so only a failure of that call stops the IMService update.
        return mKzService.setSportConfig(selectedEventSorting.findEventSortById().value, selectedOddsType.findOddsTypeById().value, timeZoneId)
            .flatMap {
                mIMService.updateUserPreferences(
                    mRequestHelper.updateUserPreferences(
                        timeZoneId,
                        selectedOddsType,
                        selectedEventSorting,
                        selectedSport,
                        fastBetSingle,
                        fastBetCombo,
                        selectedViewTypeBySport
                    )
                )
            }
            .subscribeOn(Schedulers.io())
    }

    override fun setSportConfig(
        timeZoneId: Int,
        selectedOddsType: Int,
        selectedEventSorting: Int
    ): Single<KzOddResponse<SetSportConfigResponse>> {
        return mKzService.setSportConfig(selectedEventSorting.findEventSortById().value, selectedOddsType.findOddsTypeById().value, timeZoneId)
            .subscribeOn(Schedulers.io())
    }

    override fun getAccInfo(): Single<OddUserInfoModel> {
        return mKzService.getMemberInfo()
            .observeOn(Schedulers.io())
            .map {
                it.data.toOddUserInfoModel()
            }
    }

    override fun getSportConfig(isGuess: Boolean): Single<SportConfigModel> {
        // When isGuess is true, no request is made and a fixed config with time ordering and Hong
        // Kong odds is emitted at once.
        if (isGuess)  return Single.just(
            SportConfigModel(
                orderType = SortingRules.TIME.title,
                oddsType = OddsType.HONG_KONG.value
            ))
        return mKzService.getSportConfig().map {
            // Null data fails the Single (RxJava emits no nulls).
            it.data!!.toSportConfigModel()
        }
    }
}
