/*
 * Restarts the backend before each test and closes all screens after it, then drives the
 * customer-service screens: live chat, player consult with My Feedback, the consult form's checks,
 * the betting tutorial, the FAQ and contact us. Login, clicking into a new screen and row lookup
 * come from MessagesTest, and the captcha text comes from AccountLoginTest.outbox. Web pages are
 * checked through the Robolectric WebView shadow, by the last loaded URL or the last loaded data.
 * Form errors and successes are checked through the latest toast.
 */
package com.obraro.jobs;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.obraro.Backend;
import com.obraro.Screens;
import com.obraro.obraro.R;
import com.obraro.ui.faqs.FaqDetailActivity;
import com.obraro.ui.faqs.FaqsActivity;
import com.obraro.ui.main.MainActivity;
import com.obraro.ui.player_consult.MyFeedbackActivity;
import com.obraro.ui.player_consult.PlayerConsultActivity;
import com.obraro.ui.webviewbased.BetTutorialActivity;
import com.obraro.ui.webviewbased.CSWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J37: the CS tab, live chat, player consult / my feedback, FAQ and contact us against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    @After
    public void closeScreens() { Screens.closeAll(); }

    @Before
    public void setUp() throws Exception {
        Backend.restart();
    }

    /**
     * Builds a plain explicit intent with no extras, so the screen opens as if started with no
     * arguments.
     */
    static <T extends Activity> T open(Class<T> c) {
        return Screens.launch(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    static String text(Activity a) { return Screens.screenText(a); }

    static void type(Activity a, int id, String s) { ((EditText) a.findViewById(id)).setText(s); }

    @Test
    public void csTabOpensLiveChatAndConsult() throws Exception {
        // MessagesTest.login returns the intent the login screen used for the main screen, and the
        // main screen is built from that same intent.
        MainActivity main = Screens.launch(MainActivity.class, MessagesTest.login());
        Screens.run(1000);
        main.navigateToLiveChat();
        Screens.run(500);
        // MessagesTest.click clears earlier started intents, clicks the view and returns the
        // screen that click opened.
        Activity chat = MessagesTest.click(main, main.findViewById(R.id.cs_view));
        assertTrue(chat instanceof CSWebViewActivity);
        assertEquals(chat.getString(R.string.cs_title), ((TextView) chat.findViewById(R.id.title)).getText().toString());
        WebView web = chat.findViewById(R.id.csWebview);
        // The page loads asynchronously, so the test waits up to 5 seconds for any URL before
        // checking its start.
        assertTrue(Screens.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        // The message is the loaded URL, so a failure shows where the chat actually went.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("http://127.0.0.1:18080/cs"));

        // The consult entry sits on the same main screen, so no new launch is needed.
        assertTrue(MessagesTest.click(main, main.findViewById(R.id.player_consult)) instanceof PlayerConsultActivity);
    }

    @Test
    public void consultTicketShowsInMyFeedbackUntilEnded() throws Exception {
        MessagesTest.login();
        PlayerConsultActivity form = open(PlayerConsultActivity.class);
        Screens.run(1000);
        type(form, R.id.topicEditText, "cannot deposit");
        type(form, R.id.issueEditText, "Deposit not credited");
        type(form, R.id.codeEditText, AccountLoginTest.outbox("login-captcha")); // the code in the form's image
        form.findViewById(R.id.submitFeedbackButton).performClick();
        // After a successful submit, the new ticket appears as a row in the form's own list, with
        // status set to the consulting label.
        assertTrue(text(form), Screens.runUntil(() -> MessagesTest.row(form, "cannot deposit") != null, 10000));
        assertEquals(form.getString(R.string.feedback_message_consulting_label),
                ((TextView) MessagesTest.row(form, "cannot deposit").findViewById(R.id.feedbackStatus)).getText().toString());
        assertEquals(form.getString(R.string.feedback_form_submit_success_label), ShadowToast.getTextOfLatestToast());

        // The view-more button opens My Feedback, which lists the same ticket.
        Activity mine = MessagesTest.click(form, form.findViewById(R.id.viewMoreButton));
        assertTrue(mine instanceof MyFeedbackActivity);
        // My Feedback shows the topic wrapped in 【】 brackets, so the row lookup uses the bracketed
        // text.
        assertTrue(Screens.runUntil(() -> MessagesTest.row(mine, "【cannot deposit】") != null, 10000));
        MessagesTest.row(mine, "【cannot deposit】").performClick();
        assertTrue(text(mine), Screens.runUntil(() -> text(mine).contains("Deposit not credited"), 5000));
        // Ending the consult must change the ticket's text to the end-consult label, which the
        // test waits up to 10 seconds for.
        mine.findViewById(R.id.mfEndConsultButton).performClick();
        String ended = mine.getString(R.string.feedback_message_end_consult_label);
        assertTrue(text(mine), Screens.runUntil(() -> text(mine).contains(ended), 10000));
    }

    @Test
    public void consultFormNamesTheMissingField() throws Exception {
        MessagesTest.login();
        PlayerConsultActivity form = open(PlayerConsultActivity.class);
        Screens.run(1000);
        assertNotNull(((android.widget.ImageView) form.findViewById(R.id.verificationCodeImageView)).getDrawable()); // the code to type is shown
        // The checks run in order: an empty topic is reported first, then the issue, then an empty
        // code, each 200 ms step giving the toast time to show.
        form.findViewById(R.id.submitFeedbackButton).performClick();
        Screens.run(200);
        assertEquals(form.getString(R.string.feedback_form_topic_error_msg), ShadowToast.getTextOfLatestToast());
        type(form, R.id.topicEditText, "cannot deposit");
        form.findViewById(R.id.submitFeedbackButton).performClick();
        Screens.run(200);
        assertEquals(form.getString(R.string.feedback_form_issue_error_msg), ShadowToast.getTextOfLatestToast());
        type(form, R.id.issueEditText, "Deposit not credited");
        // The code field is cleared explicitly, so the third error comes from the code and not
        // from the fields above it.
        type(form, R.id.codeEditText, "");
        form.findViewById(R.id.submitFeedbackButton).performClick();
        Screens.run(200);
        assertEquals(form.getString(R.string.feedback_form_verification_code_error_msg), ShadowToast.getTextOfLatestToast());
        type(form, R.id.codeEditText, "x"); // a wrong code is refused
        form.findViewById(R.id.submitFeedbackButton).performClick();
        // A wrong code gets past the empty-field check and is refused with a toast that is waited
        // for up to 10 seconds, not the 200 ms used for the earlier errors.
        assertTrue(Screens.runUntil(() -> "Wrong captcha".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void betTutorialOpensTheTutorialPage() throws Exception {
        BetTutorialActivity a = open(BetTutorialActivity.class); // the list page, as the Mine tab's Betting Tutorial opens it
        WebView web = a.findViewById(R.id.betTutorialWebView);
        assertTrue(Screens.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        // The tutorial list page is recognised only by the end of its URL.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/kzhelptutorial"));
    }

    @Test
    public void faqAndContactUs() throws Exception {
        FaqsActivity faqs = open(FaqsActivity.class);
        assertTrue(text(faqs), Screens.runUntil(() -> MessagesTest.row(faqs, "FAQ") != null, 10000));
        Activity detail = MessagesTest.openRow(faqs, "FAQ");
        assertTrue(detail instanceof FaqDetailActivity);
        WebView web = detail.findViewById(R.id.faqContentList);
        // The FAQ detail page is loaded as data, not by URL, so the test waits for the last loaded
        // data.
        assertTrue(Screens.runUntil(() -> shadowOf(web).getLastLoadData() != null, 5000));
        // The loaded data is Base64, so it is decoded before the HTML is searched.
        assertTrue(new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT)).contains("<p>FAQ</p>"));

        Activity contact = MessagesTest.click(faqs, faqs.findViewById(R.id.helpCenterContactUs));
        contact.findViewById(R.id.contact_cs_button).performClick();
        // The contact-us button finishes its own screen instead of opening another one.
        assertTrue(contact.isFinishing());
    }
}
