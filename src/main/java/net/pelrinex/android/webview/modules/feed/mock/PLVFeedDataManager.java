/*
 * Keeps one shared in-memory feed list and a 1-based page counter behind a lazily created
 * singleton. The mock view model reads the page before loading more, advances it after a non-empty
 * result, and resets it to 1 on refresh.
 */
package net.pelrinex.android.webview.modules.feed.mock;

import java.util.ArrayList;
import java.util.List;

import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebViewConfig;

/**
 * 模拟一个数据存储类
 * 单例模式
 */
public class PLVFeedDataManager {
    /**
     * Never null: created in the constructor and afterwards only cleared or appended to, never
     * reassigned.
     */
    private List<PLVWebViewConfig> feedItems;
    private int currentPage;//当前是第几页的数据
    public static PLVFeedDataManager instance = null;
    private PLVFeedDataManager(){
        this.feedItems = new ArrayList<>();
        currentPage = 1;
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static PLVFeedDataManager getInstance() {
        if (instance == null) {
            synchronized (PLVFeedDataManager.class) {
                if (instance == null) {
                    instance = new PLVFeedDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * 增加一批数据
     * @param items
     */
    public void appendFeedData(List<PLVWebViewConfig> items) {
        if (items != null) {
            feedItems.addAll(items);
        }
    }

    public void clearFeedData(){
        feedItems.clear();
    }

    /**
     * Returns the internal list itself, so later appends or clears show through it.
     */
    public List<PLVWebViewConfig> getFeedData(){
        return feedItems;
    }

    public void setPage(int page){
        currentPage = page;
    }

    public int getPage(){
        return currentPage;
    }

    public void resetPage(){
        currentPage = 1;
    }

    /**
     * Clears before copying, so the list ends up holding exactly the given items; unlike
     * appendFeedData, a null argument is not skipped.
     */
    public void setFeedData(List<PLVWebViewConfig> items){
        feedItems.clear();
        feedItems.addAll(items);
    }
}
