/*
 * Drives one feed item's content layout through its fragment's lifecycle. createView either
 * reclaims the layout from the floating window, when this item is the visible target being shown
 * there, or builds a new PLVContentLayout in the container, and then registers it with the host.
 * handleActivityCreated opens the gate for visibility changes, applies the current visibility,
 * tells the host the web view exists, and loads the config URL if it is not already loaded.
 * setVisible switches media autoplay and shows or hides the item. release unregisters it and
 * destroys it unless it is still active.
 */
package net.pelrinex.android.webview.modules.feed.item;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import net.pelrinex.android.webview.modules.floatablewebview.IPLVContentLayout;
import net.pelrinex.android.webview.modules.floatablewebview.PLVContentLayout;
import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebViewConfig;
import net.pelrinex.android.webview.utils.library.utils.PLVLogUtils;
import net.polyv.android.library.floating.PLVFloatWindowManager;

public class FeedWebViewStateHandler {

    // region 配置
    @Nullable
    private Activity activity;
    @Nullable
    private PLVWebViewConfig config;
    @Nullable
    private ViewGroup container;
    @Nullable
    private IPLVContentLayout contentLayout;
    @Nullable
    private IPLVContentLayout.ContentLayoutHost callback;

    // endregion

    // region 状态
    private boolean isVisible = false;
    /**
     * Gates updateVisibility; set in handleActivityCreated and cleared in release.
     */
    private boolean isActivityCreated = false;
    // endregion

    // region 数据下标
    private int index = -1;
    /**
     * -1 means no target; only an item whose index equals this can reclaim the floating layout.
     */
    private int targetIndex = -1;
    // endregion

    // region 生命周期相关方法
    private void notifyWebViewCreated() {
        if (callback != null) {
            callback.getBindWebViewCallback().onCreateWebView(contentLayout);
        }
    }

    private void updateVisibility() {
        // Visibility hints can arrive before the view exists; they are stored and applied once
        // handleActivityCreated runs.
        if (!isActivityCreated) {
            return;
        }
        if (isVisible) {
            // The visible item may play media without a user gesture; a hidden item needs one
            // again and is hidden through the layout.
            contentLayout.getWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);
            contentLayout.showItem();
            if (callback != null) {
                callback.getBindWebViewCallback().onBindWebView(contentLayout);
            }
        } else {
            contentLayout.getWebView().getSettings().setMediaPlaybackRequiresUserGesture(true);
            contentLayout.hiddenItem();
        }
    }

    // endregion

    // region 外部方法
    public void setConfig(PLVWebViewConfig config) {
        this.config = config;
    }

    public void release() {
        // 执行注销contentLayout的操作
        if (callback != null) {
            // Unregisters while the callback is still set, because the callback is cleared just
            // below.
            callback.unregisterContentLayout(contentLayout);
        }
        this.isVisible = false;
        this.isActivityCreated = false;
        this.callback = null;

        // A layout that reports itself active is left alive; only inactive layouts are destroyed.
        if (contentLayout.isActive()) {
            return;
        }

        contentLayout.destroy();
    }

    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
        updateVisibility();
    }

    public void createView(@Nullable Context context, ViewGroup contentView) {
        PLVLogUtils.d("PLVFeedWebViewStateHandler", "=== onCreateViewFeed");

        this.container = contentView;
        if (context != null) {
            this.activity = (Activity) context;
        }
        PLVLogUtils.d("PLVFeedWebViewStateHandler", "=== 当前下标: " + index + " targetIndex: " + targetIndex);

        // 只有正在悬浮播放的那一项才从悬浮窗中取回，其余一律重新创建
        if (isVisible && PLVFloatWindowManager.getInstance().isFloatingWindowShowing() && targetIndex != -1 && targetIndex == index) {
            // 恢复contentLayout
            contentLayout = (IPLVContentLayout) PLVFloatWindowManager.getInstance().getContentView();
            // Reclaimed layout, e.g. index 2 with targetIndex 2 while visible and the floating
            // window is showing: its state is restored, it is registered to this container and
            // activity, and it is returned from floating to normal mode; index 3 would build a new
            // layout instead.
            contentLayout.revertStatus();
            contentLayout.registerListener(container, activity, callback);
            contentLayout.revertWindowToNormal();
            PLVLogUtils.d("PLVFeedWebViewStateHandler", "=== 成功恢复 当前下标: " + index + " targetIndex: " + targetIndex);
        } else {
            // A new layout is added to the container at full width and height.
            contentLayout = new PLVContentLayout(context);
            contentLayout.registerListener(container, activity, callback);
            contentView.addView((View) contentLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }

        // 填充contentLayout
        if (callback != null) {
            callback.registerContentLayout(contentLayout);
        }
    }

    public void setTargetIndex(int targetIndex) {
        this.targetIndex = targetIndex;
    }

    public void handleActivityCreated() {
        PLVLogUtils.d("PLVFeedWebViewStateHandler", "=== onActivityCreatedFeed");

        isActivityCreated = true;
        // 更新页面显示
        updateVisibility();
        // 通知页面的视图生成出来了，可以加载视图了
        notifyWebViewCreated();


        // Reloads only when nothing is loaded yet or the loaded URL differs from the config's URL,
        // so a reclaimed layout already showing the same URL keeps playing; the config must be set
        // before this step.
        if (contentLayout != null && (TextUtils.isEmpty(contentLayout.getWebView().getLoadUrl()) ||
                !config.getUrl().equals(contentLayout.getWebView().getLoadUrl()))) {
            contentLayout.updateWebViewConfig(config);
            contentLayout.loadUrl();
            PLVLogUtils.d("PLVFeedWebViewStateHandler", "=== 重新加载了 index: " + index);
        }

    }

    public void setCallback(IPLVContentLayout.ContentLayoutHost callback) {
        this.callback = callback;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    // endregion

}
