/*
 * Walks the promotion features under Robolectric, logging in before each test and closing every
 * screen after it. It covers the promotion tab's list leading to a detail and Apply, the tab
 * page's view being rebuilt, a bet-number dialog across a rotation, quest redemption, daily
 * check-in up to a seventh day, gift redemption with a delivery address, and a ranking page. It
 * relies on helpers imported from RewardsTest and on MoneyBaseTest.dataWith for altered backend
 * data. Tests that need other data set the backend.data system property, log in again and clear
 * the property in finally, so later logins use the default data.
 */
package com.obraro.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.ui.PromotionListActivity;
import com.obraro.ui.check_in_promo.CheckInActivity;
import com.obraro.ui.check_in_promo.CheckInCompleteDialogFragment;
import com.obraro.ui.fragment.promotion.PromotionWithQuestFragment;
import com.obraro.ui.gift_redemption.GiftRedemptionActivity;
import com.obraro.ui.gift_redemption_detail.GiftRedemptionDetailActivity;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.promo_ranking.PromoRankingActivity;
import com.obraro.ui.promotion_detail.PromotionBetNoDialog;
import com.obraro.ui.promotion_detail.PromotionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obraro.jobs.RewardsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J24 promotion list/detail/apply, J25 quests, J26 check-in, J27 gift redemption, J31 promotion ranking. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    /**
     * Each test starts with no screens left open by the one before.
     */
    @After
    public void closeScreens() { Screens.closeAll(); }

    @Before
    public void setUp() throws Exception { login(); }

    @Test
    public void promotionListOpensDetailAndApplies() throws Exception {
        MainActivity m = Screens.launch(MainActivity.class, new Intent(app(), MainActivity.class));
        m.selectTabAt(3); // PROMOTION
        View[] row = {null};
        // Polls up to 20 seconds for the "Welcome bonus" label in the list and keeps the label's
        // parent as the row, so that row's own detail button is tapped; the one-slot array lets
        // the lambda hand the row out.
        assertTrue(Screens.runUntil(() -> {
            View l = m.findViewById(R.id.activityListRecyclerView);
            View n = l == null ? null : Screens.withText(l, "Welcome bonus");
            row[0] = n == null ? null : (View) n.getParent();
            return row[0] != null;
        }, 20_000));
        drainStarted();
        row[0].findViewById(R.id.btnDetail).performClick();
        Activity a = Screens.next(m);
        assertTrue(String.valueOf(a), a instanceof PromotionDetailActivity);
        waitFor(a, "Get 10 on your first apply");
        // The button shows the promotion's own label, not a fixed app string.
        assertEquals("Apply", ((TextView) a.findViewById(R.id.activityDetailJoinButtonText)).getText().toString()); // the promotion's own label
        idle(a);
        assertEquals(a.getString(R.string.activity_detail_apply_success_msg),
                toastAfter(() -> a.findViewById(R.id.activityDetailJoinButton).performClick()));
        // Once applied, the join button turns disabled; the test waits up to 10 seconds for that.
        assertTrue(Screens.runUntil(() -> !a.findViewById(R.id.activityDetailJoinButton).isEnabled(), 10_000));
    }

    /** J24/J25: the promotion page's view made again (detached and attached) shows its tabs once. */
    @Test
    public void promotionTabsAreNotDoubledWhenTheViewIsMadeAgain() {
        MainActivity m = Screens.launch(MainActivity.class, new Intent(app(), MainActivity.class));
        m.selectTabAt(3); // PROMOTION
        PromotionWithQuestFragment p = (PromotionWithQuestFragment) m.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof PromotionWithQuestFragment).findFirst().get();
        // The count is read through requireView on every call, so it follows the fragment's
        // current view after that view is rebuilt.
        java.util.function.IntSupplier tabs = () -> ((TabLayout) p.requireView().findViewById(R.id.tabLayout)).getTabCount();
        assertTrue(Screens.runUntil(() -> tabs.getAsInt() > 0 && !p.isLoading(), 20_000));
        int n = tabs.getAsInt();
        // commitNow detaches and reattaches synchronously, so p's view is destroyed and made again
        // while p stays the same fragment instance.
        m.getSupportFragmentManager().beginTransaction().detach(p).commitNow();
        m.getSupportFragmentManager().beginTransaction().attach(p).commitNow();
        assertTrue(Screens.runUntil(() -> tabs.getAsInt() > 0 && !p.isLoading(), 20_000));
        // The count must equal the first one, so tabs added a second time on the new view would
        // show as a larger number.
        assertEquals(n, tabs.getAsInt());
    }

    /** J24: a bet-number promotion's dialog open while the screen rotates; the screen comes back and Apply opens it again. */
    @Test
    public void betNumberPromotionAfterRotation() throws Exception {
        // Adds originalActTypeId 5020 to activity 101, matching the type this case opens with
        // promo(); login reads the property, and it is cleared even if login throws.
        System.setProperty("backend.data", MoneyBaseTest.dataWith("\"actId\":\"101\",", "\"actId\":\"101\",\"originalActTypeId\":\"5020\",").toString());
        try { login(); } finally { System.clearProperty("backend.data"); }
        FragmentActivity a = Screens.launch(PromotionDetailActivity.class, promo(PromotionDetailActivity.class, "5020"));
        waitFor(a, "Get 10 on your first apply");
        idle(a);
        // The dialog is found by using its class name as the fragment tag.
        String tag = PromotionBetNoDialog.class.getName();
        a.findViewById(R.id.activityDetailJoinButton).performClick();
        assertTrue(Screens.runUntil(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null, 10_000));
        FragmentActivity r = Screens.recreate(a);
        // After recreation the dialog must be gone rather than restored, and Apply on r must then
        // open a new one.
        assertTrue(Screens.runUntil(() -> r.getSupportFragmentManager().findFragmentByTag(tag) == null, 10_000));
        idle(r);
        r.findViewById(R.id.activityDetailJoinButton).performClick();
        assertTrue(Screens.runUntil(() -> r.getSupportFragmentManager().findFragmentByTag(tag) != null, 10_000));
    }

    @Test
    public void questRedeemGivesRewardAndMarksRedeemed() {
        Activity a = open(PromotionListActivity.class);
        waitFor(a, "First deposit", "Deposit 100", a.getString(R.string.redemption_status_redeemable));
        // Claiming shows the reward in a toast, and the row's status then switches to redeemed.
        assertEquals("Reward 5.00", toastAfter(() -> a.findViewById(R.id.btnClaim).performClick()));
        waitFor(a, a.getString(R.string.redemption_status_redeemed));
    }

    @Test
    public void checkInTicksTodayAndClosesUntilTomorrow() {
        Activity a = Screens.launch(CheckInActivity.class, promo(CheckInActivity.class, "6998"));
        // The tap waits until the check-in button becomes enabled.
        assertTrue(Screens.runUntil(() -> a.findViewById(R.id.btnCheckIn).isEnabled(), 20_000));
        a.findViewById(R.id.btnCheckIn).performClick();
        TextView b = a.findViewById(R.id.btnCheckIn);
        // contentEquals compares against the button's CharSequence text whether or not it is a
        // String; afterwards the button must be disabled.
        assertTrue(Screens.runUntil(() -> a.getString(R.string.txt_come_back_tmr).contentEquals(b.getText()), 20_000));
        assertFalse(b.isEnabled());
    }

    /** Days 1 to 6 done: the 7th day's check-in ends with the completion dialog; the texts show the reward, then days and percentage. */
    @Test
    public void seventhCheckInShowsTheCompletionDialog() throws Exception {
        StringBuilder d = new StringBuilder("\"signin\":[");
        // Writes one ISO date for each of the six days before today, oldest first: k runs from 6
        // down to 1, and k=1 closes the array, so today's check-in is the seventh.
        for (int k = 6; k >= 1; k--) d.append('"').append(java.time.LocalDate.now().minusDays(k)).append(k > 1 ? "\"," : "\"]");
        System.setProperty("backend.data", MoneyBaseTest.dataWith("\"signin\":[]", d.toString()).toString());
        try { login(); } finally { System.clearProperty("backend.data"); }
        androidx.fragment.app.FragmentActivity a = Screens.launch(CheckInActivity.class, promo(CheckInActivity.class, "6998"));
        // Day 7's reward of 8 appears both in the prompt and in the table.
        waitFor(a, "Check in today to get CNY 8", "CNY 8.00"); // the table's day 7 agrees
        assertTrue(Screens.runUntil(() -> a.findViewById(R.id.btnCheckIn).isEnabled(), 20_000));
        a.findViewById(R.id.btnCheckIn).performClick();
        // Seven of seven days gives 100%; the completion dialog is then found by its type, not by
        // a tag.
        waitFor(a, "Checked in 7 days, 100% done");
        assertTrue(Screens.runUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(x -> x instanceof CheckInCompleteDialogFragment), 10_000));
    }

    @Test
    public void giftRedemptionSubmitsTheAddress() throws Exception {
        Activity a = Screens.launch(GiftRedemptionActivity.class, promo(GiftRedemptionActivity.class, "102"));
        waitFor(a, "Phone case");
        drainStarted();
        Activity[] d = new Activity[1];
        // Submit is tapped again on every poll until a next screen appears, since one tap may not
        // start it at once.
        assertTrue(Screens.runUntil(() -> {
            a.findViewById(R.id.rewardSubmitButton).performClick();
            // Screens.next declares ClassNotFoundException, which the lambda cannot throw, so it
            // is rethrown as an AssertionError.
            try { d[0] = Screens.next(a); } catch (ClassNotFoundException e) { throw new AssertionError(e); }
            return d[0] != null;
        }, 20_000));
        Activity f = d[0];
        assertTrue(f instanceof GiftRedemptionDetailActivity);
        // Toasts are reset so a leftover toast cannot count as a response to the blank submit.
        ShadowToast.reset();
        f.findViewById(R.id.submitGiftRedemption).performClick(); // the delivery fields are blank: nothing is sent
        // A 3-second poll that finds no toast shows that the blank submit produced none at all.
        assertFalse(Screens.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 3_000));
        type(f, R.id.receiverNameEditText, "Tom");
        type(f, R.id.receiverMobileEditText, "0912345678");
        type(f, R.id.receiverAreaEditText, "Beijing");
        type(f, R.id.receiverAddressEditText, "1 Main Road");
        assertEquals(f.getString(R.string.gift_redemption_success), toastAfter(() -> f.findViewById(R.id.submitGiftRedemption).performClick()));
        // A successful redemption finishes the detail screen.
        assertTrue(f.isFinishing());
    }

    @Test
    public void rankingShowsPrizesAndPlayers() {
        Activity a = Screens.launch(PromoRankingActivity.class, promo(PromoRankingActivity.class, "5021"));
        // One masked player name and one prize amount must both be shown.
        waitFor(a, "de***o", "1200 CNY");
    }
}
