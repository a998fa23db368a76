/*
 * Turns event, market-line and wager-selection responses into text and visibility for sports
 * views. It covers per-sport scores, best-of labels, selection and bet-type names, odds, dates,
 * and masked names and card numbers. Scores come from RelatedScore lists, where each sport counts
 * only certain eventGroupTypeId values as sets or periods, or as the overall score. Name helpers
 * take a translated or given template and fill its {key}, x/y/z or handicap placeholders from
 * "key=value&..." specifier strings and team names. Two binding adapters load circular team icons
 * with Glide, and two helpers hide or show views by swapping their LinearLayout params.
 */
package com.pc002.msports.ext

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pc002.msports.R
import com.pc002.msports.core.util.Constants
import com.pc002.msports.core.util.ext.safeInt
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.BetTypeGroup
import com.pc002.msports.data.remote.model.MarketLineStatus
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.data.remote.response.MarketLineResponse
import com.pc002.msports.data.remote.response.RelatedScore
import com.pc002.msports.data.remote.response.WagerSelectionResponse
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Patterns for SimpleDateFormat: yyyy-MM-dd is the input form that strToDate parses, and dd/MM is
 * the output form of getStrToMD.
 */
private const val dayAndMonthFM = "dd/MM"
private const val yearMonthDayFM = "yyyy-MM-dd"

/**
 * The first pattern parses date-times once their "T" is replaced by a space, and the second prints
 * a 12-hour time with an AM/PM marker.
 */
private const val yearMonthDayHourMinFM = "yyyy-MM-dd HH:mm"
private const val hourMinMarkerFM = "h:mm a"

/**
 * Binding adapter for the loadHomeIcon attribute. The image is sized to 80x80 and circle-cropped,
 * and the home-team drawable shows while loading and on a failed or null url.
 */
@BindingAdapter("loadHomeIcon")
fun ImageView.loadHomeIcon(url: String?) {
    Glide.with(context)
        .load(url)
        .override(80, 80)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(R.drawable.ic_home_team_2)
        .error(R.drawable.ic_home_team_2)
        .into(this)
}

/**
 * Same as loadHomeIcon, but it falls back to the away-team drawable.
 */
@BindingAdapter("loadAwayIcon")
fun ImageView.loadAwayIcon(url: String?) {
    Glide.with(context)
        .load(url)
        .override(80, 80)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(R.drawable.ic_away_team_2)
        .error(R.drawable.ic_away_team_2)
        .into(this)
}

/**
 * Shows the view only when its text is non-empty and does not equal "0", so a zero red-card count
 * hides it with visibleOrGone(false).
 */
fun TextView.showOrHideRedCard() {
    val redCardText = this.text
    if (redCardText.length > 0 && redCardText != "0") {
        this.visibleOrGone(true)
    } else this.visibleOrGone(false)
}

/**
 * An empty or null score becomes "0". Tennis reads game points from extraInfo, and ping pong reads
 * the highest set id in 15..21, the set in play.
 */
fun getDisplayScoreBySport(sportType: SportType, event: EventResponse, isHome: Boolean): String {
    return (
        when (sportType) {
            // If extraInfo is null this branch yields null, which the elvis and ifEmpty below turn
            // into "0".
            SportType.TENNIS -> event.extraInfo?.let {
                if (isHome) safeString(it.hPoints)
                else safeString(it.aPoints)
            }

            // For example, scores with ids 15 and 17 give set 17's score. If no id is in range,
            // the result is null and becomes "0".
            SportType.PING_PONG -> event.relatedScores?.filter { it.eventGroupTypeId in 15..21 }
                ?.maxByOrNull { it.eventGroupTypeId ?: 0 }
                ?.run { if (isHome) homeScore.toString() else awayScore.toString() }

            else -> if (isHome) safeString(event.homeScore) else safeString(event.awayScore)
        } ?: ""
    ).ifEmpty { "0" }
}

/**
 * Joins per-set scores with two spaces, skipping sets still at 0-0. For tennis with ids 9 at 6-4,
 * 10 at 0-0 and 11 at 3-2, the result is "6-4  3-2". A null or empty list, or an unlisted sport,
 * gives an empty string.
 */
