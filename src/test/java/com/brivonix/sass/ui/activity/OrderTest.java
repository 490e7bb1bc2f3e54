package com.brivonix.sass.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brivonix.sass.R;
import com.brivonix.sass.TestServer;
import com.brivonix.sass.gsy.PlaybackTest;
import com.brivonix.sass.utils.PrfUtils;
import com.google.gson.JsonArray;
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

/** Buying a paid course: the order is created, and with no WeChat here it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The user's orders as the server keeps them. */
    private static JsonArray orders() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://saas.example/api/hxt/getOrderProductList?pageNum=1&pageSize=10").openConnection();
            c.setRequestProperty("Authorization", PrfUtils.getToken());
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aCourseOrderIsCreatedAndStaysUnpaid() throws Exception {
        BaseActivityTest.logIn();
        PlaybackTest.bindPlayerService();
        Intent play = new Intent(RuntimeEnvironment.getApplication(), VodPlayerNewActivity.class)
                .putExtra("recordId", 102).putExtra("deptId", 177);
        VodPlayerNewActivity course = Robolectric.buildActivity(VodPlayerNewActivity.class, play).setup().get();
        TextView buy = course.findViewById(R.id.tv_duihuan);
        assertTrue("a paid course offers buying", TestServer.idleUntil(() -> "立即购买".contentEquals(buy.getText())));
        buy.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());

        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, next).setup().get();
        confirm.findViewById(R.id.submitBtn).performClick();
        assertTrue("order created", TestServer.idleUntil(() -> orders().size() > 0));
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("unpaid on the server", 0, order.get("status").getAsInt());
        assertFalse("no payment, the order page stays", confirm.isFinishing());
    }
}
