/*
 * Robolectric tests that drive the referral and public-agent screens against the local backend
 * after a member login. Each test opens a screen, polls until the server's data shows up as screen
 * text, then clicks, copies or switches tabs and checks the clipboard or the text that follows.
 * The login comes from RewardsTest's shared helpers. Two tests change process-wide settings for
 * one step and put them back: the backend.data property around a login, and
 * CoreRequest.selectedIpDomain around a failing request.
 */
package com.obraro.jobs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView;
import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.ui.FriendReferralActivity;
import com.obraro.ui.FriendReferralRecordActivity;
import com.obraro.ui.public_agent.AgentHistoryActivity;
import com.obraro.ui.public_agent.PublicAgentActivity;
import com.obraro.ui.referral_leader_board.ReferralLeaderBoardActivity;
import com.obraro.ui.referral_overview.ReferralOverviewActivity;
import com.obraro.ui.referrer_report.ReferrerReportActivity;
import com.renvara.core.CoreRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static com.obraro.jobs.RewardsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J32 friend referral, J33 referral overview/leaderboard/report, J34 public agent centre. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    /**
     * Closing every screen after each test keeps one test's activities from being found by the
     * next test's lookups.
     */
    @After
    public void closeScreens() { Screens.closeAll(); }

    @Before
    public void setUp() throws Exception { login(); }

    /**
     * Reads the first item of the primary clip. It assumes something was copied; with an empty
     * clipboard getPrimaryClip is null and the call throws.
     */
    static String clip() {
        ClipboardManager c = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return c.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void friendReferralSharesLinkAndQrAndListsFriends() throws Exception {
        FragmentActivity a = open(FriendReferralActivity.class);
        a.findViewById(R.id.friendReferralSubmitButton).performClick();
        Fragment[] d = {null};
        // The one-element array lets the lambda hand the found fragment out. The wait needs both
        // the fragment and its view, because requireView below throws while the view is not yet
        // created.
        assertTrue(Screens.runUntil(() -> (d[0] = a.getSupportFragmentManager().findFragmentByTag("FriendReferralActivity")) != null && d[0].getView() != null, 10_000));
        assertNotNull(((ImageView) d[0].requireView().findViewById(R.id.friendReferralQrImageView)).getDrawable());
        RecyclerView options = d[0].requireView().findViewById(R.id.rvFriendReferralOptions);
        // The options are bound after the fragment shows, so the test waits for rows before
        // clicking the first one.
        assertTrue(Screens.runUntil(() -> options.getChildCount() > 0, 10_000));
        options.getChildAt(0).performClick(); // copy
        assertEquals("http://127.0.0.1:18080/entry/login/?type=reg&state=rfc&code=demo", clip());
        Shadows.shadowOf(a).clickMenuItem(R.id.friend_referral_referral_record);
        // The record screen is the activity started from a by the menu click.
        Activity r = Screens.next(a);
        assertTrue(r instanceof FriendReferralRecordActivity);
        ((TabLayout) r.findViewById(R.id.referralTabLayout)).getTabAt(1).select(); // the rewarded friends
        // The date label is the matched text, but the click is taken by its row. The loop climbs
        // parents until the view is a direct child of the RecyclerView.
        View t = Screens.withText(r.findViewById(R.id.referralDateTabRecyclerView), r.getString(R.string.transaction_date_one_week));
        while (!(t.getParent() instanceof RecyclerView)) t = (View) t.getParent();
        t.performClick();
        waitFor(r, "fr***d1");
        ((TabLayout) r.findViewById(R.id.referralTabLayout)).getTabAt(0).select(); // the friends not rewarded: the rewarded one leaves the list
        // The assertion message carries the whole screen text, so a failure shows what was still
        // listed.
        assertTrue(Screens.screenText(r), Screens.runUntil(() -> !Screens.screenText(r).contains("fr***d1"), 10_000));
    }

    @Test
    public void referralOverviewLeaderboardAndReport() {
        Activity o = open(ReferralOverviewActivity.class);
        waitFor(o, "fr***d1", "100.00", "10.00");
        assertEquals("10.00", ((android.widget.TextView) o.findViewById(R.id.tvRewardEarned)).getText().toString()); // the rows' rewards
        waitFor(open(ReferralLeaderBoardActivity.class), "to***p", "5");
        waitFor(open(ReferrerReportActivity.class), "fr***d1", "CNY");
    }

    @Test
    public void agentCentreShowsTheAgentAndCopiesTheLink() throws Exception {
        // The replacement text keeps the members array's opening and adds two players with
        // referrer 10001 after it.
        System.setProperty("backend.data", MoneyBaseTest.dataWith("\"members\": [", "\"members\": [{\"username\":\"old1\",\"playerId\":\"10002\",\"referrer\":\"10001\",\"regDate\":\"now-3d\"},{\"username\":\"new1\",\"playerId\":\"10003\",\"referrer\":\"10001\",\"regDate\":\"now-0m\"},").toString());
        try { login(); } finally { System.clearProperty("backend.data"); } // two direct players, registered today and 3 days ago
        Activity a = open(PublicAgentActivity.class);
        // The agent id and the 30% rate both come from the server.
        waitFor(a, "10001", "30%");
        a.findViewById(R.id.publicAgentUrlCopy).performClick();
        assertEquals("http://127.0.0.1:18080/?agentcode=10001", clip());
        a.findViewById(R.id.publicAgentWithdraw).performClick(); // 20 of the agent's 50.00 withdrawn
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(R.id.edittext_preview_sms_dialog)).setText("20");
        d.findViewById(R.id.button_preview_sms_dialog_yes).performClick();
        // 50.00 − 20 = 30.00, the balance left after the withdrawal.
        waitFor(a, "30.00");
        MoneyBaseTest.clickText(a, a.getString(R.string.public_agent_view)); // the direct players, under Today
        Activity h = MoneyBaseTest.await(AgentHistoryActivity.class, 20_000);
        waitFor(h, "new1");
        // old1's regDate is three days back, so it must not appear under Today.
        assertTrue(Screens.screenText(h), !Screens.screenText(h).contains("old1"));
    }

    /** J34: a next page of direct players that fails (the network drops) is asked for again on the next scroll. */
    @Test
    public void agentHistoryPagesOnAfterAFailedPage() throws Exception {
        StringBuilder team = new StringBuilder("\"members\": [");
        // The loop builds players zq0 to zq20 with ids 20000 to 200020, since i is appended after
        // "2000". For example, i = 0 gives 20000 and i = 20 gives 200020.
        for (int i = 0; i < 21; i++) team.append("{\"username\":\"zq").append(i).append("\",\"playerId\":\"2000").append(i).append("\",\"referrer\":\"10001\",\"regDate\":\"now-0m\"},");
        System.setProperty("backend.data", MoneyBaseTest.dataWith("\"members\": [", team.toString()).toString());
        try { login(); } finally { System.clearProperty("backend.data"); } // 21 direct players: two pages
        // The domain is saved so it can be restored after the failed page.
        String domain = CoreRequest.selectedIpDomain;
        CoreRequest.selectedIpDomain = "http://127.0.0.1:1"; // no network while page 2 is asked for
        // The extra seeds page 1 with one row, p1, and next 2, so the next scroll asks for page 2.
        Activity h = Screens.launch(AgentHistoryActivity.class, new Intent(app(), AgentHistoryActivity.class).putExtra(AgentHistoryActivity.EXTRA_AGENT_HISTORY,
                "{\"agentHistoryList\":[{\"playerName\":\"p1\",\"totalDptAmt\":\"0\",\"totalWtdAmt\":\"0\",\"totalValidBetAmt\":\"0\",\"totalWinloss\":\"0\"}],\"curIndex\":1,\"next\":2}"));
        waitFor(h, "p1");
        // Two seconds let the page-2 request fail against the unreachable port before the domain
        // is restored.
        Screens.run(2000);
        CoreRequest.selectedIpDomain = domain;
        RecyclerView list = h.findViewById(R.id.downLineRecyclerView);
        ((PeasyRecyclerView<?>) list.getAdapter()).onViewScrolled(list, 0, 0); // the user scrolls again
        // "zq" matches any of the 21 players, so any row from page 2 passes.
        waitFor(h, "zq");
    }
}