fun getFirstScoreSet(sportType: SportType, relatedScores: List<RelatedScore>?): SpannableString {
    // The id set stays empty for a null or empty list, so the filter below keeps nothing.
    var hasSet = setOf<Int>()
    if (relatedScores != null && relatedScores.isNotEmpty()) {
        hasSet = when (sportType) {
            SportType.TENNIS, SportType.VOLLEYBALL -> setOf(9, 10, 11, 12, 13)
            SportType.PING_PONG -> setOf(15, 16, 17, 18, 19, 20, 21)
            SportType.BASKETBALL -> setOf(4, 5, 6, 7, 24)
            SportType.SOCCER -> setOf(22)
            SportType.BADMINTON -> setOf(15, 16, 17)
            else -> setOf()
        }
    }
    return SpannableString(relatedScores?.filter { it.eventGroupTypeId in hasSet }
        ?.filter { !(it.homeScore == 0 && it.awayScore == 0) }
        ?.joinToString("  ") { "${it.homeScore}-${it.awayScore}" } ?: "")
}

/**
 * True only for soccer when some score has eventGroupTypeId 2. A null list gives false.
 */
fun checkShowFlag(sportType: SportType, relatedScores: List<RelatedScore>?): Boolean {
    return if (sportType == SportType.SOCCER) relatedScores?.any { it.eventGroupTypeId == 2 }
        ?: false else false
}

/**
 * Takes the last score in list order, skipping the id that getSumScore reads as the overall score
 * for that sport (8, 14 or 2). It returns "home-away", or "" for other sports, a null list or no
 * match.
 */
fun getLastScore(sportType: SportType, relatedScores: List<RelatedScore>?): String {
    val relatedScore = when (sportType) {
        SportType.TENNIS -> relatedScores?.filter { it.eventGroupTypeId != 8 }?.lastOrNull()
        SportType.PING_PONG -> relatedScores?.filter { it.eventGroupTypeId != 14 }?.lastOrNull()
        SportType.SOCCER -> relatedScores?.filter { it.eventGroupTypeId != 2 }?.lastOrNull()
        else -> null
    }
    return relatedScore?.let { "${it.homeScore}-${it.awayScore}" } ?: ""
}

/**
 * Tennis maps 3 to the type_3 key and any other value to type_5. Ping pong maps 3 and 5 and sends
 * everything else to type_7. Other sports give "".
 */
fun getBestOfN(sportType: SportType, bestOfN: Int): String {
    return when (sportType) {
        SportType.TENNIS -> {
            if (bestOfN == 3) translate("betofn_type_3")
            else translate("betofn_type_5")
        }
        SportType.PING_PONG -> {
            when (bestOfN) {
                3 -> translate("betofn_type_3")
                5 -> translate("betofn_type_5")
                else -> translate("betofn_type_7")
            }
        }
        else -> ""
    }
}

/**
 * Shows the overall score plus its sum. For tennis with group 8 at 2-1, the result is "2-1(3)".
 * The racket sports and volleyball answer only once a set id from their range exists. Soccer
 * returns group 2 without a sum. A null list, a missing group or another sport gives "".
 */
fun getSumScore(sportType: SportType, relatedScores: List<RelatedScore>?): String {
    if (relatedScores == null) return ""
    when (sportType) {
        SportType.TENNIS -> {
            if (relatedScores.none { it.eventGroupTypeId in 9..13 })
                return ""
            // If several scores carry id 8, firstOrNull picks the earliest in the list.
            val score = relatedScores.firstOrNull { it.eventGroupTypeId == 8 } ?: return ""
            return "${score.homeScore}-${score.awayScore}(${safeInt(score.homeScore) + safeInt(score.awayScore)})"
        }
        SportType.PING_PONG -> {
            if (relatedScores.none { it.eventGroupTypeId in 15..21 })
                return ""
            val score = relatedScores.firstOrNull { it.eventGroupTypeId == 14 } ?: return ""
            return "${score.homeScore}-${score.awayScore}(${safeInt(score.homeScore) + safeInt(score.awayScore)})"
        }
        SportType.SOCCER -> {
            val score = relatedScores.firstOrNull { it.eventGroupTypeId == 2 }
            return score?.let { "${score.homeScore}-${score.awayScore}" } ?: ""
        }
        SportType.VOLLEYBALL -> {
            if (relatedScores.none { it.eventGroupTypeId in 9..13 })
                return ""
            val score = relatedScores.firstOrNull { it.eventGroupTypeId == 14 } ?: return ""
            return "${score.homeScore}-${score.awayScore}(${safeInt(score.homeScore) + safeInt(score.awayScore)})"
        }
        SportType.BADMINTON -> {
            if (relatedScores.none { it.eventGroupTypeId in 15..17 })
                return ""
            val score = relatedScores.firstOrNull { it.eventGroupTypeId == 14 } ?: return ""
            return "${score.homeScore}-${score.awayScore}(${safeInt(score.homeScore) + safeInt(score.awayScore)})"
        }
        else -> return ""
    }
}

