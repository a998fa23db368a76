package com.obraro.jobs;

import android.app.Activity;

import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.ui.PromotionListActivity;
import com.obraro.ui.gift_redemption.GiftRedemptionActivity;
import com.obraro.ui.gift_redemption_detail.GiftRedemptionDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obraro.jobs.RewardsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J25 quests and J27 gift redemption. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Before
    public void setUp() throws Exception { login(); }

    @Test
    public void questRedeemGivesRewardAndMarksRedeemed() {
        Activity a = open(PromotionListActivity.class);
        waitFor(a, "First deposit", "Deposit 100", a.getString(R.string.redemption_status_redeemable));
        assertEquals("Reward 5.00", toastAfter(() -> a.findViewById(R.id.btnClaim).performClick()));
        waitFor(a, a.getString(R.string.redemption_status_redeemed));
    }

    @Test
    public void giftRedemptionSubmitsTheAddress() throws Exception {
        Activity a = Screens.launch(GiftRedemptionActivity.class, promo(GiftRedemptionActivity.class, "102"));
        waitFor(a, "Phone case");
        drainStarted();
        Activity[] d = new Activity[1];
        assertTrue(Screens.runUntil(() -> {
            a.findViewById(R.id.rewardSubmitButton).performClick();
            try { d[0] = Screens.next(a); } catch (ClassNotFoundException e) { throw new AssertionError(e); }
            return d[0] != null;
        }, 20_000));
        Activity f = d[0];
        assertTrue(f instanceof GiftRedemptionDetailActivity);
        assertEquals("Delivery address required", toastAfter(() -> f.findViewById(R.id.submitGiftRedemption).performClick()));
        type(f, R.id.receiverNameEditText, "Tom");
        type(f, R.id.receiverMobileEditText, "0912345678");
        type(f, R.id.receiverAreaEditText, "Beijing");
        type(f, R.id.receiverAddressEditText, "1 Main Road");
        assertEquals(f.getString(R.string.gift_redemption_success), toastAfter(() -> f.findViewById(R.id.submitGiftRedemption).performClick()));
        assertTrue(f.isFinishing());
    }

}
