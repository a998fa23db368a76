package com.obraro.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.obraro.Backend;
import com.obraro.KZApplication;
import com.obraro.Screens;
import com.obraro.asynchttpclient.im_service.di.NetworkModule;
import com.obraro.asynchttpclient.im_service.request.IMRequest;
import com.obraro.asynchttpclient.im_service.request.UrlCodeKt;
import com.obraro.obraro.R;
import com.obraro.object.DraggableView;
import com.obraro.object.MainPageInfo;
import com.obraro.ui.change_login_password.ChangeLoginPasswordActivity;
import com.obraro.ui.custom.AppUpdateDialogFragment;
import com.obraro.ui.login.LoginActivity;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.maintenance.MaintenanceActivity;
import com.obraro.ui.setting.LanguageDialogActivity;
import com.obraro.ui.setting.SwitchCurrencyDialogFragment;
import com.obraro.ui.splash_loading.SplashLoadingActivity;
import com.obraro.util.LocaleUtil;
import com.renvara.core.RenvaRa;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.BackendServer;

import static org.junit.Assert.*;

/** J01 start, J02 gates, J13 lobby, J36 popups, J38 Mine tab/settings/logout. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class StartAndLobbyTest {
    BackendServer server;

    @After
    public void closeScreens() { Screens.closeAll(); }

    @Before
    public void setUp() throws Exception {
        server = Backend.restart();
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "3f6c9a1b2d4e5f60"); // a device always has one
        KZApplication.setMainPageInfo(MainPageInfo.newInstance());
        RenvaRa.getInstance().clearTokenCache(RuntimeEnvironment.getApplication());
    }

    Map<String, Object> db(String key) throws Exception {
        Field f = BackendServer.class.getDeclaredField("db");
        f.setAccessible(true);
        return (Map<String, Object>) ((Map<String, Object>) f.get(server)).get(key);
    }

    Map<String, Object> demo() throws Exception {
        Field f = BackendServer.class.getDeclaredField("db");
        f.setAccessible(true);
        return (Map<String, Object>) ((List<Object>) ((Map<String, Object>) f.get(server)).get("members")).get(0);
    }

    static SplashLoadingActivity launchSplash() {
        Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashLoadingActivity.class);
        return Screens.launch(SplashLoadingActivity.class, i);
    }

    /** Runs the app until it starts another activity; returns it created and resumed, or null. */
    static Activity nextScreen(Activity from, long ms) throws Exception {
        Activity[] n = new Activity[1];
        Screens.runUntil(() -> { try { return (n[0] = Screens.next(from)) != null; } catch (Exception e) { throw new RuntimeException(e); } }, ms);
        return n[0];
    }

    static String text(Activity a) { return Screens.screenText(a); }

    /** The app's own login screen, as the lobby's login entry opens it. */
    static void login() throws Exception {
        LoginActivity a = Screens.launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("EXTRA_TAB_NO", 0));
        assertTrue(Screens.runUntil(() -> a.findViewById(R.id.loginLoginButton) != null && a.findViewById(R.id.loginLoginButton).isShown()
                && a.findViewById(R.id.loginLoginButton).hasOnClickListeners(), 20000)); // the login page is added after the screen starts
        View button = a.findViewById(R.id.loginLoginButton);
        ((EditText) a.findViewById(R.id.loginUsernameEdittext)).setText("demo");
        ((EditText) a.findViewById(R.id.loginPasswordEdittext)).setText("pass123");
        button.performClick();
        assertTrue("login", Screens.runUntil(() -> !KZApplication.inGuestMode(), 20000));
        Screens.run(500);
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the tests go on from the launcher
    }

    static MainActivity lobby(Activity splash) throws Exception {
        Activity a = nextScreen(splash, 30000);
        assertNotNull("splash went nowhere: " + text(splash), a);
        assertTrue(a.getClass().getName(), a instanceof MainActivity);
        Screens.run(2000);
        return (MainActivity) a;
    }

    static boolean shows(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    /** Clicks the row a text sits in (the nearest ancestor with a click listener). */
    static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The first visible text view whose text contains this, or null. */
    static View containing(View v, String part) {
        for (String t : Screens.texts(v)) if (t.contains(part)) return Screens.withText(v, t);
        return null;
    }

    static Fragment dialog(AppCompatActivity a, Class<?> c) {
        FragmentManager fm = a.getSupportFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return f;
            for (Fragment g : f.getChildFragmentManager().getFragments()) if (c.isInstance(g)) return g;
        }
        return null;
    }

    // J01: launcher -> splash (progress, build version) -> MainActivity on the MAIN tab; a guest sees the login entry (J13).
    @Test
    public void startsFromLauncherThroughSplashToLobby() throws Exception {
        SplashLoadingActivity splash = launchSplash();
        assertTrue(shows(splash, R.id.tvBuildVersion));
        assertTrue(((TextView) splash.findViewById(R.id.tvBuildVersion)).getText().toString().startsWith("3.39.07"));
        MainActivity main = lobby(splash);
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.mainTabPageIndicator);
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTrue(text(main), shows(main, R.id.mainGuestLoginContainerLogin));
    }

    // J01: a newer version on the server shows the update dialog instead of going on.
    @Test
    public void newerVersionShowsUpdateDialog() throws Exception {
        db("app").put("version", "3.40.0");
        SplashLoadingActivity splash = launchSplash();
        assertTrue(Screens.runUntil(() -> dialog(splash, AppUpdateDialogFragment.class) != null, 20000));
        assertNull(Screens.next(splash));
    }

    // J02: status 503 -> the maintenance screen with the server's remark, polled until it is over.
    @Test
    public void maintenanceShowsMaintenanceScreen() throws Exception {
        db("maintenance").put("isMaintenance", "1");
        db("maintenance").put("remark", "Back at 04:00");
        Activity m = nextScreen(launchSplash(), 20000);
        assertTrue(String.valueOf(m), m instanceof MaintenanceActivity);
        assertTrue(Screens.runUntil(() -> text(m).contains("Back at 04:00"), 10000));
        m.findViewById(R.id.liveChatButton).performClick(); // Live chat opens and stays while the site is down
        Activity cs = nextScreen(m, 5000);
        assertTrue(String.valueOf(cs), cs instanceof com.obraro.ui.webviewbased.CSWebViewActivity);
        assertNull(nextScreen(cs, 3000));
        db("maintenance").put("isMaintenance", "0");
        Activity again = m;
        while (again instanceof MaintenanceActivity) again = nextScreen(again, 15000); // each 503 reply starts it anew
        assertTrue(String.valueOf(again), again instanceof SplashLoadingActivity);
    }

    // J02: a maintenance check that fails (the network drops) is followed by the next, so the end of maintenance still starts the app.
    @Test
    public void maintenancePollOutlastsAFailedCheck() throws Exception {
        db("maintenance").put("isMaintenance", "1");
        Activity m = Screens.launch(MaintenanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), MaintenanceActivity.class));
        Screens.run(1000);
        server.stop();
        Screens.run(8000); // the next check fails
        server = Backend.restart(); // back up, out of maintenance
        assertTrue(nextScreen(m, 15000) instanceof SplashLoadingActivity);
    }

    // J02: the MT gateway's game maintenance status, through the app's own IM service.
    @Test
    public void gameMaintenanceIsFetched() {
        NetworkModule n = new NetworkModule();
        IMRequest body = new IMRequest();
        body.setUrl(UrlCodeKt.GET_IM);
        assertEquals("IM", n.provideImService(n.provideRetrofit(n.provideOkHttpClient(n.provideHeaderInterceptor())))
                .getMaintenance(body).blockingFirst().getData().getGpId());
    }

    // J02: a member who must change the password is sent to the change-password screen at start.
    @Test
    public void forcedPasswordChangeAtStart() throws Exception {
        login();
        demo().put("isForceChangePw", true);
        Activity a = nextScreen(launchSplash(), 30000);
        assertTrue(String.valueOf(a), a instanceof ChangeLoginPasswordActivity);
        assertFalse(shows(a, R.id.llCurrentPassword)); // no current password asked: the new one is taken
        for (int id : new int[]{R.id.newPasswordEditText, R.id.confirmPasswordEditText}) ((TextView) a.findViewById(id)).setText("pass456");
        AccountPasswordTest.typeCaptcha((ChangeLoginPasswordActivity) a);
        a.findViewById(R.id.memberRegButton).performClick();
        Map<String, Object> d = demo();
        assertTrue(Screens.runUntil(() -> "pass456".equals(d.get("password")), 15000));
    }

    // J02: an expired session (441) shows the code's message and returns to the lobby as a guest.
    @Test
    public void expiredSessionReturnsToGuestLobby() throws Exception {
        login();
        MainActivity main = lobby(launchSplash());
        Field f = BackendServer.class.getDeclaredField("sessions");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(server)).clear();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main); // the person comes back to the app
        Activity again = nextScreen(main, 15000);
        assertTrue(String.valueOf(again), again instanceof MainActivity);
        assertTrue(KZApplication.inGuestMode());
        assertEquals(main.getString(R.string.util_login_expired), ShadowToast.getTextOfLatestToast());
    }

    // J13: a member's lobby shows the name, balance and the game platforms from the server.
    @Test
    public void memberLobbyShowsBalanceAndPlatforms() throws Exception {
        login();
        MainActivity main = lobby(launchSplash());
        assertTrue(text(main), Screens.runUntil(() -> text(main).contains("100.00"), 10000));
        assertFalse(shows(main, R.id.mainGuestLoginContainerLogin));
        assertTrue(text(main), text(main).contains("Hi, demo") && text(main).contains("CNY 100.00")); // the name and the currency before the balance
    }

    // J13: a video banner's player is released when the lobby is rebuilt (here on a rotation), not left playing.
    @Test
    public void videoBannerPlayerIsReleasedWithTheLobby() throws Exception {
        ((Map<String, Object>) ((List<Object>) db("banners").get("data")).get(0)).put("cover", "/img/banner1.webm");
        MainActivity main = lobby(launchSplash());
        ViewGroup pager = main.findViewById(R.id.mainFragmentBanner);
        ExoPlayer[] player = {null};
        assertTrue(Screens.runUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getTag() instanceof ExoPlayer) player[0] = (ExoPlayer) pager.getChildAt(i).getTag();
            return player[0] != null;
        }, 10000));
        Screens.recreate(main);
        assertTrue(player[0].isReleased());
    }

    // J36: the server's popup for members opens over the lobby.
    @Test
    public void mobilePopupOpensOverMemberLobby() throws Exception {
        login();
        MainActivity main = lobby(launchSplash());
        assertTrue(Screens.runUntil(() -> dialog(main, com.obraro.ui.custom.MobilePopupImageDialogFragment.class) != null, 10000));
    }

    // J36: a guest's popup shown once per start, then one shown every time: back on the lobby tab, the second opens again.
    @Test
    public void everyTimePopupAfterAOncePerStartPopupShowsAgain() throws Exception {
        Field f = BackendServer.class.getDeclaredField("db");
        f.setAccessible(true);
        List<Map<String, Object>> popups = (List<Map<String, Object>>) ((Map<String, Object>) f.get(server)).get("popups");
        popups.get(0).putAll(Map.of("displayRepeat", "2", "displayCondition", "3"));
        popups.add(new LinkedHashMap<>(Map.of("id", "2", "title", "News", "content", "Every day", "displayRepeat", "1",
                "displayCondition", "3", "order", 2, "frameSetting", "2", "mobilePopupContents", List.of())));
        MainActivity main = lobby(launchSplash());
        assertTrue(Screens.runUntil(() -> dialog(main, com.obraro.ui.custom.MobilePopupImageDialogFragment.class) != null, 10000));
        ((androidx.fragment.app.DialogFragment) dialog(main, com.obraro.ui.custom.MobilePopupImageDialogFragment.class)).dismissAllowingStateLoss();
        assertTrue(Screens.runUntil(() -> dialog(main, com.obraro.ui.custom.MobilePopupContentDialogFragment.class) != null, 10000));
        ((androidx.fragment.app.DialogFragment) dialog(main, com.obraro.ui.custom.MobilePopupContentDialogFragment.class)).dismissAllowingStateLoss();
        assertTrue(Screens.runUntil(() -> dialog(main, com.obraro.ui.custom.MobilePopupContentDialogFragment.class) == null, 5000));
        main.selectTabAt(3);
        Screens.run(500);
        main.selectTabAt(2);
        assertTrue(Screens.runUntil(() -> dialog(main, com.obraro.ui.custom.MobilePopupContentDialogFragment.class) != null, 10000));
    }

    // J36: the server's floating window shows on the lobby; tapping it opens what it is set to (the promotions tab).
    @Test
    public void floatingWindowOnLobbyOpensPromotions() throws Exception {
        MainActivity main = lobby(launchSplash());
        ViewGroup panel = main.findViewById(R.id.floatingWindowPanel);
        View[] w = {null};
        assertTrue(Screens.runUntil(() -> {
            for (int i = 0; i < panel.getChildCount(); i++)
                if (panel.getChildAt(i) instanceof DraggableView && "F1".equals(((DraggableView) panel.getChildAt(i)).getBuilder().getViewId()))
                    w[0] = panel.getChildAt(i);
            return w[0] != null && w[0].isShown();
        }, 10000));
        for (int i = 0; i < panel.getChildCount(); i++) // the stand-in serves no special event: F1 is the only window
            assertEquals("F1", ((DraggableView) panel.getChildAt(i)).getBuilder().getViewId());
        long t = SystemClock.uptimeMillis();
        View.OnTouchListener tap = Shadows.shadowOf(w[0]).getOnTouchListener();
        tap.onTouch(w[0], MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tap.onTouch(w[0], MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.mainTabPageIndicator);
        assertTrue(Screens.runUntil(() -> tabs.getSelectedTabPosition() == 3, 5000));
    }

    // J36: a special event whose link is percent-encoded opens that link when tapped.
    @Test
    public void specialEventWithAnEncodedLinkOpensIt() throws Exception {
        db("clientConfig").put("specialEvent", new LinkedHashMap<>(Map.of("imageUrl", "http://127.0.0.1:18080/img/ev.png",
                "displayPage", "homepage", "displayRepetitionAfterClosing", "reopen", "floatingWindowPosition", "bottom_left",
                "url", "/event/%E5%A4%8F", "pageTitle", "Summer", "gpid", "0", "sesWindowSizeApp", "80")));
        MainActivity main = lobby(launchSplash());
        ViewGroup panel = main.findViewById(R.id.floatingWindowPanel);
        View[] w = {null};
        assertTrue(Screens.runUntil(() -> {
            for (int i = 0; i < panel.getChildCount(); i++)
                if (panel.getChildAt(i) instanceof DraggableView && "http://127.0.0.1:18080/img/ev.png".equals(((DraggableView) panel.getChildAt(i)).getBuilder().getViewId()))
                    w[0] = panel.getChildAt(i);
            return w[0] != null && w[0].isShown();
        }, 10000));
        long t = SystemClock.uptimeMillis();
        View.OnTouchListener tap = Shadows.shadowOf(w[0]).getOnTouchListener();
        tap.onTouch(w[0], MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tap.onTouch(w[0], MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent web = Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
        while (web != null && !web.hasExtra("url")) web = Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
        assertNotNull(web);
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/event/%E5%A4%8F?vc="));
    }

    // J38: wallet switching allowed and a second currency: the lobby's currency button switches the member's wallet.
    @Test
    public void currencySwitchFromLobby() throws Exception {
        db("clientConfig").put("allowPlayerSwitchWallet", true);
        Map<String, Object> demo = demo();
        demo.put("wallets", new LinkedHashMap<>(Map.of("USDT", "25.00")));
        login();
        MainActivity main = lobby(launchSplash());
        View b = main.findViewById(R.id.btnCurrency).findViewById(R.id.btnCurrencySwitch);
        assertTrue(Screens.runUntil(b::isShown, 10000));
        b.performClick();
        assertTrue(Screens.runUntil(() -> dialog(main, SwitchCurrencyDialogFragment.class) != null, 5000));
        View list = ((SwitchCurrencyDialogFragment) dialog(main, SwitchCurrencyDialogFragment.class)).getDialog().getWindow().getDecorView();
        assertTrue(Screens.runUntil(() -> containing(list, "25.00") != null, 5000));
        click(containing(list, "25.00"));
        assertTrue(Screens.runUntil(() -> "USDT".equals(demo.get("playerCurrency")), 10000));
        assertTrue(text(main), Screens.runUntil(() -> text(main).contains("25.00"), 10000));
    }

    // J38: a new install starts in Chinese; Mine tab -> language English -> the lobby is rebuilt in English; settings -> logout -> guest lobby.
    @Test
    @org.robolectric.annotation.Config(application = KZApplication.class)
    public void mineTabLanguageAndLogout() throws Exception {
        login();
        MainActivity main = lobby(launchSplash());
        assertTrue(text(main), text(main).contains("我的"));
        main.selectTabAt(4);
        Screens.run(1500);
        main.findViewById(R.id.btnLanguageSwitch).performClick();
        Activity lang = nextScreen(main, 5000);
        assertTrue(String.valueOf(lang), lang instanceof LanguageDialogActivity);
        Screens.run(500);
        View eng = Screens.withText(lang.getWindow().getDecorView(), "English");
        assertNotNull(text(lang), eng);
        click(eng);
        assertTrue(Screens.runUntil(lang::isFinishing, 15000));
        assertEquals(Locale.ENGLISH.getLanguage(), LocaleUtil.getLangCacheCode().getLanguage());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main); // back on the lobby
        assertTrue(Screens.runUntil(main::isDestroyed, 10000));
        Activity[] again = {null};
        assertTrue(Screens.runUntil(() -> {
            for (Activity r : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) if (r instanceof MainActivity) again[0] = r;
            return again[0] != null;
        }, 10000));
        main = (MainActivity) again[0];
        assertEquals("en", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(text(main), text(main).contains("Me") && !text(main).contains("我的"));
        main.selectTabAt(4);
        Screens.run(1500);
        main.findViewById(R.id.customActionBarWithBtnSetup).performClick();
        Activity setting = nextScreen(main, 5000);
        assertTrue(String.valueOf(setting), setting instanceof com.obraro.ui.SettingActivity);
        setting.findViewById(R.id.buttonLogOut).performClick();
        Activity guest = nextScreen(setting, 10000);
        assertTrue(String.valueOf(guest), guest instanceof MainActivity);
        assertTrue(KZApplication.inGuestMode());
        assertTrue(Screens.runUntil(() -> shows(guest, R.id.mainGuestLoginContainerLogin), 10000));
    }
}
