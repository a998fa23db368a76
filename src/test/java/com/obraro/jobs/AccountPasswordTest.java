/*
 * Exercises the password flows: login-password recovery by SMS and by e-mail (including across
 * rotations), the expired-password dialogs, login-password change with and without a bank card,
 * and wallet-password change and recovery. It reuses AccountLoginTest's start() and static
 * helpers. Each result is checked both on screen (toasts, dialog texts) and in the server's member
 * record under "password" or "wdPassword". view() waits for a field to be shown before returning
 * it, which also lets each step wait for the screen to reach its next stage.
 */
package com.obraro.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obraro.Screens;
import com.obraro.baseclass.AbsActivity;
import com.obraro.obraro.R;
import com.obraro.ui.change_login_password.ChangeLoginPasswordActivity;
import com.obraro.ui.change_login_password_with_card.ChangeLoginPasswordWithCardActivity;
import com.obraro.ui.forgot_password.PasswordRecoveryActivity;
import com.obraro.ui.login.LoginActivity;
import com.obraro.ui.wallet_password.ChangeWalletPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.obraro.jobs.AccountLoginTest.*;
import static org.junit.Assert.*;

/** J08 forgot login password (SMS or e-mail, three steps), J09 change login password (and with a bank card), J10 wallet password. */
@RunWith(RobolectricTestRunner.class)
public class AccountPasswordTest {
    @After
    public void closeScreens() { Screens.closeAll(); }

    @Before
    public void up() throws Exception { start(); }

    static TextView view(Activity a, int id) {
        // Waits up to 15 s. The message names the resource entry, so a timeout says which view
        // never appeared.
        assertTrue("shown: " + a.getResources().getResourceEntryName(id),
                Screens.runUntil(() -> a.findViewById(id) != null && a.findViewById(id).isShown(), 15000));
        // The generic findViewById infers TextView here, so an id pointing at another view type
        // fails with a ClassCastException.
        return a.findViewById(id);
    }

    static String dialogText() {
        // The most recently created dialog anywhere in the app, or "" when none exists.
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : String.join(" | ", Screens.texts(d.getWindow().getDecorView()));
    }

    /** The texts of the dialogs the screen's dialog fragments show. */
    static String dialogText(AbsActivity<?> a) {
        StringBuilder b = new StringBuilder();
        // Only dialog fragments that currently have a dialog contribute. Their texts are appended
        // without a separator between dialogs.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null)
                b.append(String.join(" | ", Screens.texts(((DialogFragment) f).getDialog().getWindow().getDecorView())));
        return b.toString();
    }

    /** Rules as the profile screen passes them (from the registration parameters). */
    static Intent rules(Class<? extends Activity> c) {
        // A password range of 6 to 16 characters; for example "newpass1" has 8 characters and
        // passes the length check.
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("IS_HIGH_LEVEL", 1)
                .putExtra("PASSWORD_MIN_LENGTH", 6).putExtra("PASSWORD_MAX_LENGTH", 16).putExtra("WITHDRAW_PASSWORD_FORMAT", 1);
    }

