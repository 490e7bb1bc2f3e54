// Stand-in for RxEasyHttp's GetRequest: params go into the query string.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder build(HttpUrl.Builder url) {
        for (Map.Entry<String, String> p : params.entrySet()) url.addQueryParameter(p.getKey(), p.getValue());
        return new Request.Builder().url(url.build()).get();
    }
}
