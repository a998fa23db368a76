package com.pc002.msports.jobs

import android.widget.GridView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.obraro.Screens
import com.obraro.`object`.FragmentTabs
import com.pc002.msports.feature.announcement.AnnouncementFragment
import com.pc002.msports.feature.apiNotFound.ApiNotFoundFragment
import com.pc002.msports.feature.bet_history.BetHistoryFragment
import com.pc002.msports.feature.bet_history.bet_record.BetRecordFragment
import com.pc002.msports.feature.bet_history.EarlySettlementDialogFragment
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.feature.event_list.EventListActivity
import com.pc002.msports.feature.event_list_setting.MatchResultFragment
import com.pc002.msports.feature.event_list_setting.match_result_outright.MatchResultORFragment
import com.pc002.msports.feature.event_list_setting.select.SelectResultCompletedFragment
import com.pc002.msports.feature.event_list_setting.select.SelectResultOutrightFragment
import com.pc002.msports.feature.favorite.SportTypeAdapter
import com.pc002.msports.filter_dialog.FilterOptionsDialogFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.pc002.msports.R as MR

class SportsRecordsTest : SportsCase() {
    private fun tab(f: Fragment, i: Int) {
        f.requireView().findViewById<TabLayout>(MR.id.llResultTabs).getTabAt(i)!!.select()
        Screens.run(600)
    }

    /** S6: an unsettled bet is listed in the bet history; cashing it out early pays the offered 9.00 and shows it settled. */
    @Test
    fun betHistoryAndEarlySettlement() {
        Sport.data {
            it.replace("{\"username\":\"demo\",", "{\"username\":\"demo\",\"sports\":{\"wagers\":[{\"WagerId\":\"W9\",\"WagerType\":1,\"BetConfirmationStatus\":2," +
                "\"BetSettlementStatus\":0,\"BetTradeStatus\":0,\"BetTradeBuyBackAmount\":0,\"BuyBackPricing\":9,\"PricingId\":\"P9\",\"CanSell\":true," +
                "\"InputtedStakeAmount\":10,\"MemberWinLossAmount\":0,\"OddsType\":3,\"PotentialPayout\":18.5,\"WagerCreationDateTime\":\"nowT-0m\"," +
                "\"WagerItemList\":[{\"SportId\":1,\"EventId\":\"123\",\"CompetitionName\":\"Premier League\",\"HomeTeamName\":\"Arsenal\"," +
                "\"AwayTeamName\":\"Chelsea\",\"EventDateTime\":\"nowT-35m\",\"Market\":3,\"BetTypeId\":\"1\",\"BetTypeName\":\"Handicap\",\"PeriodId\":1,\"SelectionName\":\"Arsenal\",\"Odds\":1.85}]}]},")
        }
        val (m, el) = Sport.member()
        Sport.click(el.requireView(), "Bet history")
        val h = Sport.await(m, BetHistoryFragment::class.java)
        Sport.shows(h, "Arsenal", "Chelsea", "10.00")
        Sport.click(h.requireView(), MR.id.lnOddsItemInfo)
        val d = Sport.await(m, EarlySettlementDialogFragment::class.java)
        Sport.shows(d, "Cash-out amount: CNY 9.00")
        Sport.click(d.requireView(), MR.id.btnConfirm)
        Sport.shows(h, "Cashed out: CNY 9.00", "IM Sports") // the refreshed wager keeps its provider
        Sport.click(h.requireView(), "Chelsea") // the wager's detail names its bet type
        Sport.shows(Sport.await(m, BetRecordFragment::class.java), "Handicap", "Premier League")
        Sport.click(el.requireView(), MR.id.btnLoadBalance)
        Sport.shows(el, "109.00")
    }

