/*
 * Builds and caches Retrofit service proxies that all share one OkHttpClient. Each request first
 * goes through an interceptor that adds a JSON content type and the stored token under two header
 * names, then through a logging interceptor that logs at body level. Proxies are kept in a map
 * keyed by interface class, so the first getInstance call for a class fixes its base URL and every
 * later call, through either overload, returns that same proxy. Responses are decoded with a Gson
 * that serializes nulls and registers NullStringToEmptyAdapterFactory.
 */
package com.brivonix.sass.http;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brivonix.sass.Constants;
import com.brivonix.sass.utils.PrfUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    /**
     * Overwritten on every call to the synchronized getInstance; the overload that takes a URL
     * leaves it unchanged.
     */
    public static   Activity   mContex;
    static MMKV mmkv = MMKV.defaultMMKV();
    private static final long TIMEOUT = 30L;
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The token is read from PrfUtils on each request rather than when the client
                    // is built, so a token saved after startup is picked up.
                    Request originalRequest = chain.request();
                    Request.Builder requestBuilder = originalRequest.newBuilder();
                    requestBuilder
                            .addHeader("Content-Type", "application/json")
                            .addHeader(Constants.TOKEN, PrfUtils.getStrParams("token"))
                            .addHeader(Constants.Authorization, PrfUtils.getStrParams("token"));
                    Request build = requestBuilder.build();
                    return chain.proceed(build);                }
            })
            .addNetworkInterceptor(buildLoggingInterceptor())
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .build();

    /**
     * Shared by both getInstance overloads and keyed only by service class, with no base URL in
     * the key.
     */
    private static final Map<Class, Object> serviceMap = new HashMap<>();

    public static synchronized Object getInstance(Class serviceClass, Activity context) {
        mContex=context;
        Object service = serviceMap.get(serviceClass);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl("https://api.example/")
                    .addConverterFactory(GsonConverterFactory.create(buildGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient)

                    .build()
                    .create(serviceClass);

            serviceMap.put(serviceClass, service);
            return service;
        }
        return service;
    }

    /**
     * The url argument is used only when this class has no cached proxy yet; if either overload
     * already created one, that proxy is returned with its original base URL.
     */
    public static Object getInstance(Class serviceClass,String url, Activity context) {
        Object service = serviceMap.get(serviceClass);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(buildGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient)
                    .build()
                    .create(serviceClass);
            serviceMap.put(serviceClass, service);
            return service;
        }
        return service;
    }

    private static HttpLoggingInterceptor buildLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("HttpLogInfo", message);
            }
        });
        // BODY logs headers plus full request and response bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // keep the auth token out of the log
        loggingInterceptor.redactHeader(Constants.TOKEN);
        loggingInterceptor.redactHeader(Constants.Authorization);
        return loggingInterceptor;
    }

    //Gson适配空字符串
    private static Gson buildGson() {
        // serializeNulls makes null fields appear as JSON null instead of being left out.
        return new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
    }

}