/**
 * Joins without touching slashes: domain "d" and teamId "12" give "d/TeamImageFile/12.png".
 */
fun getTeamLogoUrl(sportDomain: String, teamId: String): String {
    return "$sportDomain/TeamImageFile/$teamId.png"
}

/**
 * Ids of the listed BetTypeGroup entries, mapped once when this file's top-level values are
 * initialized.
 */
val totalPatternIds = listOf(
    BetTypeGroup._1X2_TWO_AND_OVER_UNDER_14,
    BetTypeGroup.TEAM_OVER_UNDER_31,
    BetTypeGroup.TEAM_OVER_UNDER_32,
    BetTypeGroup.OVER_UNDER_AND_BOTH_TEAMS_TO_SCORE_46,
    BetTypeGroup.DOUBLE_CHANCE_AND_OVER_UNDER_59,
    BetTypeGroup.HT_FT_AND_OVER_UNDER_63
).map { it.id }
/**
 * Keys are tested in list order by substring containment on the whole name. Putting "total" before
 * "to" lets a name containing "total" match "total".
 */
val patterns = listOf("total", "goalnr", "quarternr", "from", "to")
/**
 * setBetTypeName treats a specifier string as tennis-style when it contains any of these keys.
 */
val tennisPatterns = listOf("setnr=", "games=", "gamenrX=", "gamenrY=", "gamenr=", "pointnr=")
/**
 * xPatterns, yPatterns and zPatterns decide which of x, y or z a specifier part fills in
 * setBetTypeName. Each part is checked against x first, then y, then z.
 */
val xPatterns = listOf("setnr=")
val yPatterns = listOf("gamenr=", "gamenrX=", "games=")
val zPatterns = listOf("gamenrY=", "pointnr=")

fun preProcessSelectionName(
    event: EventResponse,
    defaultSelectionId: String,
    hardcodeSelectionName: String,
    originalWagerSelectionResponse: WagerSelectionResponse?,
    replacementResponse: WagerSelectionResponse?,
    marketLineResponse: MarketLineResponse?,
    homeTeamName: String,
    awayTeamName: String,
): String {
    // Bet types "6" and "158" always use the translated default name. Other bet types pass that
    // translation as safeString's second argument, after the response's selectionName.
    var selectionName = if (marketLineResponse?.betTypeId == "6" ||
        marketLineResponse?.betTypeId == "158"
    ) {
        translate("selectionName${safeString(defaultSelectionId)}")
    } else {
        safeString(
            originalWagerSelectionResponse?.selectionName,
            translate("selectionName${safeString(defaultSelectionId)}")
        )
    }
    // Specifiers come from the original selection, and the replacement's specifiers are the second
    // argument.
    val specifiers = safeString(originalWagerSelectionResponse?.specifiers, safeString(replacementResponse?.specifiers))

    // Only the first matching key is filled. A name holding two keys keeps the second placeholder.
    val pattern = patterns.find { selectionName.contains(it) }
    val patternType = safeString(pattern)
    // After a pattern match its placeholder is filled in, and {HTN} and {ATN} below still are.
    // substringAfter keeps everything after "key=", e.g. "total=2.5" gives "2.5".
    if (patternType.isNotEmpty()) {
        // If the key is absent from specifiers, substringAfter returns "" and the placeholder is
        // simply removed.
        selectionName = selectionName.replace(
            "{$patternType}",
            safeString(specifiers.substringAfter("$patternType=", ""))
        )
    }
    if (selectionName.contains("{x-y}") || selectionName.contains("{y-x}")) {
        // specs = "hcp=-2:0" => [-2,0]
        val specsArr = specifiers.replace("hcp=", "").split(":")
        val x = safeString(specsArr.getOrNull(0))
        val y = safeString(specsArr.getOrNull(1))
        // This returns early, so {HTN} and {ATN} stay unfilled in handicap names, and every
        // parenthesis is stripped. "Handicap ({x-y})" with "hcp=-2:0" gives "Handicap -2". An
        // empty or non-integer x or y makes toInt throw NumberFormatException here.
        return when {
            "{x-y}" in selectionName -> selectionName
                .replace("{x-y}", formatSpecifiersXY(x, y))
                .replace("(", "").replace(")", "")

            "{y-x}" in selectionName -> selectionName
                .replace("{y-x}", formatSpecifiersYX(x, y))
                .replace("(", "").replace(")", "")

            else -> selectionName
        }
    }

    if (selectionName.contains("{HTN}")) {
        selectionName = selectionName.replace("{HTN}", homeTeamName)
    }
    if (selectionName.contains("{ATN}")) {
        selectionName = selectionName.replace("{ATN}", awayTeamName)
    }

    return selectionName
}

