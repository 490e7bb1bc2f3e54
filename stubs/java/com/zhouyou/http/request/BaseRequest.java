// Stand-in for RxEasyHttp's request builder (com.zhouyou.http.request): resolves the path against the
// request's baseUrl or the global one, adds headers and params, and runs the call with OkHttp on an I/O
// thread. execute(Class) gives an Observable of the whole body on the main thread; HTTP non-2xx and I/O
// failures arrive as ApiException.
package com.zhouyou.http.request;

import android.util.Log;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected String baseUrl;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> map) {
        if (map != null) for (Map.Entry<String, String> e : map.entrySet()) params(e.getKey(), e.getValue());
        return (R) this;
    }

    /** The method-specific part: GET puts params in the query, body requests send a body. */
    protected abstract Request.Builder build(HttpUrl.Builder url);

    public <T> Observable<T> execute(Class<T> clazz) {
        return observe(clazz);
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        Type type = String.class;
        Type sup = callBack.getClass().getGenericSuperclass();
        if (sup instanceof ParameterizedType) type = ((ParameterizedType) sup).getActualTypeArguments()[0];
        callBack.onStart();
        return this.<T>observe(type).subscribe(callBack::onSuccess,
                e -> callBack.onError(e instanceof ApiException ? (ApiException) e : new ApiException(e, ApiException.UNKNOWN)),
                callBack::onCompleted);
    }

    private <T> Observable<T> observe(Type type) {
        return Observable.fromCallable(() -> {
            try {
                String body = call();
                // The whole body is parsed as the requested type here, whereas RxEasyHttp by
                // default reads it as an ApiResult with code, msg and data, and delivers only the
                // data.
                return type == String.class ? (T) body : (T) new Gson().fromJson(body, type);
            } catch (ApiException e) {
                throw e;
            } catch (Exception e) {
                throw new ApiException(e, e instanceof IOException ? ApiException.NETWORK_ERROR : ApiException.UNKNOWN);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private String call() throws Exception {
        EasyHttp http = EasyHttp.getInstance();
        String base = baseUrl != null ? baseUrl : http.getBaseUrl();
        HttpUrl full = base != null ? HttpUrl.get(base).resolve(url) : HttpUrl.parse(url);
        if (full == null) throw new ApiException(new IllegalArgumentException("bad url: " + url), ApiException.UNKNOWN);
        Request.Builder rb = build(full.newBuilder());
        for (Map.Entry<String, String> h : headers.entrySet()) rb.header(h.getKey(), h.getValue());
        Request request = rb.build();
        int attempt = 0;
        while (true) {
            try (Response response = http.getOkHttpClient().newCall(request).execute()) {
                if (http.isDebug()) Log.d(http.getDebugTag(), request.method() + " " + request.url() + " -> " + response.code());
                ResponseBody body = response.body();
                String text = body != null ? body.string() : "";
                if (!response.isSuccessful()) {
                    throw new ApiException(new IOException("HTTP " + response.code() + " " + response.message()), response.code());
                }
                return text;
            } catch (IOException e) {
                if (attempt >= http.getRetryCount()) throw e;
                Thread.sleep(http.getRetryDelay() + (long) attempt * http.getRetryIncreaseDelay());
                attempt++;
            }
        }
    }
}