    @Test
    public void forgotPasswordBySmsInThreeSteps() {
        LoginActivity l = open(0);
        loginPage(l).getBinding().loginForgotPassword.performClick();
        Activity a = Screens.launch(PasswordRecoveryActivity.class, started(PasswordRecoveryActivity.class, 5000));
        view(a, R.id.recoverPwdUsernameEditText).setText("demo");
        view(a, R.id.recoverPwdVerifyMethodEditText).setText("0912345678");
        // Step one submits the account and the phone number; the send-code button of step two then
        // appears.
        a.findViewById(R.id.forgotPasswordSubmitButton).performClick();
        view(a, R.id.recoverPwdSendVerifyCodeButton).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), toast("Verification code sent", 15000));
        String code = outbox("0912345678");
        // Sends a wrong code first ("111111" if the real one is "000000"), expecting a rejection
        // before the real code is entered.
        view(a, R.id.recoverPwdVerifyCodeEditText).setText("000000".equals(code) ? "111111" : "000000");
        a.findViewById(R.id.recoverPwdSubmitButton).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), toast("Invalid verification code", 15000));
        ((TextView) a.findViewById(R.id.recoverPwdVerifyCodeEditText)).setText(code);
        a.findViewById(R.id.recoverPwdSubmitButton).performClick();
        // The new-password fields exist only on step three, so view() waits until the code has
        // been accepted.
        view(a, R.id.recoverPwdNewPassword).setText("newpass1");
        view(a, R.id.recoverPwdConfirmPassword).setText("newpass1");
        a.findViewById(R.id.recoverPwdSubmitButton).performClick();
        assertTrue(Screens.runUntil(() -> dialogText().contains(str(R.string.password_reset_complete_message)), 15000));
        // The reset must be stored on the server, not just announced by the dialog.
        assertEquals("newpass1", member("demo").get("password"));
    }

    @Test
    public void forgotPasswordByEmail() {
        LoginActivity l = open(0);
        loginPage(l).getBinding().loginForgotPassword.performClick();
        Activity a = Screens.launch(PasswordRecoveryActivity.class, started(PasswordRecoveryActivity.class, 5000));
        // Waits for the screen to finish loading before switching to tab 1, the e-mail method.
        view(a, R.id.recoverPwdUsernameEditText);
        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.recoverPwdTabLayout)).getTabAt(1).select();
        view(a, R.id.recoverPwdUsernameEditText).setText("demo");
        view(a, R.id.recoverPwdVerifyMethodEditText).setText("demo@example.com");
        a.findViewById(R.id.forgotPasswordSubmitButton).performClick();
        view(a, R.id.recoverPwdSendVerifyCodeButton).performClick();
        // The code is read from the server's outbox for that address, waiting until one is there.
        view(a, R.id.recoverPwdVerifyCodeEditText).setText(outbox("demo@example.com"));
        a.findViewById(R.id.recoverPwdSubmitButton).performClick();
        view(a, R.id.recoverPwdNewPassword).setText("newpass2");
        view(a, R.id.recoverPwdConfirmPassword).setText("newpass2");
        a.findViewById(R.id.recoverPwdSubmitButton).performClick();
        assertTrue(Screens.runUntil(() -> dialogText().contains(str(R.string.password_reset_complete_message)), 15000));
        assertEquals("newpass2", member("demo").get("password"));
    }

    /** J08 by e-mail with the screen rotated on steps two and three: the account and e-mail entered on step one still reach verify and the e-mail reset. */
    @Test
    public void forgotPasswordByEmailSurvivesRotation() throws Exception {
        LoginActivity l = open(0);
        loginPage(l).getBinding().loginForgotPassword.performClick();
        Activity a = Screens.launch(PasswordRecoveryActivity.class, started(PasswordRecoveryActivity.class, 5000));
        view(a, R.id.recoverPwdUsernameEditText);
        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.recoverPwdTabLayout)).getTabAt(1).select();
        view(a, R.id.recoverPwdUsernameEditText).setText("demo");
        view(a, R.id.recoverPwdVerifyMethodEditText).setText("demo@example.com");
        a.findViewById(R.id.forgotPasswordSubmitButton).performClick();
        view(a, R.id.recoverPwdSendVerifyCodeButton).performClick();
        String code = outbox("demo@example.com");
        // Rotates after the code was sent and before it is entered; the rebuilt screen must still
        // remember step one's values.
        Activity r = Screens.recreate(a);
        view(r, R.id.recoverPwdVerifyCodeEditText).setText(code);
        r.findViewById(R.id.recoverPwdSubmitButton).performClick();
        // Waits for step three before the second rotation, so the rotation happens on that step.
        view(r, R.id.recoverPwdNewPassword);
        Activity s = Screens.recreate(r);
        view(s, R.id.recoverPwdNewPassword).setText("newpass3");
        view(s, R.id.recoverPwdConfirmPassword).setText("newpass3");
        s.findViewById(R.id.recoverPwdSubmitButton).performClick();
        assertTrue(Screens.runUntil(() -> dialogText().contains(str(R.string.password_reset_complete_message)), 15000));
        assertEquals("newpass3", member("demo").get("password"));
        // Reads the outbox once without waiting: an empty reply means the code is no longer
        // available after the reset.
        assertEquals("the e-mail reset uses its code up", "", new String(new java.net.URL("http://127.0.0.1:18080/outbox?to=demo@example.com").openStream().readAllBytes()).trim());
    }

    /** A login answered 21025 (change the password) or 21026 (ask customer support) shows its dialog, keyword highlighted. */
    @Test
    public void passwordExpiredLoginShowsItsDialog() {
        LoginActivity l = open(0);
        for (int code : new int[]{21025, 21026}) {
            // Feeds each code straight into onLoginFailed, so the dialog appears without any
            // server call.
            loginPage(l).onLoginFailed(new com.renvara.requests.ObraroRequestException(200, code, "Password expired", "", "acc-login"));
            // 21025 expects the change-password text and 21026 the customer-support text.
            assertTrue(dialogText(l), Screens.runUntil(() -> dialogText(l).contains(str(code == 21025 ? R.string.password_expired_change_password : R.string.password_expired_cs)), 5000));
        }
    }

    /** Types the code in the password change screen's captcha image, once the screen has loaded. */
    static void typeCaptcha(AbsActivity<?> a) {
        // Waits until loading ends before reading the captcha answer, so the screen has already
        // requested its image.
        Screens.runUntil(() -> !a.isLoading(), 10000);
        ((TextView) a.findViewById(R.id.verifyCodeEditText)).setText(outbox("login-captcha"));
    }

    @Test
    public void changeLoginPasswordWithItsChecks() {
        login();
        ChangeLoginPasswordActivity a = Screens.launch(ChangeLoginPasswordActivity.class, rules(ChangeLoginPasswordActivity.class));
        view(a, R.id.currentPasswordEditText).setText("pass123");
        view(a, R.id.newPasswordEditText).setText("pass456");
        // The confirmation differs from the new password, so the local check rejects the form; the
        // "1234" captcha never reaches the server.
        view(a, R.id.confirmPasswordEditText).setText("pass457");
        view(a, R.id.verifyCodeEditText).setText("1234");
        a.findViewById(R.id.memberRegButton).performClick();
        assertTrue(toast(str(R.string.change_login_password_match_fail), 3000));
        ((TextView) a.findViewById(R.id.currentPasswordEditText)).setText("wrong12");
        ((TextView) a.findViewById(R.id.confirmPasswordEditText)).setText("pass456");
        // A valid captcha answer is needed so that the server gets as far as checking the old
        // password.
        typeCaptcha(a);
        a.findViewById(R.id.memberRegButton).performClick();
        assertTrue(toast("Wrong old password", 15000));
        ((TextView) a.findViewById(R.id.currentPasswordEditText)).setText("pass123");
        ((TextView) a.findViewById(R.id.newPasswordEditText)).setText("pass456");
        ((TextView) a.findViewById(R.id.confirmPasswordEditText)).setText("pass456");
        ((TextView) a.findViewById(R.id.verifyCodeEditText)).setText("x"); // not the code in the image
        // Everything is now correct except the captcha.
        a.findViewById(R.id.memberRegButton).performClick();
        assertTrue(toast("Wrong captcha", 15000));
        // The stored password is unchanged after both rejected attempts.
        assertEquals("pass123", member("demo").get("password"));
        // Reads the captcha answer again before the successful submit.
        typeCaptcha(a);
        a.findViewById(R.id.memberRegButton).performClick();
        assertTrue(toast(str(R.string.change_login_password_transaction_success), 15000));
        assertEquals("pass456", member("demo").get("password"));
    }

    @Test
    public void changeLoginPasswordWithBankCard() {
        // No login happens in this test, so the account name is passed in the intent.
        Intent i = rules(ChangeLoginPasswordWithCardActivity.class).putExtra("LOGIN_NAME", "demo");
        AbsActivity<?> a = Screens.launch(ChangeLoginPasswordWithCardActivity.class, i);
        Screens.runUntil(() -> !a.isLoading(), 10000); // the password rules are fetched first
        view(a, R.id.newPasswordEditText).setText("card456");
        view(a, R.id.confirmPasswordEditText).setText("card456");
        // "9999" is not a card on demo's account; "1234", entered below, is accepted.
        view(a, R.id.bindBankCardEditText).setText("9999");
        a.findViewById(R.id.memberRegButton).performClick();
        assertTrue(dialogText(a) + " / " + ((TextView) a.findViewById(R.id.currentLoginNameEditText)).getText(),
                Screens.runUntil(() -> dialogText(a).contains("Unknown bank card"), 15000));
        ((TextView) a.findViewById(R.id.bindBankCardEditText)).setText("1234");
        a.findViewById(R.id.memberRegButton).performClick();
        assertTrue(Screens.runUntil(() -> dialogText(a).contains(str(R.string.change_password_with_card_success)), 15000));
        // The new password is stored although no old password was entered.
        assertEquals("card456", member("demo").get("password"));
    }

    @Test
    public void changeWalletPassword() {
        login();
        Activity a = Screens.launch(ChangeWalletPasswordActivity.class,
                rules(ChangeWalletPasswordActivity.class).putExtra("IntentFromWithdrawalActivity", true));
        // "654321" is rejected as the old wallet password; "123456" below is accepted.
        view(a, R.id.accountWalletCurrentPasswordEditText).setText("654321");
        view(a, R.id.accountWalletNewPasswordEditText).setText("abc123");
        view(a, R.id.accountWalletConfirmPasswordEditText).setText("abc123");
        a.findViewById(R.id.accountWalletSubmitBtn).performClick();
        assertTrue(toast("Wrong old wallet password", 15000));
        ((TextView) a.findViewById(R.id.accountWalletCurrentPasswordEditText)).setText("123456");
        a.findViewById(R.id.accountWalletSubmitBtn).performClick();
        assertTrue(toast(str(R.string.change_login_password_transaction_success), 15000));
        // The screen closes itself after a successful change.
        assertTrue(a.isFinishing());
        assertEquals("abc123", member("demo").get("wdPassword"));
    }

    @Test
    public void forgotWalletPasswordBySms() {
        login();
        Activity a = Screens.launch(ChangeWalletPasswordActivity.class,
                rules(ChangeWalletPasswordActivity.class).putExtra("IntentFromWithdrawalActivity", true));
        view(a, R.id.tvForgotPassword).performClick();
        // Gives the forgot-password dialog time to open; every field below is looked up in that
        // dialog, not in the activity.
        Screens.run(300);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(Screens.runUntil(() -> d.findViewById(R.id.recoverPwdVerifyMethodEditText) != null, 10000));
        ((TextView) d.findViewById(R.id.recoverPwdVerifyMethodEditText)).setText("0912345678");
        // The code is sent to the phone number, and the next line reads it from the outbox.
        d.findViewById(R.id.recoverPwdSendVerifyCodeButton).performClick();
        ((TextView) d.findViewById(R.id.recoverPwdVerifyCodeEditText)).setText(outbox("0912345678"));
        d.findViewById(R.id.recoverPwdSubmitButton).performClick();
        // The new-password fields appear in the same dialog once the code is accepted.
        assertTrue(Screens.runUntil(() -> d.findViewById(R.id.recoverPwdNewPassword) != null, 15000));
        ((TextView) d.findViewById(R.id.recoverPwdNewPassword)).setText("xyz789");
        ((TextView) d.findViewById(R.id.recoverPwdConfirmPassword)).setText("xyz789");
        d.findViewById(R.id.recoverPwdSubmitButton).performClick();
        // A successful reset finishes the wallet password screen; the stored wdPassword is checked
        // afterwards.
        assertTrue(Screens.runUntil(a::isFinishing, 15000));
        assertEquals("xyz789", member("demo").get("wdPassword"));
    }

}
