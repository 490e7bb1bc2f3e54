package net.pelrinex.android.webview.modules.feed.mock;

import java.util.List;

import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebViewConfig;

/**
 * Source of feed resources; implementations are called by the mock view model, with
 * requestNewResource run off the main thread.
 */
public interface IPLVNewResourceRequest {

    /**
     * 刷新资源
     *
     * @return 新的资源Url地址列表
     */
    List<PLVWebViewConfig> refreshResource();

    /**
     * 拉取新资源
     *
     * @param pageCount 获取第几页的资源
     * @return 新资源数据
     */
    List<PLVWebViewConfig> requestNewResource(int pageCount);
}
