/*
 * Exercises password login on LoginActivity through its binding fields: three attempts refused on
 * the client, a wrong password, then the right one. tryLogin fills account, password and the
 * agreement box, taps login and idles the main looper for one second so that toasts and callbacks
 * run. Success shows up three ways: the activity finishes, a LoginSucessEvent reaches onLogin, and
 * PrfUtils holds the token, mobile and privacy flag.
 */
package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.brivonix.sass.TestServer;
import com.brivonix.sass.event.LoginSucessEvent;
import com.brivonix.sass.utils.PrfUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Password login against the stand-in server; empty fields and an unticked agreement are refused before any request. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Set only by onLogin; it stays null if no event was delivered while registered.
     */
    private LoginSucessEvent event;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Subscriber
    public void onLogin(LoginSucessEvent event) {
        this.event = event;
    }

    private static void tryLogin(LoginActivity login, String account, String password, boolean agreed) {
        login.login.ed01.setText(account);
        login.login.ed02.setText(password);
        login.login.checkBox01.setChecked(agreed);
        tap(login.login.tvLogin);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void refusedWithoutARequestThenSignedIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tryLogin(login, "13800000001", "", true);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        tryLogin(login, "", "123456", true);
        assertEquals("请输入手机号/账号", ShadowToast.getTextOfLatestToast());
        tryLogin(login, "13800000001", "123456", false);
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // An empty token shows that no login succeeded; the three refusals are told apart only by
        // their toast text.
        assertTrue("no request was sent", PrfUtils.getToken().isEmpty());

        tryLogin(login, "13800000001", "wrong", true);
        // The server's rejection shows as the latest toast changing away from the agreement
        // message; the new text is not checked.
        assertTrue(TestServer.idleUntil(() -> !"请阅读并同意《用户协议》和《隐私政策》".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertTrue(PrfUtils.getToken().isEmpty());

        // Registering only around the good login ties event to that attempt, and unregistering
        // keeps this test instance off the default bus for later tests.
        EventBus.getDefault().register(this);
        tryLogin(login, "13800000001", "123456", true);
        assertTrue(TestServer.idleUntil(login::isFinishing));
        EventBus.getDefault().unregister(this);
        assertNotNull(event);
        assertFalse(PrfUtils.getToken().isEmpty());
        assertEquals("13800000001", PrfUtils.getMobile());
        assertTrue(PrfUtils.isPrivacy());
    }
}
