package com.obraro.jobs;

import android.app.Activity;

import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.withdrawal.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J19 withdrawal from the lobby's Withdraw to the bound bank card, with its amount, wallet password, turnover and balance checks. */
@RunWith(RobolectricTestRunner.class)
public class MoneyWithdrawTest extends MoneyBaseTest {

    static WithdrawActivity withdraw() {
        MainActivity main = loggedIn(); // the lobby's Withdraw loads the withdrawal settings, then opens the screen
        clickText(main, str(R.string.mainpage_withdrawal_title));
        WithdrawActivity a = await(WithdrawActivity.class, WAIT);
        awaitText(a, "*****1234"); // the bound card 6222***1234 is preselected
        return a;
    }

    /** The balance refresh's note, shown while the screen rotates, is gone after rotation, not left open for good. */
    @Test
    public void refreshNoteClosesAfterRotation() {
        clickText(loggedIn(), str(R.string.mainpage_withdrawal_title));
        WithdrawActivity a = Screens.launch(WithdrawActivity.class, started(WithdrawActivity.class, WAIT));
        awaitText(a, "*****1234");
        click(a, R.id.constraintLayoutForWater_refresh_button);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("NotificationDialogFragment"));
        WithdrawActivity r = Screens.recreate(a);
        assertTrue(Screens.runUntil(() -> r.getSupportFragmentManager().findFragmentByTag("NotificationDialogFragment") == null, 10_000));
    }

    static void submit(Activity a, String amount, String wdPassword) {
        type(a, R.id.withdrawAmountEditText, amount);
        type(a, R.id.withdrawWdPasswordEditText, wdPassword);
        click(a, R.id.withdrawSubmitButton);
    }

    @Test
    public void withdrawToBoundCard() {
        submit(withdraw(), "50", "123456");
        awaitToast(str(R.string.account_withdrawal_sucess));
        assertEquals("bank 6222***1234", demo("latest").get("method") + " " + demo("latest").get("account")); // recorded to the card
    }

    /** The code's own amount check, then the server's wallet password and balance checks (after the game wallets are recycled). */
    @Test
    public void withdrawalChecksAmountPasswordAndBalance() {
        WithdrawActivity a = withdraw();
        submit(a, "5", "123456");
        awaitToast(str(R.string.withdraw_amount_min, "10.00"));
        submit(a, "50", "654321");
        awaitToast("Wrong wallet password");
        submit(a, "150", "123456");
        awaitToast("Insufficient balance");
    }

    /** The Crypto tab lists the member's crypto address (its fees unset: none). */
    @Test
    public void cryptoTabShowsTheAddress() throws Exception {
        data("\"cryptos\":[]",
                "\"cryptos\":[{\"wdBankId\":\"9001\",\"bankCode\":\"USDT\",\"currency\":\"USDT\",\"network\":\"TRC20\",\"address\":\"TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE\",\"note\":\"mine\",\"isDefault\":true}]");
        WithdrawActivity a = withdraw();
        ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.withdrawSelectionList)).scrollToPosition(1); // the tab after Bank
        clickText(a, str(R.string.transaction_type_crypto));
        awaitText(a, "USDT-TRC20-mine");
    }

    /** USDT limits of 0.00 are unset: the Crypto tab keeps the regular limits, so amounts are not all refused. */
    @Test
    public void cryptoLimitsOfZeroAreUnset() throws Exception {
        data("\"cryptos\":[]",
                "\"cryptos\":[{\"wdBankId\":\"9001\",\"bankCode\":\"USDT\",\"currency\":\"USDT\",\"network\":\"TRC20\",\"address\":\"TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE\",\"note\":\"mine\",\"isDefault\":true}]",
                "\"maxAmount\": 50000,", "\"maxAmount\": 50000, \"minAmountUsdt\": \"0.00\", \"maxAmountUsdt\": \"0.00\",");
        WithdrawActivity a = withdraw();
        ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.withdrawSelectionList)).scrollToPosition(1);
        clickText(a, str(R.string.transaction_type_crypto));
        awaitText(a, "USDT-TRC20-mine");
        assertEquals("10.00-50000.00", String.valueOf(((android.widget.TextView) a.findViewById(R.id.withdrawAmountEditText)).getHint()));
    }

    /** A lone point typed as the amount is no number yet; the screen stays and takes the amount after it. */
    @Test
    public void aLonePointInTheAmountIsNoNumberYet() {
        WithdrawActivity a = withdraw();
        type(a, R.id.withdrawAmountEditText, ".");
        submit(a, "50", "123456");
        awaitToast(str(R.string.account_withdrawal_sucess));
    }

    @Test
    public void turnoverStillDueIsShownInsteadOfSubmitting() throws Exception {
        data("\"turnoverRequired\":\"0.00\"", "\"turnoverRequired\":\"80.00\"");
        submit(withdraw(), "50", "123456");
        awaitDialogText("Turnover required:80.00");
    }
}
