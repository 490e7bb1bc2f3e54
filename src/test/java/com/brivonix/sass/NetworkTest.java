/*
 * Starts the server once for the class, then sends EasyHttp requests through the app's
 * BaseCallBack and polls for the answers with TestServer.idleUntil. The callbacks store what they
 * receive in AtomicReferences, which the polling conditions read.
 */
package com.brivonix.sass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brivonix.sass.event.AgreementEvent;
import com.zhouyou.http.EasyHttp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.util.concurrent.atomic.AtomicReference;

/** EasyHttp requests made as the app makes them, parsed by BaseCallBack; the app's event bus. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void envelopeDataReachesOnSuccessAndHttpErrorsReachOnError() throws Exception {
        AtomicReference<String> data = new AtomicReference<>();
        // A relative path, resolved against the base URL already configured for EasyHttp; the
        // assertion below expects "1" for this key.
        EasyHttp.get("common/config?configKey=sys_zsb").execute(String.class).subscribe(new BaseCallBack<String>() {
            @Override
            public void onSuccess(String resultData, String message) {
                data.set(resultData);
            }
        });
        assertTrue(TestServer.idleUntil(() -> data.get() != null));
        assertEquals("1", data.get());

        AtomicReference<String> error = new AtomicReference<>();
        // The base URL is replaced for this request only, so it reaches a path the server does not
        // serve. BaseCallBack's onError then receives the message checked below.
        EasyHttp.get("no/such/call").baseUrl("https://service.example/api/hxt/").execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        error.set(msg);
                    }
                });
        assertTrue(TestServer.idleUntil(() -> error.get() != null));
        assertEquals("网络异常！", error.get());
    }

    @Test
    public void agreementEventStartsTheConsentedServices() {
        // After the post, the application's subscriber must already have created the object
        // returned by getWXAPI.
        EventBus.getDefault().post(new AgreementEvent());
        assertNotNull(App.getWXAPI());
    }
}