/**
 * Returns x minus y with a leading "+" only when positive. ("1","0") gives "+1", ("-2","0") gives
 * "-2" and equal values give "0".
 */
fun formatSpecifiersXY(x: String, y: String): String {
    val result = x.toInt() - y.toInt()
    return if (result > 0) "+$result" else "$result"
}

/**
 * Returns y minus x, so ("-2","0") gives "+2".
 */
fun formatSpecifiersYX(x: String, y: String): String {
    val result = y.toInt() - x.toInt()
    return if (result > 0) "+$result" else "$result"
}

/**
 * Specifiers come from the first wager selection of the last both-halves over/under market line,
 * because forEach keeps overwriting. An empty wagerSelections list makes get(0) throw.
 */
fun formatTitleBySpecifiers(titleMainString: String, event: EventResponse): String {
    var specifiers = ""
    event.marketLines.forEach {
        if (it.betTypeId == BetTypeGroup.BOTH_HALVES_OVER_UNDER_24.id
            || it.betTypeId == BetTypeGroup.BOTH_HALVES_OVER_UNDER_25.id
        ) {
            specifiers = it.wagerSelections?.get(0)?.specifiers.defaultEmpty()
        }
    }
    val pattern = patterns.firstOrNull {
        titleMainString.contains(it)
    }
    val patternType = safeString(pattern)
    if (patternType.isNotEmpty()) {
        // Only "key=" is removed, not other parts, so "total=1.5" gives "1.5" but extra "&..."
        // parts would stay in the title.
        val positionTitle = safeString(specifiers.replace("$pattern=", ""))
        return titleMainString.replace("{$pattern}", positionTitle)
    }
    return titleMainString
}

/**
 * Returns "" when the line is locked or closed, or when the wager or its odds are null or parse to
 * 0. Otherwise it returns the odds string unchanged. Non-numeric odds make toFloat throw
 * NumberFormatException.
 */
fun preProcessOdds(
    marketLineResponse: MarketLineResponse?,
    wager: WagerSelectionResponse?
): String {
    if (marketLineResponse?.isLocked == true
        || marketLineResponse?.marketLineStatusId == MarketLineStatus.MARKET_CLOSE.id
        || wager?.odds?.let { safeString(it, "0").toFloat() == 0F } == true
        || wager == null
        || wager.odds == null) {
        return ""
    }
    return wager.odds.orEmpty()
}

/**
 * Besides hiding the view, it replaces its params with 0x0 LinearLayout params so the view takes
 * no space. visibleItem sets fresh match_parent/wrap_content params rather than restoring the
 * earlier ones.
 */
fun View.hideItem() {
    this.visibleOrGone(false)
    this.layoutParams = LinearLayout.LayoutParams(0, 0)
}

fun visibleItem(itemView: View) {
    itemView.visibleOrGone(true)
    itemView.layoutParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
}

/**
 * Keeps the first character and masks the rest, so "Anna" becomes "A***". Empty and one-character
 * names come back unchanged.
 */
fun formatRealName(realName: String): String {
    var result = realName
    val lengthName = realName.length
    if (realName.isEmpty() || lengthName == 1) {
        return result
    }
    for (i in 1..lengthName - 1)
        result = result.replaceRange(i, i + 1, "*")
    return result
}

/**
 * Keeps only the last four characters, so "1234567890" gives "**** **** **** 7890". Input of four
 * characters or fewer is appended whole.
 */
