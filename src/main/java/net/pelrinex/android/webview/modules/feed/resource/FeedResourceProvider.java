/*
 * Contract for a source of feed pages. Pages are delivered through LiveData, and a request is made
 * with the current index; PLVFeedContentLayout sends 0 for a refresh and any other index for
 * load-more.
 */
package net.pelrinex.android.webview.modules.feed.resource;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrinex.android.webview.modules.feed.mock.IPLVNewResourceRequest;
import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebViewConfig;

/**
 * 动态网页管理者，内部提供数据
 */
public interface FeedResourceProvider {

    /**
     * Each emitted list is either a replacement or an extra page, as decided by the observer.
     */
    LiveData<List<PLVWebViewConfig>> getOnReceiveResource();

    /**
     * 加载更多视图数据到资源仓库
     *
     * @param currentIndex 当前的页面下标
     */
    void requireMoreUrlOrRefreshResource(int currentIndex);

    /**
     * 设置请求仓库
     *
     * @param requestSource 请求仓库
     */
    void setRequestRep(IPLVNewResourceRequest requestSource);
}
