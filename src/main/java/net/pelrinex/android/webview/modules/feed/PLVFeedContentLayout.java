/*
 * Hosts a pager of web-view item fragments whose pages come from a FeedResourceProvider.
 * initialize must run first: it stores the provider and host callback, inflates the layout to find
 * the pager, subscribes to the provider's LiveData, and then wires the adapter and pull listeners.
 * A pull at position 0 is treated as a refresh and any other position as load-more. The
 * isLoadingMore and isRefreshing flags record the pending request, and the observer uses them to
 * decide whether an incoming page replaces or extends the adapter data. Each change to the data is
 * also passed on to the host callback.
 */
package net.pelrinex.android.webview.modules.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;

import net.pelrinex.android.webView.R;
import net.pelrinex.android.webview.common.feedview.widget.PLVFeedViewPager;
import net.pelrinex.android.webview.common.feedview.widget.PLVFeedViewPagerAdapter;
import net.pelrinex.android.webview.modules.feed.resource.FeedResourceProvider;
import net.pelrinex.android.webview.modules.feed.item.PLVFeedWebViewItemFragment;
import net.pelrinex.android.webview.modules.feed.widget.PLVFeedWebViewViewPager;
import net.pelrinex.android.webview.modules.floatablewebview.IPLVContentLayout;
import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebViewConfig;
import net.pelrinex.android.webview.utils.library.utils.PLVConvertUtils;

public class PLVFeedContentLayout extends FrameLayout {

    /**
     * Built during field initialisation by casting getContext() to FragmentActivity, so every
     * constructor needs a FragmentActivity context or construction fails with a
     * ClassCastException.
     */
    private final PLVFeedViewPagerAdapter<PLVFeedWebViewItemFragment, PLVWebViewConfig> adapter = new PLVFeedViewPagerAdapter<>(((FragmentActivity) getContext()).getSupportFragmentManager());
    private FeedResourceProvider resourceSource;
    /**
     * Set when a request goes to the provider and cleared when the observer receives data; while
     * it is true, further pull requests are dropped.
     */
    private boolean isLoadingMore = false;
    /**
     * True only when the pending request was for position 0, so the next delivered page replaces
     * the data instead of being appended.
     */
    private boolean isRefreshing = false;
    /**
     * Both permission flags are read at request time and while margins are applied, so changing
     * them takes effect on the next pull.
     */
    private boolean canRequestMore = true;
    private boolean canRefresh = true;
    @Nullable
    private IPLVContentLayout.ContentLayoutHost contentCallback;
    private PLVFeedWebViewViewPager viewPager;
    /**
     * -1 means no target; otherwise it is the item to jump to after data arrives and is handed to
     * every fragment the adapter creates.
     */
    private int targetIndex = -1;

    public PLVFeedContentLayout(Context context) {
        super(context);
    }

    /**
     * 获取内部的viewPager
     *
     * @return viewPager
     */
    @Nullable
    public PLVFeedViewPager getFeedViewPager() {
        // Null until initialize has inflated the layout.
        return viewPager;
    }

    public PLVFeedContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVFeedContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 跳转到指定的内容
     *
     * @param index 目标内容的下标
     */
    public void setCurrentContent(int index) {
        if (viewPager != null) {
            // Scrolls smoothly; does nothing before initialize.
            viewPager.setCurrentItem(index, true);
        }
    }

    /**
     * 设置自定义的触发时机
     *
     * @param listener 列表视图和自定义处理方法的回调
     */
    public void setCustomLoadMoreTrigger(@Nullable PLVFeedViewPager.LoadMoreTrigger listener) {
        if (viewPager != null) {
            viewPager.setLoadMoreTrigger(listener);
        }
    }

