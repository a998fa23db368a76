package com.obraro.jobs;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.obraro.Backend;
import com.obraro.KZApplication;
import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.ui.login.LoginActivity;
import com.obraro.ui.message_list.MessageListActivity;
import com.obraro.ui.message_list_detail.MessageListDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J35: the inbox (messages, announcements, news, platform maintenance) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Before
    public void setUp() throws Exception {
        Backend.restart();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** Logs in as demo through the app's login screen; returns the intent it opens the main screen with. */
    static Intent login() {
        // a device's id (Robolectric leaves it unset; the login request hashes it)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e5e5e5e5e5e5e5e");
        LoginActivity a = Screens.launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertTrue(Screens.runUntil(() -> a.findViewById(R.id.loginLoginButton) != null && a.findViewById(R.id.loginLoginButton).isShown(), 20000));
        ((EditText) a.findViewById(R.id.loginUsernameEdittext)).setText("demo");
        ((EditText) a.findViewById(R.id.loginPasswordEdittext)).setText("pass123");
        Intent[] main = new Intent[1];
        int[] tick = {0};
        assertTrue("login: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " / " + Screens.screenText(a), Screens.runUntil(() -> {
            // the button is ignored while the page still loads its settings: press again until it takes
            if (main[0] == null && tick[0]++ % 20 == 0) a.findViewById(R.id.loginLoginButton).performClick();
            Intent n;
            while ((n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (n.getComponent() != null && n.getComponent().getClassName().endsWith(".MainActivity")) main[0] = n;
            return main[0] != null && !KZApplication.inGuestMode();
        }, 20000));
        return main[0];
    }

    /** The inbox as the Mine tab's bell opens it, once its rows show this text. */
    static MessageListActivity inbox(boolean announcements, String shown) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class);
        if (announcements) i.putExtra(MessageListActivity.IS_SHOW_ANNOUNCEMENT_LIST, true);
        MessageListActivity a = Screens.launch(MessageListActivity.class, i);
        assertTrue(shown + " in " + Screens.screenText(a), Screens.runUntil(() -> row(a, shown) != null, 15000));
        return a;
    }

    /** The list row holding a view with exactly this text. */
    static View row(Activity a, String text) {
        View v = Screens.withText(a.getWindow().getDecorView(), text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /** Clicks the view and returns the screen the app opens from it. */
    static Activity click(Activity a, View v) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        v.performClick();
        Activity[] next = new Activity[1];
        assertTrue("no screen opened from " + a, Screens.runUntil(() -> {
            try { return (next[0] = Screens.next(a)) != null; } catch (ClassNotFoundException e) { throw new AssertionError(e); }
        }, 15000));
        return next[0];
    }

    static Activity openRow(Activity a, String text) {
        return click(a, row(a, text));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp") // a phone's height: the rows that the test ticks are on screen
    public void readAndDeleteMessages() throws Exception {
        MoneyBaseTest.data("\"messages\":[", "\"messages\":[{\"id\":\"M4\",\"title\":\"Account notice\",\"content\":\"Check your e-mail\",\"msgtypeid\":\"1\",\"readStatus\":1,\"important\":1,\"created\":\"now-1d\",\"isTop\":0},"); // an important message too
        login();
        MessageListActivity list = inbox(false, "Welcome");
        Screens.run(2000); // every page asked for has come back: each message is listed once
        assertEquals("the important message is listed, flagged", View.VISIBLE, row(list, "Account notice").findViewById(R.id.importantMsgFlagIv).getVisibility());
        assertEquals(1, java.util.Collections.frequency(Screens.texts(list.getWindow().getDecorView()), "Welcome"));
        assertEquals(View.VISIBLE, row(list, "Welcome").findViewById(R.id.messageCount).getVisibility());

        Activity detail = openRow(list, "Welcome");
        assertTrue(detail instanceof MessageListDetailActivity);
        assertTrue(Screens.screenText(detail), Screens.screenText(detail).contains("Welcome to the site"));

        // read state comes back from the server on a fresh list
        MessageListActivity again = inbox(false, "Welcome");
        assertEquals(View.GONE, row(again, "Welcome").findViewById(R.id.messageCount).getVisibility());

        // menu -> edit -> tick "Deposit received" -> menu deletes it
        shadowOf(again).clickMenuItem(R.id.internalMessageMore);
        Screens.run(300);
        again.findViewById(R.id.messageListEditButton).performClick();
        Screens.run(300);
        assertTrue(Screens.screenText(again), Screens.runUntil(() -> row(again, "Deposit received") != null, 5000));
        row(again, "Deposit received").performClick();
        shadowOf(again).clickMenuItem(R.id.internalMessageMore);
        assertTrue(Screens.runUntil(() -> row(again, "Deposit received") == null && row(again, "Welcome") != null, 10000));
        assertNull(row(inbox(false, "Welcome"), "Deposit received"));
    }

    /** J35: on the activity tab too, the menu deletes the ticked rows. */
    @Test
    public void deleteActivity() throws Exception {
        MoneyBaseTest.data("\"marqueeActivityList\": [],", "\"marqueeActivityList\": [{\"id\":\"A1\",\"title\":\"Spring bonus\",\"content\":\"Deposit and win\",\"created\":\"2026-03-01 10:00:00\",\"status\":\"1\",\"unread\":\"1\"}],");
        login();
        MessageListActivity list = inbox(false, "Welcome");
        ((TabLayout) list.findViewById(R.id.msgTypeTabLayout)).getTabAt(2).select();
        assertTrue(Screens.runUntil(() -> row(list, "Spring bonus") != null, 10000));
        shadowOf(list).clickMenuItem(R.id.internalMessageMore);
        Screens.run(300);
        list.findViewById(R.id.messageListEditButton).performClick();
        Screens.run(300);
        row(list, "Spring bonus").performClick();
        shadowOf(list).clickMenuItem(R.id.internalMessageMore);
        assertTrue(Screens.runUntil(() -> row(list, "Spring bonus") == null, 10000));
    }

    @Test
    public void announcementReadStateIsKept() throws Exception {
        login();
        MessageListActivity list = inbox(true, "Maintenance notice");
        assertEquals(View.VISIBLE, row(list, "Maintenance notice").findViewById(R.id.messageCount).getVisibility());
        Activity detail = openRow(list, "Maintenance notice");
        assertTrue(Screens.screenText(detail), Screens.screenText(detail).contains("Maintenance on Sunday 02:00-04:00"));
        assertTrue(Screens.runUntil(() -> "0".equals(KZApplication.getClientInstantInfo().getMarqueeAnnouncementList().get(0).getUnread()), 10000));
        assertEquals(View.GONE, row(inbox(true, "Maintenance notice"), "Maintenance notice").findViewById(R.id.messageCount).getVisibility());
    }

    @Test
    public void newsByCategoryAndPlatformMaintenance() throws Exception {
        login();
        MessageListActivity list = inbox(false, "Site opened");
        assertTrue(Screens.runUntil(() -> row(list, "【Evolution】") != null, 10000));
        Activity detail = openRow(list, "【Evolution】");
        assertTrue(Screens.screenText(detail), Screens.screenText(detail).contains("Server upgrade"));
        Screens.recreate(list); // e.g. a rotation: the news page is re-created too
    }
}
