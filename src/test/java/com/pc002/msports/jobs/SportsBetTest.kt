package com.pc002.msports.jobs

import android.graphics.Rect
import android.text.Spanned
import android.os.SystemClock
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.obraro.Screens
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.login.LoginActivity
import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.tabs.TabLayout
import com.pc002.msports.feature.bet_history.BetHistoryFragment
import com.pc002.msports.feature.betslip.BetSlipBottomSheetDialog
import com.pc002.msports.feature.betslip.combo.ComboBetSlipFragment
import com.pc002.msports.feature.betslip.single.SingleBetSlipFragment
import com.pc002.msports.feature.event_list.EventListActivity
import com.pc002.msports.feature.outright.OutRightFragment
import com.pc002.msports.feature.sev.SevActivity
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.view.keyboardnumberic.InputBetView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.obraro.obraro.R as OR
import com.pc002.msports.R as MR

/** Taps the 1X2 home (or side's) odds of the n-th live match (0 Arsenal, 1 Liverpool, 2 Sevilla–Valencia). */
private fun home(el: EventListActivity, n: Int, side: String = "Home") {
    Sport.shows(el, "Arsenal", "Liverpool")
    Screens.run(3000)
    val cell = { (Sport.all(el.requireView(), side).getOrNull(n)?.parent as? View)?.takeIf { it.hasOnClickListeners() } }
    Screens.runUntil({ cell() != null }, 10_000)
    cell()!!.performClick()
    Screens.run(600)
}

/** Focuses the list's stake field and types the keys on its keypad (each slip names its keypad) as a finger does: a touch at each key's place in the window. */
private fun stake(rv: View, keypad: Int, vararg keys: String) {
    Screens.runUntil({ rv.findViewById<View>(MR.id.edtAmount) != null }, 10_000)
    rv.findViewById<View>(MR.id.edtAmount).requestFocus()
    Screens.runUntil({ rv.findViewById<View>(keypad)?.let { it.isShown && it.height > 0 } == true }, 10_000)
    for (k in keys) {
        val key = Sport.withText(rv.findViewById(keypad), k)!!
        assertTrue("key '$k' is ${key.width}x${key.height}", key.width > 0 && key.height > 0)
        val at = IntArray(2).also { key.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at[0] + key.width / 2f, at[1] + key.height / 2f, 0).let { key.rootView.dispatchTouchEvent(it); it.recycle() }
        Screens.run(600)
    }
}

class SportsBetTest : SportsCase() {
    /** Arsenal's odds into the slip, which opens, and the stake typed on the slip's keypad. */
    private fun slip(el: EventListActivity, vararg keys: String): SingleBetSlipFragment {
        home(el, 0)
        val s = Sport.await(el.requireActivity(), SingleBetSlipFragment::class.java)
        stake(s.requireView().findViewById(MR.id.rvSingleBet), MR.id.keyboardView, *keys)
        return s
    }

    /** S5: odds into the slip, stake 10, bet placed and confirmed, the balance reloads 100 → 90. */
    @Test
    fun placeSingleBet() {
        val (_, el) = Sport.member()
        val s = slip(el, "1", "0")
        Sport.click(s.requireView(), MR.id.btnCheck)
        Sport.shows(s, "Bet placed. Wager ID")
        assertTrue(!s.requireView().findViewById<View>(MR.id.btnCheck).isShown) // placed once: the stake and its button go
        Sport.click(el.requireView(), MR.id.btnLoadBalance)
        Sport.shows(el, "CNY 90.00")
    }

    /** S5: a stake above the balance gets the slip's message, whose link opens the app's deposit. */
    @Test
    fun insufficientBalanceLeadsToDeposit() {
        val (m, el) = Sport.member()
        val s = slip(el, "+500")
        Sport.click(s.requireView(), MR.id.btnCheck)
        Sport.shows(s, "Insufficient balance")
        val msg = s.requireView().findViewById<View>(MR.id.rvSingleBet).findViewById<TextView>(MR.id.tvMessage)
        (msg.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(msg) }
        Sport.follow(m, DepositActivity::class.java)
    }

    /** S5: a guest's odds tap leads to the app's login screen. */
    @Test
    fun guestOddsTapLogsIn() {
        val (m, el) = Sport.guest()
        home(el, 0)
        Sport.follow(m, LoginActivity::class.java)
    }