    /**
     * 设置是否允许下拉刷新
     *
     * @param canRefresh 是否允许下拉刷新
     */
    public void setIsCanRefreshResource(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    /**
     * 设置是否允许上拉加载更多
     *
     * @param canRequestMore 是否允许上拉加载更多
     */
    public void setIsCanRequestMoreResource(boolean canRequestMore) {
        this.canRequestMore = canRequestMore;
    }

    /**
     * 设置viewPager的数据源
     *
     * @param target 目标数据列表
     */
    public void setTargetResource(List<PLVWebViewConfig> target) {
        // Replaces the whole data set, then jumps to the target so that the target item exists
        // when it is selected, e.g. targetIndex 3 calls setCurrentContent(3) after the new list is
        // set.
        adapter.setData(target);

        if (targetIndex != -1) {
            setCurrentContent(targetIndex);
        }
    }

    /**
     * Requires viewPager from inflateLayout; the creator and binder are set on the adapter before
     * setAdapter so the first pages are built with them.
     */
    private void setupViewPager() {
        // viewPager设置适配器
        adapter.setFragmentCreator(new PLVFeedViewPagerAdapter.FragmentCreator<PLVFeedWebViewItemFragment>() {
                    @Override
                    public PLVFeedWebViewItemFragment create(int position) {
                        PLVFeedWebViewItemFragment itemFragment = new PLVFeedWebViewItemFragment();
                        // contentCallback may be null; each fragment gets its adapter position
                        // and, when set, the target index so its handler can tell whether it is
                        // the item to restore from the floating window.
                        itemFragment.setCallback(contentCallback);
                        itemFragment.setIndex(position);

                        if (targetIndex != -1) {
                            itemFragment.setTargetIndex(targetIndex);
                        }

                        return itemFragment;
                    }
                })
                .setFragmentBinder(new PLVFeedViewPagerAdapter.FragmentBinder<PLVFeedWebViewItemFragment, PLVWebViewConfig>() {
                    @Override
                    public void bind(PLVFeedWebViewItemFragment instance, PLVWebViewConfig item) {
                        // The binder only hands the config over; loading happens later in the
                        // item's activity-created step.
                        instance.setWebViewConfig(item);
                    }
                });

        // 根据拖动距离调整viewPager的上下边距，并设置更多数据拉取触发器
        viewPager.setOnPullListener(new PLVFeedViewPager.OnPullListener() {

            // 按拖动距离设置上下边距
            private void applyMargins(float topValue, float bottomValue) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();

                if (canRefresh) {
                    // The top value is negated, so a downward pull of -80 px gives a top margin of
                    // 60 px, capped at dp2px(100); the margin only changes when refresh is
                    // allowed.
                    marginLayoutParams.topMargin = Math.min((int) (-0.75f * topValue), PLVConvertUtils.dp2px(100.0F));
                }
                if (canRequestMore) {
                    // Same scaling for the bottom: a pull of 40 px gives 30 px, capped at
                    // dp2px(100), and only when load-more is allowed.
                    marginLayoutParams.bottomMargin = Math.min((int) (bottomValue * 0.75f), PLVConvertUtils.dp2px(100.0F));
                }
                viewPager.setLayoutParams(marginLayoutParams);
            }

            @Override
            public void onRelease(float transferY, float bottomHeight) {
                // Release resets both allowed margins to zero, so the pager snaps back.
                applyMargins(0, 0);
            }

            @Override
            public void onPull(float transferY, float bottomHeight) {
                applyMargins(transferY, bottomHeight);
            }
        }).setOnRequestResourceListener(new PLVFeedViewPager.OnRequestResourceListener() {

            @Override
            public void onRequestResource(int position) {

                // One request at a time; duplicates during a pull are ignored until the observer
                // clears the flag.
                if (isLoadingMore) {
                    return;
                }

                // 判断是滑动还是上拉加载
                if (!canRequestMore && position != 0) {
                    return;
                }

                // 判断是滑动还是下拉刷新
                if (!canRefresh && position == 0) {
                    return;
                }

                resourceSource.requireMoreUrlOrRefreshResource(position);
                // Marks the request as pending and records whether it was a refresh (position 0)
                // so the observer knows how to apply the reply.
                isLoadingMore = true;
                isRefreshing = position == 0;
            }
        });

        viewPager.setAdapter(adapter);
        viewPager.setAdapterWebViewOnTouchEvent(true);
    }

    private void inflateLayout() {
        // The layout is inflated straight into this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.plv_feed_contain_webview_layout, this);
        viewPager = findViewById(R.id.plv_feed_webview_view_pager);
    }

    /**
     * 监听接收到的资源数据
     */
    private void observeResource() {
        // 监听并且处理接受到的视图数据
        resourceSource.getOnReceiveResource().observe((LifecycleOwner) getContext(), new Observer<List<PLVWebViewConfig>>() {
            // The observer is bound to the host activity's lifecycle by casting the context to
            // LifecycleOwner, so the context must also implement it.
            @Override
            public void onChanged(List<PLVWebViewConfig> newFeedPage) {
                // 当viewPager进行下拉刷新的时候，重置viewPagerAdapter的数据
                if (isRefreshing) {
                    // On refresh the adapter is reset first and the host receives the full list;
                    // on load-more the host is extended first and then the adapter.
                    adapter.setData(newFeedPage);
                    if (contentCallback != null) {
                        contentCallback.setFeedData(newFeedPage);
                    }
                } else {
                    if (contentCallback != null) {
                        contentCallback.appendFeedData(newFeedPage);
                    }
                    adapter.appendData(newFeedPage);
                }
                // Both flags are cleared on every delivery, even one that was not requested, which
                // re-enables pull requests.
                isRefreshing = false;
                isLoadingMore = false;
            }
        });
    }

    /**
     * 显示上一个视图
     */
    public void showPrevious() {
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            // Moves one item back from the current one with a smooth scroll.
            viewPager.setCurrentItem(currentItem - 1, true);
        }
    }


    /**
     * 释放滑动拦截事件
     */
    public void releaseTouchEvent() {
        // Needs initialize to have run, since viewPager is used without a null check.
        viewPager.setToInterceptEvent(false);
    }

    /**
     * 执行与viewPager相关的初始化操作
     *
     * @param hostContext  回调host
     * @param provider     视图数据源
     * @param targetFinish 定位的viewPager的项
     */
    public void initialize(@Nullable IPLVContentLayout.ContentLayoutHost hostContext, FeedResourceProvider provider, int targetFinish) {
        // The host and target are stored before setupViewPager so the fragment creator sees them;
        // the observer is attached before the pager is wired.
        resourceSource = provider;
        contentCallback = hostContext;

        // Passing -1 keeps any earlier target unchanged.
        if (targetFinish != -1) {
            targetIndex = targetFinish;
        }

        inflateLayout();
        observeResource();
        setupViewPager();
    }

    /**
     * 显示下一个视图
     */
    public void showNext() {
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            viewPager.setCurrentItem(currentItem + 1, true);
        }
    }

    /**
     * 拦截viewPager滑动事件
     */
    public void interceptTouchEvent() {
        viewPager.setToInterceptEvent(true);
    }

    /**
     * 给内部的viewPager补充新数据
     *
     * @param target 目标数据列表
     */
    public void appendConfigs(List<PLVWebViewConfig> target) {
        // Null or empty lists are ignored; otherwise the adapter is extended first and then the
        // host.
        if (target == null || target.size() == 0) {
            return;
        }

        adapter.appendData(target);
        // 执行补充动作
        if (contentCallback != null) {
            contentCallback.appendFeedData(target);
        }
    }
}
