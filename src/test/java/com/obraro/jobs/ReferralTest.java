package com.obraro.jobs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.ui.public_agent.PublicAgentActivity;
import com.obraro.ui.referral_leader_board.ReferralLeaderBoardActivity;
import com.obraro.ui.referral_overview.ReferralOverviewActivity;
import com.obraro.ui.referrer_report.ReferrerReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obraro.jobs.RewardsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J33 referral overview/leaderboard/report, J34 public agent centre. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    @Before
    public void setUp() throws Exception { login(); }

    static String clip() {
        ClipboardManager c = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return c.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void referralOverviewLeaderboardAndReport() {
        waitFor(open(ReferralOverviewActivity.class), "fr***d1", "100.00", "10.00");
        waitFor(open(ReferralLeaderBoardActivity.class), "to***p", "5");
        waitFor(open(ReferrerReportActivity.class), "fr***d1", "CNY");
    }

    @Test
    public void agentCentreShowsTheAgentAndCopiesTheLink() {
        Activity a = open(PublicAgentActivity.class);
        waitFor(a, "10001", "30%");
        a.findViewById(R.id.publicAgentUrlCopy).performClick();
        assertEquals("http://127.0.0.1:18080/?agentcode=10001", clip());
    }
}
