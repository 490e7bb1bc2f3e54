/*
 * A ViewPager page that hands its lifecycle to a FeedWebViewStateHandler. The adapter calls the
 * setters before the view exists. The callback is kept here and given to the handler in
 * onCreateView, just before createView. Visibility inside the pager comes from setUserVisibleHint
 * rather than from resume or pause.
 */
package net.pelrinex.android.webview.modules.feed.item;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.pelrinex.android.webview.modules.floatablewebview.IPLVContentLayout;
import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebViewConfig;
import net.pelrinex.android.webview.utils.keyboard.MemoryLeakUtil;

public class PLVFeedWebViewItemFragment extends Fragment {

    /**
     * One handler per fragment, holding the item's config, indices and content layout.
     */
    private final FeedWebViewStateHandler stateHandler = new FeedWebViewStateHandler();
    private LinearLayout contentView;
    /**
     * Held until onCreateView, where it is passed to the handler.
     */
    private IPLVContentLayout.ContentLayoutHost callback;

    public PLVFeedWebViewItemFragment() {
    }

    /**
     * 设置webView的配置
     *
     * @param config webView配置配置
     */
    public void setWebViewConfig(PLVWebViewConfig config) {
        stateHandler.setConfig(config);
    }

    /**
     * 设置将要恢复的目标下标
     *
     * @param target 目标下标
     */
    public void setTargetIndex(int target) {
        stateHandler.setTargetIndex(target);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        stateHandler.handleActivityCreated();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 创建容器视图
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);

        // 配置视图
        stateHandler.setCallback(callback);
        // The callback is set just before createView so the registration at the end of createView
        // sees it.
        stateHandler.createView(context, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // 处理状态
        stateHandler.release();

        // 修复内存泄漏
        super.onDestroyView();
        // The handler is released before the super call, so the layout is unregistered or
        // destroyed while the fragment still has its view.
        contentView = null;
        // The input-method workaround only runs below Android 10 (Q).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            MemoryLeakUtil.fixInputMethodMemoryLeak(getContext());
        }
    }


    /**
     * 视图是否处于激活状态。
     * 区分和onCreate，onResume等生命周期不同。因为viewPager中内部视图是否显示，无法使用系统的生命周期，只能通过额外的方式处理。
     *
     * @param isVisibleToUser 视图最后的状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the pager's visibility to the handler, which ignores it until the
        // activity-created step.
        stateHandler.setVisible(isVisibleToUser);
    }

    public void setCallback(IPLVContentLayout.ContentLayoutHost callback) {
        this.callback = callback;
    }

    public void setIndex(int index) {
        stateHandler.setIndex(index);
    }
}
