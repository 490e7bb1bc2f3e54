package com.brivonix.sass.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

    @Test
    public void choosingAnotherCompanyStoresItAndReturns() throws Exception {
        BaseActivityTest.logIn();
        int before = PrfUtils.getDeptId();
        CompanySelectNewActivity select = Robolectric.buildActivity(CompanySelectNewActivity.class).setup().get();
        RecyclerView companies = select.findViewById(R.id.rc_Company);
        assertTrue("the user's companies", TestServer.idleUntil(() -> companies.getChildCount() > 1));
        companies.getChildAt(companies.getChildCount() - 1).performClick();
        assertTrue(select.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertNotEquals(before, PrfUtils.getDeptId());
    }

    @Test
    public void aSharedLiveLinkOpensTheLiveRoomInItsState() throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainNewActivity.class)
                .putExtra("shareType", "liveDetail").putExtra("jumpValue", 301);
        Robolectric.buildActivity(MainNewActivity.class, link).setup();
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !LivePlayerNewActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(301, next.getIntExtra("infoId", 0));
        LivePlayerNewActivity live = Robolectric.buildActivity(LivePlayerNewActivity.class, next).setup().get();
        android.widget.TextView state = live.findViewById(R.id.tv_lession_state);
        assertTrue("an upcoming live counts down", TestServer.idleUntil(() -> "距离直播开始还有".contentEquals(state.getText())));
    }

    private static android.widget.EditText editText(android.view.View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void courseManagementIsForSuperAdministratorsAndSavesANewGroup() throws Exception {
        BaseActivityTest.logIn();
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_Main)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View manage = main.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.tvCourseManage);
        manage.performClick();
        assertEquals("only a super administrator manages courses", "您不是超级管理员，无权访问课程管理功能。", ShadowToast.getTextOfLatestToast());
        PrfUtils.setCompanyInfo(new com.google.gson.Gson().fromJson("{\"deptId\":1001,\"topDeptId\":1001,\"role\":2,\"status\":1}",
                com.brivonix.sass.entry.CompanyList.class));
        manage.performClick();
        Intent open;
        do {
            open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!CourseGroupListActivity.class.getName().equals(open.getComponent().getClassName()));
        CourseGroupListActivity groups = Robolectric.buildActivity(CourseGroupListActivity.class, open).setup().get();
        groups.findViewById(R.id.btn_careate_course).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("新员工必修");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(groups).getNextStartedActivityForResult().intent;
        assertEquals(CourseAddListActivity.class.getName(), pick.getComponent().getClassName());

        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelableArrayList("courseSelectedList", new java.util.ArrayList<>(java.util.List.of(
                new com.google.gson.Gson().fromJson("{\"courseId\":101,\"courseName\":\"增值税申报入门\"}", com.brivonix.sass.entry.Course.class))));
        shadowOf(groups).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("data", bundle));
        java.util.ArrayList<android.view.View> saved = new java.util.ArrayList<>();
        assertTrue("the saved group is listed", TestServer.idleUntil(() -> {
            groups.getWindow().getDecorView().findViewsWithText(saved, "新员工必修", android.view.View.FIND_VIEWS_WITH_TEXT);
            return !saved.isEmpty();
        }));
    }

    @Test
    public void anExamStartIsPickedInTheCalendar() throws Exception {
        BaseActivityTest.logIn();
        Intent manage = new Intent(RuntimeEnvironment.getApplication(), CPGLActivity.class).putExtra("cpData",
                new com.google.gson.Gson().fromJson("{\"examDeptId\":801}", com.brivonix.sass.entry.CPData.class));
        CPGLActivity exam = Robolectric.buildActivity(CPGLActivity.class, manage).setup().get();
        Intent[] pick = new Intent[1];
        assertTrue("the calendar opens once the exam is loaded", TestServer.idleUntil(() -> {
            exam.findViewById(R.id.llStartTime).performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(exam).getNextStartedActivityForResult();
            pick[0] = started == null ? null : started.intent;
            return pick[0] != null;
        }));
        assertEquals(CalendarActivity.class.getName(), pick[0].getComponent().getClassName());

        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, pick[0]).setup().get();
        calendar.findViewById(R.id.submit).performClick();
        assertEquals(CalendarActivity.RESULT_CALENDAR, shadowOf(calendar).getResultCode());
        shadowOf(exam).receiveResult(pick[0], shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        android.widget.TextView start = exam.findViewById(R.id.startTime);
        assertFalse(start.getText().toString().isEmpty());
    }

    @Test
    public void thePersonalMemberTabOpensAllLives() throws Exception {
        BaseActivityTest.logIn();
        PrfUtils.setCompanyInfo(new com.google.gson.Gson().fromJson("{\"deptId\":177,\"topDeptId\":177,\"type\":1,\"status\":1}",
                com.brivonix.sass.entry.CompanyList.class));
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_Main)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.tvLiveAll).performClick();
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!LiveNewActivity.class.getName().equals(next.getComponent().getClassName()));
        LiveNewActivity lives = Robolectric.buildActivity(LiveNewActivity.class, next).setup().get();
        RecyclerView list = lives.findViewById(R.id.rc_Live);
        assertTrue("the personal lives from the server", TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 1));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw600dp")
    public void aBookedLiveOpensInTheTabletLiveRoom() throws Exception {
        BaseActivityTest.logIn();
        // The user has booked the live, as the intro page's booking button does.
        java.net.HttpURLConnection book = (java.net.HttpURLConnection) new java.net.URL("https://app-server.example/api/app/appointmentCourse").openConnection();
        book.setRequestMethod("POST");
        book.setDoOutput(true);
        book.setRequestProperty("Authorization", PrfUtils.getToken());
        book.setRequestProperty("Content-Type", "application/json");
        book.getOutputStream().write("{\"infoId\":302,\"deptId\":177}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, book.getResponseCode());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayerNewActivity.class).putExtra("infoId", 302).putExtra("deptId", 177);
        LivePlayerNewActivity live = Robolectric.buildActivity(LivePlayerNewActivity.class, intent).setup().get();
        android.widget.TextView[] enter = new android.widget.TextView[1];
        assertTrue(TestServer.idleUntil(() -> (enter[0] = live.findViewById(R.id.tv_duihuan)) != null
                && "进入直播".contentEquals(enter[0].getText())));
        enter[0].performClick();
        Intent[] room = new Intent[1];
        assertTrue("the live room opens", TestServer.idleUntil(() -> (room[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(LiveWebActivity.class.getName(), room[0].getComponent().getClassName());
        assertTrue(room[0].getDataString().startsWith("http"));
        Robolectric.buildActivity(LiveWebActivity.class, room[0]).setup();
    }

    private static android.webkit.WebView webView(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theWebTabLoadsWithTheTokenAndItsBridgeDrivesTheApp() throws Exception {
        BaseActivityTest.logIn();
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tab_Main);
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        android.webkit.WebView web = webView(main.getSupportFragmentManager().findFragmentByTag("f2").getView());
        assertTrue(TestServer.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(PrfUtils.getToken() + "&fromType=android"));

        Object bridge = shadowOf(web).getJavascriptInterface("android");
        java.lang.reflect.Method connect = bridge.getClass().getMethod("appjsConnect", String.class);
        connect.setAccessible(true);
        connect.invoke(bridge, "{\"actionType\":\"hideTabBarAction\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.GONE, tabs.getVisibility());
        java.lang.reflect.Method openAi = bridge.getClass().getMethod("openZhytAiWeb", String.class);
        openAi.setAccessible(true);
        openAi.invoke(bridge, "?q=1");
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!ZhytAiWebActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(next.getStringExtra("url").endsWith("?q=1"));
    }
}
