package com.pc002.msports.jobs

import android.view.LayoutInflater
import com.pc002.msports.databinding.ItemEventMarketGroupBinding
import com.pc002.msports.feature.event_list.ui_model.EventStatus
import com.pc002.msports.feature.outright.OutRightEventStatusGroup
import com.pc002.msports.feature.outright.OutRightFragment
import com.pc002.msports.feature.outright.adapter.viewholders.OutRightEventStatusViewHolder
import com.pc002.msports.feature.sev.CompetitionsFragment
import com.pc002.msports.feature.sev.SevActivity
import com.obraro.Screens
import com.pc002.msports.OddsSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import com.pc002.msports.R as MR

class SportsEventTest : SportsCase() {
    /** S2: the Outright tab lists the outright competitions; opened, a market shows its selections with HK odds. */
    @Test
    fun outright() {
        val (m, el) = Sport.guest()
        Sport.click(el.requireView(), "Outright")
        val or = Sport.await(m, OutRightFragment::class.java)
        Sport.shows(or, "-0.5", "0.90", "+0.5", "0.95") // the popular match card: its handicap line
        Sport.shows(or, "International")
        Sport.click(or.requireView(), "International")
        Sport.shows(or, "World Cup")
        Sport.click(or.requireView(), "World Cup")
        Sport.shows(or, "World Cup Winner")
        Sport.click(or.requireView(), "World Cup Winner")
        Sport.shows(or, "Brazil", "4.00", "France", "5.50")
    }

    /** S2: an outright status group's header names its status: an in-play group reads "In play". */
    @Test
    fun outrightStatusHeader() {
        val b = ItemEventMarketGroupBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        OutRightEventStatusViewHolder(b) { _, _ -> }.onBind(OutRightEventStatusGroup(EventStatus.STATUS_LIVE, true))
        assertEquals("In play", b.tvMarketType.text.toString())
    }

    /** S3: an in-play match opens its event view with named selections and HK odds; the Corner filter keeps only corner markets. */
    @Test
    fun eventDetail() {
        val (m, el) = Sport.guest()
        Sport.shows(el, "Arsenal")
        Sport.click(el.requireView(), "Arsenal")
        val sev = Sport.await(m, SevActivity::class.java)
        Sport.shows(sev, "Chelsea", "Draw", "0.88", "3.20", "0.83")
        val clock = sev.requireView().findViewById<android.widget.Chronometer>(MR.id.tvTime)
        clock.onChronometerTickListener.onChronometerTick(clock) // one tick: Robolectric keeps the window hidden, so the Chronometer doesn't tick by itself
        Sport.shows(sev, "-0.5", "+0.5", " 35:") // the handicap line gives Arsenal and Chelsea opposite signs; the live clock runs from 35:00
        assertFalse(Sport.text(sev), Sport.text(sev).contains("selectionName"))
        Sport.click(sev.requireView(), "Corner")
        Screens.runUntil({ !Sport.text(sev).contains("0.88") }, 10_000)
        Sport.shows(sev, "0.83")
        assertFalse(Sport.text(sev), Sport.text(sev).contains("0.88"))
        // the live-stream button pins the app bar (ClassCastException while the collapsing toolbar sat outside it);
        // the league's match list lays out its rows (StringIndexOutOfBounds in the ellipsis loop at width 0)
        Sport.click(sev.requireView(), MR.id.btnOpenLiveStream)
        sev.onBackPressed()
        Sport.click(sev.requireView(), MR.id.flExpandIcon)
        Sport.shows(Sport.await(m, CompetitionsFragment::class.java), "Arsenal", "Chelsea")
    }

    /** A selection name with the word "to" still gets its team name in the event view. */
    @Test
    fun selectionNameWithTo() {
        Sport.data { it.replace("\"SelectionId\":\"5\",\"SelectionName\":\"Arsenal\"", "\"SelectionId\":\"5\",\"SelectionName\":\"{HTN} to win\"") }
        val (m, el) = Sport.guest()
        Sport.click(el.requireView(), "Arsenal")
        Sport.shows(Sport.await(m, SevActivity::class.java), "Arsenal to win")
    }

    /** navigateUp() without a tag closes the event view that navigate() opened. */
    @Test
    fun navigateUpWithoutTag() {
        val (m, el) = Sport.guest()
        Sport.click(el.requireView(), "Arsenal")
        Sport.await(m, SevActivity::class.java).navigateUp()
        Screens.run(600)
        assertEquals(0, OddsSdk.fragmentManager.backStackEntryCount)
    }
}
