package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.find;
import static com.brivonix.sass.ui.activity.Pages.started;
import static com.brivonix.sass.ui.activity.Pages.tab;
import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.entry.CompanyList;
import com.brivonix.sass.utils.PrfUtils;
import com.google.gson.Gson;
import com.luozm.captcha.Captcha;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

/** Screens that the first commit opens but did not hold, each opened the way its caller opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void feedbackFromTheMeTabIsSentAfterTheCaptchaAndListedAsMine() throws Exception {
        BaseActivityTest.logIn();
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        tap(tab(main, 4).findViewById(R.id.me_opinion));
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class, started(OpinionActivity.class)).setup().get();
        RecyclerView types = opinion.findViewById(R.id.rc);
        assertTrue("types from the server", TestServer.idleUntil(() -> types.getChildCount() > 0));
        tap(opinion.findViewById(R.id.tv_submit));
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        tap(types.getChildAt(0));
        opinion.<EditText>findViewById(R.id.et).setText("播放页希望能倍速");
        tap(opinion.findViewById(R.id.tv_submit));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("waits for the captcha", opinion.isFinishing());
        // The user drags the knob onto the notch where the captcha draws it, and lets go.
        Captcha captcha = find(opinion.getWindow().getDecorView(), Captcha.class);
        Canvas screen = new Canvas(Bitmap.createBitmap(captcha.getWidth(), captcha.getHeight(), Bitmap.Config.ARGB_8888));
        captcha.draw(screen);
        float notch = ((ShadowLegacyCanvas) Shadow.extract(screen)).getDrawnCircle(0).centerX;
        captcha.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, notch, 10, 0));
        assertTrue(TestServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return opinion.isFinishing();
        }));

        tap(opinion.findViewById(R.id.title_right));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OpinionListActivity list = Robolectric.buildActivity(OpinionListActivity.class, next).setup().get();
        RecyclerView mine = list.findViewById(R.id.rc);
        ArrayList<View> sent = new ArrayList<>();
        assertTrue("my feedback listed", TestServer.idleUntil(() -> {
            mine.findViewsWithText(sent, "播放页希望能倍速", View.FIND_VIEWS_WITH_TEXT);
            return !sent.isEmpty();
        }));
    }

    @Test
    public void theHomeDocumentEntryListsThePackages() throws Exception {
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        tap(tab(main, 0).findViewById(R.id.tv4));
        ProFileListActivity activity = Robolectric.buildActivity(ProFileListActivity.class, started(ProFileListActivity.class)).setup().get();
        RecyclerView packages = activity.findViewById(R.id.rc_profile);
        assertTrue("document packages from the server", TestServer.idleUntil(() -> packages.getChildCount() > 0
                && packages.getChildAt(0).findViewById(R.id.ivEmpty) == null));
        tap(packages.getChildAt(0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProFileManageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void choosingAnotherCompanyStoresItAndReturns() throws Exception {
        BaseActivityTest.logIn();
        int before = PrfUtils.getDeptId();
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        View home = tab(main, 0);
        tap(home.findViewById(R.id.llChange));
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        CompanySelectNewActivity select = Robolectric.buildActivity(CompanySelectNewActivity.class, request).setup().get();
        RecyclerView companies = select.findViewById(R.id.rc_Company);
        assertTrue("the user's companies", TestServer.idleUntil(() -> companies.getChildCount() > 1));
        tap(companies.getChildAt(companies.getChildCount() - 1));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertNotEquals(before, PrfUtils.getDeptId());
        // Back on the home tab, the result reloads its header with the chosen company.
        shadowOf(main).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(PrfUtils.getCompanyName(), home.<TextView>findViewById(R.id.tvUserState).getText().toString());
    }

    @Test
    public void thePersonalMemberTabOpensAllLives() throws Exception {
        BaseActivityTest.logIn();
        PrfUtils.setCompanyInfo(new Gson().fromJson("{\"deptId\":177,\"topDeptId\":177,\"type\":1,\"status\":1}",
                CompanyList.class));
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        tap(tab(main, 1).findViewById(R.id.tvLiveAll));
        LiveNewActivity lives = Robolectric.buildActivity(LiveNewActivity.class, started(LiveNewActivity.class)).setup().get();
        RecyclerView list = lives.findViewById(R.id.rc_Live);
        assertTrue("the personal lives from the server", TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 1));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aBookedLiveOpensInTheTabletLiveRoom() throws Exception {
        BaseActivityTest.logIn();
        // The user has booked the live, as the intro page's booking button does.
        HttpURLConnection book = (HttpURLConnection) new URL("https://app-server.example/api/app/appointmentCourse").openConnection();
        book.setRequestMethod("POST");
        book.setDoOutput(true);
        book.setRequestProperty("Authorization", PrfUtils.getToken());
        book.setRequestProperty("Content-Type", "application/json");
        book.getOutputStream().write("{\"infoId\":302,\"deptId\":177}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, book.getResponseCode());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayerNewActivity.class).putExtra("infoId", 302).putExtra("deptId", 177);
        LivePlayerNewActivity live = Robolectric.buildActivity(LivePlayerNewActivity.class, intent).setup().get();
        TextView[] enter = new TextView[1];
        assertTrue(TestServer.idleUntil(() -> (enter[0] = live.findViewById(R.id.tv_duihuan)) != null
                && "进入直播".contentEquals(enter[0].getText())));
        tap(enter[0]);
        Intent[] room = new Intent[1];
        assertTrue("the live room opens", TestServer.idleUntil(() -> (room[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(LiveWebActivity.class.getName(), room[0].getComponent().getClassName());
        assertTrue(room[0].getDataString().startsWith("http"));
        Robolectric.buildActivity(LiveWebActivity.class, room[0]).setup();
    }

    @Test
    public void theWebTabLoadsWithTheTokenAndItsBridgeDrivesTheApp() throws Exception {
        BaseActivityTest.logIn();
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        WebView web = find(tab(main, 2), WebView.class);
        assertTrue(TestServer.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(PrfUtils.getToken() + "&fromType=android"));

        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method connect = bridge.getClass().getMethod("appjsConnect", String.class);
        connect.setAccessible(true);
        connect.invoke(bridge, "{\"actionType\":\"hideTabBarAction\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.tab_Main).getVisibility());
        Method openAi = bridge.getClass().getMethod("openZhytAiWeb", String.class);
        openAi.setAccessible(true);
        openAi.invoke(bridge, "?q=1");
        assertTrue(started(ZhytAiWebActivity.class).getStringExtra("url").endsWith("?q=1"));
    }
}
