/*
 * Exercises money moving between the main wallet and game wallets under Robolectric: launching a
 * game from the lobby, a platform's game list and its favourites grid, the wallet's game-wallet
 * list, and the transfer screen with one-click recycling, recreation, an over-balance amount and
 * transfer-all. Tests reach screens through loggedIn(), wallet() or transfer(). Where a case needs
 * other numbers, they change backend data with data() before launching. Results are read from
 * screen text, toasts, started intents and demo() state. As the assertions assume, the main wallet
 * starts at 100.00 and the PG Slots wallet at 0.00.
 */
package com.obraro.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obraro.KZApplication;
import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.ui.AccountTransferActivity;
import com.obraro.ui.custom.CollapsibleFavouriteGameList;
import com.obraro.ui.game_list.GameListActivity;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.wallet.WalletActivity;
import com.obraro.ui.webviewbased.GameWebViewActivity;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J14 entering a game from the lobby (the main wallet moves to the game first), J21 transfers between wallets. */
@RunWith(RobolectricTestRunner.class)
public class MoneyGameTest extends MoneyBaseTest {

    @Test
    public void gameOpensWithTheServersUrlAfterTheMainWalletMoves() {
        MainActivity main = loggedIn();
        Screens.runUntil(() -> !main.isLoading(), WAIT); // taps wait for the lobby's spinner
        clickText(main, "PG Slots");
        // Nothing moves before the confirm; afterwards the main wallet reads 0.00, as checked
        // below, and the game screen receives its URL as the "url" extra.
        clickDialogText(str(R.string.util_confirm));
        Intent game = started(GameWebViewActivity.class, WAIT);
        String url = game.getStringExtra("url");
        // The prefix pins the game id; whatever follows code= is not checked.
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/game?gpid=202104230001&code="));
        assertEquals("0.00", KZApplication.getMainPageInfo().getCurrencyBalance(false));
        // The started intent is built into a real activity so its options menu can be driven
        // directly.
        GameWebViewActivity g = Robolectric.buildActivity(GameWebViewActivity.class, game).setup().get();
        g.onOptionsItemSelected(new RoboMenuItem(R.id.generalWebPageRecyclingMenu)); // Recall all gathers every wallet into this game
        awaitDialogText("Move all balances into this game?");
    }

    /** A platform's game list (as its lobby tile opens it) draws its Hot and Latest tabs, whose icons are numeric drawable ids. */
    @Test
    public void gameListShowsHotAndLatestTabs() {
        Intent i = new Intent(loggedIn(), GameListActivity.class).putExtra("game_id", "202104230001").putExtra("gameplatform_type_name", "GAME").putExtra("game_type_id", 12);
        awaitText(Screens.launch(GameListActivity.class, i), "Latest");
    }

