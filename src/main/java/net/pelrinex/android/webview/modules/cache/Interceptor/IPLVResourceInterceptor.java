package net.pelrinex.android.webview.modules.cache.Interceptor;

/**
 * Decides for each URL whether it is filtered; true means filtered.
 */
public interface IPLVResourceInterceptor {
    // 当执行过滤时，返回true; 否则返回false;
    boolean interceptor(String url);
}
