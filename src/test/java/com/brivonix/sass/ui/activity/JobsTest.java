/*
 * Opens pages the way outside sources do. Push-message extras and shared-link extras are handed to
 * a running main page through pause, newIntent and resume, and the test checks which page the main
 * page then starts and with what extras. The floating window is found among the window manager's
 * views once it shows a title. Tapping it must open the player on the course the server reports as
 * learned last. deliver clears the started-activity queue first, so Pages.started sees only what
 * the new intent caused.
 */
package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.started;
import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.gsy.PlaybackTest;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.utils.PrfUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Jobs that start outside the app's own pages: a push message, the floating window, a shared link. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @BeforeClass
    public static void server() throws Exception {
        // The server must be running, since most tests here log in before building the main page.
        TestServer.start();
    }

    /** The course the user learned last, as the server keeps it. */
    private static int latestCourse() throws IOException {
        // A direct request with the current token; data.courseId in the answer is the record id
        // the window must open.
        HttpURLConnection c = (HttpURLConnection) new URL("https://saas.example/api/hxt/getLatestUserCourseRecord").openConnection();
        c.setRequestProperty("Authorization", PrfUtils.getToken());
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("courseId").getAsInt();
    }

    /** The floating window's title, once the window shows one. */
    private static TextView floatTitle() throws InterruptedException {
        // Robolectric's window manager shadow holds the views added as windows, and the floating
        // window is among them.
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class));
        TextView[] title = new TextView[1];
        // Every window is scanned on each pass, and the last one with a non-empty tvAudioTitle is
        // kept.
        assertTrue("the last lesson learned floats over the main page", TestServer.idleUntil(() -> {
            for (View v : windows.getViews()) {
                TextView t = v.findViewById(R.id.tvAudioTitle);
                if (t != null && t.getText().length() > 0) {
                    title[0] = t;
                }
            }
            return title[0] != null;
        }));
        return title[0];
    }

    /** The running main page is brought back with a new intent, as Android hands it over: paused, given it, resumed. */
    private static void deliver(ActivityController<MainNewActivity> main, Intent intent) {
        // Emptying the queue first makes the next started() read the page that this intent opens.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops the pages opened so far
        }
        // pause, newIntent and resume, in that order, as an activity already in front receives a
        // new intent.
        main.pause().newIntent(intent).resume();
    }

    /** The main page with a push message's extras, as the push service hands them to it. */
    private static Intent push(String type, String value) {
        // The type picks the destination and the value is its id, passed as text even where the
        // page gets a number: the value 301 arrives as infoId 301.
        return new Intent(RuntimeEnvironment.getApplication(), MainNewActivity.class).putExtra("openNotifyMessageedType", type)
                .putExtra("jpush_pri_rich_url", value).putExtra("title", "政策解读");
    }

    /** The main page opened by a shared link of the given type. */
    private static Intent link(String shareType, int jumpValue) {
        // jumpValue is an int extra, unlike the push value.
        return new Intent(RuntimeEnvironment.getApplication(), MainNewActivity.class)
                .putExtra("shareType", shareType).putExtra("jumpValue", jumpValue);
    }

    @Test
    public void aPushMessageOpensItsPageFromTheMainPage() throws Exception {
        BaseActivityTest.logIn();
        // The controller is kept so that later deliveries reach this same instance.
        ActivityController<MainNewActivity> main = Robolectric.buildActivity(MainNewActivity.class).setup();
        TabLayout tabs = main.get().findViewById(R.id.tab_Main);

        // Type 1 must open the live page with infoId 301, and type 2 the audio page with recordId
        // 201.
        deliver(main, push("1", "301"));
        assertEquals(301, started(LivePlayerNewActivity.class).getIntExtra("infoId", 0));
        deliver(main, push("2", "201"));
        assertEquals("201", started(PlayDetailActivity.class).getStringExtra("recordId"));
        // Type 6 opens the video player; type 9 opens a folder with categoryId 1 and the push's
        // title.
        deliver(main, push("6", "101"));
        assertEquals(101, started(VodPlayerNewActivity.class).getIntExtra("recordId", 0));
        deliver(main, push("9", "1"));
        Intent folder = started(ProFileListActivity.class);
        assertEquals(1, folder.getIntExtra("categoryId", 0));
        assertEquals("政策解读", folder.getStringExtra("title"));
        // Type 5 has no value and must select tab 4.
        deliver(main, push("5", null));
        assertEquals("the me tab", 4, tabs.getSelectedTabPosition());

        // Topics: one the user bought opens its details, one not bought its shop page.
        deliver(main, push("7", "401"));
        assertEquals(401, started(ZTDetailsActivity.class).getIntExtra("jumpValue", 0));
        deliver(main, push("8", "403"));
        assertEquals(403, started(ZTShopActivity.class).getIntExtra("jumpValue", 0));

        // Switching to another of the user's companies shows its member tab.
        deliver(main, push("4", "1002"));
        // The wait polls until the stored dept id is 1002; the extra second lets the tab change
        // follow.
        assertTrue(TestServer.idleUntil(() -> PrfUtils.getDeptId() == 1002));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, tabs.getSelectedTabPosition());

        // The study report is a super administrator's.
        BaseActivityTest.logIn("13800000004");
        // After logging in as the fourth number, type 3 must open the web page titled 学习报告, whose
        // address carries topDeptId 1001.
        deliver(main, push("3", null));
        Intent report = started(WebActivity.class);
        assertEquals("学习报告", report.getStringExtra("title"));
        assertTrue(report.getDataString().startsWith("https://saas.company.example/m/study?topDeptId=1001"));
    }

    @Test
    public void theContinueLearningWindowOpensThePlayer() throws Exception {
        BaseActivityTest.logIn();
        // Overlay permission is granted before the main page is built, so that the floating window
        // can be added.
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(MainNewActivity.class).setup();
        // The tap goes to clSkipDetails in the window's root view, reached from the title.
        tap(((View) floatTitle().getParent()).getRootView().findViewById(R.id.clSkipDetails));
        Intent play = started(VodPlayerNewActivity.class);
        // The record id must match what the server reports, read apart from the window.
        assertEquals("the course learned last", latestCourse(), play.getIntExtra("recordId", 0));
        // The player service's binder is registered before the player page is built, so its bind
        // connects.
        PlaybackTest.bindPlayerService();
        VodPlayerNewActivity player = Robolectric.buildActivity(VodPlayerNewActivity.class, play).setup().get();
        assertTrue("the course from the server", TestServer.idleUntil(() -> player.courseLesson != null));
    }

    @Test
    public void theContinueLearningWindowShowsTheCourseJustPlayed() throws Exception {
        BaseActivityTest.logIn();
        ShadowSettings.setCanDrawOverlays(true);
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // The title view is kept so its text can be checked again after the course below is
        // played.
        TextView title = floatTitle();
        // A company course from the member tab, played for a minute and left.
        Pages.tapRow(Pages.tab(main, 1).findViewById(R.id.rc_Course), "星河差旅管理制度");
        Intent play = started(VodPlayerNewActivity.class);
        PlaybackTest.bindPlayerService();
        VodPlayerNewActivity player = Robolectric.buildActivity(VodPlayerNewActivity.class, play).setup().get();
        assertTrue("the course from the server", TestServer.idleUntil(() -> player.courseLesson != null));
        // The start button is tapped only when the player is not already playing.
        if (!player.binding.player.isPlayStatePrecision()) {
            tap(player.binding.player.getStartButton());
        }
        // 61 s of play, just over a minute, before the player is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        player.finish();
        // The player's result is handed to the main page directly, because the two activities were
        // built separately.
        shadowOf(main).receiveResult(play, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        // Three seconds let the main page act on the result before the title is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("the window shows the lesson just played", TestServer.idleUntil(() -> "差旅标准".contentEquals(title.getText())));
    }

    @Test
    public void eachSharedLinkOpensItsPage() throws Exception {
        // The first shared link arrives in the intent that creates the main page; the later ones
        // arrive through deliver.
        ActivityController<MainNewActivity> main = Robolectric.buildActivity(MainNewActivity.class, link("liveDetail", 301)).setup();
        Intent live = started(LivePlayerNewActivity.class);
        assertEquals(301, live.getIntExtra("infoId", 0));
        LivePlayerNewActivity room = Robolectric.buildActivity(LivePlayerNewActivity.class, live).setup().get();
        TextView state = room.findViewById(R.id.tv_lession_state);
        // The live page is built and its state text polled until the countdown label shows.
        assertTrue("an upcoming live counts down", TestServer.idleUntil(() -> "距离直播开始还有".contentEquals(state.getText())));

        // classDetail opens the video player with the record id, voiceDetail the audio page, and
        // parcel the shop page.
        deliver(main, link("classDetail", 102));
        assertEquals(102, started(VodPlayerNewActivity.class).getIntExtra("recordId", 0));
        deliver(main, link("voiceDetail", 201));
        assertEquals("201", started(PlayDetailActivity.class).getStringExtra("recordId"));
        deliver(main, link("parcel", 402));
        assertEquals(402, started(ZTShopActivity.class).getIntExtra("jumpValue", 0));
        deliver(main, link("materialDetail", 501));
        // A materialDetail link opens a list page first; building that page makes it start the
        // package page with categoryId 501.
        Robolectric.buildActivity(ProFileListActivity.class, started(ProFileListActivity.class)).setup();
        assertEquals("the shared package", 501, started(ProFileManageActivity.class).getIntExtra("categoryId", 0));
    }
}
