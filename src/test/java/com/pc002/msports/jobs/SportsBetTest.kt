package com.pc002.msports.jobs

import android.view.View
import com.obraro.Screens
import com.obraro.`object`.FragmentTabs
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.dialogfragment.OddsTypeDialogFragment
import com.obraro.ui.user_directory.UserDirectoryFragment
import com.pc002.msports.feature.bet_history.BetHistoryFragment
import com.pc002.msports.feature.bet_history.EarlySettlementDialogFragment
import com.pc002.msports.feature.betslip.BetSlipBottomSheetDialog
import com.pc002.msports.feature.betslip.combo.ComboBetSlipFragment
import com.pc002.msports.feature.betslip.single.SingleBetSlipFragment
import com.pc002.msports.feature.event_list.EventListActivity
import com.pc002.msports.feature.event_list_setting.MatchResultFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.pc002.msports.R as MR

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h3000dp")
class SportsBetTest {
    @Before
    fun up() {
        Sport.restart()
    }

    /** Taps the odds into the slip, opens it from the fab and types the stake on the slip's keypad. */
    private fun slip(el: EventListActivity, odds: String, vararg keys: String): SingleBetSlipFragment {
        Sport.click(el.requireView(), odds)
        Sport.click(el.requireView(), MR.id.fab)
        val s = Sport.await(el.requireActivity(), SingleBetSlipFragment::class.java)
        Screens.runUntil({ s.requireView().findViewById<View>(MR.id.keyboardView)?.isShown == true }, 10_000)
        for (k in keys) Sport.click(s.requireView().findViewById(MR.id.keyboardView), k)
        return s
    }

    private fun bet(el: EventListActivity) {
        val s = slip(el, "1.85", "1", "0")
        Sport.click(s.requireView(), MR.id.btnCheck)
        Sport.shows(s, "Bet slip bet success")
    }

    /** S5: odds into the slip, stake 10, bet placed and confirmed, the balance reloads 100 → 90. */
    @Test
    fun placeSingleBet() {
        val (_, el) = Sport.member()
        bet(el)
        Sport.click(el.requireView(), MR.id.btnLoadBalance)
        Sport.shows(el, "90.00")
    }

    /** S5: two matches' odds on the Combo tab, stake 10 → the combo is accepted. */
    @Test
    fun placeComboBet() {
        val (m, el) = Sport.member()
        Sport.click(el.requireView(), "1.85")
        Sport.click(el.requireView(), "1.60")
        Sport.click(el.requireView(), MR.id.fab)
        Sport.click(Sport.await(m, BetSlipBottomSheetDialog::class.java).requireView(), "Combo")
        val c = Sport.await(m, ComboBetSlipFragment::class.java)
        Sport.shows(c, "Arsenal", "Liverpool")
        c.requireView().findViewById<View>(MR.id.rvComboBetSetting).findViewById<View>(MR.id.edtAmount).requestFocus()
        Screens.run(600)
        for (k in listOf("1", "0")) Sport.click(c.requireView().findViewById(MR.id.numericView), k)
        Sport.click(c.requireView(), MR.id.btnCheck)
        Sport.shows(c, "Bet slip bet success")
    }

    /** S5: a stake above the balance gets the slip's message, whose link opens the app's deposit. */
    @Test
    fun insufficientBalanceLeadsToDeposit() {
        val (m, el) = Sport.member()
        val s = slip(el, "1.85", "+500")
        Sport.shows(s, "Insufficient balance")
        val msg = s.requireView().findViewById<android.widget.TextView>(MR.id.tvMessage)
        (msg.text as android.text.Spanned).getSpans(0, msg.text.length, android.text.style.ClickableSpan::class.java)[0].onClick(msg)
        Sport.follow(m, DepositActivity::class.java)
    }

    /** S6: the placed bet is in the bet history; cashing it out early pays the offered 9.00 back. */
    @Test
    fun betHistoryAndEarlySettlement() {
        val (m, el) = Sport.member()
        bet(el)
        Sport.click(el.requireView(), "Menu bet history")
        val h = Sport.await(m, BetHistoryFragment::class.java)
        Sport.shows(h, "Arsenal", "10.00")
        Sport.click(h.requireView(), MR.id.lnOddsItemInfo)
        Sport.click(Sport.await(m, EarlySettlementDialogFragment::class.java).requireView(), MR.id.btnConfirm)
        Screens.run(2000)
        Sport.click(el.requireView(), MR.id.btnLoadBalance)
        Sport.shows(el, "99.00")
    }

    /** S7: match results, live and completed. */
    @Test
    fun matchResults() {
        val (m, el) = Sport.member()
        Sport.click(el.requireView(), "Match result")
        val r = Sport.await(m, MatchResultFragment::class.java)
        Sport.shows(r, "Arsenal")
        Sport.click(r.requireView(), "Completed")
        Sport.shows(r, "Man Utd", "Newcastle")
    }

    /** S8: Mine tab → Odds Type → Hong Kong is saved to the sports preferences and the odds show in HK (1.85 → 0.85). */
    @Test
    fun oddsTypeSetting() {
        val (m, _) = Sport.member()
        Sport.tab(m, FragmentTabs.MINE)
        Sport.click(Sport.await(m, UserDirectoryFragment::class.java).requireView(), "Odds Type")
        Sport.click(Sport.await(m, OddsTypeDialogFragment::class.java).requireView(), "Hong Kong Odds")
        Sport.tab(m, FragmentTabs.SPORT)
        Sport.shows(Sport.await(m, EventListActivity::class.java), "0.85")
    }
}
