/*
 * Robolectric tests that follow sign-in and the jobs a signed-in user starts, checking both the
 * screens and the lines TestServer prints. Before each test System.out is swapped for a stream
 * writing to the real output and to serverLog, so serverSaid can wait for a given request or SMS
 * code; after each test the real stream is put back. Captcha pages started for a result are solved
 * through their JavaScript bridge and the result handed back to the caller, which carries SMS
 * sign-in and the VIP form past the captcha. Helpers build each started page from its intent and
 * sign in through LoginActivity's own form.
 */
package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.find;
import static com.brivonix.sass.ui.activity.Pages.started;
import static com.brivonix.sass.ui.activity.Pages.tab;
import static com.brivonix.sass.ui.activity.Pages.tap;
import static com.brivonix.sass.ui.activity.Pages.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.dialog.PopAdDialog;
import com.brivonix.sass.utils.PrfUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs a user starts from the main page: the popup ad after sign-in, SMS-code sign-in, a live's booking and redeem code, the free zone, the VIP form. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /** The stand-in server's lines, which TestServer echoes on stdout, as seen during one test. */
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    /**
     * The real System.out, kept so every write still reaches it and so it can be restored after
     * the test.
     */
    private PrintStream stdout;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void listenToTheServer() {
        stdout = System.out;
        // write(int) is the one method OutputStream requires; the array form is overridden as well
        // so bulk writes reach both streams in one call rather than byte by byte.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                stdout.write(b);
                serverLog.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                stdout.write(b, off, len);
                serverLog.write(b, off, len);
            }
        }, true));
    }

    @After
    public void restoreStdout() {
        // Without this the next test's setup would capture this tee as its stdout, chaining one
        // test's log into the next.
        System.setOut(stdout);
    }

    /** Waits for a server line matching the pattern and returns its first group. */
    private String serverSaid(String regex) throws Exception {
        Matcher[] found = new Matcher[1];
        assertTrue("server said " + regex, TestServer.idleUntil(() ->
                (found[0] = Pattern.compile(regex).matcher(serverLog.toString(StandardCharsets.UTF_8))).find()));
        // Returns group 1 when the pattern has a group, else the whole match: for "SMS code for N:
        // (\d{6})" it is the six digits alone.
        return found[0].groupCount() > 0 ? found[0].group(1) : found[0].group();
    }

    /** Solves the captcha page that the page started for a result, and hands its answer back. */
    private static void solveCaptcha(Activity caller) {
        // The caller must already have started the captcha for a result; otherwise there is no
        // intent here and the next line fails.
        ShadowActivity.IntentForResult captcha = shadowOf(caller).getNextStartedActivityForResult();
        VerifyPopupActivity verify = Robolectric.buildActivity(VerifyPopupActivity.class, captcha.intent).setup().get();
        WebView page = verify.findViewById(R.id.jswebview);
        ((VerifyPopupActivity.JsBridge) shadowOf(page).getJavascriptInterface("control")).captchaSuccess("ticket", "rand");
        // receiveResult delivers the captcha page's result code and intent to the caller as its
        // activity result, which continues the caller's job.
        shadowOf(caller).receiveResult(captcha.intent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
    }

    private static <T extends Activity> T open(Class<T> page) throws InterruptedException {
        return Robolectric.buildActivity(page, started(page)).setup().get();
    }

    /** Taps the button of a dialog that reads exactly the text. */
    private static void tapText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also matches text that only contains the search text, ignoring case,
        // so inexact hits are dropped; every hit is taken to be a TextView.
        views.removeIf(v -> !text.contentEquals(((TextView) v).getText()));
        // Throws when no view reads the text exactly.
        tap(views.get(0));
    }

    private static void signIn(LoginActivity login, String mobile) throws Exception {
        // login is the page's binding: ed01 takes the mobile, ed02 a fixed 123456, and checkBox01
        // is ticked before the tap.
        login.login.ed01.setText(mobile);
        login.login.ed02.setText("123456");
        login.login.checkBox01.setChecked(true);
        tap(login.login.tvLogin);
        // Sign-in counts as done once the login page finishes.
        assertTrue("signed in", TestServer.idleUntil(login::isFinishing));
    }

    @Test
    public void afterSignInThePopupAdIsLoggedAndOpensItsLive() throws Exception {
        View home = tab(0);
        // tab(0) builds its own main page; its context is that activity, whose window is searched
        // for the ad below.
        Activity main = (Activity) home.getContext();
        tap(home.findViewById(R.id.tvLogin));
        signIn(open(LoginActivity.class), "13800000001");

        PopAdDialog[] ad = new PopAdDialog[1];
        // PopAdDialog is searched for as a view in the main page's window, and polled because it
        // appears only after sign-in.
        assertTrue("the ad pops up", TestServer.idleUntil(() ->
                (ad[0] = find(main.getWindow().getDecorView(), PopAdDialog.class)) != null));
        tap(ad[0].findViewById(R.id.iv));
        // The click must reach the server: the logged line shows the path, the body with adId 951
        // and then -> 0.
        serverSaid("POST /api/hxt/logAd \\{\"adId\":951\\} -> 0");
        Intent next = started(LivePlayerNewActivity.class);
        // The ad opens the player for live 301, whose title is then awaited.
        assertEquals(301, next.getIntExtra("infoId", 0));
        LivePlayerNewActivity live = Robolectric.buildActivity(LivePlayerNewActivity.class, next).setup().get();
        assertTrue("the ad's live", TestServer.idleUntil(() -> live.findViewById(R.id.tv_course_name) != null
                && "年末关账直播".contentEquals(live.<TextView>findViewById(R.id.tv_course_name).getText())));
    }

    @Test
    public void anSmsCodeFromTheServerSignsInAndAWrongOneIsRefused() throws Exception {
        tap(tab(0).findViewById(R.id.tvLogin));
        LoginActivity login = open(LoginActivity.class);
        // ll04 is tapped before the number is typed; editVerification then starts the captcha page
        // for a result.
        tap(login.login.ll04);
        login.login.ed01.setText("13800000002");
        login.login.checkBox01.setChecked(true);
        tap(login.login.editVerification);

        solveCaptcha(login);
        // The server prints the code it sends, and group 1 holds its six digits.
        String code = serverSaid("SMS code for 13800000002: (\\d{6})");

        // Picks a code that always differs from the real one: 000000, unless the real code is
        // 000000, then 111111.
        login.login.ed02.setText(code.equals("000000") ? "111111" : "000000");
        tap(login.login.tvLogin);
        assertTrue(TestServer.idleUntil(() -> ShadowToast.showedToast("验证码错误")));
        assertFalse(login.isFinishing());
        // A refused code leaves no token stored.
        assertTrue(PrfUtils.getToken().isEmpty());

        login.login.ed02.setText(code);
        tap(login.login.tvLogin);
        assertTrue("signed in", TestServer.idleUntil(login::isFinishing));
        assertFalse(PrfUtils.getToken().isEmpty());
        assertEquals("13800000002", PrfUtils.getMobile());
    }

    /** A live of the home page's latest lives, opened from its row once the user has signed in. */
    private static LivePlayerNewActivity live(String user, String title) throws Exception {
        // A LoginActivity built directly, not reached by a tap, is enough to store the session for
        // the main page built next.
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), user);
        // tapRow scrolls the home tab's latest-live list until the titled row appears.
        tapRow(tab(0).findViewById(R.id.recycleLatestLive), title);
        return open(LivePlayerNewActivity.class);
    }

    /** The intro page's button of that id once it reads the text. */
    private static TextView button(Activity live, int id, String text) throws Exception {
        // Text must match exactly and the button must be shown, since the same id tv_duihuan reads
        // different texts in the tests below.
        assertTrue("the button reads " + text, TestServer.idleUntil(() -> live.findViewById(id) != null
                && text.contentEquals(live.<TextView>findViewById(id).getText())
                && live.findViewById(id).isShown()));
        return live.findViewById(id);
    }

    @Test
    public void theLiveEntryListsTheLivesAndOpensOne() throws Exception {
        // tv2 on the home tab opens HomeTop8NewActivity, here searched through its live list.
        tap(tab(0).findViewById(R.id.tv2));
        HomeTop8NewActivity lives = open(HomeTop8NewActivity.class);
        tapRow(lives.findViewById(R.id.rc_Live), "年末关账直播");
        assertEquals(301, started(LivePlayerNewActivity.class).getIntExtra("infoId", 0));
    }

    @Test
    public void theCourseEntryShowsTheCourseRows() throws Exception {
        // tv1 opens the same page class as tv2, here searched through rc_Course.
        tap(tab(0).findViewById(R.id.tv1));
        HomeTop8NewActivity courses = open(HomeTop8NewActivity.class);
        tapRow(courses.findViewById(R.id.rc_Course), "增值税申报入门");
        assertEquals(101, started(VodPlayerNewActivity.class).getIntExtra("recordId", 0));
        // The row gives the course's length in minutes: its three lessons last 33.
        ArrayList<View> length = new ArrayList<>();
        courses.findViewById(R.id.rc_Course).findViewsWithText(length, "共33分钟", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(length.isEmpty());
    }

    @Test
    public void aPremiumLiveIsBookedWithALiveCredit() throws Exception {
        LivePlayerNewActivity live = live("13800000001", "精品直播：税务稽查应对");
        tap(button(live, R.id.tv_duihuan, "预约课程"));
        // The latest dialog is the confirmation opened by the booking tap.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tapText(confirm.getWindow().getDecorView(), "确认");
        assertTrue("booked", TestServer.idleUntil(() -> ShadowToast.showedToast("预约成功")));
        // Once booked, ll_bottom with the booking button must be hidden.
        assertTrue("no booking button once booked", TestServer.idleUntil(() -> !live.findViewById(R.id.ll_bottom).isShown()));
    }

    @Test
    public void aRedeemCodeIsCheckedThenOpensTheLive() throws Exception {
        LivePlayerNewActivity live = live("13800000002", "个税汇算直播（进行中）");
        tap(button(live, R.id.tv_duihuan, "兑换课程"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View form = dialog.getWindow().getDecorView();
        EditText code = form.findViewById(R.id.ed_duihuan);
        // The name is filled first, so only the code is missing on the first try.
        form.<EditText>findViewById(R.id.ed_name).setText("李四");

        tapText(form, "确定");
        // Read without polling, so the refusal comes from the tap itself.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        code.setText("WRONG1");
        tapText(form, "确定");
        assertTrue(TestServer.idleUntil(() -> ShadowToast.showedToast("兑换码无效")));
        // A code the server refuses keeps the dialog open for another try.
        assertTrue("the dialog stays for another try", dialog.isShowing());

        code.setText("EX302A");
        tapText(form, "确定");
        // An accepted code closes the dialog, and the button then reads the text checked below.
        assertTrue(TestServer.idleUntil(() -> !dialog.isShowing()));
        assertNotNull(button(live, R.id.tv_duihuan, "进入直播"));
    }

    @Test
    public void theFreeZoneListsTopicsCoursesAndDocuments() throws Exception {
        tap(tab(0).findViewById(R.id.tv7));
        HomeFreeActivity free = open(HomeFreeActivity.class);
        RecyclerView list = free.findViewById(R.id.rc_Free);

        // All three lists share rc_Free; tv_free_course and tv_free_prfile switch what it shows,
        // and tapRow scrolls to each row.
        tapRow(list, "新手财税入门专题");
        // Each row opens its own page with its id in the named extra: topic 401, course 104,
        // document 503.
        assertEquals(401, started(ZTShopActivity.class).getIntExtra("jumpValue", 0));

        tap(free.findViewById(R.id.tv_free_course));
        tapRow(list, "凭证处理技巧");
        assertEquals(104, started(VodPlayerNewActivity.class).getIntExtra("recordId", 0));

        tap(free.findViewById(R.id.tv_free_prfile));
        tapRow(list, "个税专项附加扣除");
        assertEquals(503, started(ProFileManageActivity.class).getIntExtra("categoryId", 0));
    }

    /** A member of no company opens the VIP form from the me tab and leaves a number and city behind the captcha. */
    @Test
    public void theVipFormSendsTheContactAfterTheCaptcha() throws Exception {
        BaseActivityTest.logIn("13800000005");
        // tab(4) builds a fresh main page signed in as this member; tvVipBuy must show that exact
        // text before it is tapped.
        TextView buy = tab(4).findViewById(R.id.tvVipBuy);
        assertEquals("立即开通", buy.getText().toString());
        tap(buy);
        VipIntroActivity vip = open(VipIntroActivity.class);
        ((TextView) vip.findViewById(R.id.tv_number)).setText("13800000005");
        tap(vip.findViewById(R.id.tv_address));
        // The province row is tapped first in rc_province, then the city row in rc_name, each by
        // its shown name.
        tapRow(vip.findViewById(R.id.rc_province), "上海市");
        tapRow(vip.findViewById(R.id.rc_name), "上海市");
        tap(vip.findViewById(R.id.tv_submit));

        solveCaptcha(vip);
        // Captures the JSON body logged for submitContact with -> 0; the dot stops at line ends,
        // so the group ends at this line's last } before " -> 0 ".
        String contact = serverSaid("POST \\S*submitContact (\\{.*\\}) -> 0 ");
        // The body must carry the chosen province and city, origin "3" and the captcha's ticket.
        assertTrue(contact, contact.contains("\"province\":\"上海市\"") && contact.contains("\"city\":\"上海市\"")
                && contact.contains("\"origin\":\"3\"") && contact.contains("\"ticket\":\"ticket\""));
        ArrayList<View> done = new ArrayList<>();
        assertTrue("提交成功 shown", TestServer.idleUntil(() -> {
            vip.getWindow().getDecorView().findViewsWithText(done, "提交成功", View.FIND_VIEWS_WITH_TEXT);
            // The text must be visible, not only present in the tree.
            return !done.isEmpty() && done.get(0).isShown();
        }));
    }
}
