/*
 * Abstract base for screens that show a paged, pull-to-refresh list in an IRecyclerView with the
 * id rv_data. Subclasses supply the layout manager, adapter, item callback, header and footer
 * views, and the enable flags. initViews wires these in, stopping early if the view, the layout
 * manager or the adapter is missing. Refresh and load-more gestures are forwarded to onRefreshing
 * and onLoadingMore. Paging assumes ten items per page, so the item count decides whether more can
 * load and which page comes next.
 */
package com.brivonix.sass.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.widget.footer.LoadMoreFooterView;

import java.util.List;

public abstract class BaseRecycleListActivity extends BaseSaasActivity implements OnRefreshListener, OnLoadMoreListener {
    public IRecyclerView iRecyclerView;
    public RecycleBaseAdapter recycleBaseAdapter;
    LoadMoreFooterView loadMoreFooterView;
    /**
     * Running totals of all scroll deltas since setup; onListScrolled receives these totals, not
     * the per-event deltas.
     */
    int scrollDX, scrollDY;//列表滑动的距离
    OnListItemCallBack onListItemCallBack;

    @Override
    public void setTitle(TextView title, String msg) {
        title.setText(msg);
    }

    @Override
    public void setLeftTitle(TextView left_title, String msg) {
        left_title.setText(msg);
    }

    @Override
    public void setTitleBarVisible(LinearLayout ll_title, int visible) {
        ll_title.setVisibility(visible);
    }

    @Override
    public void setLeftTitle(TextView title, String msg, int icon) {
        setLeftTitle(title, msg);
        // The icon goes in the left drawable slot with 8dp of padding before the text.
        title.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(icon), null, null, null);
        title.setCompoundDrawablePadding(DensityUtil.dp2px(this, 8));
    }


    @Override
    public void setTitleRight(TextView title, String msg) {
        title.setText(msg);
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitleRight(TextView title_right, String msg, int icon) {
        setTitleRight(title_right, msg);
        // The icon is placed in the left drawable slot of the right-hand title, with 8dp of
        // padding.
        title_right.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(icon), null, null, null);
        title_right.setCompoundDrawablePadding(DensityUtil.dp2px(this, 8));
    }

    @Override
    public boolean isLogined() {
        // Logged in means user info exists and its token is non-empty; TextUtils.isEmpty treats a
        // null token as empty.
        return accountManager.getUserInfo() != null && !TextUtils.isEmpty(accountManager.getUserInfo().getToken());
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract RecycleBaseAdapter getAdapter();

    public abstract OnListItemCallBack getOnListItemCallBack();

    public abstract boolean getLoadMoreEnabled();

    public abstract boolean getRefreshEnabled();

    public abstract void onLoadingMore();

    public abstract void onRefreshing();

    public abstract void onListScrollStateChange(RecyclerView recyclerView, int newState);

    public abstract void onListScrolled(RecyclerView recyclerView, int dx, int dy);

    protected void handleMsg(Message msg) {
    }

    public abstract View getHeaderView();

    public abstract View getFooterView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        super.initViews();

        /** 如果没有recyclerview,则不进行初始化相关数据*/
        if (findViewById(R.id.rv_data) == null) {
            return;
        }
        iRecyclerView = (IRecyclerView) findViewById(R.id.rv_data);

        // getLayoutManager is called twice, once for this check and once to install the result, so
        // it must return a usable manager on both calls.
        if (getLayoutManager() == null) {
            return;
        }

        iRecyclerView.setLayoutManager(getLayoutManager());
        recycleBaseAdapter = getAdapter();

        // A null adapter leaves the list without a footer, listeners or an item callback.
        if (recycleBaseAdapter == null) {
            return;
        }


        iRecyclerView.setIAdapter(recycleBaseAdapter);

        loadMoreFooterView = (LoadMoreFooterView) iRecyclerView.getLoadMoreFooterView();
        if (loadMoreFooterView != null) {
            // A retry from the footer goes through onLoadMore, so the page-size check applies
            // again.
            loadMoreFooterView.setOnRetryListener(new LoadMoreFooterView.OnRetryListener() {
                @Override
                public void onRetry(LoadMoreFooterView view) {
                    onLoadMore();
                }
            });
        }
        iRecyclerView.setLoadMoreEnabled(getLoadMoreEnabled());
        iRecyclerView.setRefreshEnabled(getRefreshEnabled());
        // Listeners are attached only when enabled, so the subclass flags decide whether
        // onRefreshing and onLoadingMore can ever fire.
        if (getLoadMoreEnabled()) {
            iRecyclerView.setOnLoadMoreListener(this);
        }
        if (getRefreshEnabled()) {
            iRecyclerView.setOnRefreshListener(this);
        }
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                onListScrollStateChange(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scroll events with dy 30 and then -10 make onListScrolled receive 30
                // and then 20.
                scrollDX += dx;
                scrollDY += dy;
                onListScrolled(recyclerView, scrollDX, scrollDY);
            }
        });
        onListItemCallBack = getOnListItemCallBack();
        recycleBaseAdapter.setOnListItemCallBack(onListItemCallBack);
        View headerView = getHeaderView();
        if (headerView != null) {
            iRecyclerView.addHeaderView(headerView);
        }
        View footerView = getFooterView();
        if (footerView != null) {
            iRecyclerView.addFooterView(footerView);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    public void onRefresh() {
        onRefreshing();
    }

    @Override
    public void onLoadMore() {
        if (recycleBaseAdapter != null) {
            // More is requested only when the item count is a multiple of ten: 20 items proceed,
            // while 23 items set the footer to THE_END. An empty list also proceeds, but the
            // footer shows LOADING only if the IRecyclerView adapter already reports items.
            int size = recycleBaseAdapter.getmDataList().size() % 10;
            if (size == 0) {
                if (loadMoreFooterView != null && loadMoreFooterView.canLoadMore() && iRecyclerView.getIAdapter().getItemCount() > 0) {
                    loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
                }
                onLoadingMore();
            } else {
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    /**
     * Does nothing when the list has no load-more footer.
     */
    public void onLoadMoreFinish(LoadMoreFooterView.Status status) {
        if (loadMoreFooterView == null) {
            return;
        }
        loadMoreFooterView.setStatus(status);
    }

    public void setRefreshing(boolean refreshing) {
        // Requires initViews to have found rv_data, because iRecyclerView is null otherwise.
        iRecyclerView.setRefreshing(refreshing);
    }

    public void clearListDat() {
        if (recycleBaseAdapter != null)
            recycleBaseAdapter.clear();
    }

    public void notifyDataSetChanged() {
        if (recycleBaseAdapter != null)
            recycleBaseAdapter.notifyDataSetChanged();
    }

    public void appendListData(List list) {
        if (recycleBaseAdapter != null) {
            recycleBaseAdapter.append(list);
        }
    }

    public Object getListItem(int pos) {

        if (recycleBaseAdapter != null) {
            return recycleBaseAdapter.getmDataList().get(pos);
        }
        return null;
    }

    public int getListCount() {
        if (recycleBaseAdapter != null) {
            return recycleBaseAdapter.getmDataList().size();
        }
        return 0;
    }

    /**
     * Pages held, at ten per page and rounded up: 20 items give 2, 23 give 3, and an empty list
     * gives 0. Without an adapter the result is 1.
     */
    public int getListPage() {
        if (recycleBaseAdapter != null) {
            if (recycleBaseAdapter.getmDataList().size() % 10 == 0) {
                return recycleBaseAdapter.getmDataList().size() / 10;
            } else {
                return recycleBaseAdapter.getmDataList().size() / 10 + 1;
            }
        }
        return 1;
    }
}
