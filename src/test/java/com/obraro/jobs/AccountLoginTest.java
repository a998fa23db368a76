/*
 * Drives the login screen end to end under Robolectric against the local backend server, and
 * checks each outcome through toasts, started activities and the server's stored member data.
 * Before every test, start() restarts the server, clears stored credentials and throws away
 * intents already recorded as started; closeScreens ends the opened activities afterwards. The
 * static helpers (open, login, started, toast, member, db, outbox and others) are reused by the
 * other account tests through a static import. The server field they share is replaced on each
 * start().
 */
package com.obraro.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.obraro.Backend;
import com.obraro.KZApplication;
import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CaptchaDialogFragment;
import com.obraro.ui.login.LoginActivity;
import com.obraro.ui.login.LoginFragment;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.two_fa.Verify2FaDialogFragment;
import com.renvara.core.RenvaRa;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.Assert.*;

/** J03 login (username/password, wrong password, empty field, guest, captcha and 2FA when the server asks, biometric re-login), J04 mobile + SMS login, J05 social login off. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    /**
     * Reassigned by every start(); it is the same object as Backend.server, which member() reads
     * instead.
     */
    static BackendServer server;

    /** A fresh stand-in, and the device id every phone has (the login request hashes it). */
    static void start() throws Exception {
        // The server is restarted first, so each test begins from the data file's starting state.
        server = Backend.restart();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        RenvaRa.clearUserCredential(RuntimeEnvironment.getApplication()); // tokens of an earlier test's server
        // Lets queued main-looper work settle. The loop below then drains every intent already
        // recorded as started, so started() sees only what this test causes.
        Screens.run(300);
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /**
     * Screens keeps opened activities in a static list, so without this one test's screens would
     * stay alive into the next test.
     */
    @After
    public void closeScreens() { Screens.closeAll(); }

    @Before
    public void up() throws Exception { start(); }

    // ---- helpers shared by the account tests ----

    /** LoginActivity as MainActivity opens it (EXTRA_TAB_NO), once the tab's page is shown. */
    static LoginActivity open(int tab) {
        // Opens the activity directly with the tab extra and does not go through MainActivity.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra(LoginActivity.EXTRA_TAB_NO, tab);
        LoginActivity a = Screens.launch(LoginActivity.class, i);
        // Tab 0 waits for the login button; any other tab waits for the register button.
        int page = tab == 0 ? R.id.loginLoginButton : R.id.registerButton;
        // the login button works once the login parameters (captcha mode) have arrived
        assertTrue("login page shown", Screens.runUntil(() -> a.findViewById(page) != null && a.findViewById(page).isShown()
                && a.findViewById(page).hasOnClickListeners(), 20000));
        // Returned only once the chosen page's button is shown and has a click listener; otherwise
        // the assertion fails after 20 s.
        return a;
    }

    static LoginFragment loginPage(LoginActivity a) {
        // Returns null if the fragment was added under a different tag, and callers would then
        // fail on getBinding().
        return (LoginFragment) a.getSupportFragmentManager().findFragmentByTag("LoginFragment");
    }

    /** Logs demo in through the login screen; returns once the app moves on to MainActivity. */
    static void login() {
        LoginActivity a = open(0);
        LoginFragment f = loginPage(a);
        f.getBinding().loginUsernameEdittext.setText("demo");
        f.getBinding().loginPasswordEdittext.setText("pass123");
        f.getBinding().loginLoginButton.performClick();
        // The failure message includes the latest toast and the screen text, so a rejected login
        // shows its reason.
        assertNotNull("MainActivity started; " + ShadowToast.getTextOfLatestToast() + "; " + Screens.screenText(a), started(MainActivity.class, 20000));
    }

    /** Waits for the app to start an activity of this class; its intent, or null. */
    static Intent started(Class<? extends Activity> c, long ms) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] hit = new Intent[1];
        Screens.runUntil(() -> {
            Intent n;
            // Each poll drains every recorded start and keeps the last intent for class c. Starts
            // of other classes are discarded, so a later call will not see them.
            while ((n = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (n.getComponent() != null && n.getComponent().getClassName().equals(c.getName())) hit[0] = n;
            return hit[0] != null;
        }, ms);
        return hit[0];
    }

    static boolean toast(String text, long ms) {
        // Only the latest toast is compared; a toast that a newer one replaces between two polls
        // is missed.
        return Screens.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), ms);
    }

    /** The stand-in's record of a member (its password, wallet password, profile, KYC files...), or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> member(String user) {
        try {
            // member(String) is private on BackendServer, so it is reached through reflection. Any
            // reflection failure becomes an AssertionError and fails the test.
            Method m = BackendServer.class.getDeclaredMethod("member", String.class);
            m.setAccessible(true);
            return (Map<String, Object>) m.invoke(Backend.server, user);
        } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
    }

    /** A section of the stand-in's data (site settings...), to turn a server setting on for one test. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> db(String key) {
        try {
            // Looks up the private map(String) accessor and calls it on the static server, for
            // example db("clientConfig").
            Method m = BackendServer.class.getDeclaredMethod("map", String.class);
            m.setAccessible(true);
            return (Map<String, Object>) m.invoke(server, key);
        } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
    }

    /** The authenticator app's current code for this secret (the stand-in's own TOTP). */
    static String totp(String secret) throws Exception {
        Method m = Class.forName("stubs.server.Util").getDeclaredMethod("totp", String.class, long.class);
        m.setAccessible(true);
        // The counter is the number of whole 30-second steps since the epoch: 95,000 ms gives
        // 95000 / 30000 = 3.
        return (String) m.invoke(null, secret, System.currentTimeMillis() / 30000);
    }

    /** A dialog of this type shown by the screen, other than the one given. */
    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T shown(FragmentManager fm, Class<T> c, Fragment old) {
        // A one-element holder for the lambda. A later matching dialog overwrites an earlier one
        // in the same poll.
        Object[] hit = {null};
        // Waits up to 15 s. Excluding old makes the wait end only when a different dialog instance
        // is showing, not the one just dismissed.
        assertTrue(c.getSimpleName() + " shown", Screens.runUntil(() -> {
            for (Fragment f : fm.getFragments())
                if (c.isInstance(f) && f != old && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) hit[0] = f;
            return hit[0] != null;
        }, 15000));
        return (T) hit[0];
    }

    /**
     * Formats a string resource with the application's current locale, so expected texts match
     * what the screens show.
     */
    static String str(int id, Object... args) { return RuntimeEnvironment.getApplication().getString(id, args); }

    /** The last code the stand-in "sent" by SMS or e-mail to this phone or address, waiting for it. */
    static String outbox(String to) {
        // Starts at "", so a failed fetch or an empty reply both count as nothing sent yet.
        String[] code = {""};
        Screens.runUntil(() -> {
            // Polls the server's outbox over plain HTTP on port 18080; the address is URL-encoded
            // so characters such as "@" or "+" survive the query.
            try (InputStream in = new URL("http://127.0.0.1:18080/outbox?to=" + URLEncoder.encode(to, "UTF-8")).openStream()) {
                code[0] = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            } catch (Exception e) { code[0] = ""; }
            return !code[0].isEmpty();
        }, 15000);
        // Fails the test when nothing arrived within 15 s, rather than returning an empty code.
        assertFalse("code sent to " + to, code[0].isEmpty());
        return code[0];
    }

    // ---- J03 ----

    @Test
    public void loginLandsOnLobbyWithNameAndBalance() {
        login();
        // The player name is read from the application's stored main page info, which the login
        // filled in.
        assertEquals("demo", KZApplication.getMainPageInfo().getPlayerName());
        // started() only records the intent, so MainActivity is launched here to inspect its
        // screen.
        Activity main = Screens.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Waits for both the name and the balance "100.00", which come from the server's member
        // data.
        assertTrue(Screens.screenText(main), Screens.runUntil(() -> Screens.screenText(main).contains("demo")
                && Screens.screenText(main).contains("100.00"), 20000));
    }

    @Test
    public void wrongPasswordAndEmptyFieldGetTheirMessages() {
        LoginActivity a = open(0);
        LoginFragment f = loginPage(a);
        f.getBinding().loginUsernameEdittext.setText("demo");
        f.getBinding().loginPasswordEdittext.setText("");
        // Pressing DONE on the empty password field triggers the empty-field message; no login
        // request is sent.
        f.getBinding().loginPasswordEdittext.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(toast(str(R.string.login_please_input_password), 3000));
        f.getBinding().loginPasswordEdittext.setText("wrong1");
        f.getBinding().loginLoginButton.performClick();
        // The wrong password goes through the button this time, so it reaches the server.
        assertTrue(ShadowToast.getTextOfLatestToast(), toast("Wrong username or password", 15000));
        // A short 500 ms check that no MainActivity start was recorded after the rejection.
        assertNull(started(MainActivity.class, 500));
    }

    @Test
    public void guestGoesToLobbyWithoutAccount() {
        LoginActivity a = open(0);
        // Guest login needs no name or password.
        loginPage(a).getBinding().loginAsGuessLoginButton.performClick();
        assertNotNull(started(MainActivity.class, 15000));
        // Guest mode is a flag held by the application, which stays set after the move to the
        // lobby.
        assertTrue(KZApplication.inGuestMode());
    }

    @Test
    public void captchaAskedByServerAtLogin() {
        // The captcha setting must be in place before open(), because open() waits for the login
        // parameters that carry the captcha mode.
        db("clientConfig").put("memberLoginNeedCaptcha", true);
        LoginActivity a = open(0);
        LoginFragment f = loginPage(a);
        f.getBinding().loginUsernameEdittext.setText("demo");
        f.getBinding().loginPasswordEdittext.setText("pass123");
        f.getBinding().loginLoginButton.performClick();
        // Passing null as old accepts any showing captcha dialog.
        CaptchaDialogFragment c = shown(a.getSupportFragmentManager(), CaptchaDialogFragment.class, null);
        c.getCaptchaEditText().setText("x");
        c.getCaptchaConfirmButton().performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), toast("Wrong captcha", 15000));
        // Passing the first dialog makes the wait end only when a new captcha dialog appears.
        CaptchaDialogFragment again = shown(a.getSupportFragmentManager(), CaptchaDialogFragment.class, c); // a new image pops up
        // The server publishes the captcha answer in its outbox under the name "login-captcha".
        again.getCaptchaEditText().setText(outbox("login-captcha"));
        again.getCaptchaConfirmButton().performClick();
        assertNotNull(started(MainActivity.class, 20000));
    }

    @Test
    public void twoFactorCodeAskedAtLogin() throws Exception {
        db("clientConfig").put("reqPlayer2FAVerifyLogin", true);
        // Gives the member an authenticator secret, so the server can check codes from totp().
        member("demo").put("twofaKey", "JBSWY3DPEHPK3PXP");
        LoginFragment f = loginPage(open(0));
        f.getBinding().loginUsernameEdittext.setText("demo");
        f.getBinding().loginPasswordEdittext.setText("pass123");
        Verify2FaDialogFragment d = null;
        // Two rounds. Round 0 sends a wrong code and expects the error toast; round 1 clicks login
        // again, waits for a new dialog that differs from the previous d, and sends the correct
        // code.
        for (int i = 0; i < 2; i++) {
            f.getBinding().loginLoginButton.performClick();
            // The 2FA dialog is looked up in the login fragment's child fragment manager, not the
            // activity's.
            d = shown(f.getChildFragmentManager(), Verify2FaDialogFragment.class, d);
            // The wrong code is "000000", or "111111" when "000000" happens to be the valid code,
            // so round 0 never succeeds by chance.
            String ok = totp("JBSWY3DPEHPK3PXP");
            ((android.widget.TextView) d.getDialog().findViewById(R.id.etVerificationCode)).setText(i > 0 ? ok : "000000".equals(ok) ? "111111" : "000000");
            d.getDialog().findViewById(R.id.setButton).performClick();
            if (i == 0) assertTrue(ShadowToast.getTextOfLatestToast(), toast("Invalid authenticator code", 15000));
        }
        assertNotNull(started(MainActivity.class, 20000));
    }

    @Test
    public void biometricReLoginWhereEnabled() {
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true); // a phone with a sensor
        // Biometric login is reported as available, so the app can offer it after a
        // remembered-password login.
        LoginFragment f = loginPage(open(0));
        f.getBinding().loginUsernameEdittext.setText("demo");
        f.getBinding().loginPasswordEdittext.setText("pass123");
        f.getBinding().loginRememberPasswordCheckbox.setChecked(true);
        f.getBinding().loginLoginButton.performClick();
        // Waits for the alert dialog that offers biometric login after the first successful login.
        assertTrue(Screens.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 15000));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // turn biometric login on
        sensor();
        assertNotNull(started(MainActivity.class, 10000));
        // Clearing the credentials and resetting the main page info brings the app back to a
        // logged-out state for the second login.
        RenvaRa.clearUserCredential(RuntimeEnvironment.getApplication()); // the session ends; the login screen opens again
        KZApplication.setMainPageInfo(com.obraro.object.MainPageInfo.newInstance());
        open(0);
        // A 300 ms check that opening the login screen alone does not reach MainActivity before
        // the biometric check passes.
        assertNull(started(MainActivity.class, 300));
        sensor();
        assertNotNull(started(MainActivity.class, 20000));
        // The biometric re-login produces a member session, not guest mode.
        assertFalse(KZApplication.inGuestMode());
    }

    /** The person passes the fingerprint/face check the app's prompt asks for. */
    static void sensor() {
        // Waits up to 10 s for a prompt to exist, then makes it succeed.
        assertTrue("biometric prompt", Screens.runUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, 10000));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    }

    // ---- J04 ----

    @Test
    public void mobileNumberAndSmsCodeLogIn() {
        LoginActivity a = open(0);
        LoginFragment f = loginPage(a);
        // The quick-login tabs must be visible before tab 1, phone login, is selected.
        assertTrue(f.getBinding().quickLoginTabLayout.isShown());
        f.getBinding().quickLoginTabLayout.getTabAt(1).select();
        // Gives the tab switch time to show the phone fields.
        Screens.run(200);
        assertTrue(f.getBinding().iclLoginPhone.quickRegPhoneEdittext.isShown());
        f.getBinding().iclLoginPhone.quickRegPhoneEdittext.setText("0912345678");
        f.getBinding().iclLoginPhone.sendVerifyCodeBtn.performClick();
        String code = outbox("0912345678");
        // Sends a code that differs from the real one first, using the same "000000"/"111111"
        // choice as the 2FA test.
        f.getBinding().iclLoginPhone.quickRegPhoneVerifyCodeEdittext.setText("000000".equals(code) ? "111111" : "000000");
        f.getBinding().loginLoginButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), toast("Invalid verification code", 15000));
        f.getBinding().iclLoginPhone.quickRegPhoneVerifyCodeEdittext.setText(code);
        f.getBinding().loginLoginButton.performClick();
        assertNotNull(started(MainActivity.class, 20000));
        // The player name confirms the phone number belongs to demo in the server's data.
        assertEquals("demo", KZApplication.getMainPageInfo().getPlayerName());
    }

    // ---- J05: off in d60 ----

    @Test
    public void socialLoginButtonsAreNotShown() {
        LoginActivity a = open(0);
        for (int id : new int[]{R.id.facebookLoginButton, R.id.googleLoginButton, R.id.zaloLoginButton}) {
            View b = a.findViewById(id);
            // A missing view and a hidden view both count as not shown.
            assertTrue(b == null || !b.isShown());
        }
        // Also makes sure no visible text offers a Facebook login.
        assertNull(Screens.withText(a.getWindow().getDecorView(), "Facebook login"));
    }
}
