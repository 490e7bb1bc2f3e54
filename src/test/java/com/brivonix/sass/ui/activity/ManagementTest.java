/*
 * Signs in as 13800000004 and drives the management screens reached from tab 1: creating a course
 * group, and editing an exam's start time and members. Multi-screen flows are joined by hand.
 * launched takes the intent an activity started, Robolectric builds the next screen from it, and
 * shadowOf(...).receiveResult hands that screen's result code and intent back as the platform
 * would. Outcomes are checked on the screens' text and on the server through get, which sends the
 * token from PrfUtils and a fixed TopDeptId. Every list lookup runs inside TestServer.idleUntil
 * because the lists load asynchronously.
 */
package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.started;
import static com.brivonix.sass.ui.activity.Pages.tab;
import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.utils.PrfUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** The super administrator's company jobs: course groups and exam management. */
@RunWith(RobolectricTestRunner.class)
public class ManagementTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * The page of the given class that the activity launched, once it has launched one. The host keeps
     * one list of launches for the whole app, newest first: the pages launched before are skipped.
     */
    private static Intent launched(Activity activity, Class<?> page) {
        // Drains the launch queue until an intent for the wanted class turns up; non-matching
        // entries are consumed and lost, and null means no such launch yet.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (page.getName().equals(next.intent.getComponent().getClassName())) {
                return next.intent;
            }
        }
        return null;
    }

    /** The first row of a list that shows the given text. */
    private static View row(ViewGroup list, String text) {
        // Matches by contained text, returning the first child in layout order, or null while no
        // child shows it.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A GET to the stand-in server as the signed-in user; the "data" of the answer. */
    private static JsonElement get(String path) throws Exception {
        // The path may carry a query string; the raw token goes in Authorization with no scheme
        // prefix.
        HttpURLConnection c = (HttpURLConnection) new URL("https://saas.example/api/hxt/" + path).openConnection();
        c.setRequestProperty("Authorization", PrfUtils.getToken());
        c.setRequestProperty("TopDeptId", "1001");
        // Reads the whole body as UTF-8 and returns only the data member of the JSON object.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data");
    }

    /** The super administrator's management page of 财务制度考试, opened from the exam list of the member tab. */
    private static CPGLActivity manageTheExam() throws Exception {
        BaseActivityTest.logIn("13800000004");
        View mncp = tab(1).findViewById(R.id.llmncp);
        // Polls until the entry is VISIBLE before tapping it.
        assertTrue("the exam entry shows", TestServer.idleUntil(() -> mncp.getVisibility() == View.VISIBLE));
        tap(mncp);
        MNCPActivity exams = Robolectric.buildActivity(MNCPActivity.class, started(MNCPActivity.class)).setup().get();
        RecyclerView list = exams.findViewById(R.id.recyclerView);
        View[] exam = new View[1];
        assertTrue("the managed exams listed", TestServer.idleUntil(() -> (exam[0] = row(list, "财务制度考试")) != null));
        // tvGL inside that exam's row is tapped, and the management page is built from the intent
        // it launched.
        tap(exam[0].findViewById(R.id.tvGL));
        CPGLActivity manage = Robolectric.buildActivity(CPGLActivity.class, launched(exams, CPGLActivity.class)).setup().get();
        return manage;
    }

    @Test
    public void aCourseGroupIsSavedWithThePickedCourse() throws Exception {
        BaseActivityTest.logIn("13800000004");
        tap(tab(1).findViewById(R.id.tvCourseManage));
        CourseGroupListActivity groups = Robolectric.buildActivity(CourseGroupListActivity.class, started(CourseGroupListActivity.class)).setup().get();
        tap(groups.findViewById(R.id.btn_careate_course));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's name field is the first child of appcompat's custom panel.
        EditText name = (EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        name.setText("财务制度必修");
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs the positive button's pending work, so the course picker launch is recorded before
        // launched reads the queue.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = launched(groups, CourseAddListActivity.class);

        CourseAddListActivity courses = Robolectric.buildActivity(CourseAddListActivity.class, pick).setup().get();
        RecyclerView list = courses.findViewById(R.id.rv_data);
        View[] course = new View[2];
        assertTrue("the company's courses listed", TestServer.idleUntil(() -> (course[0] = row(list, "星河新员工财务制度")) != null
                && (course[1] = row(list, "星河差旅管理制度")) != null));
        tap(course[0].findViewById(R.id.rl_container));
        tap(course[1].findViewById(R.id.rl_container));
        // After the two row taps the selection counter reads 2.
        assertEquals("2", courses.<TextView>findViewById(R.id.tv_select_count).getText().toString());
        tap(courses.findViewById(R.id.btn_add_confirm));
        // Delivers the picker's result to the group list as if the picker had finished.
        shadowOf(groups).receiveResult(pick, shadowOf(courses).getResultCode(), shadowOf(courses).getResultIntent());

        JsonObject[] saved = new JsonObject[1];
        // get throws checked exceptions, so the lambda wraps them; the scan covers up to 100
        // groups and keeps the last one with the name.
        assertTrue("the group is saved on the server", TestServer.idleUntil(() -> {
            try {
                for (JsonElement g : get("courseGroupList?pageNum=1&pageSize=100").getAsJsonObject().getAsJsonArray("list")) {
                    if ("财务制度必修".equals(g.getAsJsonObject().get("courseGroupName").getAsString())) {
                        saved[0] = g.getAsJsonObject();
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return saved[0] != null;
        }));
        // The saved group must hold both picked courses.
        assertEquals(2, saved[0].get("recordCourseCount").getAsInt());
    }

    @Test
    public void anExamsStartAndNewMemberAreSaved() throws Exception {
        CPGLActivity manage = manageTheExam();

        Intent[] calendarIntent = new Intent[1];
        // The tap is repeated on each round because the calendar is launched only once the exam
        // has loaded; launched returns null until then.
        assertTrue("the calendar opens once the exam is loaded", TestServer.idleUntil(() -> {
            tap(manage.findViewById(R.id.llStartTime));
            return (calendarIntent[0] = launched(manage, CalendarActivity.class)) != null;
        }));
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, calendarIntent[0]).setup().get();
        // Setting the picker to 10 must yield a start text containing " 10:00".
        calendar.<NumberPicker>findViewById(R.id.startNumPicker).setValue(10);
        tap(calendar.findViewById(R.id.submit));
        shadowOf(manage).receiveResult(calendarIntent[0], shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        String start = manage.<TextView>findViewById(R.id.startTime).getText().toString();
        assertTrue(start, start.contains(" 10:00"));

        tap(manage.findViewById(R.id.addMember));
        Intent add = launched(manage, CpAddMemberActivity.class);
        CpAddMemberActivity members = Robolectric.buildActivity(CpAddMemberActivity.class, add).setup().get();
        RecyclerView people = members.findViewById(R.id.rv_data);
        View[] newcomer = new View[1];
        assertTrue("the company's members listed", TestServer.idleUntil(() -> (newcomer[0] = row(people, "赵六")) != null));
        tap(newcomer[0].findViewById(R.id.ll_container));
        tap(members.findViewById(R.id.btn_add_confirm));
        shadowOf(manage).receiveResult(add, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        // After 赵六 is added the counter must read 3, the same number the server must store below.
        assertEquals("已选3人", manage.<TextView>findViewById(R.id.selectCount).getText().toString());

        tap(manage.findViewById(R.id.title_right));
        // Tapping the title's right button saves, and the page finishing marks the save as done.
        assertTrue("saved", TestServer.idleUntil(manage::isFinishing));
        JsonObject detail = get("examDetail?examDeptId=801").getAsJsonObject();
        assertEquals(3, detail.get("selectedUserCount").getAsInt());
        // The server's start time only has to begin with the shown text, so it may carry more
        // after it.
        assertTrue(detail.get("startTime").getAsString().startsWith(start));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's height leaves room for the member list
    public void removingASearchedMemberKeepsTheOthers() throws Exception {
        CPGLActivity manage = manageTheExam();
        RecyclerView members = manage.findViewById(R.id.recyclerView);
        assertTrue("the exam's members listed", TestServer.idleUntil(() -> row(members, "李四") != null));
        TextView count = manage.findViewById(R.id.selectCount);
        // Strips every non-digit, so "已选3人" gives 3.
        int before = Integer.parseInt(count.getText().toString().replaceAll("\\D", ""));

        // 李四 is the only row the search shows, while 张三 comes before him in the whole list.
        EditText search = manage.findViewById(R.id.et_input);
        search.setText("李四");
        // Fires the keyboard's search action on the field; the idle lets the filtered list rebind
        // before the row is looked up.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        tap(row(members, "李四").findViewById(R.id.tv03));
        // For before = 3 the counter must read 已选2人.
        assertEquals("已选" + (before - 1) + "人", count.getText().toString());
    }
}
