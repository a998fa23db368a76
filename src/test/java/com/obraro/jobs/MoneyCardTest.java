/*
 * Tests the bank card and crypto address screens reached from the wallet, using MoneyBaseTest's
 * backend restart, login and wait helpers. cards() returns an activity controller, so a test can
 * pause and resume the list to simulate coming back to it, or recreate it to simulate a rotation.
 * Added and deleted entries are checked by their masked numbers on screen, and the new bank card
 * is also checked in the backend's record for member demo. The passbook tests answer the photo
 * picker with the Gallery provider and a registered image stream, then upload that image through
 * the dialog.
 */
package com.obraro.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obraro.Screens;
import com.obraro.object.game.KZGameCache;
import com.obraro.obraro.R;
import com.obraro.ui.add_bank_card.AddBankCardActivity;
import com.obraro.ui.card_management.BankCardManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20 bank cards from the wallet's card management: add, list, delete, passbook photo; crypto addresses. */
@RunWith(RobolectricTestRunner.class)
public class MoneyCardTest extends MoneyBaseTest {

    /**
     * wallet() runs the whole splash and login flow for demo, so every test here starts from a
     * fresh login.
     */
    static ActivityController<BankCardManagementActivity> cards() {
        clickText(wallet(), str(R.string.user_directory_card_management_title));
        // In Robolectric the click only records the start request, so the activity is built from
        // the intent the app started and set up through to resume.
        ActivityController<BankCardManagementActivity> c = Robolectric.buildActivity(BankCardManagementActivity.class, started(BankCardManagementActivity.class, WAIT)).setup();
        // Demo's existing card ending 1234 must be listed before any test changes the list.
        awaitText(c.get(), "**** **** **** 1234");
        return c;
    }

    @Test
    public void bankCardAddedListedAndDeleted() {
        ActivityController<BankCardManagementActivity> c = cards();
        BankCardManagementActivity m = c.get();
        click(m, R.id.bankcardManagementAddBankButton);
        AddBankCardActivity add = await(AddBankCardActivity.class, WAIT);
        // Tapping the bank field opens the bank choices, and CCB is picked from them by its text.
        click(add, R.id.addBankCardStepTwoBankCardContainer);
        clickText(add, "CCB");
        type(add, R.id.addBankCardStepTwoRealNameEditText, "Tom");
        type(add, R.id.addBankCardStepTwoCardNoEditText, "6222000011112222");
        type(add, R.id.addBankCardStepThreeBankAddressEditText, "Main St branch");
        click(add, R.id.addBankCardStepTwoNextBtn);
        awaitToast("Bank card added");
        // The backend stores the new card second, after the existing card at index 0, with the
        // branch text saved as bankNode.
        assertEquals("Main St branch", ((java.util.Map<?, ?>) ((java.util.List<?>) demo().get("cards")).get(1)).get("bankNode"));
        assertTrue(add.isFinishing());
        // Finishing the add screen does not take Robolectric back to the list, so pausing and
        // resuming the controller plays that return.
        c.pause().resume(); // back on the list
        awaitText(m, "**** **** **** 2222");
        // findViewById returns the first match in the view tree, which is the button in the first
        // row, the card ending 1234.
        click(m, R.id.bankDeleteButton);
        clickDialogText(str(R.string.util_confirm));
        // The deletion is confirmed when 1234 is gone and the new card ending 2222 is still
        // listed.
        assertTrue("card still listed: " + Screens.screenText(m), Screens.runUntil(() -> !Screens.screenText(m).contains("1234"), WAIT));
        awaitText(m, "**** **** **** 2222");
    }

