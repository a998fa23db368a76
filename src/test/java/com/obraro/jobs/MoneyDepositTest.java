/*
 * Drives the wallet's Top Up screen under Robolectric for each deposit group: bank transfer in two
 * submit steps, online banking handing off to a payment page, USDT showing an address with a QR
 * image, and prepaid card redemption. Every test starts through deposit(), which opens the wallet,
 * taps Top Up, waits for the deposit screen and picks a group by its visible label. Results are
 * read from toasts, on-screen text, the started view intent and the demo() state of the shared
 * base class.
 */
package com.obraro.jobs;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.ui.deposit.DepositActivity;
import com.obraro.ui.wallet.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J15-J18: deposit by bank transfer, third party, crypto and prepaid card, from the wallet's Top Up. */
@RunWith(RobolectricTestRunner.class)
public class MoneyDepositTest extends MoneyBaseTest {

    /**
     * Order matters: await only returns once the Top Up tap has started a DepositActivity, and the
     * group is tapped by its text, so the argument must match a label on screen exactly.
     */
    static DepositActivity deposit(String group) {
        WalletActivity w = wallet();
        clickText(w, str(R.string.wallet_topup_title));
        DepositActivity d = await(DepositActivity.class, WAIT);
        clickText(d, group);
        return d;
    }

    @Test
    public void bankTransfer() {
        DepositActivity d = deposit("Bank transfer");
        type(d, R.id.etAtmDepositAmount, "100");
        click(d, R.id.btnSubmit); // first step shows the account to pay into
        awaitText(d, "6222000099998888");
        type(d, R.id.atm_depositor_name, "Tom");
        click(d, R.id.btnSubmit);
        awaitToast(str(R.string.deposit_submit_success_message));
    }

    @Test
    public void bankTransferNeedsAmountAndDepositorName() {
        DepositActivity d = deposit("Bank transfer");
        // With no amount typed, the first submit stops at the amount check and never reaches the
        // depositor-name step.
        click(d, R.id.btnSubmit);
        awaitToast(str(R.string.deposit_amount_empty));
        type(d, R.id.etAtmDepositAmount, "100");
        // The first submit with an amount moves on to the account step; the second, with the name
        // still blank, is the one that hits the name check.
        click(d, R.id.btnSubmit);
        click(d, R.id.btnSubmit);
        awaitToast(str(R.string.deposit_atm_depositor_name_empty));
    }

    @Test
    public void thirdPartyOpensThePaymentPage() {
        DepositActivity d = deposit("Online banking");
        type(d, R.id.thirdPartyDepositAmountEditText, "200");
        click(d, R.id.btnSubmit);
        Intent page = startedView(WAIT);
        // Only the URL prefix is checked, so any path or query after the host passes.
        assertTrue(page.getDataString(), page.getDataString().startsWith("http://127.0.0.1:18080/"));
        assertTrue(Screens.runUntil(() -> d.findViewById(R.id.depositFailedButton).isShown(), WAIT)); // the deposit is being processed
        click(d, R.id.depositFailedButton); // reported as failed: not credited
        // The test polls until the latest record's statuscode becomes "3", then checks that the
        // balance is still 100.00, so the failed report credited nothing.
        assertTrue(Screens.runUntil(() -> "3".equals(demo("latest").get("statuscode")), WAIT));
        assertEquals("100.00", demo().get("balance"));
    }

    @Test
    public void cryptoShowsTheAddress() {
        DepositActivity d = deposit("USDT");
        awaitText(d, "T9yD14Nj9j7xAB4dbGeiX9h8unkKHxuWwb");
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) d.findViewById(R.id.thirdPartyCryptoQrImage)).getDrawable();
        // Only the bitmap width is checked; the address itself is checked as text by awaitText
        // above.
        assertEquals(512, qr.getBitmap().getWidth()); // the address as a QR code
    }

    @Test
    public void prepaidCardIsRedeemed() {
        DepositActivity d = deposit(str(R.string.deposit_payment_group_prepaid_card_name));
        // One screen runs three cases in turn without reopening: the empty card first, then "PC0"
        // rejected, then the full card number redeemed.
        click(d, R.id.btnSubmit);
        awaitToast(str(R.string.deposit_prepaid_card_empty));
        type(d, R.id.prepaidCardEditText, "PC0");
        click(d, R.id.btnSubmit);
        awaitToast("Invalid card");
        type(d, R.id.prepaidCardEditText, "PC1000200030004000");
        click(d, R.id.btnSubmit);
        awaitToast("Prepaid card redeemed");
    }
}
