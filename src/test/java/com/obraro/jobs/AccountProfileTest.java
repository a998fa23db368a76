/*
 * Robolectric tests drive the real profile, settings and KYC screens against the server set up by
 * start from AccountLoginTest, then check both what the screens show and what member reports
 * afterwards. Each test logs in, launches a screen through Screens, clicks and types into its
 * views, and polls with Screens.runUntil because replies arrive asynchronously. regParams and edit
 * build the intent extras the profile screens take, row and pictures locate views inside recycler
 * lists, and the @Before/@After pair gives each test a fresh start and closes whatever screens it
 * left open.
 */
package com.obraro.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.obraro.Screens;
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegistrationParamApi;
import com.obraro.obraro.R;
import com.obraro.ui.SettingActivity;
import com.obraro.ui.kyc.KycActivity;
import com.obraro.ui.setting.ThemeDialogActivity;
import com.obraro.ui.update_user_profile.UpdateUserProfileActivity;
import com.obraro.ui.user_profile.UserProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.IntStream;

import static com.obraro.jobs.AccountLoginTest.*;
import static org.junit.Assert.*;

/** J11 profile view, field edit, e-mail verification, 2FA on/off; J12 KYC upload, record, delete. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
    /**
     * Closing every screen after each test keeps a leftover activity from satisfying a later
     * runUntil check or from being returned as the latest dialog.
     */
    @After
    public void closeScreens() { Screens.closeAll(); }

    /**
     * Every test calls login itself after this, so start has to have run first.
     */
    @Before
    public void up() throws Exception { start(); }

    /** The registration parameters as the Mine tab hands them to the profile screens (JSON extra). */
    static String regParams() {
        // A one-element array lets the subscribe lambdas hand back either the parameters or the
        // error, since a lambda cannot assign a local variable.
        Object[] r = new Object[1];
        new GetKZSdkRegistrationParamApi(RuntimeEnvironment.getApplication()).execute().subscribe(p -> r[0] = p, e -> r[0] = e);
        // Polls for up to 15 seconds until either callback has fired; a null slot means neither
        // has run yet.
        assertTrue(Screens.runUntil(() -> r[0] != null, 15000));
        // If the error callback fired, the test fails with the error's text as the message.
        assertFalse(String.valueOf(r[0]), r[0] instanceof Throwable);
        // The result is turned into the JSON form the profile screens take as
        // EXTRA_REG_PARAMETERS; serializeSpecialFloatingPointValues stops Gson from throwing if a
        // field holds NaN or Infinity.
        return new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(r[0]);
    }

    /**
     * Opens the profile editor for one field, keyed by type (userprofile_label_nickname or
     * userprofile_label_email below), with an empty image extra and fresh registration parameters.
     */
    static Activity edit(String type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UpdateUserProfileActivity.class)
                .putExtra(UpdateUserProfileActivity.EXTRA_USER_INFO_TYPE, type).putExtra(UpdateUserProfileActivity.EXTRA_USER_INFO_IMAGE, "")
                .putExtra("EXTRA_REG_PARAMETERS", regParams());
        return Screens.launch(UpdateUserProfileActivity.class, i);
    }

    @Test
    public void profileShowsMemberDetails() {
        login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("EXTRA_REG_PARAMETERS", regParams());
        Activity a = Screens.launch(UserProfileActivity.class, i);
        // The screen must show both demo and Tom once the profile reply is bound; on timeout the
        // whole screen text is the failure message.
        assertTrue(Screens.screenText(a), Screens.runUntil(() -> Screens.screenText(a).contains("demo")
                && Screens.screenText(a).contains("Tom"), 15000));
        // Starts at the VIP label and climbs parents until reaching the container that also holds
        // accountDetailListContent; the loop needs some ancestor of the label to hold that view.
        View row = Screens.withText(a.getWindow().getDecorView(), str(R.string.userprofile_label_vip));
        while (row.findViewById(R.id.accountDetailListContent) == null) row = (View) row.getParent();
        // Only requires the VIP value to be non-empty; its exact text is not checked.
        assertNotEquals("", ((TextView) row.findViewById(R.id.accountDetailListContent)).getText().toString());
    }

    @Test
    public void editNicknameAndEmptyInput() {
        login();
        Activity a = edit("userprofile_label_nickname");
        TextView field = a.findViewById(R.id.updateUserProfileEditText1);
        // An empty nickname must be refused on the spot with the empty-input toast within 3
        // seconds.
        field.setText("");
        a.findViewById(R.id.submitBtn).performClick();
        assertTrue(toast(str(R.string.updateuserprofile_empty_input), 3000));
        field.setText("Tommy");
        a.findViewById(R.id.submitBtn).performClick();
        // A valid nickname closes the editor; the stored nickname is read only after that.
        assertTrue(Screens.runUntil(a::isFinishing, 15000));
        assertEquals("Tommy", member("demo").get("nickname"));
    }

    @Test
    public void verifyEmailWithCode() {
        login();
        Activity a = edit("userprofile_label_email");
        ((TextView) a.findViewById(R.id.updateUserProfileEditText1)).setText("tom@example.com");
        // Requesting a code makes outbox able to return the code sent to this address.
        a.findViewById(R.id.updateUserProfileOtpBtn).performClick();
        assertTrue(toast(str(R.string.updateuserprofile_code_sent), 15000));
        // The next line types a code sure to differ from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        String code = outbox("tom@example.com");
        ((TextView) a.findViewById(R.id.updateUserProfileEditText2)).setText("000000".equals(code) ? "111111" : "000000");
        a.findViewById(R.id.submitBtn).performClick();
        assertTrue(toast("Invalid verification code", 15000));
        ((TextView) a.findViewById(R.id.updateUserProfileEditText2)).setText(code);
        a.findViewById(R.id.submitBtn).performClick();
        // With the real code the editor closes, and the member is then both marked verified and
        // given the new address.
        assertTrue(Screens.runUntil(a::isFinishing, 15000));
        assertEquals(Boolean.TRUE, member("demo").get("isEmailVerified"));
        assertEquals("tom@example.com", member("demo").get("email"));
    }

    /** The profile row whose label is this text. */
    static View row(Activity a, String label) {
        // Waits up to 15 seconds for the label, since rows appear only after the profile loads,
        // then climbs to the RecyclerView's direct child, the view that takes the row click.
        assertTrue(label, Screens.runUntil(() -> Screens.withText(a.getWindow().getDecorView(), label) != null, 15000));
        View v = Screens.withText(a.getWindow().getDecorView(), label);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** How many different pictures the avatar picker shows, told apart by their centre pixels. */
    static long pictures(SettingActivity a) {
        // Until the picker fragment exists and has a view the count is 0, so callers can poll
        // straight after the click.
        Fragment d = a.getSupportFragmentManager().findFragmentByTag("ProfileImagesBottomDialog");
        RecyclerView grid = d == null || d.getView() == null ? null : d.getView().findViewById(R.id.profileImageRV);
        // Only a RoundedDrawable yields a source bitmap; any other drawable, or a missing bitmap,
        // counts as colour 0.
        return grid == null ? 0 : IntStream.range(0, grid.getChildCount()).map(i -> {
            Drawable p = ((ImageView) grid.getChildAt(i).findViewById(R.id.profileImageView)).getDrawable();
            Bitmap b = p instanceof RoundedDrawable ? ((RoundedDrawable) p).getSourceBitmap() : null;
            // The centre pixel stands for the whole picture, so cells with the same image collapse
            // under distinct: three different avatars give 3, while a placeholder plus one shared
            // picture gives at most 2.
            return b == null ? 0 : b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        }).distinct().count();
    }

    // J11: Settings' picture row opens the avatar picker, which shows each of the three avatars as a picture of its own.
    @Test
    public void avatarPickerShowsEachAvatar() {
        login();
        SettingActivity a = Screens.launch(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        // The profile picture being shown marks the settings list as bound; the first row of that
        // list is the one clicked to open the picker.
        assertTrue(Screens.runUntil(() -> a.findViewById(R.id.edit_setting_profile_img) != null && a.findViewById(R.id.edit_setting_profile_img).isShown(), 15000));
        ((RecyclerView) a.findViewById(R.id.settingNewRecyclerView)).getChildAt(0).performClick();
        assertTrue(Screens.runUntil(() -> pictures(a) == 3, 15000)); // a placeholder and one shared picture never make three
        // pictures has just returned 3, so the fragment and its view are present here.
        RecyclerView grid = a.getSupportFragmentManager().findFragmentByTag("ProfileImagesBottomDialog").getView().findViewById(R.id.profileImageRV);
        // Takes each avatar image's top edge in window coordinates; all three must share one y
        // value, so an image pushed down by its tick would make the count 2.
        assertEquals(1, IntStream.range(0, grid.getChildCount()).map(i -> {
            int[] at = new int[2];
            grid.getChildAt(i).findViewById(R.id.profileImageView).getLocationInWindow(at);
            return at[1];
        }).distinct().count()); // the chosen one's tick lies over its corner, not above it
    }

    /** J11 with the screen rotated while the avatar picker is open: the picker comes back with its avatars. */
    @Test
    public void avatarPickerAfterRotation() {
        login();
        SettingActivity a = Screens.launch(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertTrue(Screens.runUntil(() -> a.findViewById(R.id.edit_setting_profile_img) != null && a.findViewById(R.id.edit_setting_profile_img).isShown(), 15000));
        ((RecyclerView) a.findViewById(R.id.settingNewRecyclerView)).getChildAt(0).performClick();
        assertTrue(Screens.runUntil(() -> pictures(a) == 3, 15000));
        // recreate returns the rebuilt activity; the picker is checked on r because the old
        // instance no longer shows it.
        SettingActivity r = Screens.recreate(a);
        assertTrue(Screens.runUntil(() -> pictures(r) == 3, 15000));
    }

    /** J11: Settings lists the theme in use; its row opens the theme choice. */
    @Test
    public void themeRowOpensThemeChoice() {
        login();
        SettingActivity a = Screens.launch(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        RecyclerView rows = a.findViewById(R.id.settingNewRecyclerView);
        // Waits for the theme row, then climbs to the list's direct child so the click reaches the
        // row's own listener.
        assertTrue(Screens.runUntil(() -> Screens.withText(rows, a.getString(R.string.theme_title)) != null, 15000));
        View row = Screens.withText(rows, a.getString(R.string.theme_title));
        while (row.getParent() != rows) row = (View) row.getParent();
        row.performClick();
        // getNextStartedActivity reads the intent Robolectric recorded for the click, which must
        // target ThemeDialogActivity.
        assertEquals(ThemeDialogActivity.class.getName(), org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoFactorOnThenOff() throws Exception {
        login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("EXTRA_REG_PARAMETERS", regParams());
        Activity a = Screens.launch(UserProfileActivity.class, i);
        String twoFa = str(R.string.txt_2fa_verification);
        // Before setup the 2FA row carries the not-set text.
        assertTrue(Screens.texts(row(a, twoFa)).contains(str(R.string.txt_2fa_not_set)));
        row(a, twoFa).performClick();
        // Requiring a dialog with a code field tells the setup dialog apart from any other dialog
        // shown earlier.
        assertTrue(Screens.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etVerificationCode) != null, 15000));
        Dialog d = ShadowDialog.getLatestDialog();
        // The setup dialog shows the secret; totp turns it into the code the server expects to
        // confirm setup.
        String secret = ((TextView) d.findViewById(R.id.etSecretKey)).getText().toString();
        assertFalse(secret.isEmpty());
        ((TextView) d.findViewById(R.id.etVerificationCode)).setText(totp(secret));
        d.findViewById(R.id.setButton).performClick();
        // Success shows as the done-set text in the row, and the stored key must equal the secret
        // the dialog showed.
        assertTrue(Screens.runUntil(() -> Screens.texts(row(a, twoFa)).contains(str(R.string.txt_2fa_done_set)), 15000));
        assertEquals(secret, member("demo").get("twofaKey"));
        row(a, twoFa).performClick();
        // The second click must produce a dialog other than d, so the stale setup dialog is not
        // mistaken for the removal one.
        assertTrue(Screens.runUntil(() -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog() != null, 15000));
        Dialog u = ShadowDialog.getLatestDialog();
        ((TextView) u.findViewById(R.id.etVerificationCode)).setText(totp(secret));
        u.findViewById(R.id.setButton).performClick();
        // A fresh code for the same secret turns 2FA off, which clears the stored key.
        assertTrue(Screens.runUntil(() -> member("demo").get("twofaKey") == null, 15000));
    }

    @Test
    public void kycUploadThenDelete() throws Exception {
        login();
        KycActivity a = Screens.launch(KycActivity.class, new Intent(RuntimeEnvironment.getApplication(), KycActivity.class));
        // attachment_group being shown marks the KYC screen as loaded.
        assertTrue(Screens.runUntil(() -> a.findViewById(R.id.attachment_group).isShown(), 15000));
        a.findViewById(R.id.selectImageButton).performClick();
        // Runs 300 ms of scheduled work so the dialog fragment's transaction commits before the
        // lookup by tag.
        Screens.run(300);
        Fragment d = a.getSupportFragmentManager().findFragmentByTag("KYCUploadDialogFragment");
        assertNotNull(d);
        View upload = d.getView().findViewById(R.id.uploadButton);
        // Uploading with no photo must show the mandatory marker.
        upload.performClick();
        assertTrue(d.getView().findViewById(R.id.tvMandatory).isShown());
        d.getView().findViewById(R.id.selectImageButton).performClick();
        // Writes an 8x8 PNG into the cache directory as the picked photo.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the picker result straight to the fragment, as if the image chooser had returned
        // this file's URI.
        d.onActivityResult(99, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        ((TextView) d.getView().findViewById(R.id.etRemark)).setText("passport");
        upload.performClick();
        // The polls below read this same list object, so they pass only if it changes as the
        // upload and the deletion are recorded.
        List<?> kyc = (List<?>) member("demo").get("kyc");
        assertTrue(Screens.runUntil(() -> kyc.size() == 1 && a.findViewById(R.id.file_delete_btn) != null
                && a.findViewById(R.id.file_delete_btn).isShown(), 15000));
        // The uploaded photo's row must show a .jpg name and a Pending status.
        assertTrue(Screens.screenText(a), Screens.screenText(a).contains(".jpg") && Screens.screenText(a).contains("Pending")); // the photo's row
        a.findViewById(R.id.file_delete_btn).performClick();
        // Deleting must empty the list and take the delete button off the screen.
        assertTrue(Screens.runUntil(() -> kyc.isEmpty() && a.findViewById(R.id.file_delete_btn) == null, 15000));
    }

    /** J12 with the screen rotated while the upload dialog is open: the picked photo still reaches the server. */
    @Test
    public void kycUploadAfterRotation() throws Exception {
        login();
        KycActivity a = Screens.launch(KycActivity.class, new Intent(RuntimeEnvironment.getApplication(), KycActivity.class));
        assertTrue(Screens.runUntil(() -> a.findViewById(R.id.attachment_group).isShown(), 15000));
        a.findViewById(R.id.selectImageButton).performClick();
        Screens.run(300);
        // Recreating while the upload dialog is open; the dialog is then looked up on the new
        // activity r, where the fragment manager restores it.
        KycActivity r = Screens.recreate(a);
        Screens.run(300);
        Fragment d = r.getSupportFragmentManager().findFragmentByTag("KYCUploadDialogFragment");
        assertNotNull(d);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Same picker result as in kycUploadThenDelete, but delivered to the restored fragment.
        d.onActivityResult(99, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        ((TextView) d.getView().findViewById(R.id.etRemark)).setText("passport");
        d.getView().findViewById(R.id.uploadButton).performClick();
        List<?> kyc = (List<?>) member("demo").get("kyc");
        assertTrue(Screens.runUntil(() -> kyc.size() == 1, 15000));
    }

    /** J12 with the network gone: a failed upload is reported, not dropped. */
    @Test
    public void kycUploadFailureIsShown() {
        login();
        KycActivity a = Screens.launch(KycActivity.class, new Intent(RuntimeEnvironment.getApplication(), KycActivity.class));
        assertTrue(Screens.runUntil(() -> a.findViewById(R.id.attachment_group).isShown(), 15000));
        // Stopping the server makes the upload fail; resetting toasts first means only a toast
        // raised after this point can pass the check.
        server.stop();
        ShadowToast.reset();
        // Calls the activity's callback directly with the remark and file name, without going
        // through the dialog.
        a.onFragmentDataReceived("passport", "id.png");
        assertTrue(Screens.runUntil(() -> ShadowToast.getLatestToast() != null, 15000));
    }
}
