// Stand-in for RxEasyHttp's SerializableDiskConverter: a cache setting the app passes; nothing is cached (NO_CACHE).
package com.zhouyou.http.cache.converter;

public class SerializableDiskConverter {
}
