package com.obraro.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obraro.Backend;
import com.obraro.KZApplication;
import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.object.MainPageInfo;
import com.obraro.ui.login.LoginActivity;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.splash_loading.SplashLoadingActivity;
import com.obraro.ui.wallet.WalletActivity;
import com.renvara.core.RenvaRa;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps for the money jobs: app start, login through the login screen, the wallet hub, clicks and waits. */
public abstract class MoneyBaseTest {
    static final long WAIT = 20_000;

    @After
    public void closeScreens() { Screens.closeAll(); }

    @Before
    public void startBackend() throws Exception {
        Backend.restart();
        android.provider.Settings.Secure.putString(app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef"); // a device has one
    }

    static Application app() { return RuntimeEnvironment.getApplication(); }

    /** Member demo's record in the stand-in, or its latest money record (index 0). */
    @SuppressWarnings("unchecked")
    static java.util.Map<String, Object> demo(String... latestRecord) {
        java.util.Map<String, Object> d = AccountLoginTest.member("demo");
        return latestRecord.length == 0 ? d : (java.util.Map<String, Object>) ((java.util.List<?>) d.get("records")).get(0);
    }

    static String str(int id, Object... args) { return app().getString(id, args); }

    /** From the launcher through the splash to the lobby, then member demo logs in on the login screen; returns the lobby after login. */
    static MainActivity loggedIn() {
        KZApplication.setMainPageInfo(MainPageInfo.newInstance()); // a fresh process: no member or token from an earlier test
        RenvaRa.getInstance().clearTokenCache(app());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashLoadingActivity.class);
        Screens.launch(SplashLoadingActivity.class, launch);
        await(MainActivity.class, 60_000);
        Activity login = Screens.launch(LoginActivity.class, new Intent(app(), LoginActivity.class).putExtra(LoginActivity.EXTRA_TAB_NO, 0));
        assertTrue(Screens.runUntil(() -> login.findViewById(R.id.loginLoginButton) != null && login.findViewById(R.id.loginLoginButton).isShown(), WAIT));
        type(login, R.id.loginUsernameEdittext, "demo");
        type(login, R.id.loginPasswordEdittext, "pass123");
        int[] n = {0}; // taps again while the screen is still busy loading
        assertTrue("logged in", Screens.runUntil(() -> {
            if (n[0]++ % 30 == 0) login.findViewById(R.id.loginLoginButton).performClick();
            return !KZApplication.inGuestMode();
        }, 30_000));
        return await(MainActivity.class, WAIT);
    }

    /** The wallet, started as the lobby starts it. */
    static WalletActivity wallet() {
        MainActivity main = loggedIn();
        WalletActivity w = Screens.launch(WalletActivity.class, new Intent(main, WalletActivity.class));
        Screens.run(1000);
        return w;
    }

    /** Waits for the app to start an activity of this class, then creates it from the app's own intent. */
    static <T extends Activity> T await(Class<T> c, long ms) {
        T a = Robolectric.buildActivity(c, started(c, ms)).setup().get();
        Screens.run(500);
        return a;
    }

    /** The intent of the next started activity of this class (not created). */
    static Intent started(Class<?> c, long ms) {
        Intent[] hit = {null};
        Screens.runUntil(() -> {
            Intent i;
            while ((i = shadowOf(app()).getNextStartedActivity()) != null)
                if (i.getComponent() != null && c.getName().equals(i.getComponent().getClassName())) { hit[0] = i; return true; }
            return false;
        }, ms);
        assertNotNull(c.getSimpleName() + " not started", hit[0]);
        return hit[0];
    }

    static void type(Activity a, int id, String s) {
        TextView v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.setText(s);
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        Screens.run(300);
    }

    /** Waits for a view showing this text and clicks it (or the nearest clickable parent, e.g. a list row). */
    static void clickText(Activity a, String text) {
        assertTrue("no \"" + text + "\" in: " + Screens.screenText(a), Screens.runUntil(() -> Screens.withText(a.getWindow().getDecorView(), text) != null, WAIT));
        View v = Screens.withText(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Screens.run(300);
    }

    /** Waits for a dialog showing this text and clicks it (or its nearest clickable parent). */
    static void clickDialogText(String text) {
        View[] hit = {null};
        assertTrue("no dialog with \"" + text + "\"", Screens.runUntil(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.getWindow() != null && (hit[0] = Screens.withText(d.getWindow().getDecorView(), text)) != null;
        }, WAIT));
        View v = hit[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Screens.run(300);
    }

    /** The next ACTION_VIEW intent the app started (a page handed to the browser). */
    static Intent startedView(long ms) {
        Intent[] hit = {null};
        Screens.runUntil(() -> {
            Intent i;
            while ((i = shadowOf(app()).getNextStartedActivity()) != null)
                if (Intent.ACTION_VIEW.equals(i.getAction()) && i.getData() != null) { hit[0] = i; return true; }
            return false;
        }, ms);
        assertNotNull("no page opened", hit[0]);
        return hit[0];
    }

    /** Waits until the screen shows a text containing this part. */
    static void awaitText(Activity a, String part) {
        assertTrue("no \"" + part + "\" in: " + Screens.screenText(a), Screens.runUntil(() -> Screens.screenText(a).contains(part), WAIT));
    }

    /** The stand-in's data file with texts replaced, given as pairs from, to (a member in another state). */
    static Path dataWith(String... fromTo) throws Exception {
        Path f = Files.createTempFile("data", ".json");
        String d = new String(Files.readAllBytes(Paths.get(System.getProperty("backend.data", "../stubs/server/data.json"))));
        for (int i = 0; i < fromTo.length; i += 2) {
            assertTrue(fromTo[i], d.contains(fromTo[i]));
            d = d.replace(fromTo[i], fromTo[i + 1]);
        }
        Files.write(f, d.getBytes());
        return f;
    }

    /** Restarts the stand-in from its data file with texts replaced (see dataWith). */
    static void data(String... fromTo) throws Exception {
        System.setProperty("backend.data", dataWith(fromTo).toString());
        try { Backend.restart(); } finally { System.clearProperty("backend.data"); }
    }

    /** Waits for a dialog whose texts contain this part. */
    static void awaitDialogText(String part) {
        assertTrue("no dialog with \"" + part + "\"", Screens.runUntil(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.getWindow() != null && String.join("|", Screens.texts(d.getWindow().getDecorView())).contains(part);
        }, WAIT));
    }

    /** Waits for this toast. */
    static void awaitToast(String text) {
        assertTrue("toast \"" + text + "\" not shown; last: " + ShadowToast.getTextOfLatestToast(),
                Screens.runUntil(() -> ShadowToast.showedToast(text), WAIT));
    }
}
