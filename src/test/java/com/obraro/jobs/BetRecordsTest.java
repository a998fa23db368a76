/*
 * Logs in before each test and closes every screen after it, then checks the bet-history screen's
 * platform and date filters and the list of redeemed gifts. The login, open, waitFor and app calls
 * come from RewardsTest's static members. The pick helper opens a filter panel, waits for a choice
 * with the given text and clicks that choice's row. Each test asserts on which record texts the
 * screen does or does not show.
 */
package com.obraro.jobs;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraro.Screens;
import com.obraro.asynchttpclient.kzsdk.GetKZSdkApplyGiftApi;
import com.obraro.obraro.R;
import com.obraro.ui.BonusReturnListActivity;
import com.obraro.ui.bet_record.BetHistoryRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obraro.jobs.RewardsTest.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J23 bet records by game platform and date; gift history. */
@RunWith(RobolectricTestRunner.class)
public class BetRecordsTest {

    /**
     * Closing all screens after each test keeps activities from one test out of the next.
     */
    @After
    public void closeScreens() { Screens.closeAll(); }

    @Before
    public void setUp() throws Exception { login(); }

    /** Opens a filter panel and taps the choice showing this text. */
    static void pick(Activity a, int toggle, int list, String text) {
        a.findViewById(toggle).performClick();
        RecyclerView r = a.findViewById(list);
        // The assertion message is the wanted text, so a timeout names the choice that never
        // appeared; the wait allows up to 10 seconds.
        assertTrue(text, Screens.runUntil(() -> Screens.withText(r, text) != null, 10_000));
        // The loop below climbs from the matched text view to the view that is a direct child of
        // the list, and that row is what gets clicked.
        View v = Screens.withText(r, text);
        while (v.getParent() != r) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void betRecordsByPlatformAndDate() {
        Activity a = open(BetHistoryRecordActivity.class);
        // The screen starts on today across all platforms: B1 shows and B2 does not.
        waitFor(a, "B1", "PG Slots", "10.00", "+5.00"); // today, all platforms
        assertFalse(Screens.screenText(a).contains("B2"));
        pick(a, R.id.selectAll, R.id.recordSelectionGamePlatformList, "Evolution");
        // Choosing Evolution must hide B1, the PG Slots record.
        assertTrue(Screens.runUntil(() -> !Screens.screenText(a).contains("B1"), 10_000));
        // The two-week range brings in B2, while the Evolution filter still keeps B1 out.
        pick(a, R.id.selectCustomize, R.id.dateTypeContainer, a.getString(R.string.history_date_two_week));
        waitFor(a, "B2", "20.00", "-20.00");
        assertFalse(Screens.screenText(a).contains("B1"));
    }

    @Test
    public void giftHistoryListsARedeemedGift() {
        // A one-element array lets the subscriber lambda set the flag that the wait below reads.
        boolean[] done = {false};
        new GetKZSdkApplyGiftApi(app(), "102").setGiftId("1").setRecipient("Tom").setPhone("0912345678").setArea("Beijing").setAddress("1 Main Road")
                .execute().subscribe(x -> done[0] = true);
        // The gift request must finish before the list opens, or the list could load without the
        // new gift.
        assertTrue(Screens.runUntil(() -> done[0], 20_000));
        Activity a = open(BonusReturnListActivity.class);
        waitFor(a, "Luxury gift", a.getString(R.string.gift_redemption_in_progress));
    }
}
