/*
 * Base class for list screens built on IRecyclerView. When the layout has an rv_data view and
 * subclasses supply a layout manager and an adapter, initViews wires the adapter, the retry
 * footer, the refresh and load-more listeners, a scroll listener and optional header and footer
 * views. onRefresh and onLoadMore forward to the subclass hooks onRefreshing and onLoadingMore.
 * buildRefreshUI and buildMoreUI then render whatever a subclass has placed in dataList or
 * moreDataList. Paging assumes ten items per page: the load-more check, the end-of-list decision
 * and getListPage all work from the adapter's item count in steps of 10.
 */
package com.brivonix.sass.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.widget.footer.LoadMoreFooterView;

import java.util.List;

public abstract class BaseRecycleListFragment extends BaseHxtFragment
        implements OnRefreshListener , OnLoadMoreListener {

    public IRecyclerView iRecyclerView;
    public RecycleBaseAdapter recycleBaseAdapter;
    LoadMoreFooterView loadMoreFooterView;
    OnListItemCallBack onListItemCallBack;
    public List<?> dataList;
    public List<?> moreDataList;

    /**
     * Running totals of scroll deltas since the listener was added; this class only adds to them.
     */
    int scrollDX;
    int scrollDY;

    /**
     * A null return is allowed; initViews passes it straight to the adapter.
     */
    public abstract OnListItemCallBack getOnListItemCallBack();

    public abstract void onListScrolled(RecyclerView recyclerView, int dx, int dy);

    public abstract void onListScrollStateChange(RecyclerView recyclerView, int newState);

    public abstract void onRefreshing();

    public abstract void onLoadingMore();

    /**
     * Called once from initViews; a null return stops setup right after the layout manager is set,
     * leaving listeners, footer and callback unwired.
     */
    public abstract RecycleBaseAdapter getAdapter();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract View getHeaderView();

    public abstract View getFooterView();

    /**
     * initViews calls this twice, so it should give the same answer both times.
     */
    public abstract boolean getLoadMoreEnabled();

    public abstract boolean getRefreshEnabled();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: "+TAG);
        // A Handler created with no Looper binds to the calling thread's looper, which is the main
        // thread in onCreate; every message goes to handleMsg.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                handleMsg(msg);
            }
        };
        className = getClass().getName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // When the layout has no rv_data view, all setup is skipped and iRecyclerView stays null;
        // setRefreshing and setRecycleBaseAdapter need it to be non-null.
        if(mView.findViewById(R.id.rv_data)!=null){
            iRecyclerView = mView.findViewById(R.id.rv_data);
            // Zero durations make item adds, changes, moves and removes appear instantly when
            // lists are cleared and refilled.
            iRecyclerView.getItemAnimator().setAddDuration(0);
            iRecyclerView.getItemAnimator().setChangeDuration(0);
            iRecyclerView.getItemAnimator().setMoveDuration(0);
            iRecyclerView.getItemAnimator().setRemoveDuration(0);
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            if(layoutManager==null){
                return;
            }
            iRecyclerView.setLayoutManager(layoutManager);
            recycleBaseAdapter = getAdapter();
            if(recycleBaseAdapter==null){
                return;
            }
            LogUtils.e("TAG_实例化","初始化dapter");
            iRecyclerView.setIAdapter(recycleBaseAdapter);
            // The cast requires the view's load-more footer to be a LoadMoreFooterView.
            loadMoreFooterView = (LoadMoreFooterView) iRecyclerView.getLoadMoreFooterView();
            if (loadMoreFooterView != null) {
                // Tapping retry repeats the same page-size check as a scroll-triggered load.
                loadMoreFooterView.setOnRetryListener(new LoadMoreFooterView.OnRetryListener() {
                    @Override
                    public void onRetry(LoadMoreFooterView view) {
                        //加载下一页
                        onLoadMore();
                    }
                });
            }
            iRecyclerView.setLoadMoreEnabled(getLoadMoreEnabled());
            iRecyclerView.setRefreshEnabled(getRefreshEnabled());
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
                    // onListScrolled receives cumulative offsets, not per-event deltas: scrolls of
                    // dy 30 and then -10 deliver 20.
                    scrollDX += dx;
                    scrollDY += dy;
                    onListScrolled(recyclerView, scrollDX, scrollDY);
                }
            });
            // The callback is read after the adapter is attached, so the adapter receives it only
            // when setup gets this far.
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
    }

    @Override
    public void onRefresh() {
        onRefreshing();
    }

    @Override
    public void onLoadMore() {
        if (null != recycleBaseAdapter) {
            //每页10条，数量不是10的倍数说明已到最后一页
            if (recycleBaseAdapter.getmDataList().size() % 10 == 0) {
                if (loadMoreFooterView != null) {
                    // LOADING is shown only when the footer allows it and items already exist, but
                    // onLoadingMore runs either way.
                    if (loadMoreFooterView.canLoadMore()
                            && iRecyclerView.getIAdapter().getItemCount() > 0) {
                        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
                    }
                }
                onLoadingMore();
            } else {
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }


    /**
     * Unlike initViews, this does not hand the item callback to the new adapter.
     */
    public void setRecycleBaseAdapter(RecycleBaseAdapter recycleBaseAdapter) {
        this.recycleBaseAdapter = recycleBaseAdapter;
        iRecyclerView.setIAdapter(recycleBaseAdapter);
    }

    public void onLoadMoreFinish(LoadMoreFooterView.Status status) {
        if (loadMoreFooterView != null) {
            loadMoreFooterView.setStatus(status);
        }
    }



    /**
     * Null or empty data clears the list and shows the blank state. Otherwise the old contents are
     * replaced by dataList.
     */
    public void buildRefreshUI(){
        setRefreshing(false);
        if(dataList==null||dataList.size()==0){
            clearListDat();
            onDataArrivedEmpty(getString(R.string.alert_blank), R.mipmap.icon_no_course);
            return;
        }
        clearListDat();
        appendListData(dataList);
        onDataArrived();
    }

    public void buildMoreUI(){
        setRefreshing(false);
        if(moreDataList==null||moreDataList.size()==0){
            onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
            return;
        }
        // A short page ends paging. For example, 7 items give THE_END and are still appended,
        // while exactly 10 give GONE so the next scroll can load again.
        if(moreDataList.size()<10){
            onLoadMoreFinish(LoadMoreFooterView.Status.THE_END);
        }else{
            onLoadMoreFinish(LoadMoreFooterView.Status.GONE);
        }
        appendListData(moreDataList);
    }

    public void setRefreshing(boolean refreshing) {
        iRecyclerView.setRefreshing(refreshing);
    }

    public void clearListDat() {
        if (null != recycleBaseAdapter) {
            recycleBaseAdapter.clear();
        }
    }

    public void setVisibility(int visibility){
        if(null!=iRecyclerView) {
            iRecyclerView.setVisibility(visibility);
        }
    }

    /**
     * dat must be non-null, because its size is logged before the adapter check.
     * notifyDataSetChanged redraws the whole list.
     */
    public void appendListData(List dat) {
        LogUtils.e("TAG_实例化",(null != recycleBaseAdapter)+"====" + dat.size());
        if (null != recycleBaseAdapter) {
            recycleBaseAdapter.append(dat);
            recycleBaseAdapter.notifyDataSetChanged();
        }
    }

    public Object getListItem(int pos) {
        if (null != recycleBaseAdapter) {
            // There is no bounds check here; pos must lie within the adapter's list.
            return recycleBaseAdapter.getmDataList().get(pos);
        }
        return null;
    }

    public int getListCount() {
        if (null != recycleBaseAdapter) {
            return recycleBaseAdapter.getmDataList().size();
        }
        return 0;
    }

    /**
     * A partial page counts as a page: 0 items give 0, 10 give 1 and 23 give 3. With no adapter
     * the result is 1.
     */
    public int getListPage() {
        if (null != recycleBaseAdapter) {
            if(recycleBaseAdapter.getmDataList().size()%10==0){
                return recycleBaseAdapter.getmDataList().size() / 10;
            }else{
                return recycleBaseAdapter.getmDataList().size() / 10+1;
            }
        }
        return 1;
    }

}
