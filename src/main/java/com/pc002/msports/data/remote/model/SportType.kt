/*
 * Maps each sport the SDK knows to a provider id, a tab order, an icon and the string resources
 * for the labels of the three main odds columns. It also derives a header image and a translated
 * title from those values. getSportById turns an incoming id into a constant and falls back to
 * UN_KNOWN. A constant crosses a Parcel as its name alone, so writing and reading must agree on
 * the constant names.
 */
package com.pc002.msports.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pc002.msports.R
import com.pc002.msports.ext.translate

/**
 * Sports known to the SDK. sportId is the provider's id; position orders the sport tabs, and -1
 * keeps a type out of them. The virtual sports use the VSMarket ids.
 */
enum class SportType(
    val sportId: Int,
    val position: Int,
    @DrawableRes val selectedResId: Int,
    @StringRes val moneyLine: Int,
    @StringRes val handicap: Int,
    @StringRes val overUnder: Int,
) : Parcelable {
    /**
     * Soccer labels its money-line column with the 1X2 string, while the other ball sports use the
     * money-line string. The overUnder slot also varies: tennis shows total games and basketball
     * shows total points.
     */
    SOCCER(1, 0, R.drawable.odd_ic_sport_soccer, R.string.txt_odd_1x2, R.string.txt_odd_handicap, R.string.txt_odd_over_under),
    BASKETBALL(2, 1, R.drawable.odd_ic_sport_basketball, R.string.txt_odd_money_line, R.string.txt_odd_handicap, R.string.txt_odd_total_point),
    TENNIS(3, 2, R.drawable.odd_ic_sport_tennis, R.string.txt_odd_money_line, R.string.txt_odd_handicap, R.string.txt_odd_total_games),
    VOLLEYBALL(5, 3, R.drawable.odd_ic_sport_volleyball, R.string.txt_odd_money_line, R.string.txt_odd_handicap, R.string.txt_odd_total_point),
    BADMINTON(6, 4, R.drawable.odd_ic_sport_badminton, R.string.txt_odd_money_line, R.string.txt_odd_handicap, R.string.txt_odd_total_point),
    PING_PONG(36, 5, R.drawable.odd_ic_sport_ping_pong, R.string.txt_odd_money_line, R.string.txt_odd_handicap, R.string.txt_odd_total_point),
    /**
     * Position, not sportId, sets the tab order: baseball has id 4 but comes last at position 6,
     * after ping pong at position 5.
     */
    BASEBALL(4, 6, R.drawable.odd_ic_sport_baseball, R.string.txt_odd_money_line, R.string.txt_odd_handicap, R.string.txt_odd_over_under),
    /**
     * The virtual sports reuse the real sports' icons and labels but have position -1, so none of
     * them gets a tab.
     */
    VS_SOCCER_LEAGUE(39, -1, R.drawable.odd_ic_sport_soccer, R.string.txt_odd_1x2, R.string.txt_odd_handicap, R.string.txt_odd_over_under),
    VS_BASKETBALL(43, -1, R.drawable.odd_ic_sport_basketball, R.string.txt_odd_money_line, R.string.txt_odd_handicap, R.string.txt_odd_total_point),
    VS_WORLD_CUP(44, -1, R.drawable.odd_ic_sport_soccer, R.string.txt_odd_1x2, R.string.txt_odd_handicap, R.string.txt_odd_over_under),
    VS_NATIONS_CUP(46, -1, R.drawable.odd_ic_sport_soccer, R.string.txt_odd_1x2, R.string.txt_odd_handicap, R.string.txt_odd_over_under),
    VS_SOCCER_ENGLAND(90, -1, R.drawable.odd_ic_sport_soccer, R.string.txt_odd_1x2, R.string.txt_odd_handicap, R.string.txt_odd_over_under),
    VS_SPANISH_LEAGUE(91, -1, R.drawable.odd_ic_sport_soccer, R.string.txt_odd_1x2, R.string.txt_odd_handicap, R.string.txt_odd_over_under),
    /**
     * SEARCH's id of -2 is below 1, so sevBackgroundResId gives null for it.
     */
    SEARCH(-2, -1, R.drawable.odd_ic_sport_search, R.string.txt_odd_money_line, R.string.txt_odd_handicap, R.string.txt_odd_over_under),
    /**
     * getSportById(-1) matches this constant directly, so an explicit -1 and an unmatched id give
     * the same result.
     */
    UN_KNOWN(-1, -1, R.drawable.odd_ic_sport_soccer, R.string.txt_odd_money_line, R.string.txt_odd_handicap, R.string.txt_odd_over_under);

    /** Sport image shown in the event detail header; none for SEARCH and UN_KNOWN. */
    val sevBackgroundResId: Int?
        get() = if (sportId > 0) selectedResId else null

    /** Translated sport name, e.g. key "app_sportid_1_title" for soccer. */
    val title: String
        get() = "app_sportid_${sportId}_title".translate()

    /**
     * Only the constant name is written. createFromParcel turns it back into a constant with
     * valueOf, which throws IllegalArgumentException for a name that is no longer a constant; the
     * !! throws if the string read is null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * Android rebuilds instances through the static CREATOR field; naming the companion object
     * CREATOR makes Kotlin expose it under that static name.
     */
    companion object CREATOR : Parcelable.Creator<SportType> {
        override fun createFromParcel(parcel: Parcel): SportType = SportType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<SportType?> = arrayOfNulls(size)

        /** Unmatched or null ids give UN_KNOWN. */
        fun getSportById(sportId: Int?): SportType = entries.firstOrNull { it.sportId == sportId } ?: UN_KNOWN
    }
}
