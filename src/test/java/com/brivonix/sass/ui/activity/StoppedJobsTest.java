/*
 * Robolectric tests that carry jobs from the main page to their end: deleting the account,
 * following the agreement link, buying a topic for a company, and starting an exam. Each test
 * builds MainNewActivity, signs in through BaseActivityTest.logIn when a user is needed, taps its
 * way through, and builds every started page from the intent Pages.started returns. Rows are
 * matched by their shown text among a list's laid-out children, and the outcome is checked in
 * stored state, in the started intent or in the page the server serves.
 */
package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.started;
import static com.brivonix.sass.ui.activity.Pages.tab;
import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.utils.PrfUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

/** Jobs that stopped short: account deletion, the agreement link, a topic bought for a company, an exam. */
@RunWith(RobolectricTestRunner.class)
public class StoppedJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The list row that shows the given text, once the server's answer has filled the list. */
    private static View row(RecyclerView list, String text) throws InterruptedException {
        // Unlike tapRow this never scrolls, so only rows already laid out can match; it returns
        // the row, the list's direct child, not the text view.
        View[] found = new View[1];
        assertTrue("a row showing " + text, TestServer.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // A fresh list for each child, so a hit always belongs to child i.
                ArrayList<View> views = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
                if (!views.isEmpty()) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The ViewGroup check sits in the loop's condition, so a leaf ends the loop at once;
        // depth-first, first match wins, null when none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void deletingTheAccountSignsTheUserOut() throws Exception {
        BaseActivityTest.logIn("13800000003");
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        tap(tab(main, 4).findViewById(R.id.me_account));
        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class, started(SecurityActivity.class)).setup().get();
        tap(security.findViewById(R.id.tvCancelUser));
        CancelUserActivity cancel = Robolectric.buildActivity(CancelUserActivity.class, started(CancelUserActivity.class)).setup().get();
        // cb is ticked before the delete button is tapped.
        cancel.<CheckBox>findViewById(R.id.cb).setChecked(true);
        tap(cancel.findViewById(R.id.tv_cancel_user));
        CancelUserSuccessActivity success = Robolectric.buildActivity(CancelUserSuccessActivity.class,
                started(CancelUserSuccessActivity.class)).setup().get();
        // The delete page finishes once the success page has started.
        assertTrue(cancel.isFinishing());

        tap(success.findViewById(R.id.tv_cancel_login));
        assertTrue(success.isFinishing());
        // Signing out leaves the stored token as the empty string.
        assertEquals("signed out", "", PrfUtils.getToken());
    }

    @Test
    public void theAgreementLinkLoadsThePageFromTheServer() throws Exception {
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // Lets MainNewActivity show the dialog fragment it adds under the tag "lose", which holds
        // the agreement text.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment agreement = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("lose");
        TextView text = agreement.getDialog().findViewById(R.id.tv_LoginAgreement);
        Spanned spanned = (Spanned) text.getText();
        // Clicks only the span whose covered text equals that exact title; other links in the text
        // are left alone.
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if ("《用户服务协议》".contentEquals(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)))) {
                link.onClick(text);
            }
        }
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started(WebActivity.class)).setup().get();
        // The WebView is searched for in the web page's window, and its last loaded URL must be
        // the agreement address.
        String url = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertEquals("https://saas.portal.example/agreement/", url);
        // Fetching that URL checks that the server serves the agreement, not only that the address
        // was set.
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("用户协议"));
    }

    @Test
    public void aTopicBoughtForACompanyOpensItsDetails() throws Exception {
        BaseActivityTest.logIn("13800000001");
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        tap(row(tab(main, 0).findViewById(R.id.recycleZT), "新手财税入门专题"));
        Intent open = started(ZTShopActivity.class);
        assertEquals(401, open.getIntExtra("jumpValue", 0));
        ZTShopActivity shop = Robolectric.buildActivity(ZTShopActivity.class, open).setup().get();
        // Polled until the shop's deptList has been set by an answer, before its buttons are
        // tapped.
        assertTrue("topic detail", TestServer.idleUntil(() -> shop.deptList != null));

        // btnCompany is tapped before btnSubmit; the idle after lets the company list rc appear.
        tap(shop.binding.btnCompany);
        tap(shop.binding.btnSubmit);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView companies = shop.findViewById(R.id.rc);
        tap(row(companies, "星河财税科技有限公司"));
        // Picking the company opens the topic's details with the same jumpValue 401.
        assertEquals(401, started(ZTDetailsActivity.class).getIntExtra("jumpValue", 0));
        // The shop finishes only once its looper clock moves on; four seconds of idling runs that
        // delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(shop.isFinishing());
    }

    @Test
    public void startingAnUntakenExamOpensTheExam() throws Exception {
        BaseActivityTest.logIn("13800000001");
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        tap(tab(main, 1).findViewById(R.id.llmncp));
        MNCPActivity exams = Robolectric.buildActivity(MNCPActivity.class, started(MNCPActivity.class)).setup().get();
        View exam = row(exams.findViewById(R.id.recyclerView), "财务制度考试");
        // tvGL must read the start text, which marks an exam not yet taken.
        assertEquals("开始评测", exam.<TextView>findViewById(R.id.tvGL).getText().toString());
        tap(exam);
        String url = started(WebActivity.class).getDataString();
        // The exam opens in WebActivity with id P801 in the URL's query, followed by further
        // parameters.
        assertTrue(url, url.contains("/m/exam?id=P801&"));
    }
}