    /** S5: an event view's odds tap released while its list is rebuilt (no adapter position) taps no other odds: a guest isn't led to login. */
    @Test
    fun oddsTapWithoutPosition() {
        val (m, el) = Sport.guest()
        Sport.click(el.requireView(), "Arsenal")
        var v = Sport.withText(Sport.await(m, SevActivity::class.java).also { Sport.shows(it, "Draw") }.requireView(), "Draw")!!
        while (v.parent !is RecyclerView) v = v.parent as View
        (v.parent as RecyclerView).adapter!!.notifyDataSetChanged() // its holders have no position until the next layout
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0).let { v.dispatchTouchEvent(it); it.recycle() }
        Screens.run(1000)
        assertNull(shadowOf(m.application).nextStartedActivity)
    }

    /** S5: a guest's tap on the odds of the Outright tab's popular match leads to login and opens no slip. */
    @Test
    fun guestPopularOddsTapLogsIn() {
        val (m, el) = Sport.guest()
        Sport.click(el.requireView(), "Outright")
        val or = Sport.await(m, OutRightFragment::class.java)
        Sport.shows(or, "-0.5")
        Sport.click(or.requireView(), if (Sport.text(or).contains("1.90")) "1.90" else "0.90") // the card's home odds, decimal or HK as an earlier test left them
        Sport.follow(m, LoginActivity::class.java)
        Screens.run(1000)
        assertTrue("a guest's slip opened", el.childFragmentManager.findFragmentByTag(BetSlipBottomSheetDialog.TAG) == null)
    }

    /** Stake 10 on the open single slip: placed, the balance reloads 100 → 90. */
    private fun place10(el: EventListActivity) {
        val s = Sport.await(el.requireActivity(), SingleBetSlipFragment::class.java)
        stake(s.requireView().findViewById(MR.id.rvSingleBet), MR.id.keyboardView, "1", "0")
        Sport.click(s.requireView(), MR.id.btnCheck)
        Sport.shows(s, s.getString(MR.string.txt_odd_bet_slip_bet_success, "").trim())
        Sport.click(el.requireView(), MR.id.btnLoadBalance)
        Sport.shows(el, "CNY 90.00")
    }

    /** S5: singles other than Arsenal–Chelsea 1X2 are placed (a selection's first bet info gives its stake limits): Liverpool, outright France. */
    @Test
    fun placeOtherSingles() {
        val (_, el) = Sport.member()
        home(el, 1)
        place10(el)
    }

    @Test
    fun placeOutrightSingle() {
        val (m, el) = Sport.member()
        Sport.click(el.requireView(), "Outright")
        val or = Sport.await(m, OutRightFragment::class.java)
        for (t in listOf("International", "World Cup", "World Cup Winner", "France")) { Sport.shows(or, t); Sport.click(or.requireView(), t) }
        place10(el)
    }

    /** S5 on a phone's screen: a member's first pick enters the slip at the list's decimal odds; a stake under the minimum is told at once; the app's red packet entries leave the slip button clear for a finger. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun firstPickAndMinimum() {
        val (m, el) = Sport.member()
        val s = slip(el, "0", ".", "5")
        Sport.shows(s, "@1.85", s.getString(MR.string.txt_odd_bet_message_below_min, "1.00"))
        val at = { v: View -> Rect().takeIf { v.isShown && v.getGlobalVisibleRect(it) } }
        val fab = at(el.requireView().findViewById(MR.id.fab))!!
        for (id in listOf(OR.id.redPocketView, OR.id.redPocketViewV2)) at(m.findViewById(id))?.let { assertTrue("red packet entry $it over the slip button $fab", !Rect.intersects(fab, it)) }
    }

    /** S5 in IDR: the stake shown in K follows the keys typed, 2 5 0 0 0 → 25 K, and the delete key takes the last one off. */
    @Test
    fun idrStake() {
        val (_, el) = Sport.guest()
        val v = InputBetView(el.requireView().context).apply { currency = "IDR" }
        val shown = { "${v.findViewById<TextView>(MR.id.edtAmount).text} ${v.findViewById<TextView>(MR.id.tvUnit).text}".trim() }
        for (k in listOf("2", "5", "0", "0", "0")) v.handleNewValue(k)
        assertEquals("25.00 K", shown())
        v.handleDelete()
        assertEquals("2.50 K", shown())
        repeat(3) { v.handleDelete() }
        assertEquals("2.00", shown())
    }
}

/** S5 combo in its own JVM: a single bet placed earlier in the same process kept the second match out of the combo slip. */
class SportsComboBetTest : SportsCase() {
    /** S5: odds of two matches (the slip opens on the first; closed), the fab's slip, its Combo tab, stake 10 → combo accepted, balance 100 → 90, the bet history's payout the slip's. */
    @Test
    fun placeComboBet() {
        val (m, el) = Sport.member()
        home(el, 0)
        Sport.await(el.requireActivity(), BetSlipBottomSheetDialog::class.java)
        // login's CLEAR_TASK would end the guest's MainActivity, which Robolectric keeps: its page opened a slip too
        for (a in ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))
            Sport.find((a as FragmentActivity).supportFragmentManager, BetSlipBottomSheetDialog::class.java)?.let { Sport.click(it.requireView(), MR.id.viewOverlay) }
        assertTrue("slip stays open", Screens.runUntil({ el.childFragmentManager.findFragmentByTag(BetSlipBottomSheetDialog.TAG) == null }, 10_000))
        home(el, 2, "Away") // Valencia: 1.85 × 2.90 = 5.365, answered as 5.37
        Sport.click(el.requireView(), MR.id.fab)
        val d = Sport.await(el.requireActivity(), BetSlipBottomSheetDialog::class.java).requireView()
        d.findViewById<TabLayout>(MR.id.llBetTabs).getTabAt(1)!!.select()
        val c = Sport.await(el.requireActivity(), ComboBetSlipFragment::class.java)
        Sport.shows(c, "Arsenal", "Valencia")
        stake(c.requireView().findViewById(MR.id.rvComboBetSetting), MR.id.numericView, "1", "0")
        val promised = c.requireView().findViewById<TextView>(MR.id.tvWinningTitle).text.trim().toString() // the slip's estimated payout
        Sport.click(c.requireView(), MR.id.btnCheck)
        Sport.shows(c, "Bet placed. Wager ID")
        Sport.click(el.requireView(), MR.id.btnLoadBalance)
        Sport.shows(el, "CNY 90.00")
        Sport.click(el.requireView(), "Bet history")
        Sport.shows(Sport.await(m, BetHistoryFragment::class.java), promised)
    }
}
