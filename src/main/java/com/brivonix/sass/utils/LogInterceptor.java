/*
 * Wraps the rest of the chain to time each call, and writes two debug lines through LogUtils.
 */
package com.brivonix.sass.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * EasyHttp interceptor that only logs each call (method, URL, status, time); the request and the
 * response pass through unchanged.
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "TAG_EasyHttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // nanoTime is monotonic, so changes to the wall clock do not skew the duration.
        long start = System.nanoTime();
        LogUtils.e(TAG, "--> " + request.method() + " " + request.url());
        // An IOException here propagates without the closing log line.
        Response response = chain.proceed(request);
        // The time is measured until proceed returns; reading the body afterwards is not included.
        long tookMs = (System.nanoTime() - start) / 1000000;
        LogUtils.e(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
