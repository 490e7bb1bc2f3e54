// Stand-in for RxEasyHttp's CacheMode: the app only turns caching off.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    NO_CACHE
}
