/*
 * Models one sporting event parsed from JSON through Gson field names, and derives display values
 * from it: card and corner visibility, red-card counts, team flag image URLs, score strings and
 * per-sport filtered related scores. Most score values depend on sportId, a body property that
 * starts at 0 and is not a constructor parameter, so callers must assign it before reading
 * subScoreVisible, subScore, totalSetScore or calculateFilteredScores. Flag URLs stay empty until
 * makeHomeTeamFlagUrl and makeAwayTeamFlagUrl are called with a domain. Parcelable is implemented
 * by hand: writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order, and each nullable value is preceded by a 0/1 presence flag.
 */
package com.pc002.msports.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.getLastScore
import java.io.Serializable

/**
 * competition is the only constructor parameter without a default, so every construction must
 * supply it; eventId is also non-nullable, unlike most fields here.
 */
data class EventResponse constructor(
    @SerializedName("OutrightEventName")
    var outrightEventName: String? = "",
    @SerializedName("OpenParlay")
    val openParlay: Boolean? = false,
    @SerializedName("IsLive")
    var isLive: Boolean? = false,
    @SerializedName("Market")
    var market: Int? = null,
    @SerializedName("HasNews")
    var hasNews: Boolean? = false,
    @SerializedName("HasVisualization")
    var hasVisualization: Boolean? = false,
    @SerializedName("HasStatistic")
    var hasStatistic: Boolean? = false,
    @SerializedName("SourceId")
    var sourceId: String? = "",
    @SerializedName("BREventId")
    var brEventId: Int? = null,
    @SerializedName("TotalMarketLineCount")
    var totalMarketLineCount: Int? = null,
    @SerializedName("IsPopular")
    var isPopular: Boolean? = null,
    @SerializedName("Season")
    var season: Int? = null,
    @SerializedName("MatchDay")
    val matchDay: Int? = null,
    @SerializedName("IsFavourite")
    var isFavourite: Boolean? = false,
    @SerializedName("LiveStreaming")
    var liveStreaming: Int?= null,
    @SerializedName("EventId")
    val eventId: String = "",
    @SerializedName("EventStatusId")
    var eventStatusId: Int? = null,
    @SerializedName("OrderNumber")
    val orderNumber: Int? = null,
    @SerializedName("EventDate")
    var eventDate: String? = "",
    @SerializedName("GroundTypeId")
    var groundTypeId: Int? = null,
    @SerializedName("EventGroupId")
    var eventGroupId: String? = null,
    @SerializedName("EventGroupTypeId")
    var eventGroupTypeId: Int? = null,
    @SerializedName("HomeTeamId")
    var homeTeamId: String? = "",
    @SerializedName("HomeTeam")
    var homeTeam: String? = "",
    @SerializedName("AwayTeamId")
    var awayTeamId: String? = "",
    @SerializedName("AwayTeam")
    var awayTeam: String? = "",
    @SerializedName("SpecialCompetitionName")
    var specialCompetitionName: String? = "",
    @SerializedName("RBTime")
    var rbTime: String? = "",
    @SerializedName("RBTimeStatus")
    var rbTimeStatus: Int? = null,
    @SerializedName("HomeScore")
    var homeScore: String? = "",
    @SerializedName("AwayScore")
    var awayScore: String? = "",
    @SerializedName("HomeRedCard")
    var homeRedCard: String? = "",
    @SerializedName("AwayRedCard")
    var awayRedCard: String? = "",
    @SerializedName("IsBetTradeOpen")
    var isBetTradeOpen: Boolean? = false,
    @SerializedName("LiveStreamingUrl")
    var liveStreamingUrl: List<LiveStreamingUrl>? = listOf(),
    @SerializedName("RelatedScores")
    var relatedScores: List<RelatedScore>? = listOf(),
    @SerializedName("Competition")
    var competition: CompetitionResponse,
    @SerializedName("Programme")
    var programme: Programme? = null,
    @SerializedName("MarketLines")
    var marketLines: List<MarketLineResponse> = ArrayList(),
    @SerializedName("NewMarketLines")
    val newMarketLines: List<MarketLineResponse>? = listOf(),
    @SerializedName("RemovedMarketLines")
    val removedMarketLines: List<String>? = listOf(),
    @SerializedName("ExtraInfo")
    val extraInfo: ExtraInfo? = null,
    @SerializedName("RSportId")
    val rSportId: Int? = null,
) : Parcelable, Serializable, Cloneable {
    // Declared in the body, so the data class's equals, hashCode, copy and toString ignore it, and
    // it is not parceled; an unparceled event comes back with 0.
    var sportId: Int = 0
    // Computed once when the constructor runs, so later changes to eventDate do not update
    // eventTime or matchStartTime.
    var eventTime: String = eventDate.defaultEmpty()
    // Formats eventTime with the "HH:mm" pattern through NeoDateTimeConverter, also only at
    // construction.
    var matchStartTime: String = NeoDateTimeConverter.format(eventTime, "HH:mm")
    // Object.clone makes a field-by-field shallow copy, so the clone shares its lists,
    // competition, programme and extraInfo with the original.
    public override fun clone(): Any {
        return super.clone()
    }

    // Both flag URLs hold "" until the matching make...FlagUrl method is called; they are neither
    // parceled nor part of equality.
    var homeTeamFlagUrl: String = ""
    var awayTeamFlagUrl: String = ""

    // A red card counts as visible when the string is non-null, non-empty and not exactly "0": "1"
    // shows, while "" and "0" hide it.
    private val homeRedCardVisible: Boolean
        get() = !homeRedCard.isNullOrEmpty() && homeRedCard != "0"

    private val awayRedCardVisible: Boolean
        get() = !awayRedCard.isNullOrEmpty() && awayRedCard != "0"

    // A null extraInfo makes the safe call yield null, which isNullOrEmpty treats as empty, so the
    // result is false.
    private val homeYellowCardVisible: Boolean
        get() = !extraInfo?.homeYellowCard.isNullOrEmpty() && extraInfo?.homeYellowCard != "0"

    private val awayYellowCardVisible: Boolean
        get() = !(extraInfo?.awayYellowCard).isNullOrEmpty() && extraInfo?.awayYellowCard != "0"

    // True when either side has a visible red card.
    val redCardVisible: Boolean
        get() = homeRedCardVisible || awayRedCardVisible

    val yellowCardVisible: Boolean
        get() = homeYellowCardVisible || awayYellowCardVisible

    // Reads extraInfo's hasCorner, passing false to default_ for the case where extraInfo or the
    // flag is missing.
    val cornerVisible: Boolean
        get() = extraInfo?.hasCorner.default_(false)

    // Turns a null or empty count into "0" and otherwise returns the raw string, so "2" stays "2".
    val homeRedCardNumber: String
        get() = homeRedCard?.ifEmpty { "0" } ?: "0"

    val awayRedCardNumber: String
        get() = awayRedCard?.ifEmpty { "0" } ?: "0"

    // Inserts the domain as given, followed by "/TeamImageFile/" and the id. A null homeTeamId is
    // printed by the string template as "null", giving ".../null.png".
    fun makeHomeTeamFlagUrl(domain: String) {
        this.homeTeamFlagUrl = "${domain}/TeamImageFile/${homeTeamId}.png"
    }
    fun makeAwayTeamFlagUrl(domain: String) {
        this.awayTeamFlagUrl = "${domain}/TeamImageFile/${awayTeamId}.png"
    }

    // Depends on sportId, which defaults to 0 and is not set from JSON in this class, so it must
    // be assigned before reading. Only live events qualify. Tennis needs both hPoints and aPoints
    // non-empty; ping pong, badminton and volleyball need at least one related score.
    val subScoreVisible: Boolean
        get() {
            // The isLive check comes first, so no non-live event ever reaches the sport branches.
            return when {
                isLive != true -> false
                // If the tennis check fails because a points value is missing, control falls
                // through to branches that cannot match the tennis id and ends at else, giving
                // false.
                sportId == SportType.TENNIS.sportId && extraInfo?.hPoints?.isNotEmpty() == true &&
                        !extraInfo.aPoints.isNullOrEmpty() -> true

                sportId == SportType.PING_PONG.sportId -> relatedScores.isNullOrEmpty().not()
                sportId == SportType.BADMINTON.sportId -> relatedScores.isNullOrEmpty().not()
                sportId == SportType.VOLLEYBALL.sportId -> relatedScores.isNullOrEmpty().not()
                else -> false
            }
        }
    // Requires extraInfo to be present and server to equal "H" exactly; the comparison is
    // case-sensitive.
    val homeServerVisible: Boolean
        get() = extraInfo != null && extraInfo.server == "H"
    val awayServerVisible: Boolean
        get() = extraInfo != null && extraInfo.server == "A"

    // Only tennis and ping pong produce text; every other sportId, including the default 0,
    // returns "". For tennis with hPoints "15" and aPoints "30" the result is "(15-30)"; null
    // points print as "null". For ping pong the result of getLastScore is wrapped in parentheses.
    val subScore: String
        get() {
            // Maps the numeric sportId to the enum so the next when can dispatch on SportType;
            // unknown ids return early.
            val info = when (sportId) {
                SportType.TENNIS.sportId -> SportType.TENNIS
                SportType.PING_PONG.sportId -> SportType.PING_PONG
                else -> null
            } ?: return ""
            return when (info) {
                SportType.TENNIS -> "(${extraInfo?.hPoints}-${extraInfo?.aPoints})"
                else -> "(${getLastScore(info, relatedScores)})"
            }
        }
    // Adds up the home and away columns of selected related-score rows, with defaultZero applied
    // to each value. Tennis sums rows of type 8, while ping pong, badminton and volleyball sum
    // rows of type 14. Example for tennis rows 6-4, 3-6 and 6-2: sumA 15, sumB 12, total 27, so
    // "15-12(15+12)" becomes "15-12(27)", the same shape the other branch builds directly.
    val totalSetScore: String
        get() {
            // A null or empty list returns "" before the sport is checked.
            if (relatedScores.isNullOrEmpty()) return ""
            return when (sportId) {
                SportType.TENNIS.sportId -> {
                    (relatedScores?.filter { it.eventGroupTypeId == 8 } ?: emptyList()).run {
                        val sumA = sumOf { it.homeScore.defaultZero() }
                        val sumB = sumOf { it.awayScore.defaultZero() }
                        val total = sumA + sumB
                        "$sumA-$sumB($sumA+$sumB)".replace("$sumA+$sumB", "$total")
                    }
                }
                // These three sports share one branch and the same type-14 filter.
                SportType.PING_PONG.sportId,
                SportType.BADMINTON.sportId,
                SportType.VOLLEYBALL.sportId -> {
                    (relatedScores?.filter { it.eventGroupTypeId == 14 } ?: emptyList()).run {
                        val sumA = sumOf { it.homeScore.defaultZero() }
                        val sumB = sumOf { it.awayScore.defaultZero() }
                        val total = sumA + sumB
                        "$sumA-$sumB($total)"
                    }
                }
                else -> ""
            }
        }
    // Returns the subset of relatedScores that the rule for this sport accepts. A null or empty
    // list, or a sportId outside the six mapped sports, returns an empty list rather than the
    // unfiltered one.
    fun calculateFilteredScores(): List<RelatedScore> {
        if (relatedScores.isNullOrEmpty()) return emptyList()

        val sportType = when (sportId) {
            SportType.TENNIS.sportId -> SportType.TENNIS
            SportType.PING_PONG.sportId -> SportType.PING_PONG
            SportType.BASKETBALL.sportId -> SportType.BASKETBALL
            SportType.SOCCER.sportId -> SportType.SOCCER
            SportType.BADMINTON.sportId -> SportType.BADMINTON
            SportType.VOLLEYBALL.sportId -> SportType.VOLLEYBALL
            else -> null
        } ?: return emptyList()

        // Each rule accepts a row only if its eventGroupTypeId is in the sport's list. The first
        // type in each list (9, 15, 4, 15, 9) is kept even at 0-0, and the other types are kept
        // only when isScoreNonZero holds. Soccer keeps only type 22 and never checks scores.
        // Tennis example: type 9 at 0-0 is kept, type 10 at 0-0 is dropped, type 10 at 1-0 is
        // kept, and type 8 is dropped.
        val filterRules = mapOf<SportType, (RelatedScore) -> Boolean>(
            SportType.TENNIS to { score ->
                listOf(9, 10, 11, 12, 13).any { type ->
                    score.eventGroupTypeId == type &&
                            (type == 9 || isScoreNonZero(score.homeScore, score.awayScore))
                }
            },
            SportType.PING_PONG to { score ->
                listOf(15, 16, 17, 18, 19, 20, 21).any { type ->
                    score.eventGroupTypeId == type &&
                            (type == 15 || isScoreNonZero(score.homeScore, score.awayScore))
                }
            },
            SportType.SOCCER to { score ->  score.eventGroupTypeId == 22},
            SportType.BASKETBALL to { score ->
                listOf(4, 5, 6, 7,24).any { type ->
                    score.eventGroupTypeId == type &&
                            (type == 4 || isScoreNonZero(score.homeScore, score.awayScore))
                }

            },
            SportType.BADMINTON to { score ->
                listOf(15, 16, 17).any { type ->
                    score.eventGroupTypeId == type &&
                            (type == 15 || isScoreNonZero(score.homeScore, score.awayScore))
                }
            },
            SportType.VOLLEYBALL to { score ->
                listOf(9, 10, 11, 12, 13).any { type ->
                    score.eventGroupTypeId == type &&
                                (type == 9 || isScoreNonZero(score.homeScore, score.awayScore))
                }
            },
        )

        // Keeps the scores accepted by the sport's rule; sports without a rule keep everything
        return (relatedScores?.filter { score ->
            filterRules[sportType]?.invoke(score) != false
        }).defaultEmpty()
    }

    // Needs both values non-null and at least one of them non-zero: (0,0) gives false, (0,2) gives
    // true and (null,3) gives false.
    private fun isScoreNonZero(homeScore: Int?, awayScore: Int?): Boolean {
        return homeScore != null && awayScore != null && (homeScore != 0 || awayScore != 0)
    }

    // Joins the raw strings with " - ", so "2" and "1" give "2 - 1"; null scores print as "null".
    val matchScore: String
        get() = "${homeScore} - ${awayScore}"

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Must stay in lockstep with createFromParcel, field for field and in constructor order.
    // Nullable numbers and booleans are written as a presence int (0 for null, 1 otherwise)
    // followed by the value, with booleans stored as 1/0. Strings go through writeString, which
    // encodes null itself. Body properties such as sportId, eventTime and the flag URLs are not
    // written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(outrightEventName)
        if (openParlay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // openParlay is a val, so Kotlin smart-casts it after the null check; the var fields
            // below use !! instead.
            dest.writeInt(if (openParlay) 1 else 0)
        }
        if (isLive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLive!!) 1 else 0)
        }
        if (market == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(market!!.toInt())
        }
        if (hasNews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasNews!!) 1 else 0)
        }
        if (hasVisualization == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasVisualization!!) 1 else 0)
        }
        if (hasStatistic == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasStatistic!!) 1 else 0)
        }
        dest.writeString(sourceId)
        if (brEventId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(brEventId!!)
        }
        if (totalMarketLineCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalMarketLineCount!!)
        }
        if (isPopular == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPopular!!) 1 else 0)
        }
        if (season == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(season!!)
        }
        if (matchDay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(matchDay)
        }
        if (isFavourite == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFavourite!!) 1 else 0)
        }
        if (liveStreaming == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(liveStreaming!!)
        }
        dest.writeString(eventId)
        if (eventStatusId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventStatusId!!)
        }
        if (orderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderNumber)
        }
        dest.writeString(eventDate)
        if (groundTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groundTypeId!!)
        }
        dest.writeString(eventGroupId)
        if (eventGroupTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventGroupTypeId!!)
        }
        dest.writeString(homeTeamId)
        dest.writeString(homeTeam)
        dest.writeString(awayTeamId)
        dest.writeString(awayTeam)
        dest.writeString(specialCompetitionName)
        dest.writeString(rbTime)
        if (rbTimeStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rbTimeStatus!!.toInt())
        }
        dest.writeString(homeScore)
        dest.writeString(awayScore)
        dest.writeString(homeRedCard)
        dest.writeString(awayRedCard)
        if (isBetTradeOpen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isBetTradeOpen!!) 1 else 0)
        }
        // A list is written as a presence flag, then its size, then each element through the
        // element's own writeToParcel; the reader uses the same layout.
        if (liveStreamingUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(liveStreamingUrl!!.size)
            for (i in liveStreamingUrl!!) {
                i.writeToParcel(dest, flags)
            }
        }
        if (relatedScores == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(relatedScores!!.size)
            for (i in relatedScores!!) {
                i.writeToParcel(dest, flags)
            }
        }
        // competition is non-nullable, so it is written with no presence flag, and the reader
        // calls the CREATOR directly.
        competition.writeToParcel(dest, flags)
        if (programme == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            programme!!.writeToParcel(dest, flags)
        }
        // marketLines is non-nullable, so only the size precedes the elements, with no presence
        // flag.
        dest.writeInt(marketLines.size)
        for (i in marketLines) {
            i.writeToParcel(dest, flags)
        }
        if (newMarketLines == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(newMarketLines.size)
            for (i in newMarketLines) {
                i.writeToParcel(dest, flags)
            }
        }
        // writeStringList encodes a null list itself, and createStringArrayList on the reading
        // side restores it, so no separate flag is written.
        dest.writeStringList(removedMarketLines)
        if (extraInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extraInfo.writeToParcel(dest, flags)
        }
        if (rSportId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // rSportId is the last field written and must stay the last argument the Creator
            // reads.
            dest.writeInt(rSportId.toInt())
        }
    }

    // Rebuilds the event by passing reads positionally to the constructor. Kotlin evaluates
    // arguments left to right, so each "flag then value" pair is consumed in order, and reordering
    // constructor parameters would silently shift values. The constructor recomputes eventTime and
    // matchStartTime from eventDate, while sportId and the flag URLs return to their defaults.
    class Creator : Parcelable.Creator<EventResponse> {
        override fun createFromParcel(parcel: Parcel): EventResponse {
            return EventResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString().defaultEmpty(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ArrayList<LiveStreamingUrl>().apply {
                    // Reads the size first, then that many elements through
                    // LiveStreamingUrl.CREATOR, matching the writer's loop.
                    repeat(parcel.readInt()) {
                        this.add(LiveStreamingUrl.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<RelatedScore>().apply {
                    repeat(parcel.readInt()) {
                        this.add(RelatedScore.CREATOR.createFromParcel(parcel))
                    }
                },
                CompetitionResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Programme.CREATOR.createFromParcel(parcel),
                ArrayList<MarketLineResponse>().apply {
                    repeat(parcel.readInt()) {
                        this.add(MarketLineResponse.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<MarketLineResponse>().apply {
                    repeat(parcel.readInt()) {
                        this.add(MarketLineResponse.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else ExtraInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Supplies the null-filled array that Parcelable.Creator requires for typed array
         * unparceling.
         */
        override fun newArray(size: Int): Array<EventResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventResponse> = Creator()
    }
}
