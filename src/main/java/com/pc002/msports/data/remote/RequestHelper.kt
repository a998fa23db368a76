/*
 * Builds the request objects the sports client sends to its backend. Each public builder creates
 * one request data object and passes it to createSBBaseRequest, which wraps it in an SBBaseRequest
 * with a fixed path string and the stored sign, then writes session, language and device fields
 * onto the data from NeoSharedPreference, AppUserInfo and OddsSdk. Some builders then pass the
 * result through withoutLoginToken, which blanks memberCode and token, or withSeamlessWallet,
 * which rewrites playerGpn and brandPrefix; both must run after createSBBaseRequest because they
 * overwrite what it stamped. Nothing is cached, so every request reflects the preferences as they
 * are at build time.
 */
package com.pc002.msports.data.remote

import com.pc002.msports.OddsSdk
import com.pc002.msports.core.util.DateTimeConverterEvent
import com.pc002.msports.core.util.ext.parse
import com.pc002.msports.core.util.ext.putAllIfNotNull
import com.pc002.msports.core.util.ext.toKeyOrValueTimeZone
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.model.LanguageType
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.data.remote.request.AnnouncementRequest
import com.pc002.msports.data.remote.request.ComboSelections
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
import com.pc002.msports.data.remote.request.WagerSelectionInfos
import com.pc002.msports.data.remote.response.SBBaseDataRequest
import com.pc002.msports.data.remote.response.SBBaseRequest
import com.pc002.msports.data.shared.AppUserInfo
import com.pc002.msports.ext.defaultEmpty
import java.util.Date

/**
 This is  a helper class convert model to body request need for model Body Request
 */
