/*
 * Checks the transaction records screen opened from the wallet's records menu: filtering by type
 * and date range, cancelling a pending withdrawal from its detail, and opening a detail after the
 * screen is recreated. records() picks the type first and the date range second. It skips the type
 * menu for deposits, treating deposit as the type already selected.
 */
package com.obraro.jobs;

import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.ui.transaction_record.TransactionRecordActivity;
import com.obraro.ui.wallet.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22 transaction records by type and date range, and cancelling a pending withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRecordsTest extends MoneyBaseTest {

    /** The wallet's records menu, then the type and the date range picked on the records screen. */
    static TransactionRecordActivity records(int type, int range) {
        WalletActivity w = wallet();
        shadowOf(w).clickMenuItem(R.id.walletPageTradeMenu);
        TransactionRecordActivity r = await(TransactionRecordActivity.class, WAIT);
        // Any type other than deposit opens the selectAll menu and is picked there by its label.
        if (type != R.string.history_type_deposit) {
            click(r, R.id.selectAll);
            clickText(r, str(type));
        }
        click(r, R.id.selectCustomize);
        clickText(r, str(range));
        return r;
    }

    @Test
    public void depositsAndTransfersOfThisWeek() {
        TransactionRecordActivity r = records(R.string.history_type_deposit, R.string.history_date_today);
        awaitText(r, str(R.string.transaction_deposit_success_amount, "0.00")); // nothing today
        // Today's range must leave out the 50.00 row that the this-week range shows below.
        assertFalse(Screens.screenText(r).contains("50.00"));
        click(r, R.id.selectCustomize);
        clickText(r, str(R.string.history_date_this_week));
        // The deposit total is formatted into the same string resource: 0.00 for today against
        // 100.00 for this week.
        awaitText(r, str(R.string.transaction_deposit_success_amount, "100.00"));
        awaitText(r, "50.00");
        awaitText(r, "Pending");
        awaitText(r, "ICBC"); // a deposit row is named by its payment method
        click(r, R.id.selectAll);
        clickText(r, str(R.string.history_type_transfer));
        awaitText(r, "Main wallet - PG Slots");
        awaitText(r, "30.00");
    }

    @Test
    public void pendingWithdrawalIsCancelled() {
        TransactionRecordActivity r = records(R.string.history_type_withdraw, R.string.history_date_this_week);
        // Tapping the 20.00 amount opens that withdrawal's detail, where the cancel button is.
        clickText(r, "20.00");
        click(r, R.id.transactionCancelWithdrawal);
        clickDialogText(str(R.string.history_record_cancel_withdraw_dialog_btn_yes));
        awaitToast("Withdrawal cancelled");
        // Going back and choosing the range again reloads the list, so the withdrawal now reads
        // Cancelled.
        r.onBackPressed();
        click(r, R.id.selectCustomize);
        clickText(r, str(R.string.history_date_this_week));
        awaitText(r, "Cancelled");
    }

    @Test
    public void recordOpensItsDetailAfterTheScreenIsRecreated() {
        shadowOf(wallet()).clickMenuItem(R.id.walletPageTradeMenu);
        // The controller is kept so the activity can be recreated here and taken down in finally
        // even when an assertion fails.
        ActivityController<TransactionRecordActivity> c = Robolectric.buildActivity(TransactionRecordActivity.class, started(TransactionRecordActivity.class, WAIT)).setup();
        try {
            TransactionRecordActivity r = c.recreate().get(); // e.g. a rotation
            click(r, R.id.selectAll);
            clickText(r, str(R.string.history_type_withdraw));
            click(r, R.id.selectCustomize);
            clickText(r, str(R.string.history_date_this_week));
            clickText(r, "20.00");
            // runUntil polls because the detail appears after the tap; the cancel button is looked
            // up in r, the recreated instance.
            assertTrue("detail shown", Screens.runUntil(() -> r.findViewById(R.id.transactionCancelWithdrawal) != null, WAIT));
        } finally {
            c.pause().stop().destroy();
        }
    }
}
