/*
 * Buys course 102 from the home page and checks the server's order list before and after. The
 * order total is read first. Then the home page's course control is tapped, the player page is
 * built from the started intent, its buy button is tapped, and the confirm page's submit is
 * pressed. orders asks the server directly with the stored token, so the check does not rest on
 * any screen. The test expects a new order with status 0 and the confirm page still open.
 */
package com.brivonix.sass.ui.activity;

import static com.brivonix.sass.ui.activity.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.gsy.PlaybackTest;
import com.brivonix.sass.utils.PrfUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Buying a paid course from the home page: the order is created, and with no WeChat here it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The user's orders as the server keeps them: the total, and the newest ones in "list". */
    private static JsonObject orders() {
        // The IOException is rethrown unchecked so that orders can be called inside an idleUntil
        // lambda.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://saas.example/api/hxt/getOrderProductList?pageNum=1&pageSize=10").openConnection();
            c.setRequestProperty("Authorization", PrfUtils.getToken());
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tappable control that shows the given words, or null while none is shown. */
    private static View control(View root, String words) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Walks up from each matched text view until an ancestor that is shown and has a click
            // listener is found; the walk ends when the parent is no longer a View.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isShown() && v.hasOnClickListeners()) {
                    return v;
                }
            }
        }
        return null;
    }

    @Test
    public void aCourseOrderIsCreatedAndStaysUnpaid() throws Exception {
        BaseActivityTest.logIn();
        // The total is taken before any tap so that a rise can be told from orders already on the
        // account.
        int before = orders().get("total").getAsInt();
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        View[] course = new View[1];
        assertTrue("the paid course on the home page", TestServer.idleUntil(
                () -> (course[0] = control(main.getWindow().getDecorView(), "发票管理实务")) != null));
        tap(course[0]);
        // Reads the next launch recorded on the application's shadow.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VodPlayerNewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(102, play.getIntExtra("recordId", 0));

        PlaybackTest.bindPlayerService();
        VodPlayerNewActivity page = Robolectric.buildActivity(VodPlayerNewActivity.class, play).setup().get();
        // The buy text is only checked once courseLesson is set from the server's answer.
        assertTrue("the course from the server", TestServer.idleUntil(() -> page.courseLesson != null));
        TextView buy = page.findViewById(R.id.tv_duihuan);
        assertEquals("a paid course offers buying", "立即购买", buy.getText().toString());
        tap(buy);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());

        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, next).setup().get();
        tap(confirm.findViewById(R.id.submitBtn));
        // Polled, because the order is created asynchronously after submit.
        assertTrue("order created", TestServer.idleUntil(() -> orders().get("total").getAsInt() > before));
        boolean unpaid = false;
        for (JsonElement order : orders().getAsJsonArray("list")) {
            JsonObject o = order.getAsJsonObject();
            // |= keeps the flag true once any listed row has id 102 and status 0.
            unpaid |= o.get("id").getAsInt() == 102 && o.get("status").getAsInt() == 0;
        }
        assertTrue("the course's order is unpaid on the server", unpaid);
        assertFalse("no payment, the order page stays", confirm.isFinishing());
    }
}
