/*
 * Shows a paged list of search results fetched from the server, built on BaseRecycleListFragment,
 * which gets its adapter, layout manager and refresh settings from the getters overridden here. A
 * first query for page 1 runs once the view exists. Pull-to-refresh asks for page 1 again and
 * load-more asks for the page after getListPage(). isLoadMore records which kind of request was
 * made, so onCompleted either replaces or appends the rows. The department id and keyword come
 * from the host activity's intent extras, and tapping a row posts a RelevantEvent carrying that
 * row's record id on the default EventBus.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Context;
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
import com.brivonix.sass.adapter.HomeSearchAdapter;
import com.brivonix.sass.adapter.RecycleBaseAdapter;
import com.brivonix.sass.callback.OnListItemCallBack;
import com.brivonix.sass.entry.HomeRecordEntry;
import com.brivonix.sass.entry.HomeSearchRecordEntry;
import com.brivonix.sass.event.RelevantEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.utils.LogUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class HomeSearchRecordListFragment extends BaseRecycleListFragment implements ResponseCallback, OnRefreshListener {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment registers itself as the response callback on attach, so the callback is in
        // place before onViewCreated issues the first query.
        setResponseCallback(this);
    }

    private LinearLayout llUnData;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // llUnData is looked up in the view returned by the base class; onCompleted toggles its
        // visibility, so it must be non-null before the first response arrives.
        llUnData = view.findViewById(R.id.llUnData);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadDatas(true) leaves isLoadMore at its default false, so the first response takes the
        // replace path in onCompleted.
        loadDatas(true);
    }

    @Override
    public View.OnClickListener getLeftClickListener() {
        return super.getLeftClickListener();
    }

    /**
     * Left empty: refresh requests are issued from onRefresh, not here.
     */
    @Override
    public void onRefreshing() {
    }

    @Override
    public void onLoadingMore() {
        // Set before the query so the response is appended instead of replacing the list; if
        // getListPage() returns 2, page 3 is requested.
        isLoadMore = true;
        executeQuery(getListPage() + 1);
        LogUtils.e("TAG_点播-更多", "onRefreshing=");
    }

    @Override
    public void onRefresh() {
        // Clearing the flag makes the response for page 1 replace the current rows rather than add
        // to them.
        isLoadMore = false;
        executeQuery(1);
        LogUtils.e("TAG_点播-刷新", "onRefresh=");
    }

    /**
     * Holds the kind of the latest request; onCompleted reads it to choose between appending and
     * replacing.
     */
    private boolean isLoadMore;

    /**
     * Builds the JSON body for one page of results and sends it to Constants.search_recordList. It
     * needs an attached activity, since the department id and keyword are read from
     * getActivity()'s intent. Example: with extras deptId=5 and searchStr "abc", page 2 yields
     * {deptId:5, pageNum:2, pageSize:10, keyword:"abc"}.
     */
    private void executeQuery(int page) {
        int deptId;
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras == null) {
            deptId = Constants.deptId;
        } else {
            // Falls back to Constants.deptId both when there are no extras and when the extras
            // hold no deptId int.
            deptId = extras.getInt("deptId", Constants.deptId);
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deptId", deptId);
        jsonObject.addProperty("pageNum", page);
        jsonObject.addProperty("pageSize", 10);
        // keyword is only sent when extras exist; a missing searchStr is added by Gson as a JSON
        // null rather than omitted.
        if (extras != null) {
            String searchStr = extras.getString("searchStr");
            LogUtils.e("TAG_点播-搜索==111", "searchStr=" + searchStr);
            jsonObject.addProperty("keyword", searchStr);
        }

        execute(jsonObject, Constants.search_recordList);
    }

    @Override
    protected void loadDatas(boolean refresh) {
        super.loadDatas(refresh);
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
        // Supplies a HomeSearchAdapter built on the host activity; each call constructs a new
        // instance.
        return new HomeSearchAdapter(getActivity());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public OnListItemCallBack getOnListItemCallBack() {
        return new OnListItemCallBack() {
            @Override
            public void onItemInnerClick(View view, Object entity, int position) {
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                LogUtils.e("TAG_点击跳转-点播", "onItemClick");
                // The row is read by position from the adapter's current data list and cast to
                // HomeRecordEntry, the element type onCompleted appends. The event carries
                // Constants.deptId, not the deptId taken from the intent extras.
                HomeRecordEntry homeRecordEntry = (HomeRecordEntry) recycleBaseAdapter.getmDataList().get(position);
                RelevantEvent relevantEvent = new RelevantEvent();
                relevantEvent.setRecordId(homeRecordEntry.getRecordId());
                relevantEvent.setDeptId(Constants.deptId);
                EventBus.getDefault().post(relevantEvent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
            }
        };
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
    protected void initConfigs() {
        super.initConfigs();
    }

    @Override
    public void onCompleted(String method, JsonArray result) {

    }

    @Override
    public void onCompleted(String method, JsonObject result) {
        // setRefreshing(false) and onDataArrived() run before the method check, so they run for
        // every JsonObject response.
        setRefreshing(false);
        onDataArrived();
        if (method.contains(Constants.search_recordList)) {
            HomeSearchRecordEntry finishList = gson.fromJson(result, HomeSearchRecordEntry.class);
            List<HomeRecordEntry> list = finishList.getList();
            LogUtils.e("TAG_点播", "list=" + list.size() + "==" + getListPage());
            // The placeholder shows only when this response is empty and getListPage() still
            // reports 0. An empty response for a later page falls to the else branch and appends
            // nothing.
            if (list.size() == 0 && getListPage() == 0) {
                llUnData.setVisibility(View.VISIBLE);
                iRecyclerView.setVisibility(View.GONE);
                clearListDat();
            } else {
                llUnData.setVisibility(View.GONE);
                iRecyclerView.setVisibility(View.VISIBLE);
                HomeSearchAdapter recycleBaseAdapter = (HomeSearchAdapter) getAdapter();
                if (isLoadMore) {//加载
                    appendListData(list);
                    LogUtils.e("TAG_点播更多", "list=" + list.size() + "==" + recycleBaseAdapter.getmDataList().size());
                } else {//刷新
                    // Refresh path: the old rows are cleared first so page 1 replaces them.
                    clearListDat();
                    appendListData(list);
                    LogUtils.e("TAG_点播刷新", "list=" + list.size() + "==" + recycleBaseAdapter.getmDataList().size());
                }
            }
        }
    }

    @Override
    public boolean isHasLeftButton() {
        return false;
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean getRefreshEnabled() {
        return true;
    }

    @Override
    public int getTopBarBgColorID() {
        return R.color.white;
    }

    @Override
    public String getTitleString() {
        return "直播";
    }

    @Override
    public int getTitleColorID() {
        return R.color.black_title;
    }

    @Override
    public String getLeftString() {
        return "   ";
    }

    @Override
    public int getLeftResID() {
        return R.drawable.icon_back_black;
    }

    public static HomeSearchRecordListFragment newInstance() {
        return new HomeSearchRecordListFragment();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_search_home;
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
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onListScrollStateChange(RecyclerView recyclerview, int newState) {
    }

}
