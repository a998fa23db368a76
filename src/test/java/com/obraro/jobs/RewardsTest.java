/*
 * Shared helpers for the R4 tests, plus tests of bonus history, rakeback, VIP levels and red
 * packets. login restarts the local backend, runs the app from its launcher to the lobby, signs
 * the demo member in and loads the promotions. The other helpers open screens and poll for text,
 * toasts or the end of loading. Tests that need other server data either pass a backend.data
 * property to login or edit the running server's db map through reflection before opening a
 * screen. Every wait polls through Screens.runUntil with a time limit and fails by assertion.
 */
package com.obraro.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obraro.Backend;
import com.obraro.KZApplication;
import com.obraro.Screens;
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi;
import com.obraro.asynchttpclient.kzsdk.GetKZSdkApplyActivityApi;
import com.obraro.baseclass.AbsActivity;
import com.obraro.object.ActivityInfo;
import com.obraro.object.MainPageInfo;
import com.obraro.object.game.KZGameCache;
import com.obraro.obraro.R;
import com.obraro.ui.BonusReturnListActivity;
import com.obraro.ui.custom.RedPocketPanel;
import com.obraro.ui.fragment.RedPocketFragment;
import com.obraro.ui.login.LoginActivity;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.redeem_rakeback.RedeemRakeBackActivity;
import com.obraro.ui.splash_loading.SplashLoadingActivity;
import com.obraro.ui.vip_privilege.VipPrivilegeActivity;
import com.obraro.ui.vip_privilege.VipPrivilegeLegacyActivity;
import com.obraro.ui.vip_privilege_detail.VipPrivilegeDetailActivity;
import com.renvara.core.RenvaRa;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J23 bonus history, J28 red packets, J29 rakeback, J30 VIP; helpers shared by the R4 tests. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    static Context app() { return RuntimeEnvironment.getApplication(); }

    /** The app from its launcher until it opens the lobby, then the member logs in on the login screen and the promotions are loaded. */
    static void login() throws Exception {
        // The backend is restarted first, before any request in this method reaches it.
        Backend.restart();
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "4a7c2e9b1d3f5a60"); // a device has one
        KZApplication.setMainPageInfo(MainPageInfo.newInstance()); // a fresh process: no member, no token held from an earlier test
        RenvaRa.getInstance().clearTokenCache(app());
        // The intent is built like a launcher tap: ACTION_MAIN with CATEGORY_LAUNCHER.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashLoadingActivity.class);
        Screens.launch(SplashLoadingActivity.class, launch);
        // getNextStartedActivity removes each entry it returns. Polling therefore skips any
        // screens the splash starts before the lobby, for up to 60 s.
        assertTrue("lobby opened", Screens.runUntil(() -> {
            Intent n = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return n != null && n.getComponent().getClassName().equals(MainActivity.class.getName());
        }, 60_000));
        Activity l = Screens.launch(LoginActivity.class, new Intent(app(), LoginActivity.class));
        // The button must be both present and shown before the fields are filled.
        assertTrue(Screens.runUntil(() -> l.findViewById(R.id.loginLoginButton) != null && l.findViewById(R.id.loginLoginButton).isShown(), 20_000));
        ((EditText) l.findViewById(R.id.loginUsernameEdittext)).setText("demo");
        ((EditText) l.findViewById(R.id.loginPasswordEdittext)).setText("pass123");
        int[] n = {0}; // taps again while the screen was still busy loading
        assertTrue("logged in", Screens.runUntil(() -> {
            // The click fires on polls 0, 30, 60 and so on, one tap per 30 polls, until the member
            // is no longer a guest.
            if (n[0]++ % 30 == 0) l.findViewById(R.id.loginLoginButton).performClick();
            return !KZApplication.inGuestMode();
        }, 30_000));
        // the promotions as the lobby loads them
        boolean[] done = {false};
        // The flag lives in an array so the subscriber lambda can set it. The test waits for this
        // one fetch to finish.
        new GetKZSdkActivitiesApi(app()).execute().subscribe(x -> done[0] = true);
        assertTrue(Screens.runUntil(() -> done[0], 20_000));
    }

    /**
     * The empty loop drains the started-activity queue, so later checks see only activities
     * started after this point.
     */
    static void drainStarted() {
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    static <T extends Activity> T open(Class<T> c) {
        drainStarted();
        return Screens.launch(c, new Intent(app(), c));
    }

    /** The stored promotion of this type or id, passed on as its callers do (EXTRA_ACTIVITY_ITEM). */
    static Intent promo(Class<?> c, String typeOrId) {
        // The first stored promotion that matches either its original type id or its act id wins.
        // If no promotion matches, the AssertionError names the value that was asked for.
        for (ActivityInfo i : ActivityInfo.asList(KZGameCache.Client.getStoredActivities(app())))
            if (typeOrId.equals(i.getOriginalActTypeId()) || typeOrId.equals(i.getActId()))
                return new Intent(app(), c).putExtra("EXTRA_ACTIVITY_ITEM", new Gson().toJson(i));
        throw new AssertionError("no promotion " + typeOrId);
    }

    static void waitFor(Activity a, String... texts) {
        // Every text must be on the screen in the same poll. One text present on its own does not
        // end the wait.
        boolean ok = Screens.runUntil(() -> {
            String s = Screens.screenText(a);
            for (String t : texts) if (!s.contains(t)) return false;
            return true;
        }, 20_000);
        // On timeout the message lists the texts asked for and the screen text at that moment.
        assertTrue(String.join(",", texts) + " in: " + Screens.screenText(a), ok);
    }

    static String toastAfter(Runnable click) {
        // The reset keeps an earlier toast from being returned. If no toast appears within 20 s,
        // the result is null.
        ShadowToast.reset();
        click.run();
        Screens.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 20_000);
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle(Activity a) {
        // The activity must be an AbsActivity, or the cast throws.
        assertTrue("loading ends", Screens.runUntil(() -> !((AbsActivity<?>) a).isLoading(), 20_000));
    }

    static void type(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

    @After
    public void closeScreens() { Screens.closeAll(); }

    @Before
    public void setUp() throws Exception { login(); }

    @Test
    public void bonusHistoryListsAnAppliedBonus() {
        boolean[] applied = {false};
        // Promotion 101 is applied through the API first, so the bonus list has a record to show.
        new GetKZSdkApplyActivityApi(app(), "101").execute().subscribe(m -> applied[0] = true);
        assertTrue(Screens.runUntil(() -> applied[0], 20_000));
        Activity a = open(BonusReturnListActivity.class);
        a.findViewById(R.id.selectAll).performClick();
        RecyclerView types = a.findViewById(R.id.recordSelectionBonusTypeList);
        // Index 1 is clicked below, so the wait needs at least two rows.
        assertTrue(Screens.runUntil(() -> types.getChildCount() > 1, 10_000));
        types.getChildAt(1).performClick(); // Bonus
        waitFor(a, "Welcome bonus", "+10.00");
        // Name and type are joined with one space into the expected text.
        assertEquals("Main Account Promotion", ((TextView) a.findViewById(R.id.bonusReturnListName)).getText() + " " + ((TextView) a.findViewById(R.id.bonusReturnListType)).getText()); // the wallet it went to and its kind
    }

    @Test
    public void rakebackRedeemAllShowsAmountAndHistory() {
        Activity a = open(RedeemRakeBackActivity.class);
        waitFor(a, "Live Casino", "Cock Fighting"); // the tabs' names as the app's string resources give them
        idle(a);
        // The toast must mention 2.0, the amount redeemed.
        String t = toastAfter(() -> a.findViewById(R.id.oneClickRedeemRackBack).performClick());
        assertTrue(t, t.contains("2.0"));
        waitFor(a, "PG Slots", "Evolution");
        assertEquals("2.00", ((TextView) a.findViewById(R.id.sumActual)).getText().toString()); // the redeemed total
        // The first redeem has to finish loading before the second click, which then finds nothing
        // left.
        idle(a);
        assertEquals("Nothing to redeem", toastAfter(() -> a.findViewById(R.id.oneClickRedeemRackBack).performClick()));
    }

    @Test
    public void vipShowsLevelAndOpensDetail() throws Exception {
        Activity a = open(VipPrivilegeActivity.class);
        waitFor(a, "VIP2", "Lv2");
        // The details container opens the detail screen.
        a.findViewById(R.id.vipPrivilegeCheckDetailsContainer).performClick();
        assertTrue(Screens.next(a) instanceof VipPrivilegeDetailActivity);
    }

    @Test
    public void vipShowsTheLevelsToAMemberOfAGroupWithoutALevel() throws Exception {
        // Changing the member's group from 2 to 9 leaves the member without a VIP level.
        System.setProperty("backend.data", MoneyBaseTest.dataWith("\"rankLevel\":\"2\",\"groupId\":\"2\"", "\"rankLevel\":\"2\",\"groupId\":\"9\"").toString());
        try { login(); } finally { System.clearProperty("backend.data"); } // group 9 has no VIP level
        waitFor(open(VipPrivilegeActivity.class), "Lv1", "Lv3");
    }

    /** The Mine tab's VIP bar follows the member's progress when it drops to nothing. */
    @Test
    @SuppressWarnings("unchecked")
    public void vipBarEmptiesWhenTheProgressDropsToZero() throws Exception {
        // db is a private field of the running server. Reflection gives the test the live map, and
        // edits to it change what later requests read.
        java.lang.reflect.Field f = stubs.server.BackendServer.class.getDeclaredField("db");
        f.setAccessible(true);
        java.util.Map<String, Object> db = (java.util.Map<String, Object>) f.get(Backend.server);
        ((java.util.Map<String, Object>) db.get("vipSettings")).put("promotionConditionList", java.util.List.of("1"));
        ((java.util.Map<String, Object>) ((java.util.List<Object>) ((java.util.Map<String, Object>) db.get("vipDetail")).get("vipSettingList")).get(2)).put("autoUpTargetDeposit", 1000);
        // setup() creates, starts and resumes MainActivity directly. The test keeps its controller
        // so it can pause and resume it later.
        org.robolectric.android.controller.ActivityController<MainActivity> c = org.robolectric.Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        MainActivity main = c.get();
        // Tab 4 is the Mine tab.
        main.selectTabAt(4);
        waitFor(main, "10.00%"); // a deposit of 100 of 1000
        View bar = main.findViewById(R.id.vipProgressBar), fill = bar.findViewById(R.id.progress);
        assertTrue(Screens.runUntil(() -> fill.getLayoutParams().width > 0, 5_000));
        java.util.Map<String, Object> demo = (java.util.Map<String, Object>) ((java.util.List<Object>) db.get("members")).get(0);
        ((java.util.Map<String, Object>) demo.get("stat")).put("up_depositAmount", "0");
        c.pause().resume(); // the member comes back to the Mine tab
        assertTrue(Screens.runUntil(() -> ((TextView) bar.findViewById(R.id.tvPlayerProgress)).getText().toString().equals("0.00%"), 20_000));
        // A zero width shows that the fill was emptied, not only that the text changed.
        assertTrue(Screens.runUntil(() -> fill.getLayoutParams().width == 0, 5_000));
    }

    @Test
    public void vipLegacyShowsTheMembersLevelWhenLevelsStartAtVip1() throws Exception {
        // The pairs list the level names from highest to lowest, each paired with the name one
        // above it.
        System.setProperty("backend.data", MoneyBaseTest.dataWith("VIP3", "VIP4", "VIP2", "VIP3", "VIP1", "VIP2", "VIP0", "VIP1").toString());
        try { login(); } finally { System.clearProperty("backend.data"); } // group 2 is now VIP3, the third of four levels
        TextView count = open(VipPrivilegeLegacyActivity.class).findViewById(R.id.withdrawalCount);
        // A non-empty count shows that the lists were bound before the value is checked.
        assertTrue(Screens.runUntil(() -> count.getText().length() > 0, 20_000));
        Screens.run(2000); // the lists have scrolled to the member's level
        assertEquals("7", count.getText().toString()); // VIP3's, not VIP4's
    }

    @Test
    public void redPacketGrabAndOpenShowsTheWin() throws Exception {
        Activity a = open(RedeemRakeBackActivity.class);
        // The search starts at the content root, so the badge counts only if every view on its
        // path is visible.
        assertTrue("red packet icon", Screens.runUntil(() -> badge(a.findViewById(android.R.id.content), R.id.redPocketView), 20_000));
        assertFalse("one packet, one icon", badge(a.findViewById(android.R.id.content), R.id.redPocketViewV2));
        ((RedPocketPanel.OnRedPocketPanelListener) a).onRedPocketClickListener(false);
        FragmentActivity f = (FragmentActivity) a;
        // The packet opens as a fragment tagged "dialog".
        assertTrue(Screens.runUntil(() -> f.getSupportFragmentManager().findFragmentByTag("dialog") instanceof RedPocketFragment, 20_000));
        View root = f.getSupportFragmentManager().findFragmentByTag("dialog").requireView();
        View pocket = root.findViewById(R.id.redPocket);
        // The grab is a touch-down at (1,1), then a touch-up 10 ms later on the pocket.
        pocket.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pocket.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        TextView msg = root.findViewById(R.id.hongPaoTextView);
        assertTrue(msg.getText().toString(), Screens.runUntil(() -> msg.getText().toString().contains("You won 8.88"), 20_000));
        assertTrue(Screens.runUntil(() -> !pocket.isEnabled(), 5_000)); // no chance left to open another
    }

    /** J28 with the screen rotated while the V2 packet's dialog is open: it still shows that packet's message. */
    @Test
    public void redPacketV2DialogKeepsItsMessageAfterRotation() {
        FragmentActivity f = (FragmentActivity) open(RedeemRakeBackActivity.class);
        ((RedPocketPanel.OnRedPocketPanelListener) f).onRedPocketClickListener(true); // the V2 packet has no chance left
        assertTrue(Screens.runUntil(() -> f.getSupportFragmentManager().findFragmentByTag("dialog") instanceof RedPocketFragment, 20_000));
        // recreate returns the new activity. The dialog is looked up again in its fragment manager
        // because the old views are gone.
        FragmentActivity r = Screens.recreate(f);
        TextView msg = r.getSupportFragmentManager().findFragmentByTag("dialog").requireView().findViewById(R.id.hongPaoTextView);
        assertEquals("No red packet chance left", msg.getText().toString());
    }

    static boolean badge(View v, int id) {
        // An invisible view ends its branch, so a badge inside a hidden group counts as absent.
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v.getId() == id) return true; // the badge of this id, as the panel includes it
        // Children are searched depth first, and the first match stops the search.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (badge(((ViewGroup) v).getChildAt(i), id)) return true;
        return false;
    }
}