    /** S7: match results, live and completed; the league filter narrows the completed ones; outright winners, of the season, league and sport picked. */
    @Test
    fun matchResults() {
        val now = LocalDate.now()
        val before = now.withDayOfMonth(15).minusMonths((now.monthValue - 1) % 3 + 2L) // mid-season of the season before this one
        val season = { d: LocalDate -> "Q${(d.monthValue - 1) / 3 + 1} ${d.year}" }
        Sport.data { it.replace("\"outrightResults\": [", "\"outrightResults\": [{\"CompetitionId\":\"32\",\"CompetitionName\":\"Copa Litoral\",\"SportId\":1," +
            "\"EventOutrightName\":\"Copa Litoral Winner\",\"EventDate\":\"${before}T12:00:00\",\"OutrightWinnerTeamID\":\"SAN\",\"OutrightWinnerTeamName\":\"Santos\",\"IsCancelled\":false},") }
        val (m, el) = Sport.guest()
        Sport.click(el.requireView(), "Match result")
        val r = Sport.await(m, MatchResultFragment::class.java)
        Sport.shows(r, "Arsenal | 1 | 0 | Chelsea") // each score beside its own team
        tab(r, 1)
        Sport.shows(r, "Man Utd", "Betis")
        Sport.click(r.requireView(), "All leagues")
        Sport.await(m, SelectResultCompletedFragment::class.java)
        m.onBackPressed() // the device back key closes the league picker; the app stays on the results
        assertTrue(Screens.runUntil({ Sport.find(m.supportFragmentManager, SelectResultCompletedFragment::class.java) == null }, 10_000))
        assertFalse(m.isFinishing)
        Sport.shows(r, "Man Utd", "Betis")
        Sport.click(r.requireView(), "All leagues")
        val s = Sport.await(m, SelectResultCompletedFragment::class.java)
        Sport.click(s.requireView(), "La Liga")
        Sport.click(s.requireView(), "Done")
        Screens.runUntil({ !Sport.text(r).contains("Man Utd") }, 10_000)
        Sport.shows(r, "Betis")
        assertFalse(Sport.text(r).contains("Man Utd"))
        tab(r, 2)
        Sport.shows(r, "World Cup", "Brazil")
        val or = Sport.await(m, MatchResultORFragment::class.java)
        val pick = { at: String, item: String -> Sport.click(or.requireView(), at); Sport.await(m, SelectResultOutrightFragment::class.java).requireView().let { Sport.click(it, item); Sport.click(it, "Done") } }
        pick(season(now), season(before)) // a season without the World Cup's winner
        Sport.shows(or, "Copa Litoral", "Santos")
        assertFalse(Sport.text(or), Sport.text(or).contains("Brazil"))
        pick("All leagues", "Copa Litoral")
        pick(season(before), season(now)) // a league with no winner this season
        Screens.runUntil({ !Sport.text(or).contains("Santos") }, 10_000)
        assertFalse(Sport.text(or), Sport.text(or).contains("Brazil"))
        val sports = el.requireView().findViewById<RecyclerView>(MR.id.rvSportFilter) // basketball's outright results hold no soccer winner
        sports.findViewHolderForAdapterPosition((sports.adapter as SportTypeAdapter).currentList.indexOfFirst { it.sportType == SportType.BASKETBALL })!!.itemView.performClick()
        Screens.run(3000)
        val rb = Sport.await(m, MatchResultFragment::class.java)
        assertFalse(Sport.text(rb), Sport.text(rb).contains("Brazil"))
    }

    /** S9: the announcements page lists the last 7 days; the Today filter hides yesterday's notice. */
    @Test
    fun announcementsByDate() {
        val (m, el) = Sport.guest()
        Sport.click(el.requireView(), MR.id.imvAnnouncementPage)
        val a = Sport.await(m, AnnouncementFragment::class.java)
        Sport.shows(a, "Welcome to sports")
        Sport.click(a.requireView(), MR.id.tvDateFilter)
        val f = Sport.await(m, FilterOptionsDialogFragment::class.java)
        Sport.click(f.requireView(), "Today")
        Sport.click(f.requireView(), MR.id.btnOk)
        Screens.runUntil({ !Sport.text(a).contains("Welcome to sports") }, 10_000)
        assertFalse(Sport.text(a).contains("Welcome to sports"))
    }

    /** S9: a sports API the gateway doesn't have (HTTP 404) leads to the module's API-not-found screen. */
    @Test
    fun apiNotFound() {
        Sport.data { it.replace("\"announcements\": [\n   {\"AnnouncementId\"", "\"missingOps\": [\"95a2462\", \"9df364a\"],\n  \"announcements\": [\n   {\"AnnouncementId\"") }
        val m = Sport.start()
        Sport.tab(m, FragmentTabs.SPORT)
        Sport.await(m, ApiNotFoundFragment::class.java)
    }

    /** S7: a day picked in the results' date picker is the day asked for and shown (the member's zone is west of UTC). */
    @Test
    fun resultsPickedDay() {
        val (m, el) = Sport.member()
        Sport.click(el.requireView(), "Match result")
        val r = Sport.await(m, MatchResultFragment::class.java)
        tab(r, 1)
        val today = LocalDate.now()
        val day = today.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        Sport.click(r.requireView(), "$day - $day")
        val p = Sport.await(m, MaterialDatePicker::class.java).requireView()
        val pick = if (today.dayOfMonth > 1) today.minusDays(1) else today.plusDays(1) // another day of this month
        val d = Sport.withText(p, pick.dayOfMonth.toString())!!
        repeat(2) { (d.parent as GridView).let { g -> g.performItemClick(d, g.getPositionForView(d), 0) } } // start and end
        Sport.click(p, com.google.android.material.R.id.confirm_button)
        val picked = pick.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        Sport.shows(r, "$picked - $picked")
    }
}