fun formatNumberCard(numberCard: String): String {
    if (numberCard.length <= 4)
        return "**** **** **** $numberCard"
    val last4 = numberCard.substring(numberCard.length - 4)
    return "**** **** **** $last4"
}

/**
 * Closed when the line is locked or closed, or the selection is null, or its odds parse to 0.
 * safeString gets "0" as the second argument for the odds, and non-numeric odds make toFloat
 * throw.
 */
fun isOddsClosed(marketLineResponse: MarketLineResponse?, wagerSelectionResponse: WagerSelectionResponse?): Boolean {
    return marketLineResponse?.isLocked == true
        || marketLineResponse?.marketLineStatusId == MarketLineStatus.MARKET_CLOSE.id
        || wagerSelectionResponse == null
        || safeString(wagerSelectionResponse.odds, "0").toFloat() == 0F
}


/**
 * Kotlin's toString on a null String? returns the text "null".
 */
fun formatValueOdds(valueOdds: String?): String {
    return valueOdds.toString()
}

/**
 * Reformats yyyy-MM-dd input as dd/MM. A null or unparseable input gives "".
 */
fun getStrToMD(date: String?): String {
    val parsed = strToDate(date) ?: return ""
    return SimpleDateFormat(dayAndMonthFM).format(parsed)
}

/**
 * parse with a ParsePosition returns null on failure instead of throwing. It also ignores anything
 * after the date, so a date-time string still yields its date.
 */
fun strToDate(strDate: String?): Date? {
    val pos = ParsePosition(0)
    val formatter = SimpleDateFormat(yearMonthDayFM)
    return strDate?.let { formatter.parse(it, pos) }
}

fun getHourMinMarker(dateString: String?): String {
    // DEFAULT_LOCALE fixes the AM/PM marker text. A null or unparseable input gives "".
    val formatter = SimpleDateFormat(hourMinMarkerFM, Constants.DEFAULT_LOCALE)
    return formatter.format(dateString?.let { convertDateStringToDate(it) } ?: return "")
}