    @Test
    public void cryptoAddressAddedAndDeleted() {
        ActivityController<BankCardManagementActivity> c = cards();
        BankCardManagementActivity m = c.get();
        // The crypto tab makes the add button open the crypto form instead of the bank card form.
        clickText(m, str(R.string.transaction_type_crypto));
        click(m, R.id.bankcardManagementAddBankButton);
        AddBankCardActivity add = await(AddBankCardActivity.class, WAIT);
        click(add, R.id.addCryptoCryptoNameContainer);
        View picker = add.findViewById(R.id.cryptoCustomCollapsibleWheelView);
        ((TextView) picker.findViewById(R.id.bankSearchText)).setText("USDT"); // the ticker typed in capitals
        Screens.run(1000);
        View row = Screens.withText(picker.findViewById(R.id.collapsibleDepositRecyclerView), "USDT");
        assertNotNull("searching USDT lists no USDT", row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        Screens.run(300);
        clickText(add, "TRC20");
        type(add, R.id.addCryptoCryptoAddressEditText, "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE");
        type(add, R.id.addCryptoCryptoNoteEditText, "mine");
        click(add, R.id.addCryptoNextBtn);
        awaitToast(str(R.string.add_crypto_activity_success));
        c.pause().resume();
        // Addresses are listed as five asterisks plus the last four characters; TQn9…KcbLSE shows
        // as *****bLSE.
        awaitText(m, "*****bLSE");
        click(m, R.id.bankDeleteButton);
        clickDialogText(str(R.string.util_confirm));
        assertTrue("address still listed", Screens.runUntil(() -> !Screens.screenText(m).contains("bLSE"), WAIT));
        // Switching to the bank tab and back reloads the crypto list, and the address must still
        // be absent.
        clickText(m, str(R.string.transaction_type_bank)); // to the cards and back: the address stays deleted
        clickText(m, str(R.string.transaction_type_crypto));
        // This check runs at once, with no wait, right after the tab switch.
        assertTrue("address listed again", !Screens.screenText(m).contains("bLSE"));
    }

    /** A picked photo: the gallery's answer to the passbook dialog. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[]{"passbook.jpg"});
            return c;
        }
        @Override public String getType(Uri u) { return "image/jpeg"; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void passbookPhotoUploaded() {
        BankCardManagementActivity m = cards().get();
        click(m, R.id.bankPassbook);
        // The passbook button opens a dialog, and the latest dialog shown is taken as that dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        pickAndUpload(m, d);
        // After the upload, the first card in the stored withdraw info holds the path the server
        // returned.
        assertEquals("/upload/passbook/5001.jpg", KZGameCache.Client.INSTANCE.getStoredWithdrawInfo(m).getPlayerBankCardList().get(0).getBankPassbook());
    }

    /** J20 with the screen rotated while the passbook dialog is open: a photo picked then still uploads. */
    @Test
    public void passbookPhotoUploadedAfterRotation() {
        ActivityController<BankCardManagementActivity> c = cards();
        click(c.get(), R.id.bankPassbook);
        // Recreating the activity rebuilds the dialog under its fragment tag, so the dialog is
        // looked up again from the new activity instead of reusing the old reference.
        BankCardManagementActivity m = c.recreate().get();
        Screens.run(300);
        pickAndUpload(m, ((DialogFragment) m.getSupportFragmentManager().findFragmentByTag("PassbookDialogFragment")).getDialog());
    }

    /** Picks a photo in the passbook dialog and uploads it. */
    static void pickAndUpload(BankCardManagementActivity m, Dialog d) {
        // The select button must start an ACTION_GET_CONTENT request for a result, and the next
        // line reads that request.
        d.findViewById(R.id.selectImageButton).performClick();
        Intent pick = shadowOf(m).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        Uri photo = Uri.parse("content://gallery/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4×4 bitmap compressed to PNG is the image content, registered as the stream that
        // opening the photo's URI returns.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(m.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // The photo is handed back to the activity as the picker's successful result, with the
        // photo's URI as the data.
        shadowOf(m).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Screens.run(300);
        // The upload button shows only once a photo has been picked.
        assertTrue("photo picked", d.findViewById(R.id.uploadButton).isShown());
        d.findViewById(R.id.uploadButton).performClick();
        // The delete button shows once the upload is done, which the test waits for.
        assertTrue("uploaded", Screens.runUntil(() -> d.findViewById(R.id.deletePassbook).isShown(), WAIT));
    }
}