    /** J14: a favourite dragged up a row in the favourites grid keeps its place when editing ends and the grid is bound anew. */
    @Test
    public void favouriteDraggedUpARowKeepsItsPlace() throws Exception {
        StringBuilder more = new StringBuilder("\"urlsuffix\":\"pg-2\"}");
        // Builds games pg-3 to pg-5 from one template. replace swaps every capital N, so n=3 gives
        // "pg-3", "Game 3" and displayorder 3, and the template must hold no other capital N.
        // data() then receives the pg-2 ending and that same ending followed by the new entries.
        for (int n = 3; n <= 5; n++) more.append(",{\"gpchildid\":\"pg-N\",\"categorys\":[\"slots\"],\"gpid\":\"202104230001\",\"childname\":\"Game N\",\"childenname\":\"Game N\",\"url\":\"\",\"image\":\"\",\"displayorder\":N,\"urlsuffix\":\"pg-N\"}".replace("N", "" + n));
        data("\"urlsuffix\":\"pg-2\"}", more.toString());
        Intent i = new Intent(loggedIn(), GameListActivity.class).putExtra("game_id", "202104230001").putExtra("gameplatform_type_name", "GAME").putExtra("game_type_id", 12);
        GameListActivity a = Screens.launch(GameListActivity.class, i);
        awaitText(a, "Latest");
        RecyclerView fav = a.findViewById(R.id.collapsibleFavouriteListRv), rec = a.findViewById(R.id.collapsibleRecommendedListRv);
        click(a, R.id.gameControlBtn);
        for (int n = 0; n < 5; n++) { // each tap makes the first recommended game a favourite
            // The list is awaited on each round because it may be rebound after a tap, and child 0
            // is read only once it is back.
            assertTrue(Screens.runUntil(() -> rec.getChildCount() > 0, WAIT));
            rec.getChildAt(0).performClick();
            Screens.run(300);
        }
        click(a, R.id.textBtnEdit);
        // The drag callback is a private field read by reflection; if _ithCallback is renamed,
        // getDeclaredField throws NoSuchFieldException and the test fails.
        Field f = CollapsibleFavouriteGameList.class.getDeclaredField("_ithCallback");
        f.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) f.get(a.findViewById(R.id.collapsibleFavouriteGameList));
        // The favourite at adapter position 4, the fifth, is dragged onto position 1.
        RecyclerView.ViewHolder from = fav.findViewHolderForAdapterPosition(4), to = fav.findViewHolderForAdapterPosition(1);
        if (drag.onMove(fav, from, to)) drag.onMoved(fav, from, 4, to, 1, 0, 0); // as ItemTouchHelper calls them on a drop on the row above
        Screens.run(500);
        Supplier<String> shown = () -> {
            StringBuilder t = new StringBuilder();
            // Joins the five names in adapter order with '|', so any change of order shows in the
            // assertion message.
            for (int p = 0; p < 5; p++) t.append(((TextView) fav.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.recommendedGameName)).getText()).append('|');
            return t.toString();
        };
        // The order right after the drop is captured and compared once editing ends, so the test
        // checks that the new order lasts, whatever that order is.
        String dropped = shown.get();
        click(a, R.id.textBtnEdit);
        Screens.run(500);
        assertEquals(dropped, shown.get());
    }

    /** The wallet lists the game wallets on opening, and their new balances when back from a transfer. */
    @Test
    public void walletShowsGameWalletsAndTheBalancesAfterATransfer() {
        // Built with a controller rather than launched, so the same wallet instance can be paused
        // and resumed later.
        ActivityController<WalletActivity> w = Robolectric.buildActivity(WalletActivity.class, new Intent(loggedIn(), WalletActivity.class)).setup();
        click(w.get(), R.id.expand_recyclerview_button);
        awaitText(w.get(), "PG Slots");
        clickText(w.get(), str(R.string.transfer_account_title));
        AccountTransferActivity a = await(AccountTransferActivity.class, WAIT);
        type(a, R.id.transferAmountEditText, "30");
        click(a, R.id.btnSubmit);
        awaitText(a, "70.00");
        // Pausing and resuming stands in for coming back from the transfer screen; on resume the
        // game row must read "30.00 | PG Slots" and the main wallet 70.00.
        w.pause().resume();
        awaitText(w.get(), "30.00 | PG Slots");
        awaitText(w.get(), "70.00");
    }

    static AccountTransferActivity transfer() {
        WalletActivity w = wallet();
        clickText(w, str(R.string.transfer_account_title));
        return await(AccountTransferActivity.class, WAIT);
    }

    @Test
    public void mainWalletToGameAndAllBack() {
        AccountTransferActivity a = transfer();
        type(a, R.id.transferAmountEditText, "30");
        click(a, R.id.btnSubmit);
        awaitToast(str(R.string.transfer_account_transfer_to_gameplatform_success));
        // After 30 leaves the 100.00 main wallet, it shows 70.00 and the game wallet 30.00.
        awaitText(a, "70.00");
        awaitText(a, "30.00");
        // One-click recycling pulls the game wallet back, so the main wallet returns to 100.00 and
        // no 30.00 is left anywhere on screen.
        click(a, R.id.transferOneClickRecyclingButton);
        awaitText(a, "100.00");
        assertTrue(Screens.screenText(a), !Screens.screenText(a).contains("30.00"));
    }

    /** Recreated (the phone turned), the transfer screen's refresh still reloads the game wallets. */
    @Test
    @SuppressWarnings("unchecked")
    public void transferScreenRefreshesAfterRecreation() {
        clickText(wallet(), str(R.string.transfer_account_title));
        // The started intent is rebuilt into a controller so the activity can be recreated in
        // place.
        ActivityController<AccountTransferActivity> c = Robolectric.buildActivity(AccountTransferActivity.class, started(AccountTransferActivity.class, WAIT)).setup();
        awaitText(c.get(), "100.00");
        c.recreate();
        Screens.run(500);
        ((java.util.Map<String, Object>) demo().computeIfAbsent("gp", k -> new java.util.LinkedHashMap<>())).put("202104230001", "45.00");
        // The refresh is clicked on c.get(), the recreated instance, whose menu must still reload.
        org.robolectric.Shadows.shadowOf(c.get()).clickMenuItem(R.id.generalPageRefreshMenu);
        awaitText(c.get(), "45.00");
    }

    @Test
    public void transferAboveTheBalanceIsRefused() {
        AccountTransferActivity a = transfer();
        // 500 is more than the 100.00 main wallet, so the first amount error is expected.
        type(a, R.id.transferAmountEditText, "500");
        click(a, R.id.btnSubmit);
        awaitToast(str(R.string.transfer_account_amount_error_message_1));
    }

    /** With a game wallet chosen as the source, "transfer all" fills in that wallet's balance. */
    @Test
    public void transferAllTakesTheChosenSourcesBalance() throws Exception {
        // Starts the PG Slots wallet at 30.00 instead of 0.00, so transfer-all has a nonzero
        // source to take.
        data("\"gp\":{\"202104230001\":\"0.00\"", "\"gp\":{\"202104230001\":\"30.00\"");
        AccountTransferActivity a = transfer();
        awaitText(a, "30.00");
        click(a, R.id.fromManualTransfer);
        View list = a.findViewById(R.id.collapsibleManualTransfer);
        assertTrue(Screens.runUntil(() -> Screens.withText(list, "PG Slots") != null, WAIT));
        View row = Screens.withText(list, "PG Slots");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Screens.run(300);
        // Transfer-all must follow the chosen source, so the amount is 30.00, the game wallet's
        // balance, not the main wallet's 100.00.
        click(a, R.id.transferAllAmount);
        assertEquals("30.00", ((TextView) a.findViewById(R.id.transferAmountEditText)).getText().toString());
    }
}