fun convertDateStringToDate(dateTimeString: String): Date? {
    // Swapping "T" for a space lets ISO-style text match the pattern. parse reads only a prefix,
    // so seconds or offsets after the minutes are ignored and the default time zone applies.
    val dateString = dateTimeString.replace("T", " ")
    val formatter = SimpleDateFormat(yearMonthDayHourMinFM)
    return try {
        formatter.parse(dateString)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

/**
 * Unlike preProcessSelectionName, a key match returns at once without filling team names, and it
 * removes "key=" from the whole specifier string. Any exception, such as toInt failing on a bad
 * handicap, falls through to return hardcodeSelectionName.
 */
fun getSelectionName(
    hardcodeSelectionName: String, eventGroupTypeId: String?,
    selectionId: String?, specifiers: String?, betTypeId: String?, periodId: String?,
    homeTeamName: String, awayTeamName: String,
): String? {
    try {
        var selectionName = translate("selectionName${safeString(selectionId)}")
        val pattern = patterns.firstOrNull {
            selectionName.contains(it)
        }
        val patternType = safeString(pattern)
        if (patternType.isNotEmpty()) {
            val positionTitle = safeString(specifiers?.replace("$patternType=", ""))
            return selectionName.replace("{$patternType}", positionTitle)
        }
        if (selectionName.contains("{x-y}") || selectionName.contains("{y-x}")) {
            // specs format : hcp=-2:0 => [-2,0]
            val specsArr = specifiers?.replace("hcp=", "")?.split(":")
            val x = safeString(specsArr?.firstOrNull())
            val y = safeString(specsArr?.getOrNull(1))
            return when {
                "{x-y}" in selectionName -> {
                    selectionName = selectionName.replace("{x-y}", formatSpecifiersXY(x, y))
                    selectionName.replace("(", "").replace(")", "")
                }
                "{y-x}" in selectionName -> {
                    selectionName = selectionName.replace("{y-x}", formatSpecifiersYX(x, y))
                    selectionName.replace("(", "").replace(")", "")
                }
                else -> selectionName
            }
        }
        if (selectionName.contains("{total}")) {
            selectionName = selectionName.replace("{total}", safeString(specifiers))
        }
        if (selectionName.contains("{HTN}")) {
            selectionName = selectionName.replace("{HTN}", homeTeamName)
        }
        if (selectionName.contains("{ATN}")) {
            selectionName = selectionName.replace("{ATN}", awayTeamName)
        }
        val betTypeGroup = betTypeId
        // TODAY_GOAL_7 always shows the given hardcoded name, ignoring the translated template.
        return if (betTypeGroup == BetTypeGroup.TODAY_GOAL_7.id)
            hardcodeSelectionName
        else
            selectionName
    } catch (e: Exception) {
        // Don't need to handle this exception
    }
    return hardcodeSelectionName
}

/**
 * If specifiers hold a tennis key and the name contains x, y or z, replace swaps every such
 * letter, not only standalone placeholders. "Set x Game y" with "setnr=2&gamenr=3" gives "Set 2
 * Game 3". Otherwise a name with a pattern key goes through replaceSpecifiersToText.
 */
fun setBetTypeName(name: String, specifiers: String?): String {
    val pattern = patterns.find { name.contains(it) }
    val patternType = safeString(pattern)

    val tennisPatternName = tennisPatterns.find { specifiers?.contains(it) == true }
    val tennisPatternType = safeString(tennisPatternName)

    var xValue = ""
    var yValue = ""
    var zValue = ""

    if (tennisPatternType.length > 0) {
        // Bet type with pattern x,y,z => replace
        if (name.contains("x") || name.contains("y") || name.contains("z")) {
            // A later part that matches the same group overwrites the earlier value. A part
            // matching no group is skipped.
            specifiers?.split("&")?.forEach {
                when {
                    xPatterns.find { p ->
                        it.contains(p)
                    } != null -> {
                        xValue = it.substringAfter("=", "")
                    }
                    yPatterns.find { p ->
                        it.contains(p)
                    } != null -> {
                        yValue = it.substringAfter("=", "")
                    }
                    zPatterns.find { p ->
                        it.contains(p)
                    } != null -> {
                        zValue = it.substringAfter("=", "")
                    }
                }
            }
            return name.replace("x", xValue).replace("y", yValue).replace("z", zValue)
        }
    }

    // Bet type with pattern {specifiers} => replace
    if (patternType.length > 0) {
        return replaceSpecifiersToText(name, specifiers)
    }
    return name
}

// Replaces each {key} in name with its value from the "key=value&..." specifiers
fun replaceSpecifiersToText(name: String, specifiers: String?): String {
    // A repeated key keeps its last value, and a part without "=" maps "" to "". "Goal {goalnr}"
    // with "goalnr=2&total=1" gives "Goal 2".
    var value = name
    val listSpecs = specifiers?.split("&")
    val map = HashMap<String, String>()
    listSpecs?.forEach {
        map.put(
            it.substringBefore("=", missingDelimiterValue = ""),
            it.substringAfter("=", missingDelimiterValue = "")
        )
    }

    val keys = map.keys
    keys.forEach {
        val find = map.get(it) ?: ""
        value = value.replace("{$it}", find)
    }

    return value
}

// Replaces the " y ", " z" and " x " placeholders in name with the values of the specifiers, in that order
fun setBetTypeNameXY(name: String, specifiers: String?): String? {
    // Works only with two or three parts, and any other count leaves name unchanged. The x and y
    // placeholders must have a space on each side, and z only before it. A part without "=" makes
    // [1] throw. "Game y of set x won" with "gamenr=3&setnr=1" gives "Game 3 of set 1 won".
    var value = name
    val list = specifiers?.split("&")
    if (list?.size == 2) {
        value = value.replace(" y ", " " + list[0].split("=")[1] + " ")
        value = value.replace(" x ", " " + list[1].split("=")[1] + " ")
    } else if (list?.size == 3) {
        value = value.replace(" y ", " " + list[0].split("=")[1] + " ")
        value = value.replace(" z", " " + list[1].split("=")[1])
        value = value.replace(" x ", " " + list[2].split("=")[1] + " ")
    }
    return value
}

// Replaces {from} and {to} in name with the values of the two specifiers
fun setBetTypeNameFromTo(name: String, specifiers: String?): String? {
    // Values are padded with spaces, so "From {from} to {to}" with "from=1&to=15" gives "From  1
    // to  15 ". Any count other than two parts leaves name unchanged.
    var value = name
    val list = specifiers?.split("&")
    if (list?.size == 2) {
        value = value.replace("{from}", " " + list[0].split("=")[1] + " ")
        value = value.replace("{to}", " " + list[1].split("=")[1] + " ")
    }
    return value
}
