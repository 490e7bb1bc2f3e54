package com.brivonix.sass.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Screens that the first commit opens but did not hold, each opened the way its caller opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void feedbackIsSentAfterTheCaptchaAndListedAsMine() throws Exception {
        BaseActivityTest.logIn();
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        RecyclerView types = opinion.findViewById(R.id.rc);
        assertTrue("types from the server", TestServer.idleUntil(() -> types.getChildCount() > 0));
        opinion.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        types.getChildAt(0).performClick();
        opinion.<android.widget.EditText>findViewById(R.id.et).setText("播放页希望能倍速");
        opinion.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("waits for the captcha", opinion.isFinishing());
        opinion.submitFeedback();
        assertTrue(TestServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return opinion.isFinishing();
        }));

        opinion.findViewById(R.id.title_right).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OpinionListActivity list = Robolectric.buildActivity(OpinionListActivity.class, next).setup().get();
        RecyclerView mine = list.findViewById(R.id.rc);
        assertTrue("my feedback listed", TestServer.idleUntil(() -> mine.getChildCount() > 0));
    }

    @Test
    public void documentTabListsThePackages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTop8NewActivity.class)
                .putExtra(HomeTop8NewActivity.EXTRA_TYPE, 3).putExtra(HomeTop8NewActivity.EXTRA_TITLE, "资料");
        HomeTop8NewActivity activity = Robolectric.buildActivity(HomeTop8NewActivity.class, intent).setup().get();
        RecyclerView packages = activity.findViewById(R.id.rcProfile);
        assertTrue("document packages from the server", TestServer.idleUntil(() -> packages.getChildCount() > 0));
        packages.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProFileManageActivity.class.getName(), next.getComponent().getClassName());
    }
}
