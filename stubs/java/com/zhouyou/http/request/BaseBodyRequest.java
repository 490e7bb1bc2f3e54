// Stand-in for RxEasyHttp's body requests: upString(body, mediaType) sends that text; otherwise the params
// are sent as a form.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {
    private final String method;
    private String string;
    private MediaType mediaType;

    protected BaseBodyRequest(String url, String method) {
        super(url);
        this.method = method;
    }

    public R upString(String string, String mediaType) {
        this.string = string;
        this.mediaType = MediaType.parse(mediaType);
        return (R) this;
    }

    @Override
    protected Request.Builder build(HttpUrl.Builder url) {
        RequestBody body;
        if (string != null) {
            body = RequestBody.create(mediaType, string);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) form.add(p.getKey(), p.getValue());
            body = form.build();
        }
        return new Request.Builder().url(url.build()).method(method, body);
    }
}
