package com.obraro.jobs;

import android.content.Intent;

import com.obraro.obraro.R;
import com.obraro.ui.AccountTransferActivity;
import com.obraro.ui.game_list.GameListActivity;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.wallet.WalletActivity;
import com.obraro.ui.webviewbased.GameWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** J14 entering a game from the lobby (with the main wallet moved to the game), J21 transfers between wallets. */
@RunWith(RobolectricTestRunner.class)
public class MoneyGameTest extends MoneyBaseTest {

    @Test
    public void gameOpensWithTheServersUrl() {
        MainActivity main = loggedIn();
        clickText(main, "PG Slots");
        GameListActivity list = await(GameListActivity.class, WAIT);
        clickText(list, "Fortune Tiger");
        String url = started(GameWebViewActivity.class, WAIT).getStringExtra("url");
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/game?gpid=PG&code=pg-1&token="));
    }

    static AccountTransferActivity transfer() {
        WalletActivity w = wallet();
        clickText(w, str(R.string.transfer_account_title));
        return await(AccountTransferActivity.class, WAIT);
    }

    @Test
    public void mainWalletToGame() {
        AccountTransferActivity a = transfer();
        type(a, R.id.transferAmountEditText, "30");
        click(a, R.id.btnSubmit);
        awaitToast(str(R.string.transfer_account_transfer_to_gameplatform_success));
        awaitText(a, "70.00");
    }

    @Test
    public void transferAboveTheBalanceIsRefused() {
        AccountTransferActivity a = transfer();
        type(a, R.id.transferAmountEditText, "500");
        click(a, R.id.btnSubmit);
        awaitToast(str(R.string.transfer_account_amount_error_message_1));
    }
}
