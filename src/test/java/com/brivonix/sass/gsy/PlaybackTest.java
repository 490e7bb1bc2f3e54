/*
 * Drives VodPlayerNewActivity against the server that TestServer starts. play builds the activity
 * for a record, waits for its course data and makes sure the player is playing. The tests then
 * advance the main looper's clock and check both the player's position and what the server stored.
 * stored asks the server for the study history with the current token and picks out one lesson's
 * saved position, so reports are checked on the server side. bindPlayerService is public and is
 * called by JobsTest before it opens the player itself.
 */
package com.brivonix.sass.gsy;

import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brivonix.sass.TestServer;
import com.brivonix.sass.ui.activity.BaseActivityTest;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.utils.PrfUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

/** A recorded lesson in VodPlayerNewActivity: LandLayoutVideo's progress reaches the study-progress reports. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * The server must be up before any test builds a page that calls it; start returns at once if
     * another class already started it.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Hands the player service's binder to its next bind by hand; the host now does this for every service (HostServices). */
    public static void bindPlayerService() {
        // The service is built and created here, and its binder is registered for the next bind to
        // that component, so the player's bind connects without a service start.
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class), service.onBind(null));
    }

    private static VodPlayerNewActivity play(int recordId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodPlayerNewActivity.class)
                .putExtra("recordId", recordId).putExtra("deptId", 177);
        // setup runs create, start and resume. The course data comes afterwards, so the wait below
        // is needed before the player is touched.
        VodPlayerNewActivity activity = Robolectric.buildActivity(VodPlayerNewActivity.class, intent).setup().get();
        assertTrue("course info", TestServer.idleUntil(() -> activity.courseLesson != null));
        // The start button is tapped only when the player is not already playing; idle then runs
        // the work the tap posted.
        if (!activity.binding.player.isPlayStatePrecision()) {
            tap(activity.binding.player.getStartButton());
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.binding.player.isPlayStatePrecision());
        return activity;
    }

    /** The server's stored position (s) of a lesson, read back through selectUserStudyHistory. */
    private static int stored(int lessonId) {
        // A direct request with the logged-in token. A lesson that isn't found yields -1, which
        // matches none of the checks in the test.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://learning.example/api/hxt/selectUserStudyHistory").openConnection();
            c.setRequestProperty("Authorization", PrfUtils.getToken());
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // The answer is walked as rows of courses, each with a list of lessons; the first
            // lesson with the id wins.
            for (JsonElement course : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("rows")) {
                for (JsonElement l : course.getAsJsonObject().getAsJsonArray("userCourseLessonExtEntityList")) {
                    if (l.getAsJsonObject().get("lessonId").getAsInt() == lessonId) {
                        return l.getAsJsonObject().get("lastStudyLessonPosition").getAsInt();
                    }
                }
            }
            return -1;
        } catch (java.io.IOException e) {
            // Wrapped so that it can be called inside the BooleanSupplier given to idleUntil.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aMinuteOfPlayIsReportedAndCompletionReportsTheEnd() throws Exception {
        // Logs in first, so the reports carry a token the server accepts.
        BaseActivityTest.logIn();
        VodPlayerNewActivity activity = play(103);

        // Looper time moves 60 s forward, and the player's position must follow: 60 000 ms, give
        // or take one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(60_000, activity.getCurrentPosition(), 1_000);
        // stored is in seconds, so this polls the server until the reported position is between 59
        // and 61.
        assertTrue("reported after a minute", TestServer.idleUntil(() -> Math.abs(stored(10311) - 60) <= 1));

        // The lesson is 11 minutes long (lessonTime 660).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        // Eleven more minutes carry playback past the 660 s end, so the player reaches
        // auto-complete and exactly 660 must be stored.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_AUTO_COMPLETE, activity.binding.player.getCurrentState());
        assertTrue("reported at the end", TestServer.idleUntil(() -> stored(10311) == 660));
    }

    @Test
    public void aPreviewLessonStopsAtFiveMinutesWithThePurchasePrompt() throws Exception {
        // Record 102 is played without logging in first.
        VodPlayerNewActivity activity = play(102);

        // Six minutes of looper time pass, but the position must stay at exactly 300 000 ms, that
        // is five minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertFalse(activity.binding.player.isPlayStateFast());
        assertEquals(300_000, activity.getCurrentPosition());
        ArrayList<View> prompt = new ArrayList<>();
        // The prompt is found by its text anywhere among the window's views.
        activity.getWindow().getDecorView().findViewsWithText(prompt, "试看已结束", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(prompt.isEmpty());
    }
}
