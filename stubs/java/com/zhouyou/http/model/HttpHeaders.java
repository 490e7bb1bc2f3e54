// Stand-in for RxEasyHttp's HttpHeaders: ordered header names and values; null names or values are skipped.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
    @Override
    public String put(String key, String value) {
        return key == null || value == null ? null : super.put(key, value);
    }
}
