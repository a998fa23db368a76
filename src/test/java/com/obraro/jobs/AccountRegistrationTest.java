/*
 * Robolectric tests register a member through the login screen's registration form and an agent
 * through its own screen, then confirm the outcome on screen and in what member reports. Each test
 * begins from start; form waits until the registration parameters have reshaped the form before
 * any field is touched, and fill sets the three credential fields together. Failure cases check
 * the toast each mistake produces, and the verification test switches on the phone and e-mail
 * flags in regParams before opening the form so it asks for both codes.
 */
package com.obraro.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obraro.KZApplication;
import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.obraro.databinding.FragmentRegisterBinding;
import com.obraro.ui.agent_registration.AgentRegistrationActivity;
import com.obraro.ui.login.LoginActivity;
import com.obraro.ui.login.RegistrationFragment;
import com.obraro.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.obraro.jobs.AccountLoginTest.*;
import static org.junit.Assert.*;

/** J06 member registration (form checks, server refusal, SMS/e-mail codes, then logged in), J07 agent registration. */
@RunWith(RobolectricTestRunner.class)
public class AccountRegistrationTest {
    @After
    public void closeScreens() { Screens.closeAll(); }

    @Before
    public void up() throws Exception { start(); }

    /**
     * Takes the binding of the fragment tagged RegistrationFragment and waits until real name is
     * hidden and confirm password is shown, the layout the registration parameters give; touching
     * fields earlier could hit views that are about to change.
     */
    static FragmentRegisterBinding form(LoginActivity a) {
        FragmentRegisterBinding b = ((RegistrationFragment) a.getSupportFragmentManager().findFragmentByTag("RegistrationFragment")).getBinding();
        assertTrue("reg params applied", Screens.runUntil(() -> !b.realNameEditText.isShown() && b.confirmPasswordEditText.isShown(), 15000));
        return b;
    }

    /**
     * Passing two different passwords here is how the mismatch case is built.
     */
    static void fill(FragmentRegisterBinding b, String user, String pw, String confirm) {
        b.usernameEditText.setText(user);
        b.passwordEditText.setText(pw);
        b.confirmPasswordEditText.setText(confirm);
    }

    @Test
    public void registerThenLoggedInOnLobby() {
        FragmentRegisterBinding b = form(open(1));
        fill(b, "newuser", "abc12345", "abc12345");
        b.termsCheckBox.setChecked(true);
        b.registerButton.performClick();
        // Registration counts as done once MainActivity starts within 20 seconds; otherwise the
        // latest toast text becomes the failure message.
        assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), started(MainActivity.class, 20000));
        assertNotNull(member("newuser"));
        // The lobby's player name must switch to the new user, showing the app is now logged in as
        // it.
        assertTrue(Screens.runUntil(() -> "newuser".equals(KZApplication.getMainPageInfo().getPlayerName()), 10000));
    }

    @Test
    public void formChecksAndTakenNameGetTheirMessages() {
        FragmentRegisterBinding b = form(open(1));
        fill(b, "newuser", "abc12345", "abc12346");
        b.termsCheckBox.setChecked(true);
        // A mismatched confirmation is caught with its own toast within 3 seconds.
        b.registerButton.performClick();
        assertTrue(toast(str(R.string.change_login_password_match_fail), 3000));
        fill(b, "newuser", "abc12345", "abc12345");
        // With matching passwords, an unchecked terms box alone must block registration.
        b.termsCheckBox.setChecked(false);
        b.registerButton.performClick();
        assertTrue(toast(str(R.string.age_verification_terms_condition), 3000));
        // demo is an existing member, so the server refuses the name.
        fill(b, "demo", "abc12345", "abc12345");
        b.termsCheckBox.setChecked(true);
        b.registerButton.performClick();
        assertTrue(toast("Username already taken", 15000));
        // Half a second without MainActivity starting shows the refusal left the user on the form.
        assertNull(started(MainActivity.class, 500));
    }

    @Test
    public void registerWithSmsAndEmailCodesTheServerAsksFor() {
        // Both flags are set before the form opens, so the form shows the phone and e-mail code
        // fields.
        db("regParams").put("regPhoneVerify", true);
        db("regParams").put("regEmailVerify", true);
        FragmentRegisterBinding b = form(open(1));
        fill(b, "newuser2", "abc12345", "abc12345");
        b.termsCheckBox.setChecked(true);
        b.phoneEditText.setText("0922333444");
        b.emailEditText.setText("new@example.com");
        b.requestVerifyCodeButton.performClick();
        // outbox returns the code sent to that number after the request button is clicked.
        String sms = outbox("0922333444");
        b.requestEmailCodeButton.performClick();
        b.emailCodeEditText.setText(outbox("new@example.com"));
        // The e-mail code is right and the SMS code is made to differ from the real one (111111 if
        // it is 000000, else 000000), so only the SMS check can fail.
        b.verifyCodeEditText.setText("000000".equals(sms) ? "111111" : "000000");
        b.registerButton.performClick();
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), toast("Invalid verification code", 15000));
        // With the real SMS code registration goes through, and the phone number is stored on the
        // new member.
        b.verifyCodeEditText.setText(sms);
        b.registerButton.performClick();
        assertNotNull(started(MainActivity.class, 20000));
        assertEquals("0922333444", member("newuser2").get("phone"));
    }

    @Test
    public void agentRegistersAndScreenCloses() {
        AgentRegistrationActivity a = Screens.launch(AgentRegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgentRegistrationActivity.class));
        // The confirm-password field being shown marks the agent form as ready.
        assertTrue(Screens.runUntil(() -> a.findViewById(R.id.jointVentureRegPasswordConfirmEdittext) != null
                && a.findViewById(R.id.jointVentureRegPasswordConfirmEdittext).isShown(), 15000));
        // Submitting the empty form shows the empty-input message in the username warning.
        a.findViewById(R.id.ventureRegRegisterButton).performClick();
        TextView warn = a.findViewById(R.id.agentVentureRegWarningUsernameTv);
        assertTrue(warn.isShown());
        assertEquals(str(R.string.deposit_empty_text_input_message), warn.getText().toString());
        ((TextView) a.findViewById(R.id.jointVentureRegAccountEdittext)).setText("agent01");
        ((TextView) a.findViewById(R.id.jointVentureRegPasswordEdittext)).setText("abc12345");
        ((TextView) a.findViewById(R.id.jointVentureRegPasswordConfirmEdittext)).setText("abc12345");
        a.findViewById(R.id.ventureRegRegisterButton).performClick();
        // With all three fields filled, success shows as a dialog, and the agent account must then
        // exist.
        assertTrue(Screens.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 15000));
        assertNotNull(member("agent01"));
        Dialog d = ShadowDialog.getLatestDialog();
        View ok = d.findViewById(R.id.confirm_button_venture_reg_success_dialog);
        // Confirming the success dialog closes the registration screen.
        ok.performClick();
        assertTrue(Screens.runUntil(a::isFinishing, 15000));
    }
}
