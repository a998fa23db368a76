package com.pc002.msports.jobs

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obraro.Screens
import com.pc002.msports.feature.event_list_setting.competition_filter.CompetitionFilterFragment
import com.pc002.msports.feature.favorite.SportTypeAdapter
import com.pc002.msports.feature.outright.OutRightFragment
import com.pc002.msports.feature.search.SearchFragment
import com.pc002.msports.feature.sev.SevActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pc002.msports.R as MR

class SportsMemberTest : SportsCase() {
    private fun star(root: View, team: String) {
        var v: View = Sport.withText(root, team)!!
        while (v.findViewById<View>(MR.id.imvFavorite) == null) v = v.parent as View
        Sport.click(v, MR.id.imvFavorite)
    }

    /** S1 as demo: the balance chip; a star adds a match to the Favourite tab and a second one takes it off (no favourite: no tab); Parlay and Today list their events. */
    @Test
    fun favourites() {
        val (_, el) = Sport.member()
        val v = el.requireView()
        Sport.shows(el, "Arsenal", "Liverpool", "CNY 100.00")
        star(v, "Arsenal")
        assertTrue("no Favourite tab", Screens.runUntil({ v.findViewById<View>(MR.id.ivStar) != null }, 10_000))
        star(v, "Arsenal")
        Screens.runUntil({ v.findViewById<View>(MR.id.ivStar) == null }, 10_000)
        assertNull("a Favourite tab with no favourite", v.findViewById(MR.id.ivStar))
        star(v, "Arsenal")
        assertTrue("no Favourite tab", Screens.runUntil({ v.findViewById<View>(MR.id.ivStar) != null }, 10_000))
        var t: View = v.findViewById(MR.id.ivStar) // the Favourite tab: its row takes the tap
        while (!t.hasOnClickListeners()) t = t.parent as View
        t.performClick()
        Screens.runUntil({ !Sport.text(el).contains("Liverpool") }, 10_000)
        Sport.shows(el, "Arsenal", "Chelsea")
        assertFalse(Sport.text(el).contains("Liverpool"))
        star(v, "Arsenal")
        Sport.shows(el, "Liverpool")
        assertNull(v.findViewById(MR.id.ivStar))
        Sport.click(v, "Parlay")
        val bar = v.findViewById<RecyclerView>(MR.id.rvSportFilter).adapter as SportTypeAdapter // Parlay's sport bar: soccer's 5 parlay matches, selected
        assertTrue(bar.currentList.toString(), Screens.runUntil({ bar.currentList.any { it.isSelected && it.sportCount == 5 } }, 10_000))
        val rv = v.findViewById<RecyclerView>(MR.id.rvEventList)
        // the parlay list goes on below the live matches
        Screens.runUntil({ rv.scrollToPosition(rv.adapter!!.itemCount - 1); Sport.text(el).contains("Man City") }, 20_000)
        Sport.shows(el, "Spurs", "Man City")
        Sport.click(v, "Today")
        Sport.shows(el, "Man City")
        assertFalse(Sport.text(el).contains("Spurs"))
    }

    /** S1 as demo: the league filter confirmed on the Outright list goes back to it (the closed match list's listener crashed the app). */
    @Test
    fun leagueFilterOnOutright() {
        val (m, el) = Sport.member()
        Sport.shows(el, "Arsenal")
        Sport.click(el.requireView(), "Outright")
        Sport.await(m, OutRightFragment::class.java)
        Sport.click(el.requireView(), MR.id.btnSearch)
        Sport.click(Sport.await(m, CompetitionFilterFragment::class.java).requireView(), "Done")
        Screens.run(1000)
        Sport.shows(Sport.await(m, OutRightFragment::class.java), "International")
    }

    /** S4 as demo: a team's name finds its match; opening it shows the event and keeps the search in the history. */
    @Test
    fun search() {
        val (m, el) = Sport.member()
        Sport.shows(el, "Arsenal")
        Sport.click(el.requireView(), MR.id.imvSearch)
        val s = Sport.await(m, SearchFragment::class.java)
        s.requireView().findViewById<EditText>(MR.id.etSearch).setText("Arsenal")
        Sport.shows(s, "Premier League", "Arsenal", "Chelsea")
        assertFalse(Sport.text(s).contains("Liverpool"))
        Sport.click(s.requireView().findViewById(MR.id.rvSearchResults), "Arsenal")
        val sev = Sport.await(m, SevActivity::class.java)
        Sport.shows(sev, "Arsenal", "Chelsea")
        m.onBackPressedDispatcher.onBackPressed()
        Screens.run(1000)
        Sport.click(el.requireView(), MR.id.imvSearch)
        val s2 = Sport.await(m, SearchFragment::class.java)
        Sport.shows(s2, "Arsenal")
    }
}
