/*
 * Checks, through the login, settings and text editor pages, that guests are sent to login. A
 * valid token must let a change through, while an unknown one sends the user back to login. An
 * expired or disabled company must block the player with a hint, and logging out must clear the
 * token. next reads and consumes Robolectric's queue of started activities, one intent per call,
 * so each assertion sees the page started after the previous read. logIn is shared with other test
 * classes and leaves that queue empty.
 */
package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.entry.CompanyList;
import com.brivonix.sass.utils.PrfUtils;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BaseActivity's login check and token headers, and NewBaseActivity's expiry gate. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Starts the server once; later classes find it already running.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    private static String next() {
        // Each call removes one intent from the queue; null means nothing more was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Logs user 1 in through the login page; the other screen tests use it too. */
    public static void logIn() throws Exception {
        logIn("13800000001");
    }

    /** Logs the user of that mobile number in through the login page. */
    public static void logIn(String mobile) throws Exception {
        // The fields are filled through the binding directly, with the same password for every
        // number and checkBox01 ticked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.login.ed01.setText(mobile);
        login.login.ed02.setText("123456");
        login.login.checkBox01.setChecked(true);
        tap(login.login.tvLogin);
        // The login page finishes once the server's answer has been handled, so its finishing
        // marks the end of login.
        assertTrue("logged in", TestServer.idleUntil(login::isFinishing));
        // Draining the queue keeps the pages opened during login from reaching the caller's
        // next().
        while (next() != null) {
            // drops the pages opened so far
        }
    }

    @Test
    public void guestsGoToLoginAndRequestsCarryTheToken() throws Exception {
        // Before any login, tapping ll01 must open the login page.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.binding.ll01);
        assertEquals(LoginActivity.class.getName(), next());

        logIn();
        // The same tap after login must open SecurityActivity instead.
        tap(setting.binding.ll01);
        assertEquals(SecurityActivity.class.getName(), next());

        // modifyUser needs a valid token: accepted, the screen closes with RESULT_OK.
        TextModifyActivity modify = Robolectric.buildActivity(TextModifyActivity.class).setup().get();
        modify.binding.etInput.setText("张三");
        // titleRight submits the text, and the screen finishes only after the server accepts it.
        tap(modify.binding.title.titleRight);
        assertTrue(TestServer.idleUntil(modify::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());

        // A token the server does not know is answered 50000: back to the login page.
        PrfUtils.saveStrParams("userInfo", PrfUtils.getStrParams("userInfo").replace(PrfUtils.getToken(), "stale"));
        // The stored user record now holds stale where the token was, so the next request carries
        // a token the server doesn't know.
        TextModifyActivity stale = Robolectric.buildActivity(TextModifyActivity.class).setup().get();
        stale.binding.etInput.setText("张三");
        tap(stale.binding.title.titleRight);
        // A one-element array lets the lambda keep the intent it consumed, since each next() call
        // removes it from the queue.
        String[] started = new String[1];
        assertTrue(TestServer.idleUntil(() -> (started[0] = next()) != null));
        assertEquals(LoginActivity.class.getName(), started[0]);
    }

    @Test
    public void expiredOrDisabledCompanyShowsThePopupInsteadOfThePlayer() throws Exception {
        logIn();
        // The records list fills from the server; the wait also rules out the empty-state row by
        // requiring that ivEmpty is absent.
        LearnRecordActivity records = Robolectric.buildActivity(LearnRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rc_Record);
        assertTrue("history from the server", TestServer.idleUntil(() -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.ivEmpty) == null));

        // With expire set to 1, tapping a record starts nothing and shows the hint.
        PrfUtils.setExpire(1);
        tap(list.getChildAt(0));
        assertNull(next());
        TextView hint = records.findViewById(R.id.tvCon);
        assertTrue(hint.getText().toString().contains("到期"));
        // Three seconds of looper time outlast the hint's two seconds, after which tvCon is no
        // longer in the page.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertNull("dismissed after 2 s", records.findViewById(R.id.tvCon));

        // With expire cleared, a company with status 0 must still block the player.
        PrfUtils.setExpire(0);
        PrfUtils.setCompanyInfo(new Gson().fromJson("{\"deptId\":1001,\"topDeptId\":1001,\"status\":0}", CompanyList.class));
        tap(list.getChildAt(0));
        assertNull(next());
        assertEquals(View.VISIBLE, records.findViewById(R.id.tvCon).getVisibility());
        // The hint is left to run out before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));

        // Status 1 lets the tap through to the player.
        PrfUtils.setCompanyInfo(new Gson().fromJson("{\"deptId\":1001,\"topDeptId\":1001,\"status\":1}", CompanyList.class));
        tap(list.getChildAt(0));
        assertEquals(VodPlayerNewActivity.class.getName(), next());
    }

    @Test
    public void loggingOutClearsTheUserAndReturnsToTheMainPage() throws Exception {
        logIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logging out must start the main page, finish settings and leave an empty token.
        tap(setting.findViewById(R.id.btn_login_out));
        assertEquals(MainNewActivity.class.getName(), next());
        assertTrue(setting.isFinishing());
        assertEquals("", PrfUtils.getToken());
        // After logout, ll01 sends the user to login again, just as for a guest.
        tap(setting.binding.ll01);
        assertEquals(LoginActivity.class.getName(), next());
    }
}
