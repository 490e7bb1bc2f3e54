// Stand-in for update_app's demo class OkGoUpdateHttpUtil: the HttpManager, here over OkHttp 3; answers on
// the main thread, a non-2xx reply or I/O failure as onError.
package com.vector.update_app.utils;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkGoUpdateHttpUtil implements HttpManager {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    @Override
    public void asyncGet(String url, Map<String, String> headers, Map<String, String> params, HttpManager.Callback callback) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            callback.onError("bad url: " + url);
            return;
        }
        HttpUrl.Builder u = parsed.newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) u.addQueryParameter(p.getKey(), p.getValue());
        send(new Request.Builder().url(u.build()).get(), headers, callback);
    }

    @Override
    public void asyncPost(String url, Map<String, String> headers, Map<String, String> params, HttpManager.Callback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (p.getValue() != null) form.add(p.getKey(), p.getValue());
        }
        Request.Builder rb;
        try {
            rb = new Request.Builder().url(url).post(form.build());
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage());
            return;
        }
        send(rb, headers, callback);
    }

    private void send(Request.Builder rb, Map<String, String> headers, HttpManager.Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            for (Map.Entry<String, String> h : headers.entrySet()) rb.header(h.getKey(), h.getValue());
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage());
            return;
        }
        CLIENT.newCall(rb.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String body = r.body() != null ? r.body().string() : "";
                    if (r.isSuccessful()) {
                        main.post(() -> callback.onResponse(body));
                    } else {
                        main.post(() -> callback.onError("HTTP " + r.code()));
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
