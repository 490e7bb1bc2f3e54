/*
 * Shows search results for live sessions. The keyword and an optional deptId are read from the
 * host activity's intent extras, and each query is posted through the base class's execute with a
 * page size of 10. The fragment registers itself as the response callback in onAttach, so results
 * arrive in onCompleted, which either shows the empty view or fills the list. The isLoadMore flag
 * is set by onLoadingMore and cleared by onRefresh, and it decides whether a result is appended or
 * replaces the list. The first load leaves it false.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.HomeSearchLiveAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.entry.HomeLiveEntry;
import com.brivonix.sass.entry.HomeSearchLiveEntry;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.utils.LogUtils;

import java.util.List;

public class HomeSearchLiveListFragment extends BaseRecycleListFragment implements ResponseCallback, OnRefreshListener {
    /**
     * Empty-result view found in the layout named by getContentViewResId. onCompleted shows it
     * whenever it hides the list, and the other way round.
     */
    private LinearLayout llUnData;

    public static HomeSearchLiveListFragment newInstance() {
        HomeSearchLiveListFragment fragment = new HomeSearchLiveListFragment();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        setResponseCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        llUnData = view.findViewById(R.id.llUnData);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadDatas(true);
    }


    @Override
    public View.OnClickListener getLeftClickListener() {
        return super.getLeftClickListener();
    }

    @Override
    public void onListScrollStateChange(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {
    }


    @Override
    public void onLoadingMore() {
        isLoadMore = true;
        executeQuery(getListPage()+1);
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        executeQuery(1);
    }

    @Override
    public void onRefreshing() {

    }
    /**
     * Overwritten on every query from the extras, falling back to Constants.deptId when the extra
     * is absent.
     */
    int deptId;
    private boolean isLoadMore;
    /**
     * The extras are read again on each call, so the activity must have been started with an
     * extras bundle. Otherwise getExtras() returns null and the getString call throws.
     */
    private void executeQuery(int pageNum) {
        Intent intent = getActivity().getIntent();
        Bundle bundle = intent.getExtras();
        String searchStr = bundle.getString("searchStr");
        LogUtils.e("TAG_点播-搜索==222", "searchStr=" + searchStr);
        deptId = bundle.getInt("deptId", Constants.deptId);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deptId", deptId);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", 10);
        jsonObject.addProperty("keyword", searchStr);
        execute(jsonObject, Constants.search_liveList);
    }

    /**
     * Always queries page 1 and leaves isLoadMore unchanged, so its result replaces the list only
     * while isLoadMore is false.
     */
    @Override
    protected void loadDatas(boolean isRefresh) {
        super.loadDatas(isRefresh);
        executeQuery(1);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public RecycleBaseAdapter getAdapter() {
        return new HomeSearchLiveAdapter(getActivity(), 0);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
    }

    /**
     * The cast to HomeLiveEntry holds because onCompleted only ever appends HomeLiveEntry lists.
     * The player receives that item's infoId together with Constants.deptId.
     */
    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return new OnListItemCallBack() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                HomeLiveEntry entry = (HomeLiveEntry) recycleBaseAdapter.getmDataList().get(position);
                LogUtils.e("TAG_点击跳转-直播", "onItemClick");
                Intent intent = new Intent(mContext, LivePlayerNewActivity.class);
                intent.putExtra("infoId", entry.getInfoId());
                intent.putExtra("deptId",Constants.deptId);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public void onItemInnerClick(View view, Object O, int seq) {

            }
        };
    }


    protected void loadMoreDatas() {

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_search_home;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    public boolean getRefreshEnabled() {
        return true;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return true;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public boolean isHasLeftButton() {
        return false;
    }

    @Override
    protected void initConfigs() {
        super.initConfigs();
    }

    @Override
    public void onCompleted(String type, JsonArray jsonArray) {
    }

    /**
     * The refresh indicator is stopped and onDataArrived is called before the type check, so every
     * JSON-object response ends the loading state. Only a type containing
     * Constants.search_liveList is parsed.
     */
    @Override
    public void onCompleted(String type, JsonObject jsonObject) {
        setRefreshing(false);
        onDataArrived();
        if (type.contains(Constants.search_liveList)) {
            HomeSearchLiveEntry liveEntry = gson.fromJson(jsonObject, HomeSearchLiveEntry.class);
            List<HomeLiveEntry> liveEntryList = liveEntry.getList();
            // The empty view is used only when the list is empty and getListPage() is 0. An empty
            // later page keeps the current rows and appends nothing.
            if (liveEntryList.size() == 0 && getListPage() == 0) {//没有查询到数据
                llUnData.setVisibility(View.VISIBLE);
                iRecyclerView.setVisibility(View.GONE);
                clearListDat();
            } else {
                llUnData.setVisibility(View.GONE);
                iRecyclerView.setVisibility(View.VISIBLE);

                // A load-more result is appended. Any other result clears the list first, so a new
                // search or refresh replaces the old rows.
                if (isLoadMore) {
                    appendListData(liveEntryList);
                } else {
                    clearListDat();
                    appendListData(liveEntryList);
                }
            }

        }
    }
}
