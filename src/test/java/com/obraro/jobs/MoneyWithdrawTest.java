package com.obraro.jobs;

import android.app.Activity;
import android.content.Intent;

import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.card_management.BankCardManagementActivity;
import com.obraro.ui.transaction_record.TransactionRecordActivity;
import com.obraro.ui.transaction_record.TransactionRecordHistoryFragment;
import com.obraro.ui.wallet.WalletActivity;
import com.obraro.ui.withdrawal.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19 withdrawal, J20 bank cards, J22 transaction records and cancelling a withdrawal, from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class MoneyWithdrawTest extends MoneyBaseTest {

    static WithdrawActivity withdraw() {
        MainActivity main = loggedIn(); // the lobby's Withdraw loads the withdrawal settings, then opens the screen
        clickText(main, str(R.string.mainpage_withdrawal_title));
        WithdrawActivity a = await(WithdrawActivity.class, WAIT);
        awaitText(a, "*****1234"); // the bound card 6222***1234 is preselected
        return a;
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
    }

    @Test
    public void withdrawalChecksAmountAndWalletPassword() {
        WithdrawActivity a = withdraw();
        submit(a, "5", "123456");
        awaitToast(str(R.string.withdraw_amount_min, "10.00"));
        submit(a, "50", "654321");
        awaitToast("Wrong wallet password");
    }

    @Test
    public void bankCardListedAndDeleted() {
        WalletActivity w = wallet();
        clickText(w, str(R.string.user_directory_card_management_title));
        BankCardManagementActivity a = await(BankCardManagementActivity.class, WAIT);
        awaitText(a, "1234");
        click(a, R.id.bankDeleteButton);
        clickDialogText(str(R.string.util_confirm));
        assertTrue("card still listed: " + Screens.screenText(a), Screens.runUntil(() -> !Screens.screenText(a).contains("1234"), WAIT));
    }

    @Test
    public void depositRecordsOfThisWeek() {
        WalletActivity w = wallet();
        shadowOf(w).clickMenuItem(R.id.walletPageTradeMenu);
        TransactionRecordActivity r = await(TransactionRecordActivity.class, WAIT);
        assertFalse(Screens.screenText(r).contains("100.00")); // today's range holds no deposit
        click(r, R.id.selectCustomize);
        clickText(r, str(R.string.history_date_this_week));
        awaitText(r, "100.00");
        awaitText(r, "50.00");
    }

    @Test
    public void pendingWithdrawalIsCancelled() {
        WithdrawActivity a = withdraw();
        submit(a, "50", "123456");
        awaitToast(str(R.string.account_withdrawal_sucess));
        TransactionRecordActivity r = Screens.launch(TransactionRecordActivity.class, new Intent(a, TransactionRecordActivity.class)
                .putExtra("TRANSACTION_TYPE", TransactionRecordHistoryFragment.TransactionType.WITHDRAW));
        clickText(r, "50.00");
        click(r, R.id.transactionCancelWithdrawal);
        clickDialogText(str(R.string.history_record_cancel_withdraw_dialog_btn_yes));
        awaitToast("Withdrawal cancelled");
    }
}