open class RequestHelper(
    private val mSharedPreference: NeoSharedPreference,
    private val mAppUserInfo: AppUserInfo,
    private val dateConverter: DateTimeConverterEvent
) {

    /**
     * Builds the sport count request sent without login identity. market and timeZone are sent as
     * null, and isWithoutVS is always true.
     */
    fun createSportCountBody(
        isCombo: Boolean,
        includeNextDay: Boolean?,
        isPopular: Boolean
    ): SBBaseRequest<SportCountRequest> {
        // withoutLoginToken wraps the finished request, so the memberCode and token that
        // createSBBaseRequest copied from preferences are replaced with empty strings before the
        // caller sees them.
        return withoutLoginToken(createSBBaseRequest("9df364a") {
            SportCountRequest(
                includeNextDay = includeNextDay,
                isCombo = isCombo,
                market = null,
                isPopular = isPopular,
                timeZone = null,
                isWithoutVS = true
            )
        })
    }

    /**
     * The sign request carries no fields of its own, only the common fields and the currently
     * stored sign that createSBBaseRequest adds.
     */
    fun createGetSignBody(): SBBaseRequest<GetSignRequest> {
        return createSBBaseRequest("cdb60a1") {
            GetSignRequest()
        }
    }

    /**
     * Unlike createSportCountBody, this pins market to MarketType.EARLY.marketId, lists markets 1
     * through 7, and converts the caller's time zone instead of sending null.
     */
    fun createSportCountByDateBody(
        isCombo: Boolean,
        includeNextDay: Boolean?,
        timeZone: String?
    ): SBBaseRequest<SportCountRequest> {
        return withoutLoginToken(createSBBaseRequest("047a175") {
            SportCountRequest(
                includeNextDay = includeNextDay,
                markets = listOf(1, 2, 3, 4, 5, 6, 7),
                isCombo = isCombo,
                market = MarketType.EARLY.marketId,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int,
                isWithoutVS = true
            )
        })
    }

    /**
     * The two wager dates are copied as given, with no parsing or reformatting, so callers must
     * already supply them in the format the backend expects.
     */
    fun createGetBetListByStatus(
        WagerDateFrom: String,
        WagerDateTo: String,
        status: Int,
        timeZone: String?
    ): SBBaseRequest<GetBetListByStatusRequest> {
        return createSBBaseRequest("5ef574d") {
            GetBetListByStatusRequest(
                WagerDateFrom = WagerDateFrom,
                WagerDateTo = WagerDateTo,
                BetStatus = status,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int
            )
        }
    }

    /**
     * The time zone is not a parameter here. It is read from mSharedPreference.timeZoneSelected,
     * so this request follows the user's saved zone even when other builders are given a different
     * one.
     */
    fun createGetCompetitionFilter(
        isCombo: Boolean,
        sportId: Int,
        markets: List<Int>,
        eventDate: String,
        eventGroupTypeIds: List<Int>,
        includeCloseEvent: Boolean,
        includeNextDay: Boolean
    ): SBBaseRequest<GetCompetitionFilterRequest> {
        return createSBBaseRequest("ece91f0") {
            GetCompetitionFilterRequest(
                isCombo = isCombo,
                sportId = sportId,
                markets = markets,
                eventDate = dateConverter.ofPattern("MM/dd/yyyy")
                    .convert(eventDate.parse("MM/dd/yyyy"))
                    .defaultEmpty(),
                eventGroupTypeIds = eventGroupTypeIds,
                includeCloseEvent = includeCloseEvent,
                includeNextDay = includeNextDay,
                timeZone = mSharedPreference.timeZoneSelected.toKeyOrValueTimeZone() as Int,
                isWithoutVS = true
            )
        }
    }

    /**
     * Mirrors createGetBetListByStatus but with event dates instead of wager dates. The dates are
     * passed through unchanged, and status goes into BetStatus.
     */
    fun createGetStatementByStatus(
        EventDateFrom: String,
        EventDateTo: String,
        status: Int,
        timeZone: String?
    ): SBBaseRequest<GetStatementByStatusRequest> {
        return createSBBaseRequest("69ece29") {
            GetStatementByStatusRequest(
                EventDateFrom = EventDateFrom,
                EventDateTo = EventDateTo,
                BetStatus = status,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int
            )
        }
    }

    /**
     * The arguments are passed by position, so their order (wagerId, buyBackPricing, pricingId)
     * must match the SubmitBuyBackRequest constructor.
     */
    fun createSubmitBuyBack(
        wagerId: String,
        buyBackPricing: String,
        pricingId: String
    ): SBBaseRequest<SubmitBuyBackRequest> {
        return createSBBaseRequest("6363dad") {
            SubmitBuyBackRequest(wagerId, buyBackPricing, pricingId)
        }
    }

    /**
     * Asks for trade changes for several wagers at once. delta is forwarded as the caller's string
     * without conversion.
     */
    fun createGetDeltaBetTrade(
        wagerIds: List<String>,
        delta: String
    ): SBBaseRequest<GetDeltaBetTradeRequest> {
        return createSBBaseRequest("ad6235f") {
            GetDeltaBetTradeRequest(wagerIds = wagerIds, delta = delta)
        }
    }

    /**
     * Outright event request. markets and includeNextDay come from Market.OutRight, odds are fixed
     * to Hong Kong, and eventDate is an empty string. It uses the same path string as
     * createFavoriteDelta, so both requests reach the same endpoint.
     */
    fun createGetOREventInfoBody(
        sportId: Int,
        eventOrderBy: Int,
        timeZone: String?,
        isPopular: Boolean
    ): SBBaseRequest<GetEventInfoRequest> {
        return createSBBaseRequest("832bf5b") {
            GetEventInfoRequest(
                isCombo = false,
                sportId = sportId,
                markets = Market.OutRight.ids,
                oddsType = OddsType.HONG_KONG.id,
                playerSpreadGroup = mAppUserInfo.playerSpreadGroup,
                eventDate = "",
                includeNextDay = Market.OutRight.includeNextDay,
                eventOrderBy = eventOrderBy,
                isPopular = isPopular,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int,
                isWithoutVS = true
            )
        }
    }

    /**
     * Shares the outright path but sends markets 1, 2 and 3, an empty playerSpreadGroup,
     * includeNextDay false and isPopular false. The odds type comes from the caller instead of
     * being fixed.
     */
    fun createFavoriteDelta(
        sportId: Int,
        timeZone: String?,
        oddsType: Int,
        eventOrderBy: Int
    ): SBBaseRequest<GetEventInfoRequest> {
        return createSBBaseRequest("832bf5b") {
            GetEventInfoRequest(
                isCombo = false,
                sportId = sportId,
                markets = listOf(1, 2, 3),
                oddsType = oddsType,
                playerSpreadGroup = "",
                eventDate = "",
                includeNextDay = false,
                eventOrderBy = eventOrderBy,
                isPopular = false,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int,
                isWithoutVS = true
            )
        }
    }

    /**
     * Only betCategories and order are copied into the request body.
     */
    fun createGetEventByCategory(
        betCategories: List<Int>,
        order: Int,
        timeZone: String?
    ): SBBaseRequest<GetEventByCategoryRequest> {
        return createSBBaseRequest("d078ded") {
            GetEventByCategoryRequest(
                betCategories = betCategories,
                order = order
            )
        }
    }

    /**
     * Paged event request. page is set and delta is explicitly null, which separates this call
     * from createGetEventInfoDeltaBody. The path string is shared with createPopularMatchRequest.
     */
    fun createGetEventInfoByPageBody(
        page: Int,
        isCombo: Boolean,
        sportId: Int,
        market: Int? = null,
        markets: List<Int> = emptyList(),
        oddsType: Int,
        eventDate: Date?,
        betTypeIds: List<String> = emptyList(),
        periodIds: List<Int> = emptyList(),
        marketLineLevels: List<Int> = emptyList(),
        eventGroupTypeIds: List<Int> = emptyList(),
        competitionIds: List<String> = emptyList(),
        eventOrderBy: Int,
        includeNextDay: Boolean?,
        timeZone: String? = null

    ): SBBaseRequest<GetEventInfoRequest> {
        return createSBBaseRequest("601ef09") {
            GetEventInfoRequest(
                isCombo = isCombo,
                page = page,
                delta = null,
                sportId = sportId,
                market = market,
                markets = markets,
                oddsType = oddsType,
                playerSpreadGroup = mAppUserInfo.playerSpreadGroup,
                eventDate = dateConverter.ofPattern("MM/dd/yyyy").convert(eventDate),
                includeNextDay = includeNextDay,
                betTypeIds = betTypeIds,
                periodIds = periodIds,
                marketLineLevels = marketLineLevels,
                eventGroupTypeIds = eventGroupTypeIds,
                competitionIds = competitionIds,
                eventOrderBy = eventOrderBy,
                isPopular = false,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int,
                isWithoutVS = true
            )

        }
    }

    /**
     * The capitalised parameters map onto the VS request's lower-case fields, with
     * MarketLineLevels going into marketlineLevel. No time zone, isWithoutVS or playerSpreadGroup
     * is set for this request.
     */
    fun createGetVSEventInfoBody(
        isLoadMore: Boolean?,
        page: Int?,
        sportId: Int,
        season: Int?,
        matchDay: Int?,
        oddsType: Int,
        BREventIds: List<String>,
        BetTypeIds: List<String>,
        PeriodIds: List<Int>,
        MarketLineLevels: List<Int>
    ): SBBaseRequest<GetVSEventInfoRequest> {
        return createSBBaseRequest("202d0f1") {
            GetVSEventInfoRequest(
                sportId = sportId,
                season = season,
                matchDay = matchDay,
                oddsType = oddsType,
                bREventIds = BREventIds,
                betTypeIds = BetTypeIds,
                periodIds = PeriodIds,
                marketlineLevel = MarketLineLevels
            )

        }
    }

    /**
     * Incremental counterpart of the paged builder. page is null, the caller's delta is sent, and
     * eventIds can narrow the result. It uses its own path string rather than the paged one.
     */
    fun createGetEventInfoDeltaBody(
        delta: Long,
        isCombo: Boolean,
        sportId: Int,
        markets: List<Int> = emptyList(),
        oddType: Int,
        eventDate: Date?,
        betTypeIds: List<String> = emptyList(),
        periodIds: List<Int> = emptyList(),
        marketLineLevels: List<Int> = emptyList(),
        eventGroupTypeIds: List<Int> = emptyList(),
        competitionIds: List<String> = emptyList(),
        eventIds: List<String> = emptyList(),
        eventOrderby: Int,
        timeZone: String?
    ): SBBaseRequest<GetEventInfoRequest> {
        return createSBBaseRequest("e542695") {
            GetEventInfoRequest(
                page = null,
                delta = delta,
                isCombo = isCombo,
                sportId = sportId,
                markets = markets,
                oddsType = oddType,
                playerSpreadGroup = mAppUserInfo.playerSpreadGroup,
                eventDate = dateConverter.ofPattern("MM/dd/yyyy").convert(eventDate),
                betTypeIds = betTypeIds,
                periodIds = periodIds,
                marketLineLevels = marketLineLevels,
                eventGroupTypeIds = eventGroupTypeIds,
                competitionIds = competitionIds,
                eventIds = eventIds,
                eventOrderBy = eventOrderby,
                isPopular = false,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int,
                isWithoutVS = true
            )

        }
    }

    /**
     * Bet info is built with withSeamlessWallet, so playerGpn and brandPrefix depend on
     * OddsSdk.isSeamlessWallet rather than on the defaults set in createSBBaseRequest.
     */
    fun createGetBetInfoBody(
        wagerType: Int,
        wagerSelectionInfos: List<WagerSelectionInfos>
    ): SBBaseRequest<GetBetInfoRequest> {
        return withSeamlessWallet(createSBBaseRequest("7f3aa05") {
            GetBetInfoRequest(
                wagerType = wagerType,
                wagerSelectionInfos = wagerSelectionInfos
            )
        })
    }

    /**
     * Fetches chosen events by id. includeGroupEvents defaults to 0, and the player's spread group
     * is always taken from AppUserInfo.
     */
    fun createSelectedEventInfoBody(
        sportId: Int,
        eventIds: List<String> = emptyList(),
        betTypeIds: List<String> = emptyList(),
        periodIds: List<Int> = emptyList(),
        isCombo: Boolean,
        includeGroupEvents: Int = 0,
        oddType: Int,
        timeZone: String?
    ): SBBaseRequest<SelectedEventInfoRequest> {

        return createSBBaseRequest("8814067") {
            SelectedEventInfoRequest(
                sportId = sportId,
                eventIds = eventIds,
                betTypeIds = betTypeIds,
                periodIds = periodIds,
                isCombo = isCombo,
                includeGroupEvents = includeGroupEvents,
                oddsType = oddType,
                playerSpreadGroup = mAppUserInfo.playerSpreadGroup,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int,
                isWithoutVS = true
            )
        }
    }

    /**
     * Same fields as createSelectedEventInfoBody plus delta, sent to a different path string so
     * the backend can return only changes.
     */
    fun createGetSEVDeltaBody(
        delta: Long,
        sportId: Int,
        eventIds: List<String> = emptyList(),
        betTypeIds: List<String> = emptyList(),
        periodIds: List<Int> = emptyList(),
        isCombo: Boolean,
        includeGroupEvents: Int = 0,
        oddType: Int,
        timeZone: String?
    ): SBBaseRequest<SelectedEventInfoRequest> {
        return createSBBaseRequest("4006e2c") {
            SelectedEventInfoRequest(
                delta = delta,
                sportId = sportId,
                eventIds = eventIds,
                betTypeIds = betTypeIds,
                periodIds = periodIds,
                isCombo = isCombo,
                includeGroupEvents = includeGroupEvents,
                oddsType = oddType,
                playerSpreadGroup = mAppUserInfo.playerSpreadGroup,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int,
                isWithoutVS = true
            )
        }
    }

    /**
     * Every client metadata field is optional and nullable, so a caller can omit device details.
     * The request still goes through withSeamlessWallet like the other wallet-bound calls.
     */
    fun createPlaceBetBody(
        wagerType: Int,
        wagerSelectionInfos: List<WagerSelectionInfos>,
        comboSelections: List<ComboSelections>,
        customerIP: String? = null,
        serverIP: String? = null,
        customerMACAddress: String? = null,
        userAgent: String? = null,
        appVersion: String? = null,
        appDeviceName: String? = null,
        appModel: String? = null,
        appPlatform: String? = null,
        appOSVersion: String? = null,
        isComboAcceptAnyOdds: Boolean? = null

    ): SBBaseRequest<PlaceBetRequest> {
        return withSeamlessWallet(createSBBaseRequest("3f0e985") {
            PlaceBetRequest(
                wagerType = wagerType,
                customerIP = customerIP,
                serverIP = serverIP,
                customerMACAddress = customerMACAddress,
                userAgent = userAgent,
                appVersion = appVersion,
                appDeviceName = appDeviceName,
                appModel = appModel,
                appPlatform = appPlatform,
                appOSVersion = appOSVersion,
                isComboAcceptAnyOdds = isComboAcceptAnyOdds,
                wagerSelectionInfos = wagerSelectionInfos,
                comboSelections = comboSelections
            )
        })
    }

    /**
     * A balance request needs no body of its own, just the common fields adjusted for seamless
     * wallet.
     */
    fun createGetBalance(): SBBaseRequest<SBBaseDataRequest> {
        return withSeamlessWallet(createSBBaseRequest("c826dd9") {
            SBBaseDataRequest()
        })
    }

    /**
     * Announcement marquee request sent without login identity.
     */
    fun createGetSportAnnouncementMarquee(
        timeZone: String?,
        languageCode: String?
    ): SBBaseRequest<AnnouncementRequest> {
        return withoutLoginToken(createSBBaseRequest("990088d") {
            AnnouncementRequest(timeZone = timeZone?.toKeyOrValueTimeZone() as? Int)
        }).apply {
            // This runs after createSBBaseRequest and withoutLoginToken, so it replaces the
            // oddThreeCode set from preferences with the announcement code for the caller's
            // language. A null languageCode is looked up as "".
            data?.languageCode = LanguageType.getType(languageCode ?: "").announcementCode
        }
    }

    /**
     * competitionIds defaults to null, which is passed through as null rather than as an empty
     * list.
     */
    fun getLiveResult(
        sportId: Int,
        eventGroupTypeIds: List<Int>,
        competitionIds: List<Int>? = null,
        timeZone: String?
    ): SBBaseRequest<LiveResultRequest> {
        return createSBBaseRequest("476f914") {
            LiveResultRequest(
                sportId = sportId,
                eventGroupTypeIds = eventGroupTypeIds,
                competitionIds = competitionIds,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int,
                isWithoutVS = true
            )
        }
    }

    /**
     * eventGroupTypeIds is always sent as 1 and 2 regardless of caller input. isCombo defaults to
     * false but is nullable and forwarded as given.
     */
    fun getCompletedResult(
        isCombo: Boolean? = false,
        sportId: Int,
        includeNextDay: Boolean,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        competitionIds: List<Int>? = null,
        page: Int,
        timeZone: String?
    ): SBBaseRequest<CompletedResultRequest> {
        return createSBBaseRequest("684d193") {
            CompletedResultRequest(
                isCombo = isCombo,
                sportId = sportId,
                includeNextDay = includeNextDay,
                eventTypeId = eventTypeId,
                startDate = startDate,
                endDate = endDate,
                competitionIds = competitionIds,
                page = page,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int,
                isWithoutVS = true,
                eventGroupTypeIds = listOf(1, 2)
            )
        }
    }

    /**
     * Like getCompletedResult but with no page or eventGroupTypeIds, and isPopular is fixed to
     * false.
     */
    fun getOutrightResult(
        isCombo: Boolean? = false,
        sportId: Int,
        includeNextDay: Boolean,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        competitionIds: List<Int>? = null,
        timeZone: String?
    ): SBBaseRequest<OutRightResultRequest> {
        return createSBBaseRequest("cf44941") {
            OutRightResultRequest(
                isCombo = isCombo,
                isPopular = false,
                sportId = sportId,
                includeNextDay = includeNextDay,
                eventTypeId = eventTypeId,
                startDate = startDate,
                endDate = endDate,
                competitionIds = competitionIds,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int,
                isWithoutVS = true
            )
        }
    }

    /**
     * Count query for match results. competitionIds is always null here, even though the related
     * result builders accept it.
     */
    fun getMatchResultCount(
        isCombo: Boolean? = false,
        sportId: Int,
        includeNextDay: Boolean,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        timeZone: String?
    ): SBBaseRequest<MatchResultCountRequest> {
        return createSBBaseRequest("bc40f0f") {
            MatchResultCountRequest(
                isCombo = isCombo,
                sportId = sportId,
                includeNextDay = includeNextDay,
                eventTypeId = eventTypeId,
                startDate = startDate,
                endDate = endDate,
                competitionIds = null,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int,
                isWithoutVS = true
            )
        }
    }

    /**
     * Pending wager status lookup for the given ids, adjusted for seamless wallet.
     */
    fun createPendingWagerStatus(wagerIds: List<String>): SBBaseRequest<PendingWagerStatusRequest> {
        return withSeamlessWallet(createSBBaseRequest("7a35079") {
            PendingWagerStatusRequest(wagerIds)
        })
    }

    /**
     * Unlike the count and announcement builders, this keeps the stored token and memberCode, so
     * the member is identified by the session token.
     */
    fun createMemberByToken(): SBBaseRequest<SBBaseDataRequest> {
        return createSBBaseRequest("c0620e7") {
            SBBaseDataRequest()
        }
    }

    /**
     * Uses the same path as createGetEventInfoByPageBody but sends an empty playerSpreadGroup and
     * a caller-chosen isPopular. timezone is non-null here, so it is converted directly before the
     * safe cast.
     */
    fun createPopularMatchRequest(
        sportId: Int,
        isPopular: Boolean,
        includeNextDay: Boolean,
        markets: List<Int>,
        betTypeIds: List<String>,
        marketLineLevels: List<Int>,
        page: Int,
        oddsType: Int,
        eventOrderBy: Int,
        eventDate: Date?,
        isCombo: Boolean,
        timezone: String,
        eventGroupTypeIds: List<Int>

    ): SBBaseRequest<GetEventInfoRequest> {
        return createSBBaseRequest("601ef09") {
            GetEventInfoRequest(
                isCombo = isCombo,
                page = page,
                sportId = sportId,
                markets = markets,
                oddsType = oddsType,
                playerSpreadGroup = "",
                eventDate = dateConverter.ofPattern("MM/dd/yyyy").convert(eventDate),
                includeNextDay = includeNextDay,
                betTypeIds = betTypeIds,
                marketLineLevels = marketLineLevels,
                eventGroupTypeIds = eventGroupTypeIds,
                eventOrderBy = eventOrderBy,
                isPopular = isPopular,
                timeZone = timezone.toKeyOrValueTimeZone() as? Int,
                isWithoutVS = true
            )
        }
    }

    /**
     * Being a getter, this builds a new request on every access, so repeated reads pick up current
     * preferences and return distinct objects.
     */
    val userPreferences: SBBaseRequest<SBBaseDataRequest> get() {
        return withSeamlessWallet(createSBBaseRequest("7e2a0b3") {
            SBBaseDataRequest()
        })
    }


    /**
     * Arguments are passed to UpdateUserPreferencesRequest by position, with timeZoneId last, so
     * the order must track that constructor.
     */
    fun updateUserPreferences(
        timeZoneId: Int,
        selectedOddsType: Int,
        selectedEventSorting: Int,
        selectedSport: Int,
        fastBetSingle: List<Double>,
        fastBetCombo: List<Double>,
        selectedViewTypeBySport: List<Any?>
    ): SBBaseRequest<UpdateUserPreferencesRequest> {
        return withSeamlessWallet(createSBBaseRequest("045c136") {
            UpdateUserPreferencesRequest(
                selectedOddsType,
                selectedEventSorting,
                selectedSport,
                fastBetSingle,
                fastBetCombo,
                selectedViewTypeBySport.filterNotNull(),
                timeZoneId
            )
        })
    }

    /**
     * betTypeIds is nullable and passed through as is, while the other filter lists are required.
     */
    fun createFavoriteRequest(
        oddType: Int,
        sportIds: List<Int>,
        betTypeIds: List<String>?,
        periodIds: List<Int>,
        marketLineLevels: List<Int>,
        eventGroupTypeIds: List<Int>,
        timeZone: String?
    ): SBBaseRequest<FavoriteListRequest> {
        return withSeamlessWallet(createSBBaseRequest("bc2084b") {
            FavoriteListRequest(
                sportIds = sportIds,
                oddsType = oddType,
                betTypeIds = betTypeIds,
                periodIds = periodIds,
                marketLineLevels = marketLineLevels,
                eventGroupTypeIds = eventGroupTypeIds,
                timeZone = timeZone?.toKeyOrValueTimeZone() as? Int
            )
        })
    }

    /**
     * Adding and removing favorites build the same FavoriteRequest shape. Only the path string
     * decides which action the backend performs.
     */
    fun addFavoriteRequest(
        sportId: Int,
        eventIds: List<String>
    ): SBBaseRequest<FavoriteRequest> {
        return withSeamlessWallet(createSBBaseRequest("be2429b") {
            FavoriteRequest(sportId, eventIds)
        })
    }

    /**
     * Same body as addFavoriteRequest, sent to the removal path string.
     */
    fun removeFavoriteRequest(
        sportId: Int,
        eventIds: List<String>
    ): SBBaseRequest<FavoriteRequest> {
        return withSeamlessWallet(createSBBaseRequest("ab56a5c") {
            FavoriteRequest(sportId, eventIds)
        })
    }

    /**
     * The maintenance check keeps login fields and is not adjusted for seamless wallet.
     */
    fun maintenanceRequest(): SBBaseRequest<SBBaseDataRequest> {
        return createSBBaseRequest("4412f40") {
            SBBaseDataRequest()
        }
    }

    /**
     * sportId and eventId are passed by position to LiveStreamInfoRequest.
     */
    fun createLiveStreamInfoBody(
        sportId: Int,
        eventId: String
    ): SBBaseRequest<LiveStreamInfoRequest> {
        return createSBBaseRequest("56b0075") {
            LiveStreamInfoRequest(sportId, eventId)
        }
    }


    /**
     * Shared core of every builder. The lambda builds the typed data, the SBBaseRequest is created
     * with the path and stored sign, and the common fields are then set on that same data object.
     * The bound T : SBBaseDataRequest is what gives access to those common fields.
     */
    private fun <T : SBBaseDataRequest> createSBBaseRequest(
        url: String,
        createSbBaseRequest: () -> T
    ): SBBaseRequest<T> {
        // The factory lambda runs once, eagerly, before the wrapper exists, so the data object is
        // fully constructed before the common fields overwrite any values it set itself.
        val request = createSbBaseRequest()
        return SBBaseRequest(
            url = url,
            sign = mSharedPreference.sign,
            data = request
        ).apply {
            // Guests have no username, so that part of the request id stays empty
            val requestId = if (mSharedPreference.isGuess) "app_android__${mSharedPreference.uuid}"
            else "app_android_${mSharedPreference.username}_${mSharedPreference.uuid}"
            // cc and vc come from AppUserInfo rather than preferences, so they are shared by every
            // request built with the same AppUserInfo.
            request.cc = mAppUserInfo.cc
            request.vc = mAppUserInfo.vc
            // The stored language is mapped to its oddThreeCode. Only
            // createGetSportAnnouncementMarquee later replaces this with a different code.
            request.languageCode =
                LanguageType.getType(mSharedPreference.language).oddThreeCode
            request.sbCompany = mSharedPreference.sbCompany
            request.memberCode = mSharedPreference.memberCode
            request.token = mSharedPreference.token
            // For a logged-in user with username u1 and uuid x the id is "app_android_u1_x". A
            // guest with the same uuid gets "app_android__x".
            request.requestid = requestId
            request.acpid = mSharedPreference.acpId
            // defaultEmpty is applied to the SDK's playerGpn and brandPrefix here. Builders
            // wrapped by withSeamlessWallet overwrite both fields afterwards.
            request.playerGpn = OddsSdk.playerGpn.defaultEmpty()
            request.brandPrefix = OddsSdk.brandPrefix.defaultEmpty()
            request.sourceId = mSharedPreference.sourceId
        }
    }


    /**
     * The LinkedHashMap keeps the pairs in the order given. Which pairs are inserted is decided by
     * putAllIfNotNull. It is protected, so only this class and its subclasses can call it.
     */
    protected fun <K, V> createFieldMapRequest(vararg pairs: Pair<K, V>): Map<K, V> {
        val map: LinkedHashMap<K, V> = LinkedHashMap()
        map.putAllIfNotNull(*pairs)
        return map
    }

    /**
     * Uses safe calls, so a request with null data is returned unchanged. Login fields become
     * empty strings, not null, so they are still present in the request.
     */
    private fun <T : SBBaseDataRequest> withoutLoginToken(sbBaseRequest: SBBaseRequest<T>): SBBaseRequest<T> {
        sbBaseRequest.data?.memberCode = ""
        sbBaseRequest.data?.token = ""
        return sbBaseRequest
    }

    /**
     * When isSeamlessWallet is false, both fields are set to null, clearing the defaults from
     * createSBBaseRequest. When it is true, the raw OddsSdk values are written without
     * defaultEmpty.
     */
    private fun <T : SBBaseDataRequest> withSeamlessWallet(sbBaseRequest: SBBaseRequest<T>): SBBaseRequest<T> {
        sbBaseRequest.data?.playerGpn = if (OddsSdk.isSeamlessWallet) OddsSdk.playerGpn else null
        sbBaseRequest.data?.brandPrefix =
            if (OddsSdk.isSeamlessWallet) OddsSdk.brandPrefix else null
        return sbBaseRequest
    }

}
