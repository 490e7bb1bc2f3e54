// Stand-in for RxEasyHttp (com.zhouyou:rxeasyhttp), which the registry does not serve: the global settings
// App and HostSettingActivity set, and get/post/delete requests sent for real with OkHttp 3 (see request/).
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static Application context;
    private static EasyHttp instance;

    private String baseUrl;
    private String debugTag;
    private boolean debug;
    private long readTimeOut = 60_000, writeTimeOut = 60_000, connectTimeout = 60_000;
    private int retryCount = 3, retryDelay = 500, retryIncreaseDelay = 0;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1, cacheMaxSize;
    private int cacheVersion = 1;
    private SerializableDiskConverter cacheDiskConverter;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private X509TrustManager trustManager;
    private OkHttpClient client;

    public static void init(Application app) {
        context = app;
    }

    public static synchronized EasyHttp getInstance() {
        if (instance == null) instance = new EasyHttp();
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public EasyHttp debug(String tag, boolean debug) {
        this.debugTag = tag;
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getDebugTag() {
        return debugTag;
    }

    public synchronized EasyHttp setReadTimeOut(long ms) {
        readTimeOut = ms;
        client = null;
        return this;
    }

    public synchronized EasyHttp setWriteTimeOut(long ms) {
        writeTimeOut = ms;
        client = null;
        return this;
    }

    public synchronized EasyHttp setConnectTimeout(long ms) {
        connectTimeout = ms;
        client = null;
        return this;
    }

    /**
     * A negative count is clamped to 0 here. RxEasyHttp instead rejects a negative count with an
     * IllegalArgumentException.
     */
    public EasyHttp setRetryCount(int retryCount) {
        this.retryCount = Math.max(0, retryCount);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public EasyHttp setRetryDelay(int ms) {
        retryDelay = ms;
        return this;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public EasyHttp setRetryIncreaseDelay(int ms) {
        retryIncreaseDelay = ms;
        return this;
    }

    public int getRetryIncreaseDelay() {
        return retryIncreaseDelay;
    }

    /** Responses are never cached here: NO_CACHE is the only mode the app uses. */
    public EasyHttp setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    /**
     * The cache time, disk converter, maximum size and version are kept in private fields that
     * nothing reads. So, unlike RxEasyHttp, this stub never sets up a disk cache whatever mode is
     * chosen.
     */
    public EasyHttp setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public EasyHttp setCacheDiskConverter(SerializableDiskConverter converter) {
        cacheDiskConverter = converter;
        return this;
    }

    public EasyHttp setCacheMaxSize(long size) {
        cacheMaxSize = size;
        return this;
    }

    public EasyHttp setCacheVersion(int version) {
        cacheVersion = version;
        return this;
    }

    /** With no certificates the platform's trusted CAs are used; otherwise only the given X.509 certificates. */
    public synchronized EasyHttp setCertificates(InputStream... certificates) {
        trustManager = null;
        if (certificates != null && certificates.length > 0) {
            try {
                KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
                ks.load(null, null);
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < certificates.length; i++) {
                    ks.setCertificateEntry("cert" + i, cf.generateCertificate(certificates[i]));
                }
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(ks);
                trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            } catch (Exception e) {
                throw new IllegalArgumentException("bad certificate", e);
            }
        }
        client = null;
        return this;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder()
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            for (Interceptor i : interceptors) b.addInterceptor(i);
            if (trustManager != null) {
                try {
                    SSLContext ssl = SSLContext.getInstance("TLS");
                    ssl.init(null, new javax.net.ssl.TrustManager[]{trustManager}, null);
                    b.sslSocketFactory(ssl.getSocketFactory(), trustManager);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            client = b.build();
        }
        return client;
    }
}
